// Stand-in for AndroidX's PopupMenu (an AAR; the shrunk build names it c1_2): a menu shown at an
// anchor view, built on the platform PopupMenu; picking an item reaches the listener. d is the
// popup helper under its shrunk name, as the code calls it.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {
    private final android.widget.PopupMenu platform;
    public final Menu mMenu;
    public final MenuPopupHelper mPopup = new MenuPopupHelper();
    public final MenuPopupHelper d = mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    /** Hears which item was picked. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public PopupMenu(Context context, View anchor) {
        platform = new android.widget.PopupMenu(context, anchor);
        mMenu = platform.getMenu();
        platform.setOnMenuItemClickListener(this::dispatch);
    }

    private boolean dispatch(MenuItem item) {
        OnMenuItemClickListener listener = mMenuItemClickListener;
        return listener != null && listener.onMenuItemClick(item);
    }

    public Menu getMenu() {
        return mMenu;
    }

    public MenuInflater getMenuInflater() {
        return platform.getMenuInflater();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void show() {
        // Below API 29 the platform menu has no setting to force icons, so they stay hidden there,
        // while AndroidX's own popup honours the flag on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            platform.setForceShowIcon(mPopup.mForceShowIcon || mPopup.h);
        }
        platform.show();
    }
}
