/*
 * Acts as both a popup-menu listener and an action. The menu path checks kind and otherwise
 * reports the click as not handled. run treats d and e as a history row's holder and entry and
 * deletes the entry by id through the outer adapter's repository.
 */
package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.clicks.CommentsAdapter;
import content.MediaInfo2;
import downloads.DownloadsAdapter;
import downloadui.DownloadListItem;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); kind says which one it
 * is. Kind 2: a pick in a download row's menu (d the row's holder, e the row). Kind 4: the title's
 * entry leaves the device's watch history (app/ui/callbacks/ClickDispatcher 6, the continue-watching
 * row's remove: d the row's holder, e the entry), on the IO scheduler.
 */
public final class m0_2 implements PopupMenu.OnMenuItemClickListener, functions.Action {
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
            // Returns the holder's answer, so true marks the click as consumed.
            return holder.onMenuItemClicked(item.getItemId(), (DownloadListItem) e);
        }
        // false tells PopupMenu that the item was not handled.
        return false;
    }

    @Override
    public void run() {
        DownloadsAdapter.ViewHolder holder = (DownloadsAdapter.ViewHolder) d;
        // this$0 is the holder's enclosing adapter; the delete goes through its repository's
        // historyDao using the entry's own id.
        holder.this$0.mediaRepository.historyDao.delete(((MediaInfo2) e).getId());
    }
}
