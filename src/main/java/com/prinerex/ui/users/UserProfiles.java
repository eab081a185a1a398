package com.prinerex.ui.users;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks or manages the account's profiles.
 */
public class UserProfiles extends AppCompatActivity {
}
