package com.prinerex.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen.
 */
public class SettingsActivity extends AppCompatActivity {
}
