package com.prinerex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An anime's details screen: its seasons and episodes.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
}
