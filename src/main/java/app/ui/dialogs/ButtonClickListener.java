/*
 * One click handler serves three dialog buttons, chosen by the kind passed at construction. Each
 * case casts arg1 and arg2 to the types that kind expects and picks the stream at index. It then
 * hands that stream's link, the media item and the owner's context to an ImageLoader action and
 * hides the dialog. The casts must match the kind, or the click throws ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction;
import app.core.ImageLoader;
import app.ui.callbacks2.CategoryAdapter;
import content.MediaItem;
import episodes.Episode;
import streams.StreamLink;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object arg1;
    public final Object arg2;
    public final Dialog dialog;
    public final int index;
    public final int kind;

    public ButtonClickListener(Object arg1, Object arg2, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog holderN = this.dialog;
        int positionN = this.index;
        Object animeV = this.arg2;
        Object callbackN = this.arg1;
        // Kind 0 indexes the episode's streams list, while kind 1 and every other kind index the
        // media item's videos list. index must be within that list's bounds.
        switch (kind) {
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder holder = (EpisodeAdapter.EpisodeAdapterHolder) callbackN;
                Episode episodeN = (Episode) animeV;
                // kind 0 (the Web Video Caster button) sends the selected episode stream there.
                ImageLoader.playInWebCast(holder.outer.context, episodeN.getStreams().get(positionN).getLink(), episodeN, holder.outer.settingsManager);
                holderN.hide();
                return;
            case 1:
                CategoryAdapter.CategoryHolder holder2 = (CategoryAdapter.CategoryHolder) callbackN;
                MediaItem episode2 = (MediaItem) animeV;
                StreamLink streamLink = (StreamLink) episode2.getVideos().get(positionN);
                ImageLoader.playMediaLink(holder2.outer.context, streamLink.getLink(), episode2, streamLink);
                holderN.hide();
                return;
            // Any kind other than 0 or 1 starts a download. It reaches the context and settings
            // through two outer hops: from the DownloadsAction to its CastPlayerFragmentAdapter,
            // then to that adapter's owner.
            default:
                DownloadsAction manager = (DownloadsAction) callbackN;
                MediaItem episodeM = (MediaItem) animeV;
                CastPlayerFragmentAdapter mobileAdsIdCallback = manager.outer;
                ImageLoader.startDownload(mobileAdsIdCallback.outer.context, ((StreamLink) episodeM.getVideos().get(positionN)).getLink(), episodeM, mobileAdsIdCallback.outer.settingsManager);
                holderN.hide();
        }
    }
}
