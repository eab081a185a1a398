/*
 * Tints a toolbar as the page below it scrolls, running on each scroll change of the view tree.
 * Kind 0 works on an anime details page and also swaps the toolbar title. Any other kind tints a
 * given toolbar from a NestedScrollView.
 */
package app.ui.dialogs;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import app.core.ImageLoader;
import content.MediaItem;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so either an
     * activity or a scroll view fits.
     */
    public final KeyEvent.Callback host;
    public final Object target;

    public ScrollListener(int kind, KeyEvent.Callback host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int kind = this.kind;
        KeyEvent.Callback host = this.host;
        Object target = this.target;
        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) host;
                MediaItem mediaItem = (MediaItem) target;
                int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
                int parseColor = Color.parseColor("#E6070707");
                // Below 256px the scroll offset becomes the toolbar's alpha
                if (scrollY < 256) {
                    // The mask keeps the RGB bits and ANDs the alpha byte 0xE6 with scrollY. At
                    // 100 (0x64) the alpha becomes 0x64, and at 0 the toolbar is fully
                    // transparent.
                    parseColor &= (scrollY << 24) | 16777215;
                    // The title is cleared and hidden below 256 and shows the item's title from
                    // 256 on.
                    animeDetailsActivity.binding.toolbarTitle.setText("");
                    animeDetailsActivity.binding.toolbarTitle.setVisibility(8);
                } else {
                    animeDetailsActivity.binding.toolbarTitle.setText(mediaItem.getTitle());
                    animeDetailsActivity.binding.toolbarTitle.setVisibility(0);
                }
                animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
                return;
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                Toolbar toolbar = (Toolbar) target;
                int flags = ImageLoader.state;
                int scrollY2 = nestedScrollView.getScrollY();
                int parseColor2 = Color.parseColor("#E6070707");
                // Same masking as kind 0, without any title change.
                if (scrollY2 < 256) {
                    parseColor2 &= (scrollY2 << 24) | 16777215;
                }
                toolbar.setBackgroundColor(parseColor2);
                return;
        }
    }
}
