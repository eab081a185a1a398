package com.prinerex.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A live channel's details screen.
 */
public class StreamingetailsActivity extends AppCompatActivity {
}
