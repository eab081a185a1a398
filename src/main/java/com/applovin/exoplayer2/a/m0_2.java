package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.clicks.CommentsAdapter;
import downloadui.DownloadListItem;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); kind says which one it
 * is. Kind 2: a pick in a download row's menu (d the row's holder, e the row).
 */
public final class m0_2 implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object d;
    public final Object e;

    public m0_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 2) {
            CommentsAdapter.DownloadItemHolder holder = (CommentsAdapter.DownloadItemHolder) d;
            return holder.onMenuItemClicked(item.getItemId(), (DownloadListItem) e);
        }
        return false;
    }
}
