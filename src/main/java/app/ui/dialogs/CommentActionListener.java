/*
 * Dispatches a click to one of nine actions selected by kind. Each action takes three loosely
 * typed arguments and a target that it casts to a Dialog, a RecyclerView or the matching type for
 * that case. Two cases post a comment from an EditText through the repository's API service and
 * leave the reply to a callback object. The rest start playback or a stream with the first entry
 * of a quality, season or stream list, then hide or dismiss the dialog. Arguments must be built
 * for the same kind, since each case casts them without checks.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand;
import app.ads2.QualityResultCallback;
import app.core.ImageLoader;
import app.seasons.CastCallback;
import app.seasons.CommentSendCallback;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder.EpisodeShareHolder;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import links.LinkPicker;
import streams.StreamLink;

public final class CommentActionListener implements View.OnClickListener {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final KeyEvent.Callback target;
    public final int kind;

    public CommentActionListener(Object arg1, Object arg2, Object arg3, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback targetN = this.target;
        Object arg3N = this.arg3;
        Object arg2N = this.arg2;
        Object arg1N = this.arg1;
        switch (kind) {
            // Kind 0 posts an anime episode comment. Empty text shows a toast and sends nothing;
            // otherwise the numeric video id is sent as a string, so id 42 becomes "42".
            case 0:
                final CommentsObserver2 commentsObserver2 = (CommentsObserver2) arg1N;
                EditText editText = (EditText) arg2N;
                Integer videId = (Integer) arg3N;
                RecyclerView recyclerView1 = (RecyclerView) targetN;
                commentsObserver2.getClass();
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The request chain is handed a CommentSubmitSubscriber that keeps the
                    // observer, editor, id and list, so handling of the server reply is left to
                    // that class.
                    commentsObserver2.owner.outer.repository.apiService.addAnimeEpisodeComment(editText.getText().toString(), String.valueOf(videId)).g(yi.a_2.b).e(hi.b_2.a()).c(new CommentSubmitSubscriber(commentsObserver2, editText, videId, recyclerView1));

                } else {
                    Toast.makeText(commentsObserver2.owner.outer.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                // Kind 1 opens the first quality option's url with playInMxPlayer. The list must
                // hold at least one QualityOption, or get(0) throws before the dialog is hidden.
                QualitySelectionCallback callback2 = (QualitySelectionCallback) arg1N;
                ArrayList selectionCallback2 = (ArrayList) arg2N;
                Episode episode2 = (Episode) arg3N;
                Dialog dialog2 = (Dialog) targetN;
                ImageLoader.playInMxPlayer(callback2.holder.outer.context, ((quality.QualityOption) selectionCallback2.get(0)).url, episode2, callback2.holder.outer.settingsManager);
                dialog2.hide();
                return;
            case 2:
                // Kinds 2 and 3 both resolve the episode as the first episode of the MediaItem's
                // first season, so both need a non-empty season list and episode list. Kind 2
                // streams a link given directly; kind 3 streams the first quality option's url.
                CategoryHolder holder1 = (CategoryHolder) arg1N;
                String link = (String) arg2N;
                MediaItem quality1 = (MediaItem) arg3N;
                Dialog dialog1 = (Dialog) targetN;
                ImageLoader.startEpisodeStream(holder1.outer.context, link, (Episode) ((seasons.SeasonGroup) quality1.getSeasons().get(0)).getEpisodes().get(0), holder1.outer.settingsManager);
                dialog1.hide();
                return;
            case 3:
                EpisodeShareHolder quality2 = (EpisodeShareHolder) arg1N;
                ArrayList qualities1 = (ArrayList) arg2N;
                MediaItem link1 = (MediaItem) arg3N;
                Dialog dialog3 = (Dialog) targetN;
                ImageLoader.startEpisodeStream(quality2.outer.outer.context, ((quality.QualityOption) qualities1.get(0)).url, (Episode) ((seasons.SeasonGroup) link1.getSeasons().get(0)).getEpisodes().get(0), quality2.outer.outer.settingsManager);
                dialog3.hide();
                return;
            case 4:
                // Kind 4 hands the chosen StreamLink and string to the picker callback, and
                // dismisses rather than hides the dialog.
                LinkPicker.ItemActionCallback callback = (LinkPicker.ItemActionCallback) arg1N;
                StreamLink link2 = (StreamLink) arg2N;
                String link3 = (String) arg3N;
                Dialog dialog4 = (Dialog) targetN;
                callback.onLinkSelected(link2, link3);
                dialog4.dismiss();
                return;
            case 5:
                // Kind 5 streams the first quality url for an episode passed in directly, with no
                // season lookup.
                CastCallback callback3 = (CastCallback) arg1N;
                ArrayList qualities21 = (ArrayList) arg2N;
                Episode episode21 = (Episode) arg3N;
                Dialog dialog5 = (Dialog) targetN;
                ImageLoader.startEpisodeStream(callback3.holder.outer.context, ((quality.QualityOption) qualities21.get(0)).url, episode21, callback3.holder.outer.settingsManager);
                dialog5.hide();
                return;
            case 6:
                // Kind 6 posts a series comment and differs from kind 0 in three ways. The id is
                // already a string, the empty-text message comes from the string resource
                // type_comment, and the reply goes to CommentSendCallback.
                SerieDetailsActivity activity = (SerieDetailsActivity) arg1N;
                EditText editText2 = (EditText) arg2N;
                String video = (String) arg3N;
                RecyclerView recyclerView = (RecyclerView) targetN;
                activity.getClass();
                if (!TextUtils.isEmpty(editText2.getText().toString())) {
                    activity.repository.apiService.addSeriesComment(editText2.getText().toString(), video).g(yi.a_2.c).e(hi.b_2.a()).c(new CommentSendCallback(activity, editText2, video, recyclerView));
                } else {
                    ImageLoader.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                return;
            case 7:
                DownloadsCommand command1 = (DownloadsCommand) arg1N;
                AnimeInfo animeinfo1 = (AnimeInfo) arg2N;
                MediaInfo2 manager1 = (MediaInfo2) arg3N;
                Dialog dialog7 = (Dialog) targetN;
                // Kind 7 starts the first episode's first stream link at position 0 through
                // CastPlayerFragmentAdapter.startEpisode, using the command's outer adapter. The
                // info must therefore have at least one episode holding at least one stream.
                CastPlayerFragmentAdapter.startEpisode(command1.outer, animeinfo1, manager1, 0, ((streams.StreamLink) ((Episode) animeinfo1.getEpisodes().get(0)).getStreams().get(0)).getLink());


                dialog7.hide();
                return;
            default:
                QualityResultCallback callback1 = (QualityResultCallback) arg1N;
                ArrayList qualities2 = (ArrayList) arg2N;
                AnimeInfo anime2 = (AnimeInfo) arg3N;
                Dialog dialog8 = (Dialog) targetN;
                DownloadsCommand callbackOwner = callback1.owner;
                // Sends the first quality of the first episode to Web Video Caster. Both lists must be non-empty.
                ImageLoader.playInWebCast(callbackOwner.outer.outer.context, ((quality.QualityOption) qualities2.get(0)).url, (Episode) anime2.getEpisodes().get(0), callbackOwner.outer.outer.settingsManager);
                dialog8.hide();
        }
    }


}
