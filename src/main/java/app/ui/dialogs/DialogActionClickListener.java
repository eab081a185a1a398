/*
 * Routes a click on a dialog button to one of six behaviours chosen by an integer action code, and
 * reads its three stored objects as the types that action expects. Actions 0 and 1 start external
 * playback of an episode and hide the dialog. Action 2 adds a background job to the holder's
 * disposables and dismisses. Action 3 updates the episode in the details screen with its videos,
 * and 4 applies a setting value for an account. Any other code hands the objects to DialogMaker.m.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import app.core.ImageLoader;
import app.ui.callbacks2.EpisodesAdapter;
import app.subtitles.CallbackRouter;
import app.models.UserAccount;
import app.settings2.SettingsItem;
import adapters.EpisodesPresenter;
import episodes.Episode;
import episodes.Episode2;

/**
 * The action code must match the types stored in target, data and view; a mismatch shows up as a
 * ClassCastException only when the button is clicked.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback view;
    public final Object data;
    public final Object target;

    /** The same, for the callers that pass the action first. */
    public DialogActionClickListener(int action, Object target, Object data, KeyEvent.Callback view) {
        this(target, data, view, action);
    }

    public DialogActionClickListener(Object target, Object data, KeyEvent.Callback view, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) this.target;
                Episode episode = (Episode) this.data;
                Dialog dialog = (Dialog) this.view;
                // Only the first stream link's URL is passed to VLC playback, together with the
                // episode and the adapter's app config.
                ImageLoader.playInVlc(
                        episodeAdapterHolder.outer.context,
                        episode.getStreamLinks().get(0).getUrl(),
                        episode,
                        episodeAdapterHolder.outer.appConfig
                );
                // hide() keeps the dialog object so it can be shown again, unlike the dismiss()
                // calls in actions 2 and 4.
                dialog.hide();
                break;
            case 1:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                Episode2 episode2 = (Episode2) this.data;
                Dialog dialog2 = (Dialog) this.view;
                ImageLoader.playInWebCast(
                        episodeViewHolder.outer.context,
                        episode2.getLink(),
                        episode2,
                        episodeViewHolder.outer.appConfig
                );
                dialog2.hide();
                break;
            case 2:
                EpisodesPresenter.ReviewHolder reviewHolder = (EpisodesPresenter.ReviewHolder) this.target;
                content.MediaItem episodeItem = (content.MediaItem) this.data;
                Dialog dialog3 = (Dialog) this.view;
                // A CallbackRouter built with code 9, this holder and the item is wrapped, and the
                // result is added to the holder's disposables before the dialog closes.
                reviewHolder.outer.disposables.b(
                        new oi.a_2(
                                new CallbackRouter(9, reviewHolder, episodeItem)
                        ).d(yi.a_2.b).a()
                );
                dialog3.dismiss();
                break;
            case 3:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                Episode2 episode3 = (Episode2) this.data;
                Dialog dialog4 = (Dialog) this.view;
                int i = EpisodeDetailsActivity.REQUEST_CODE;
                episodeDetailsActivity.getClass();
                episodeDetailsActivity.updateEpisode(episode3, episode3.getVideos());
                dialog4.hide();
                break;
            case 4:
                SettingsItem settingsItem = (SettingsItem) this.target;
                UserAccount account = (UserAccount) this.data;
                Dialog dialog5 = (Dialog) this.view;
                // The setting item's value is applied for the given account with the flag set to
                // true.
                SettingsActivity.applySetting(
                        settingsItem.value,
                        account,
                        true
                );
                dialog5.dismiss();
                break;
            // Covers every action outside 0 to 4, including negative values.
            default:
                DialogMaker.m(
                        (DialogMaker) this.target,
                        (TextView) this.data,
                        (ProgressBar) this.view,
                        v
                );
                break;
        }
    }
}
