/*
 * Builds a horizontal, clickable row of two text views: a title that takes all spare width and an
 * arrow glyph that follows the expanded flag. The title is read from the android:text attribute in
 * layout XML, as either a string resource or a literal, and every header starts collapsed.
 */
package com.prinerex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of a section that opens and closes (the advanced options of a download): its title
 * and an arrow that points down while the section is open.
 */
public class ExpansionHeader extends LinearLayout {

    public boolean expanded;
    private final TextView arrow;
    private final TextView title;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        title = new TextView(context);
        // Width 0 with weight 1 makes the title fill whatever the arrow leaves, which pushes the
        // arrow to the right edge.
        title.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrow = new TextView(context);
        if (attrs != null) {
            // A resource id of 0 means the attribute was not a string reference, so the raw
            // attribute value is used instead.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            title.setText(textRes != 0 ? context.getText(textRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        addView(title);
        addView(arrow);
        // Sets the first down arrow; without this call the arrow view stays empty until someone
        // calls setExpanded.
        setExpanded(false, false);
    }

    public void setText(CharSequence text) {
        title.setText(text);
    }

    /** Turns the arrow (animated shows the turn; here it turns at once). */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        arrow.setText(expanded ? "\u25B2" : "\u25BC");
    }
}
