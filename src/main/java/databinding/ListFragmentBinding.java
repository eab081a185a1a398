/*
 * Builds the views in code rather than from a layout: a FrameLayout holding the list, with the
 * empty text added after it and so drawn over it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list screen's views, made in code: the list, and the text shown in its place while it is
 * empty. The list is also reached as recyclerView (ObserverRouter 5).
 */
public final class ListFragmentBinding {
    public final FrameLayout root;
    public final ListView listView;
    public final ListView recyclerView;
    public final TextView emptyView;

    public ListFragmentBinding(android.content.Context context, String emptyText) {
        root = new FrameLayout(context);
        listView = new ListView(context);
        // Both fields point at the same ListView object, so a change made through either name
        // shows on the one list.
        recyclerView = listView;
        emptyView = new TextView(context);
        emptyView.setText(emptyText);
        root.addView(listView);
        root.addView(emptyView);
    }

    public View getRoot() {
        return root;
    }
}
