/*
 * Stateless static helpers. f builds a dialog and p fills a LayoutParams from that dialog's
 * window, the two things r0_2.f takes to show it. r compares an ad network name with the settings,
 * and l appends to a builder the caller supplies.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import config.AppConfig;

/**
 * Outlined helpers shared by many callers: dialog set-up, the ad network test and string joins.
 */
public final class q0_2 {
    private q0_2() {
    }

    /** A dialog with the window feature, the layout and the cancelability set. */
    public static Dialog f(Context context, int feature, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, otherwise Android throws
        // when the feature is requested after content was added.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Copies the dialog window's attributes into params, which the caller then adjusts. */
    public static void p(Dialog dialog, WindowManager.LayoutParams params) {
        // params receives a copy of the attributes, so changes to it reach the window only when
        // they are set back, as r0_2.f does.
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    /** True when the settings name this ad network. */
    public static boolean r(AppConfig settings, String network) {
        // network is the receiver of equals, so a null network throws while a null setting gives
        // false.
        return network.equals(settings.getSettings().getAdNetwork());
    }

    /** Appends the two strings and returns the whole text. */
    public static String l(StringBuilder builder, String first, String second) {
        // The builder keeps what it already held, so a builder holding "ab" given "c" and "d"
        // returns "abcd".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
