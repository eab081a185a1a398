package com.prinerex.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A movie's details screen.
 */
public class MovieDetailsActivity extends AppCompatActivity {
}
