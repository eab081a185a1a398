// Stand-in for Material's TabLayout (an AAR): a row of tabs, one selected at a time; clicking a
// tab selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Material's TabLayout scrolls horizontally and draws an indicator, but this one is a LinearLayout
 * of equal-width text tabs.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Hears that a tab was selected. */
    interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /** One tab: its text and view; parent is the TabLayout it belongs to. */
    public static class Tab {
        public TabLayout parent;
        final TextView view;
        int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            this.view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> {
                if (this.parent != null) {
                    this.parent.selectTab(this);
                }
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    Tab newTab() {
        return new Tab(this);
    }

    void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.parent = null;
        }
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Marks the tab selected and tells the listeners (once per change). */
    void selectTab(Tab tab) {
        // Reselecting returns without a call, and there are none of the unselected or reselected
        // callbacks that Material's listeners get.
        if (tab == selected) {
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }
}
