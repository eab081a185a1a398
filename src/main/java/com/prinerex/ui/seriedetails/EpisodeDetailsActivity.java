package com.prinerex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One episode's details screen.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
}
