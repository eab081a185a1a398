/*
 * Handles a click in a quality or download dialog by running one of nine actions, chosen by kind.
 * The caller stores four untyped references: owner, payload, target and dialog. The value of kind
 * decides how onClick casts them. For kinds 0 to 7, owner reaches a context and a settings object,
 * and payload is usually a list of QualityOption whose first entry gives the URL. In those kinds,
 * target is the episode or media item, and dialog is closed once the action starts. Any other kind
 * passes all four references and the clicked view to the shipping-adapter path.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;

import anime.AnimeEpisodeAdapter;
import anime.AnimeQualityCallback;
import anime.QualityPickerCallback;
import anime.AnimeInfo;
import app.core.ImageLoader;
import episodes.Episode;
import episodes.Episode2;
import content.MediaItem;
import quality.QualityOption;
import app.seasons.QualitySelectionCallback;
import app.seasons.SeasonAdapter;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 each have their own case, and every other
     * value, negative ones included, falls to default.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object target;
    public final Object dialog;

    /**
     * Stores the references without checking them. A kind that does not match the runtime types of
     * the other arguments only fails later, as a ClassCastException on click.
     */
    public ActionClickListener(Object owner, Object payload, Object target, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object dialogRef = this.dialog;
        Object targetRef = this.target;
        Object payloadRef = this.payload;
        Object ownerRef = this.owner;
        // kind tells which caller built this listener and so how the fields are typed
        switch (kind) {
            case 0: {
                ServerFetchTask serverFetchTask = (ServerFetchTask) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                Episode2 data = (Episode2) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                ItemClickHandler.AdManager adManager = serverFetchTask.manager;
                // Only element 0 of the list is read. A list of several qualities always plays the
                // first one, and an empty list throws IndexOutOfBoundsException before the dialog
                // is hidden.
                ImageLoader.startEpisodeStream(adManager.outer.context, ((QualityOption) arrayList.get(0)).url, data,
                        adManager.outer.settingsManager);
                // hide() keeps the Dialog object so it can be shown again. Case 3 uses dismiss(),
                // which tears the dialog down instead.
                dialog.hide();
                return;
            }
            case 1: {
                CategoryAdapter.CategoryHolder.StreamQualityCallback streamQualityCallback =
                        (CategoryAdapter.CategoryHolder.StreamQualityCallback) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                MediaItem mediaItem = (MediaItem) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                CategoryAdapter.CategoryHolder categoryHolder = streamQualityCallback.holder;
                // The episode is the first episode of the first season, so the media item needs at
                // least one season holding at least one episode.
                ImageLoader.playInMxPlayer(categoryHolder.outer.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) ((seasons.SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        categoryHolder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                Episode2 episode2 = (Episode2) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                NavigationConstantsHolder.NavigationConstants navigationConstants = episodeQualityCallback.constants;
                ImageLoader.openEpisodeStream(navigationConstants.outer.context, ((QualityOption) arrayList.get(0)).url,
                        episode2, navigationConstants.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                SeasonAdapter seasonAdapter = (SeasonAdapter) ownerRef;
                String link = (String) payloadRef;
                Episode episode = (Episode) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                // Here payload is already a link string, not a quality list. The download gets the
                // adapter's DAO and config provider, and true is passed as the last argument.
                ImageLoader.startDownload(seasonAdapter.context, link, seasonAdapter.downloadDao,
                        seasonAdapter.configProvider, episode, true);
                // dismiss() rather than hide(), so this dialog is not kept for reuse after a
                // download starts.
                dialog.dismiss();
                return;
            }
            case 4: {
                SeasonAdapter.EpisodeHolder.QualityCallback qualityCallback =
                        (SeasonAdapter.EpisodeHolder.QualityCallback) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                Episode episode = (Episode) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                SeasonAdapter.EpisodeHolder episodeHolder = qualityCallback.holder;
                // Settings come from the adapter's configProvider rather than a settingsManager.
                ImageLoader.playInVlc(episodeHolder.outer.context, ((QualityOption) arrayList.get(0)).url, episode,
                        episodeHolder.outer.configProvider);
                dialog.hide();
                return;
            }
            case 5: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                Episode2 episode2 = (Episode2) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                String url = ((QualityOption) arrayList.get(0)).url;
                // The details activity serves both as the context and as the source of the
                // settings object.
                EpisodeDetailsActivity activity = qualitySelectionCallback.activity;
                ImageLoader.playInWebCast(activity, url, episode2, activity.settingsManager);
                dialog.hide();
                return;
            }
            case 6: {
                AnimeQualityCallback animeQualityCallback = (AnimeQualityCallback) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                AnimeInfo animeInfo = (AnimeInfo) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver observer = animeQualityCallback.observer;
                // Takes the first episode of the anime. Cases 6 and 7 build the same inputs and
                // differ only in the launcher they call: openStream versus playInMxPlayer.
                ImageLoader.openStream(observer.holder.outer.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) animeInfo.getEpisodes().get(0), observer.holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 7: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) ownerRef;
                ArrayList arrayList = (ArrayList) payloadRef;
                AnimeInfo animeInfo = (AnimeInfo) targetRef;
                Dialog dialog = (Dialog) dialogRef;
                AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver observer = qualityPickerCallback.observer;
                ImageLoader.playInMxPlayer(observer.holder.outer.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) animeInfo.getEpisodes().get(0), observer.holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                // Reached for every kind outside 0 to 7. Here the dialog slot holds a click
                // listener, not a Dialog, and the clicked view is passed on as well.
                ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener) ownerRef,
                        (ShippingAdapter) payloadRef, (ShippingAdapter.ItemViewHolder) targetRef,
                        (ShippingAdapter.CountryAdapterClickListener) dialogRef, view);
                return;
            }
        }
    }
}
