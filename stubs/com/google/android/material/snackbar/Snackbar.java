// Stand-in for Material's Snackbar (an AAR): a short message shown at the bottom of the nearest
// suitable parent. h and i are the shrunk names of make, j of show.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    /** The bar's view, holding its message. */
    public static final class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private Snackbar(ViewGroup parent, SnackbarLayout layout, int duration) {
        super(parent, layout, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        // Material's version inflates a styled layout with an action button, but here the bar
        // holds only a message TextView, with no action and no styling.
        SnackbarLayout layout = new SnackbarLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return new Snackbar(parent, layout, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar h(View view, CharSequence text, int duration) {
        return make(view, text, duration);
    }

    public static Snackbar i(View view, int resId, int duration) {
        return make(view, resId, duration);
    }

    public void j() {
        show();
    }

    /** The nearest CoordinatorLayout, else the content frame, else the outermost frame. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}
