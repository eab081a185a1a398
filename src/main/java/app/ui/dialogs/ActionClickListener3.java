/*
 * Routes one click to one of many unrelated handlers. The constructor stores an integer action
 * code with an owner and an item, and onClick switches on that code and casts owner and item to
 * the types that branch expects. The branches toggle favorites and watchlists on detail screens,
 * show popup menus for comments and downloads, move through the file manager or pick a file, and
 * open detail or settings screens. Others pick a stream quality, delete history, show genre and
 * review dialogs, and decide whether a stream may play. Every branch ends in a return, so each
 * click runs exactly one handler, and codes outside 0 to 19 fall to the shipping-method default.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.prinerex.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.stripe.android.view.ShippingMethodAdapter;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.IOException;

import actions.ItemAction;
import app.ads.callbacks.AccessCheckObserver;
import app.ads.callbacks.GenresAdapter;
import app.ads.callbacks.QualityListAdapter;
import app.ads.callbacks.QualitySelectListener2;
import app.comment.model.Comment;
import app.comment.ui.CommentAdapter;
import app.core.AppConfig;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.media.model.Company;
import app.seasons.CharactersSeekListener;
import app.seasons.MotionsSeekListener;
import app.seasons.MusicSeekListener;
import app.seasons.ReviewSubmitListener;
import app.seasons.SeasonAdapter;
import app.seasons.StorySeekListener;
import app.ui.callbacks2.MovieGridAdapter;
import app.ui.callbacks2.MovieRowAdapter;
import app.ui.callbacks2.MediaListAdapter;
import app.ui.callbacks2.MediaRowAdapter;
import app.ui.callbacks2.PinnedAdapter;
import app.ui.clicks.CommentsAdapter;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import files.FileEntry;
import files.FileNavigator;
import adapters.CategoryConstantsHolder;
import history.HistoryAdapter;
import history.HistoryDeleteListener;
import history.HistoryRemoveCallback;
import observers.ListObserver;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import search.ui.DiscoverAdapter;
import search.ui.GenreSwitchFunction;
import streams.StreamLink;

/**
 * The three fields are final and set once, so one listener always performs the same action on the
 * same pair of objects for every click it receives.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 to 19 have their own cases, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int action;
    /**
     * Supplies the state a branch works on, such as an activity, a view holder, a context, an
     * adapter or an event code. Its runtime type must match the cast in the chosen branch, or the
     * click throws ClassCastException.
     */
    public final Object owner;
    /**
     * The data the branch acts on, such as a media item, comment, file entry, stream link, dialog
     * or genre. Its expected type is fixed by the action code, just as the owner's is.
     */
    public final Object item;

    /**
     * Nothing is checked here, so a code that does not fit its owner or item only fails later,
     * when the view is clicked.
     */
    public ActionClickListener3(int action, Object owner, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is used only by branches that anchor a popup menu to it or pass it on
        // to a static handler; all the others ignore it.
        switch (action) {
            case 0: {
                // Anime favorite toggle. On the online path, isFavorite and the icon are changed
                // right after the request chain is built, not inside the observers, so the screen
                // shows the new state at once.
                final AnimeDetailsActivity activity = (AnimeDetailsActivity)owner;
                final MediaItem movie = (MediaItem)item;
                // Online favorites when enabled and signed in, otherwise the local watchlist
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1) {
                    // The return at the end of this block is what stops a signed-in user with
                    // online favorites from also running the local watchlist path below.
                    if (activity.tokenManager.getToken().getAccessToken() != null) {
                        // isFavorite sets the direction: true sends the remove request and false
                        // sends the add request, and the flag and icon are then flipped to match.
                        if (activity.isFavorite) {
                            android.support.v4.media.e_2.i(activity.mediaRepository.apiService.removeAnimeFavorite(movie.getId()).g(yi.a_2.b))
                                    .c(new AnimeDetailsActivity.RemoveFavoriteObserver(activity));
                            activity.isFavorite = false;
                            activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        } else {
                            android.support.v4.media.e_2.i(activity.mediaRepository.apiService.addAnimeFavorite(movie.getId()).g(yi.a_2.b))
                                    .c(new AnimeDetailsActivity.AddFavoriteObserver(activity));
                            activity.isFavorite = true;
                            activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        }
                        return;
                    }
                }
                // The local path checks the activity's animeItem, not the clicked item, so the
                // watchlist entry it toggles is the anime the screen is showing.
                final content.MediaItem selectedAnime = activity.animeItem;
                // The string id is parsed to int for the lookup, so a non-numeric id throws
                // NumberFormatException before any watchlist change happens.
                if (activity.watchlistRepository.animeFavorites.hasItem(Integer.parseInt(selectedAnime.getId()))) {
                    dt.a_2.a_3 logger = dt.a_2.a;
                    logger.f(activity.getString(R.string.remove_watch_list));
                    AnimeViewModel viewModel = activity.animeViewModel;
                    logger.f("Anime Removed From Watchlist");
                    // The removal task is wrapped, and the disposable it returns is kept in the
                    // view model's compositeDisposable rather than dropped.
                    ni.c_2 disposable = new oi.a_2(new app.subtitles.CallbackRouter(11, viewModel, selectedAnime)).d(yi.a_2.b).a();
                    viewModel.compositeDisposable.b(disposable);
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(activity, activity.getString(R.string.removed_mylist) + selectedAnime.getName(), Toast.LENGTH_SHORT).show();
                    // Besides the watchlist task, this branch also calls removeAnime on the detail
                    // view model; the add branch below has no matching call.
                    activity.detailViewModel.removeAnime(selectedAnime);
                } else {
                    dt.a_2.a_3 logger = dt.a_2.a;
                    logger.f(activity.getString(R.string.remove_watch_list));
                    AnimeViewModel viewModel = activity.animeViewModel;
                    logger.f("Anime Added To Watchlist");
                    // Mirrors the removal branch with another task type. The icon becomes the
                    // in-favorite drawable, and the toast joins the added-to-list string directly
                    // to the anime name with no separator.
                    ni.c_2 disposable = new oi.a_2(new androidx.fragment.app.h_2(5, viewModel, selectedAnime)).d(yi.a_2.b).a();
                    viewModel.compositeDisposable.b(disposable);
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(activity, activity.getString(R.string.added_mylist) + selectedAnime.getName(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                final CommentAdapter.CommentViewHolder viewHolder = (CommentAdapter.CommentViewHolder)owner;
                final Comment comment = (Comment)item;
                // A new popup is built and anchored to the clicked view on every click, so the
                // delete item's visibility is worked out again each time.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                Menu menu = popupMenu.getMenu();
                inflater.inflate(R.menu.comment_item_popup, menu);
                // Only the author of the comment may delete it
                menu.findItem(R.id.delete_menu).setVisible(viewHolder.this$0.authManager.getUserInfo().getId().equals(comment.getUserId()));
                // Menu selections go to ItemAction with code 4, which gets the same holder and
                // comment, so deletion and any other menu choice are handled there.
                popupMenu.setOnMenuItemClickListener(new ItemAction(4, viewHolder, comment));
                popupMenu.show();
                return;
            }
            case 2: {
                // File manager row click. A ".." entry moves up to the parent directory, and a
                // type 0 entry is opened as a directory. A type 1 entry is returned as the result
                // only when the navigator's config mode is 0; every other case does nothing.
                FileManagerAdapter.FileItemHolder holder = (FileManagerAdapter.FileItemHolder)owner;
                FileEntry entry = (FileEntry)item;
                // With a null holder the whole branch is skipped and the click does nothing.
                if (holder != null) {
                    FileManagerDialog dialog = (FileManagerDialog)holder;
                    // ".." is matched by name before the type is read, so the parent entry moves
                    // up whatever its type value is.
                    if (entry.name.equals("..")) {
                        try {
                            FileNavigator navigator = dialog.navigator;
                            String path = navigator.currentDir.c;
                            // A null current directory path leaves the navigator where it is, with
                            // no message.
                            if (path != null) {
                                File file = new File(path);
                                // A parent that cannot be read is turned into a SecurityException,
                                // so this check and any denial thrown by navigateTo both end in
                                // the same showPermissionDenied call.
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                navigator.navigateTo(file.getParent());
                            }
                        } catch (SecurityException e) {
                            dialog.showPermissionDenied();
                        }
                    } else {
                        String name = entry.name;
                        int type = entry.type;
                        if (type == 0) {
                            try {
                                // openDirectory can fail in two ways: SecurityException shows the
                                // permission message, while IOException is logged with its full
                                // stack trace and then passed to showError.
                                dialog.navigator.openDirectory(name);
                            } catch (SecurityException e) {
                                dialog.showPermissionDenied();
                            } catch (IOException e) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                dialog.showError(e);
                            }
                        } else if (type == 1 && dialog.navigator.config.mode == 0) {
                            // The current directory is saved before the result is built, so it is
                            // stored even when the chosen file then proves unreadable and the
                            // branch returns early.
                            dialog.saveCurrentDir();
                            Intent intent = new Intent();
                            try {
                                String dir = dialog.navigator.currentDir.c;
                                Uri uri;
                                // With no current directory the result Intent carries null data
                                // instead of failing, and the dialog still finishes with
                                // RESULT_OK.
                                if (dir == null) {
                                    uri = null;
                                } else {
                                    File file = new File(dir, name);
                                    if (!file.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    uri = Uri.fromFile(file);
                                }
                                intent.setData(uri);
                            } catch (SecurityException e) {
                                dialog.showPermissionDenied();
                                // Returning here keeps the dialog open with no result set, so the
                                // caller gets nothing when the chosen file cannot be read.
                                return;
                            }
                            // -1 is Activity.RESULT_OK. Finishing right after setResult hands the
                            // Intent, with its URI or null data, back to whoever started the
                            // dialog.
                            dialog.setResult(-1, intent);
                            dialog.finish();
                        }
                    }
                }
                return;
            }
            case 3: {
                CommentsAdapter.DownloadItemHolder viewHolder = (CommentsAdapter.DownloadItemHolder)owner;
                downloadui.DownloadListItem entry = (downloadui.DownloadListItem)item;
                // Download row menu: it inflates download_item_popup and sends selections to a
                // listener built with code 2 and the same holder and entry.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.m0_2(2, viewHolder, entry));
                popupMenu.show();
                return;
            }
            case 4: {
                final MediaRowAdapter.MediaRowViewHolder viewHolder2 = (MediaRowAdapter.MediaRowViewHolder)owner;
                final MediaItem movie2 = (MediaItem)item;
                // Opens the anime details screen from the adapter's context, with the clicked item
                // as the "movie" extra.
                MediaRowAdapter adapter = viewHolder2.this$0;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie2);
                adapter.context.startActivity(intent);
                return;
            }
            case 5: {
                final MediaListAdapter.MediaViewHolder viewHolder3 = (MediaListAdapter.MediaViewHolder)owner;
                final MediaItem movie3 = (MediaItem)item;
                // Same as the previous case, but reached through the list adapter's holder; it
                // also opens the anime screen with the "movie" extra.
                app.ui.callbacks2.ContentAdapter adapter = viewHolder3.this$0;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie3);
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                final MovieRowAdapter.MovieRowViewHolder viewHolder4 = (MovieRowAdapter.MovieRowViewHolder)owner;
                final MediaItem movie4 = (MediaItem)item;
                // A movie row click opens MovieDetailsActivity instead of the anime screen, again
                // with the item as the "movie" extra.
                MovieRowAdapter adapter = viewHolder4.outer;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie4);
                adapter.context.startActivity(intent);
                return;
            }
            case 7: {
                final PinnedAdapter.PinnedViewHolder viewHolder5 = (PinnedAdapter.PinnedViewHolder)owner;
                final MediaItem movie5 = (MediaItem)item;
                // A pinned grid item also opens MovieDetailsActivity with the "movie" extra, using
                // the context of the adapter behind the holder.
                app.ui.callbacks2.MovieGridRowAdapter adapter = viewHolder5.this$0;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie5);
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                // Movie favorite toggle, built like case 0, but the local check uses the clicked
                // movie rather than a field of the activity, and the add observer is also given
                // the movie.
                final MovieDetailsActivity activity2 = (MovieDetailsActivity)owner;
                final MediaItem movie6 = (MediaItem)item;
                // Online favorites when enabled and signed in, otherwise the local watchlist
                if (activity2.settingsManager.getSettings().getFavoriteOnline() == 1) {
                    if (activity2.tokenManager.getToken().getAccessToken() != null) {
                        if (activity2.isFavorite) {
                            activity2.mediaRepository.apiService.removeMovieFavorite(movie6.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new MovieDetailsActivity.RemoveFavoriteObserver(activity2));
                            activity2.isFavorite = false;
                            activity2.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        } else {
                            activity2.mediaRepository.apiService.addMovieFavorite(movie6.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new MovieDetailsActivity.AddFavoriteObserver(activity2, movie6));
                            activity2.isFavorite = true;
                            activity2.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        }
                        return;
                    }
                }
                // The two local directions take different paths: removal calls removeFavorite on
                // the view model directly, while adding builds a task and keeps its disposable in
                // the view model. Both toasts go through ImageLoader.showToast with the
                // application context.
                if (activity2.watchlistRepository.movieFavorites.hasItem(Integer.parseInt(movie6.getId()))) {
                    dt.a_2.a.f("Removed From Watchlist");
                    activity2.movieDetailViewModel.removeFavorite(movie6);
                    activity2.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    ImageLoader.showToast(activity2.getApplicationContext(), activity2.getString(R.string.removed_mylist) + movie6.getTitle());
                } else {
                    dt.a_2.a_3 logger = dt.a_2.a;
                    logger.f("Added To Watchlist");
                    MovieDetailViewModel viewModel = activity2.movieDetailViewModel;
                    logger.f("Movie Added To Watchlist");
                    ni.c_2 disposable = new oi.a_2(new com.applovin.exoplayer2.analytics.h_2(5, viewModel, movie6)).d(yi.a_2.b).a();
                    viewModel.compositeDisposable.b(disposable);
                    activity2.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    ImageLoader.showToast(activity2.getApplicationContext(), activity2.getString(R.string.added_mylist) + movie6.getTitle());
                }
                return;
            }
            case 9: {
                final HistoryAdapter.GenreConstants holder2 = (HistoryAdapter.GenreConstants)owner;
                final content.MediaItem item2 = (content.MediaItem)item;
                final HistoryAdapter adapter = holder2.this$0;
                // Deletes the history entry by id through the repository. HistoryRemoveCallback,
                // built from the holder, handles the result, and this branch changes no views
                // itself.
                adapter.repository.deleteHistory(item2.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new HistoryRemoveCallback(holder2));
                return;
            }
            case 10: {
                final CategoryConstantsHolder.CategoryConstants holder3 = (CategoryConstantsHolder.CategoryConstants)owner;
                final MediaItem movie8 = (MediaItem)item;
                CategoryConstantsHolder adapter = holder3.this$0;
                // Confirmation dialog for removing an item from watching history. The deletion
                // itself is left to HistoryDeleteListener on the delete view, which also gets the
                // dialog so it can act on it.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                // Gravity 80 is Gravity.BOTTOM, and width and height of -1 are MATCH_PARENT, so
                // the dialog fills the window from the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
                titleView.setText(movie8.getName());
                // The message is the prompt, a space, the name, then the suffix string with no
                // space added before it; for a name such as Dune, the suffix follows "Dune"
                // directly.
                overviewView.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + movie8.getName() + adapter.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new HistoryDeleteListener(holder3, movie8, dialog, 0));
                // Cancel and the close button each get their own dismiss listener, so either
                // closes the dialog without touching history.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new app.core.DialogDismissListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 11: {
                // Opens settings from the given context, then dismisses the dialog passed as the
                // item; the settings start is issued before the dismiss.
                final Context context = (Context)owner;
                final Dialog dialog = (Dialog)item;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 12: {
                // Quality selection. Embed 1 opens the link in EmbedActivity, supported hosts 1
                // sends the link through the extractor sheet, and anything else rebuilds the
                // current player's request with the chosen link.
                final QualityListAdapter.QualityViewHolder viewHolder3 = (QualityListAdapter.QualityViewHolder)owner;
                final StreamLink videosFile = (StreamLink)item;
                int embed = videosFile.getEmbed();
                QualityListAdapter adapter = viewHolder3.this$0;
                if (embed == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", videosFile.getLink());
                    adapter.context.startActivity(intent);
                } else if (videosFile.getSupportedHosts() == 1) {
                    BottomSheetDialog2 extractor = new BottomSheetDialog2(adapter.context);
                    // A custom user agent is used only when one is set and the extra settings
                    // check returns false. userAgent and referer are static fields on the
                    // extractor class, so they are shared by all its instances.
                    if (adapter.settingsManager.getSettings().getUserAgent() != null
                            && !android.support.v4.media.a_2.q(adapter.settingsManager)) {
                        BottomSheetDialog2.userAgent = adapter.settingsManager.getSettings().getUserAgent();
                    }
                    BottomSheetDialog2.referer = AppConfig.REFERER;
                    // The listener gets the holder and the chosen link, so the extracted result
                    // can be handled after extract returns it.
                    extractor.listener = new QualitySelectListener2(viewHolder3, videosFile);
                    extractor.extract(videosFile.getLink());
                } else {
                    // This branch requires adapter.context to be an EasyPlexMainPlayer whose
                    // player controller is an PlayerUiModel; any other context throws
                    // ClassCastException.
                    String mediaId = ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                    String subtitleUrl = ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleUrl();
                    String typeName = ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTypeName();
                    String mediaName = ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaName();
                    String quality = String.valueOf(((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getCurrentQuality());
                    // The new request copies the player's current media fields but takes its link
                    // from the chosen StreamLink. Its quality is the current quality turned into a
                    // string, so quality 720 becomes "720". It is also stored in
                    // adapter.mediaModel before updateMedia gets it.
                    PlaybackRequest request = adapter.mediaModel = PlaybackRequest.create(mediaId, subtitleUrl, mediaName, typeName,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCover(),
                            videosFile.getLink(), quality, null, null, null,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaImage(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonId(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeId(), null,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).episodePosition.c,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaImage(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).hls.c,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeName(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).drm.c,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).drmLicense.c,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeNumber(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTvShowId(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).premium.c,
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodePosition(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getCurrentImdb(),
                            ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).hasRecap.c);
                    ((EasyPlexMainPlayer) adapter.context).updateMedia(request);
                    ((EasyPlexMainPlayer) adapter.context).hideSelection();
                }
                return;
            }
            case 13: {
                final GenresAdapter.GenreViewHolder genreViewHolder = (GenresAdapter.GenreViewHolder)owner;
                final MediaItem mediaItem = (MediaItem)item;
                // Sends addMovieFavorite on the repository's remote source for the item's id, and
                // AccessCheckObserver, built from the holder, handles the result.
                genreViewHolder.this$0.repository.remote.addMovieFavorite(mediaItem.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new AccessCheckObserver(genreViewHolder));
                return;
            }
            case 14: {
                final DiscoverAdapter.DiscoverViewHolder genresDialogHandler = (DiscoverAdapter.DiscoverViewHolder)owner;
                final Company gener = (Company)item;
                DiscoverAdapter adapter = genresDialogHandler.this$0;
                // Genre dialog. Setting the genre id on genreIdData feeds a LiveData derived
                // through GenreSwitchFunction, and a ListObserver tied to the activity pushes its
                // results into the adapter's grid adapter.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(gener.getGenreName());
                androidx.lifecycle.MutableLiveData<String> genreId = adapter.genreIdData;
                // The id is stored as a string, so genre id 28 becomes "28". genreIdData is a
                // field of the adapter, so every genre dialog opened from it shares this one
                // value.
                genreId.setValue(String.valueOf(gener.getGenreId()));
                LiveData data = androidx.lifecycle.h1_2.c(genreId, new GenreSwitchFunction(genresDialogHandler, 0));
                // adapter.context must be a BaseActivity, because it is the lifecycle owner passed
                // to observe.
                BaseActivity activity = (BaseActivity) adapter.context;
                MovieGridAdapter moviesAdapter = adapter.preferences;
                data.observe(activity, new ListObserver(moviesAdapter, 7));
                // Results are shown in a four-column grid, and the decoration's spacing is 0 dp
                // turned into pixels through dpToPx.
                recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(adapter.context, 0)));
                recyclerView.setAdapter(moviesAdapter);
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 15: {
                final SeasonAdapter.EpisodeHolder holder4 = (SeasonAdapter.EpisodeHolder)owner;
                final Dialog dialog2 = (Dialog)item;
                // Same as case 11, but the context comes from the season adapter behind the
                // episode holder, and the dialog is dismissed after settings starts.
                SeasonAdapter adapter = holder4.this$0;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            }
            case 16: {
                final SerieDetailsActivity activity3 = (SerieDetailsActivity)owner;
                final MediaItem serie = (MediaItem)item;
                // Reviews need a signed-in user; a null access token shows the login-required
                // toast and builds no dialog.
                if (activity3.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(activity3, activity3.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(activity3);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView ratingView = (TextView) dialog.findViewById(R.id.userRating);
                    BubbleSeekBar storySeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar charactersSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar motionsSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    titleView.setText(serie.getName());
                    // Each of the four seek bars gets a listener holding all four bars and the
                    // rating label, so every listener can read the whole set whichever bar moves.
                    storySeekBar.setOnProgressChangedListener(new StorySeekListener(ratingView, storySeekBar, charactersSeekBar,
                            motionsSeekBar, musicSeekBar));
                    charactersSeekBar.setOnProgressChangedListener(new CharactersSeekListener(ratingView, storySeekBar,
                            charactersSeekBar, motionsSeekBar, musicSeekBar));
                    motionsSeekBar.setOnProgressChangedListener(new MotionsSeekListener(ratingView, storySeekBar,
                            charactersSeekBar, motionsSeekBar, musicSeekBar));
                    musicSeekBar.setOnProgressChangedListener(new MusicSeekListener(ratingView, storySeekBar,
                            charactersSeekBar, motionsSeekBar, musicSeekBar));
                    View reportButton = (Button) dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.core.DialogDismissListener(dialog, 15));
                    // Submitting is left to ReviewSubmitListener, which gets the activity, the
                    // series, all four bars and the dialog.
                    reportButton.setOnClickListener(new ReviewSubmitListener(activity3, serie, storySeekBar, charactersSeekBar,
                            motionsSeekBar, musicSeekBar, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    androidx.appcompat.widget.i1_2.m(dialog, 14, dialog.findViewById(R.id.bt_close), params);
                }
                return;
            }
            case 17: {
                // Decides whether a stream may play. The checks run in order and the first match
                // wins, so a Wi-Fi block beats everything else. For example, premium 1 with the
                // auth value 0 fails every earlier check and reaches the premium dialog.
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity)owner;
                final MediaItem mediaItem2 = (MediaItem)item;
                // wifi_check defaults to false, so without that preference the network type is
                // never checked.
                if (streamingetailsActivity.preferences.getBoolean("wifi_check", false)
                        && ImageLoader.isMobileNetwork(streamingetailsActivity)) {
                    DialogHelper.showWifiDialog(streamingetailsActivity);
                } else if (mediaItem2.getPremium() == 1
                        && com.applovin.exoplayer2.a.s0_2.c(streamingetailsActivity.authManager) == 1) {
                    streamingetailsActivity.adsManager.release();
                    streamingetailsActivity.loadStream(mediaItem2);
                } else if (streamingetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && mediaItem2.getPremium() != 1
                        && com.applovin.exoplayer2.a.s0_2.c(streamingetailsActivity.authManager) == 0) {
                    streamingetailsActivity.showUnlockDialog(mediaItem2);
                } else if (streamingetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && mediaItem2.getPremium() == 0) {
                    streamingetailsActivity.loadStream(mediaItem2);
                } else if (com.applovin.exoplayer2.a.s0_2.c(streamingetailsActivity.authManager) == 1
                        && mediaItem2.getPremium() == 0) {
                    streamingetailsActivity.loadStream(mediaItem2);
                } else {
                    DialogHelper.showPremiumDialog(streamingetailsActivity);
                }
                return;
            }
            case 18:
                // Hands the holder, the native add-card model and the view to the card view
                // holder's static handler.
                NativeAddCardViewHolder.c((NativeAddCardViewHolder)owner, (CardUiModel.AddCardUiModel.Native)item, view);
                return;
            case 19:
                // Here the owner is an event code and the item is the checkout utilities object;
                // both go to a static handler together with the view.
                PYPLCheckoutUtils.f((PEnums.EventCode)owner, (PYPLCheckoutUtils)item, view);
                return;
            default: {
                // Every code not matched above lands here, so a wrong code with other owner or
                // item types throws at these casts rather than being ignored.
                final ShippingMethodAdapter shippingMethodAdapter = (ShippingMethodAdapter)owner;
                final ShippingMethodAdapter.ShippingMethodViewHolder holder5 = (ShippingMethodAdapter.ShippingMethodViewHolder)item;
                ShippingMethodAdapter.c(shippingMethodAdapter, holder5, view);
                return;
            }
        }
    }
}
