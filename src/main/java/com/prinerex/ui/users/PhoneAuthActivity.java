package com.prinerex.ui.users;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-in with a phone number.
 */
public class PhoneAuthActivity extends AppCompatActivity {
}
