package com.prinerex.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen Cast controls, opened when a title is played now on the Cast device.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
