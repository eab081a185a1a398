// Stand-in for the Google Cast SDK's IntroductoryOverlay, the one-time hint over the cast button.
// The stand-in draws nothing: show() only marks it shown, and remove() ends it and tells the
// dismiss listener.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

public interface IntroductoryOverlay {

    void show();

    void remove();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    class Builder {
        final Activity activity;
        final MenuItem menuItem;
        String titleText;
        int overlayColor;
        boolean singleTime;
        OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            this.overlayColor = colorRes;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            final OnOverlayDismissedListener dismissedListener = listener;
            return new IntroductoryOverlay() {
                boolean shown;

                // show() only sets a flag, so nothing is drawn and the title, color and
                // single-time settings are ignored; the real overlay draws a hint over the menu
                // item and, with setSingleTime, shows only once.
                @Override
                public void show() {
                    shown = true;
                }

                @Override
                public void remove() {
                    if (shown) {
                        shown = false;
                        if (dismissedListener != null) {
                            dismissedListener.onOverlayDismissed();
                        }
                    }
                }
            };
        }
    }
}
