package com.prinerex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Pays a plan with the gateway the settings name.
 */
public class Payment extends AppCompatActivity {
}
