package com.prinerex.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-in screen.
 */
public class LoginActivity extends AppCompatActivity {
}
