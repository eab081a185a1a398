package com.prinerex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A series' details screen: its seasons and episodes.
 */
public class SerieDetailsActivity extends AppCompatActivity {
}
