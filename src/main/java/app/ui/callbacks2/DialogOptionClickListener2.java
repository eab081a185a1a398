/*
 * Handles a click on one row of a quality list: it reads the url of the chosen QualityOption,
 * starts playback or casting with it, then hides the dialog. The constructor used sets mode. The
 * EpisodeSelectHolder constructor sets mode 0 and opens the stream locally through
 * ImageLoader.openStream. The QualityPickerCallback constructor sets mode 1 and passes the url to
 * the cast player adapter. item and extra hold different types in each mode, so each branch casts
 * them back.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AdSourceHelper;
import app.ads2.QualityPickerCallback;
import app.core.ImageLoader;
import content.MediaInfo2;
import content.MediaItem;
import streams.StreamLink;
import anime.AnimeInfo;
import quality.QualityOption;
import extractor.BottomSheetDialog2;

import java.util.ArrayList;

public final class DialogOptionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog2.QualityCallback owner;
    public final Object item;
    public final Object extra;
    public final ArrayList list;
    public final int position;
    public final Dialog dialog;

    /**
     * Mode 1: item is the AnimeInfo and extra is the MediaInfo2. position must be a valid index
     * into list, because onClick reads list.get(position).
     */
    public DialogOptionClickListener2(QualityPickerCallback owner, AnimeInfo item, MediaInfo2 letter, ArrayList list, int position, Dialog dialog) {
        super();
        mode = 1;
        this.owner = owner;
        this.item = item;
        extra = letter;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // mode never changes after construction, so the casts in each branch match the types the
        // constructor stored.
        switch (mode) {
            case 0:
                final EpisodeSelectHolder selectHolder = (EpisodeSelectHolder) owner;
                final CategoryAdapter.CategoryHolder holder = selectHolder.parent;
                Context context = holder.outer.context;
                ImageLoader.openStream(context, ((QualityOption) list.get(position)).url, (MediaItem) item, (StreamLink) extra);
                // hide keeps the Dialog object, unlike dismiss, so the same dialog can be shown
                // again.
                dialog.hide();
                break;
            default:
                final QualityPickerCallback callback = (QualityPickerCallback) owner;
                AdSourceHelper.CastPlayerFragmentAdapter.startCast(callback.host.parent, (AnimeInfo) item, (MediaInfo2) extra, 0, ((QualityOption) list.get(position)).url);
                dialog.hide();
                break;
        }
    }

    /**
     * Mode 0: item is the MediaItem and extra is the StreamLink, which openStream takes together
     * with the url.
     */
    public DialogOptionClickListener2(EpisodeSelectHolder owner, ArrayList list, int position, MediaItem item, StreamLink link, Dialog dialog) {
        super();
        mode = 0;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.item = item;
        extra = link;
        this.dialog = dialog;
    }
}
