package com.prinerex.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for a password reset mail.
 */
public class PasswordForget extends AppCompatActivity {
}
