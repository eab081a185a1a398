package com.prinerex.ui.devices;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The account's devices.
 */
public class UserDevicesManagement extends AppCompatActivity {
}
