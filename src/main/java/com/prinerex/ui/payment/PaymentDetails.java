package com.prinerex.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the subscription's payment details.
 */
public class PaymentDetails extends AppCompatActivity {
}
