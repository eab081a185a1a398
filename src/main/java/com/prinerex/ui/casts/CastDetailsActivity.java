package com.prinerex.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A cast member's page and filmography.
 */
public class CastDetailsActivity extends AppCompatActivity {
}
