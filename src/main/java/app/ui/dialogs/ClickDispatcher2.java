/*
 * Routes one View click to one of eighteen numbered behaviours picked by the integer kind fixed at
 * construction, or to a default handler for every other value, with first and second holding the
 * objects that behaviour casts and uses. Most kinds either start a details or settings activity
 * with the clicked item in a "movie" extra, or build a bottom-anchored full-screen dialog whose
 * buttons get further listeners, some of them new instances of this class or of ClickDispatcher.
 * Playback and link kinds branch on flags read from the item and from app or ad configuration.
 * They then play at once, hand the URL to a LinkResolver whose callback continues later, or show
 * an unlock or premium prompt. The pairing of kind and objects is only checked by casts when
 * onClick runs, so a wrong pairing surfaces as a ClassCastException on click, not at construction.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.m_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.MoviesListViewModel;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.xw.repo.BubbleSeekBar;

import cast.CastPlayerFragment;
import app.ads2.WebViewCountdownTimer;
import catalog.CatalogItem;
import adapters.TrailerAdapter;
import app.comment.ui.CommentAdapter;
import content.MediaInfo2;
import content.MediaItem;
import app.core.AppConfig;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import episodes.Episode2;
import app.ui.handlers.ClickListener;
import links.ItemActionFallbackHandler;
import links.ItemActionHandler;
import links.LinkPicker;
import logging.Logger;
import app.moviedetails.listeners.BubbleSeekBarLabelListener;
import app.moviedetails.listeners.BubbleSeekBarPreviewListener;
import app.moviedetails.listeners.BubbleSeekBarTextListener;
import moviedetails.ReportClickListener;
import player.StreamAdapter;
import player.StreamLinkClickHandler;
import app.ui.callbacks.AnimeFragment;
import playback.PlaybackRequest;
import resolver.LinkResolver;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.callbacks2.MovieRowAdapter;
import app.ui.callbacks2.MovieDetailsObserver2;
import app.ui.callbacks2.MovieGridAdapter;
import app.ui.callbacks2.MovieListAdapter2;
import app.ui.callbacks2.SerieDetailsObserver2;
import seasons.SubscribeClickListener;
import streaming.StreamingAdapter;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * Shared click listener for many screens; {@code kind} selects which handler runs
 * and how {@code first} and {@code second} are interpreted.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * The owner object the selected case casts first: an activity, fragment, adapter, view holder
     * or callback, depending on kind. It is not null-checked, and a mismatched type fails only at
     * click time.
     */
    public final Object first;
    /**
     * The payload for the case: usually the clicked item (MediaItem, Episode2, StreamLink,
     * MediaInfo2 or CatalogItem), or the Dialog the click should dismiss in kinds 1, 14 and 17.
     */
    public final Object second;
    /**
     * Selects the switch case in onClick. Values 0 to 17 each have their own case, and any other
     * value, negatives included, reaches the default branch.
     */
    public final int kind;
    @Override
    public final void onClick(View v) {
        // Each case copies first and second into typed locals. All cases return right after their
        // work except kind 13, which breaks, so no case falls through into the next.
        switch (kind) {
            case 0:
                MediaItem animeItem = (MediaItem)this.second;
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity)this.first;
                // A non-null user id on the session counts as logged in. Only then is the comments
                // dialog built; otherwise a login prompt snackbar is shown instead.
                if ((animeActivity.sessionProvider.get()).getUser().getId() != null) {
                    String mediaId = animeItem.getId();
                    // A fresh CommentAdapter replaces any previous one on the activity each time
                    // the dialog opens, so the delete listener set below lands on the adapter this
                    // dialog uses.
                    animeActivity.commentsAdapter = new CommentAdapter();
                    Dialog commentsDialog = new Dialog(animeActivity);
                    // The feature must be requested before setContentView.
                    commentsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    commentsDialog.setContentView(R.layout.dialog_comments);
                    // Back presses and outside taps do not dismiss this dialog; it stays open
                    // until code dismisses it.
                    commentsDialog.setCancelable(false);
                    // The window's layout params are fetched here, edited below, and only applied
                    // with setAttributes after show().
                    WindowManager.LayoutParams layoutParams = m_2.c(0, commentsDialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(commentsDialog, layoutParams);
                    // The dialog fills both axes and is anchored to the bottom edge.
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.BOTTOM;
                    RecyclerView commentsList = commentsDialog.findViewById(R.id.rv_comments);
                    commentsList.setHasFixedSize(true);
                    commentsList.setNestedScrollingEnabled(false);
                    commentsList.setLayoutManager(new LinearLayoutManager(animeActivity, LinearLayoutManager.VERTICAL, false));
                    // ImageLoader.dpToPx of 0 dp is 0 pixels at any density, so the decoration is
                    // given a zero spacing value.
                    commentsList.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(animeActivity, 0)));
                    // The delete listener captures the activity and this media id, so a delete
                    // made from this dialog is tied to the media whose comments are listed.
                    animeActivity.commentsAdapter.deleteListener = new com.applovin.exoplayer2.a.r_2(1, animeActivity, mediaId);
                    TextView commentCount = commentsDialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentBtn = commentsDialog.findViewById(R.id.add_comment_btn);
                    EditText commentInput = commentsDialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentsLayout = commentsDialog.findViewById(R.id.no_comment_found);
                    // parseInt throws NumberFormatException if the media id is not a decimal
                    // integer, and it does so before any observer is attached. The load starts
                    // first, and its result arrives through viewModel.comments.
                    animeActivity.viewModel.loadComments(Integer.parseInt(mediaId));
                    // The observer gets every view it fills plus the media id, so the empty
                    // layout, the count and the add button all work against this one media.
                    CommentsObserver commentsObserver = new CommentsObserver(animeActivity, commentsList, noCommentsLayout, commentCount, addCommentBtn, commentInput, mediaId);
                    // With the activity as lifecycle owner, the observer would stay until the
                    // activity is destroyed. Without the removal on dismiss, each reopening would
                    // add another observer to the same LiveData.
                    animeActivity.viewModel.comments.observe(animeActivity, commentsObserver);
                    commentsDialog.setOnDismissListener(d -> animeActivity.viewModel.comments.removeObserver(commentsObserver));
                    commentsDialog.show();
                    // The params are applied after show(), so the full-width, full-height, bottom
                    // layout set above is what the shown window uses.
                    commentsDialog.getWindow().setAttributes(layoutParams);
                    View closeBtn = commentsDialog.findViewById(R.id.bt_close);
                    com.applovin.exoplayer2.a.r0_2.f(commentsDialog, 1, closeBtn, layoutParams);
                } else {
                    // Not logged in: a login layout is inflated with no parent and placed inside a
                    // snackbar that has empty text.
                    View loginView = animeActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    Snackbar snackbar = Snackbar.h(animeActivity.binding.root, "", Snackbar.LENGTH_LONG);
                    // The snackbar's own layout is made transparent and unpadded, so only the
                    // inflated login view is visible.
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.i;
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    View undoButton = loginView.findViewById(R.id.tv_undo);
                    // The button in the login view gets a ClickDispatcher of kind 0 that holds the
                    // activity and this snackbar.
                    undoButton.setOnClickListener(new ClickDispatcher(0, animeActivity, snackbar));
                    // Index 0 places the login view before the snackbar layout's existing
                    // children.
                    snackbarLayout.addView(loginView, 0);
                    snackbar.j();
                }
                return;
            case 1:
                AnimeFragment fragment = ((AnimeFragment)this.first);
                Dialog confirmDialog = (Dialog)this.second;
                // History is cleared through the view model. A separate repository task is then
                // queued on IO, and its disposable is kept in the view model's disposables.
                fragment.viewModel.clearHistory();
                MoviesListViewModel viewModel = fragment.viewModel;
                Logger.LoggerInstance.log("Resume has been cleared...", new Object[0]);
                ItemRepository itemRepository = viewModel.repository;
                oi.a_2 completableTask = new oi.a_2(new com.appodeal.ads.adapters.admob.rewarded_video.a_2(itemRepository, 16));
                // subscribe() is called without arguments, so nothing in this method reacts to the
                // task finishing.
                ji.b_2 disposable = completableTask.subscribeOn(yi.a_2.IO).subscribe();
                // Adding the disposable to viewModel.disposables ties the subscription to that
                // collection rather than to this click.
                viewModel.disposables.add(disposable);
                // The toast and the dismissal happen right away, without waiting for the queued
                // task.
                ImageLoader.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
                confirmDialog.dismiss();
                return;
            case 2:
                MediaItem gridItem = (MediaItem)this.second;
                MovieGridAdapter gridAdapter = (MovieGridAdapter)this.first;
                Intent detailsIntent;
                // Type strings are compared exactly and case-sensitively. A null or any other type
                // matches no branch, and the click does nothing; for example, type "Movie" opens
                // no screen.
                if ("anime".equals(gridItem.getType())) {
                    detailsIntent = new Intent(gridAdapter.context, AnimeDetailsActivity.class);
                    // All three targets read the item from the "movie" extra, anime and series
                    // screens included.
                    detailsIntent.putExtra("movie", gridItem);
                    // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // Context that is not an Activity.
                    detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gridAdapter.context.startActivity(detailsIntent);
                } else if ("serie".equals(gridItem.getType())) {
                    detailsIntent = new Intent(gridAdapter.context, SerieDetailsActivity.class);
                    detailsIntent.putExtra("movie", gridItem);
                    detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gridAdapter.context.startActivity(detailsIntent);
                } else if ("movie".equals(gridItem.getType())) {
                    detailsIntent = new Intent(gridAdapter.context, MovieDetailsActivity.class);
                    detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    detailsIntent.putExtra("movie", gridItem);
                    gridAdapter.context.startActivity(detailsIntent);
                }
                return;
            case 3:
                CatalogItem catalogItem = (CatalogItem)this.second;

                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder)this.first;
                // The catalog id becomes a string key, which is looked up with the session's API
                // key on IO. The result goes to a MovieDetailsObserver2 built with this holder,
                // which continues from there.
                android.support.v4.media.e_2.i(categoryHolder.outer.repository.findByKey(String.valueOf(catalogItem.getId()),
                        categoryHolder.outer.session.get().apiKey).subscribeOn(yi.a_2.IO))
                        .subscribe(new MovieDetailsObserver2(categoryHolder));
                return;
            case 4:
                MovieListAdapter2.MovieViewHolder movieHolder = (MovieListAdapter2.MovieViewHolder)this.first;
                MediaItem movieItem = (MediaItem)this.second;
                MovieListAdapter2 movieAdapter = movieHolder.outer;
                // Unlike kind 2, no FLAG_ACTIVITY_NEW_TASK is set here, so this path relies on the
                // adapter's context starting the activity without it.
                Intent movieIntent = new Intent(movieAdapter.context, MovieDetailsActivity.class);
                movieIntent.putExtra("movie", movieItem);
                movieAdapter.context.startActivity(movieIntent);
                return;
            case 5:
                MovieRowAdapter.MovieRowViewHolder mediaHolder = (MovieRowAdapter.MovieRowViewHolder)this.first;
                MediaItem animeMedia = (MediaItem)this.second;
                MovieRowAdapter mediaAdapter = mediaHolder.outer;
                // Every item routed here opens AnimeDetailsActivity whatever its type, with the
                // item in the "movie" extra.
                Intent animeIntent = new Intent(mediaAdapter.context, AnimeDetailsActivity.class);
                animeIntent.putExtra("movie", animeMedia);
                mediaAdapter.context.startActivity(animeIntent);
                return;
            case 6:
                NavigationConstantsHolder.NavigationConstants episodeHolder = (NavigationConstantsHolder.NavigationConstants)this.first;
                Episode2 episode = (Episode2)this.second;
                // Episodes are fetched by the episode id as a string. The work is subscribed on IO
                // and observed through mainThread(), and the result is handed to
                // SerieDetailsObserver2 for this holder.
                episodeHolder.outer.api.fetchEpisodes(String.valueOf(episode.getEpisodeId()))
                        .subscribeOn(yi.a_2.IO)
                        .observeOn(hi.b_2.mainThread())
                        .subscribe(new SerieDetailsObserver2(episodeHolder));
                return;
            case 7:
                MediaItem movie = (MediaItem)this.second;
                MovieDetailsActivity movieActivity = (MovieDetailsActivity)this.first;
                Dialog reviewDialog7;
                // A null user id means not logged in. Only a short toast is shown, and no dialog
                // is created.
                if ((movieActivity.sessionProvider.get()).getUser().getId() == null) {
                    Toast.makeText(movieActivity,movieActivity.getText(R.string.review_require_login),Toast.LENGTH_SHORT).show();
                } else {
                    reviewDialog7 = new Dialog(movieActivity);
                    reviewDialog7.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    reviewDialog7.setContentView(R.layout.dialog_review);
                    // Unlike the comments dialog, this one can be cancelled with Back.
                    reviewDialog7.setCancelable(true);
                    WindowManager.LayoutParams layoutParams7 = m_2.c(0, reviewDialog7.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(reviewDialog7, layoutParams7);
                    layoutParams7.gravity = Gravity.BOTTOM;
                    layoutParams7.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams7.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView movietitle = reviewDialog7.findViewById(R.id.movietitle);
                    TextView tvUserRating = reviewDialog7.findViewById(R.id.userRating);
                    BubbleSeekBar storySeekbar = reviewDialog7.findViewById(R.id.storySeekbar);
                    BubbleSeekBar caractersSeekbar =  reviewDialog7.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar musicSeekbar = reviewDialog7.findViewById(R.id.musicSeekbar);
                    BubbleSeekBar mottionsdesginSeekbar = reviewDialog7.findViewById(R.id.mottionsdesginSeekbar);
                    // The motion-design bar is hidden but is still handed to every listener and to
                    // ReportClickListener, which all receive the same four bars in the same order.
                    mottionsdesginSeekbar.setVisibility(View.GONE);
                    movietitle.setText(movie.getTitle());
                    // Story and music share BubbleSeekBarTextListener, characters uses
                    // BubbleSeekBarLabelListener and motion design uses
                    // BubbleSeekBarPreviewListener. Each one is given tvUserRating and all four
                    // bars.
                    storySeekbar.setOnProgressChangedListener(new BubbleSeekBarTextListener(tvUserRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    caractersSeekbar.setOnProgressChangedListener(new BubbleSeekBarLabelListener(tvUserRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    mottionsdesginSeekbar.setOnProgressChangedListener(new BubbleSeekBarPreviewListener(tvUserRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    musicSeekbar.setOnProgressChangedListener(new BubbleSeekBarTextListener(tvUserRating, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar));
                    Button view_report = reviewDialog7.findViewById(R.id.view_report);
                    View bt_close = reviewDialog7.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissClickListener(reviewDialog7, 4));
                    // The report button receives the activity, the movie, all four bars and the
                    // dialog, so it has the bar objects and the dialog when it is clicked.
                    view_report.setOnClickListener(new ReportClickListener(movieActivity, movie, storySeekbar, caractersSeekbar, mottionsdesginSeekbar, musicSeekbar, reviewDialog7));
                    reviewDialog7.show();
                    reviewDialog7.getWindow().setAttributes(layoutParams7);
                    View closeDialogButton = reviewDialog7.findViewById(R.id.bt_close);
                    closeDialogButton.setOnClickListener(new DismissClickListener3(reviewDialog7, 5));
                    reviewDialog7.show();
                    reviewDialog7.getWindow().setAttributes(layoutParams7);
                }
                return;
            case 8:
                StreamLink link = (StreamLink)this.second;
                LinkPicker.ItemActionCallback linkCallback = (LinkPicker.ItemActionCallback)this.first;
                // config.get() is called at each check, so the player type and the extractor key
                // reflect the config at click time.
                LinkPicker linkPicker = linkCallback.outer;
                // Player type 1 offers a download choice for direct links; any other type opens
                // direct links straight away through the callback. Example: with external 0 and
                // torrent 0, type 1 shows the options dialog, and type 2 calls openLink.
                if ((linkPicker.config.get()).getPlayerType() ==1)
                {if (link.getExternal() == 1) {
                    // An external link leaves the app through an ACTION_VIEW intent on its URL in
                    // both player-type branches, with no resolving.
                    linkPicker.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getUrl())));
                } else {
                    if (link.getTorrentFlag() == 1) {
                        // A new LinkResolver is created, and the picker's resolver field now
                        // points to it.
                        linkPicker.resolver = new LinkResolver(linkPicker.context);
                        // headers is reassigned only when an extractor key exists and the check on
                        // config returns false. Otherwise the value left by an earlier resolution
                        // stays, because headers and baseUrl are static fields shared by every
                        // LinkResolver.
                        if ((linkPicker.config.get()).getExtractorKey() != null
                                && !android.support.v4.media.a_2.q(linkPicker.config)) {
                            LinkResolver.headers = androidx.appcompat.widget.j1_2.e(linkPicker.config, linkPicker.resolver);
                        }

                        LinkResolver.baseUrl = AppConfig.downloadBaseUrl;
                        // The callback is set before resolve(), so this resolution's result
                        // reaches ItemActionHandler together with this link.
                        linkPicker.resolver.callback = new ItemActionHandler(linkCallback, link);
                        linkPicker.resolver.resolve(link.getUrl());
                    } else {
                        Dialog dialogWatch = new Dialog(linkPicker.context);
                        WindowManager.LayoutParams layoutParams2 =
                                m_2.c(0, androidx.appcompat.widget.i1_2.d(dialogWatch,1,R.layout.dialog_download_options,false));
                        com.applovin.exoplayer2.a.q0_2.p(dialogWatch, layoutParams2);
                        layoutParams2.gravity = Gravity.BOTTOM;
                        layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout admLayout = dialogWatch.findViewById(R.id.withAdm);
                        LinearLayout appLayout = dialogWatch.findViewById(R.id.withApp);
                        LinearLayout dmLayout = dialogWatch.findViewById(R.id.with1DM);
                        // The three options are wired as follows: withAdm gets ActionClickListener
                        // kind 7, with1DM gets ClickDispatcher kind 9, and withApp gets an
                        // AdChoiceClickListener that also holds the dialog.
                        admLayout.setOnClickListener(new ActionClickListener(7, linkCallback, link));
                        dmLayout.setOnClickListener(new ClickDispatcher(9, linkCallback, link));
                        appLayout.setOnClickListener(new AdChoiceClickListener(linkCallback, link, dialogWatch, 3));
                        dialogWatch.show();
                        dialogWatch.getWindow().setAttributes(layoutParams2);
                        View closeButton = dialogWatch.findViewById(R.id.bt_close);
                        com.applovin.exoplayer2.a.r0_2.f(dialogWatch, 11, closeButton, layoutParams2);
                    }
                }}else{
                if (link.getExternal() == 1) {
                    linkPicker.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getUrl())));
                } else if (link.getTorrentFlag() == 1) {
                    linkPicker.resolver = new LinkResolver(linkPicker.context);
                    if ((linkPicker.config.get()).getExtractorKey() != null
                            && !android.support.v4.media.a_2.q(linkPicker.config)) {
                            LinkResolver.headers = androidx.appcompat.widget.j1_2.e(linkPicker.config, linkPicker.resolver);
                    }
                    LinkResolver.baseUrl = AppConfig.downloadBaseUrl;
                    // This torrent path differs from the type-1 one only in passing results to
                    // ItemActionFallbackHandler instead of ItemActionHandler.
                    linkPicker.resolver.callback = new ItemActionFallbackHandler(linkCallback, link);
                    linkPicker.resolver.resolve(link.getUrl());
                } else {
                    // Plain direct links go straight to the callback's openLink with their own
                    // URL.
                    linkCallback.openLink(link, link.getUrl());
                }
                }return;
            case 9:
                content.MediaItem historyEntry = (content.MediaItem)this.second;
                TrailerAdapter.TrailerHolder trailerHolder = (TrailerAdapter.TrailerHolder)this.first;
                TrailerAdapter trailerAdapter = trailerHolder.outer;
                // A confirmation dialog for removing one entry from watching history, hosted on
                // the adapter's context.
                Dialog removeDialog = new Dialog(trailerAdapter.context);
                WindowManager.LayoutParams layoutParams9 =  m_2.c(0, androidx.appcompat.widget.i1_2.d(removeDialog,1,R.layout.dialog_remove_movie_from_history,false));
                com.applovin.exoplayer2.a.q0_2.p(removeDialog, layoutParams9);
                layoutParams9.gravity = Gravity.BOTTOM;
                layoutParams9.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams9.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView movietitle9 = removeDialog.findViewById(R.id.movietitle);
                TextView text_overview_label = removeDialog.findViewById(R.id.text_overview_label);
                movietitle9.setText(historyEntry.getTitle());
                // The message is the question string, a space, the title and then the
                // from-your-lists string, with no space added before that last string. For title
                // X, the result is question + " X" + suffix.
                text_overview_label.setText(trailerAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+
                        " "+historyEntry.getTitle()+trailerAdapter.context.getString(R.string.from_your_lists));
                View view_delete_from_history9 = removeDialog.findViewById(R.id.view_delete_from_history);
                View text_view_cancel9 = removeDialog.findViewById(R.id.text_view_cancel);
                // Deletion is delegated to InterstitialClickListener kind 2 with the holder, the
                // entry and the dialog. Cancel uses SettingsDismissListener kind 7 on the same
                // dialog.
                view_delete_from_history9.setOnClickListener(new InterstitialClickListener(2, trailerHolder, historyEntry, removeDialog));
                text_view_cancel9.setOnClickListener(new SettingsDismissListener(removeDialog, 7));
                removeDialog.show();
                removeDialog.getWindow().setAttributes(layoutParams9);
                View closeButton9 = removeDialog.findViewById(R.id.bt_close);
                com.applovin.exoplayer2.a.r0_2.f(removeDialog, 14, closeButton9, layoutParams9);
                return;
            case 10:
                StreamLink streamLink = (StreamLink)this.second;
                StreamAdapter.ClickHandler streamHandler = (StreamAdapter.ClickHandler)this.first;
                // The embed flag is checked before the torrent flag, so a link with both set to 1
                // opens EmbedActivity and is never resolved.
                if (streamLink.getEmbed() == 1) {
                    String embedUrl = streamLink.getUrl();
                    Intent embedIntent = new Intent(streamHandler.outer.context, EmbedActivity.class);
                    embedIntent.putExtra("link", embedUrl);
                    streamHandler.outer.context.startActivity(embedIntent);
                } else if (streamLink.getTorrentFlag() == 1) {
                    // This resolver is a local variable and is not stored on the adapter.
                    LinkResolver streamResolver = new LinkResolver(streamHandler.outer.context);
                    if ((streamHandler.outer.config.get()).getExtractorKey() != null
                            && !android.support.v4.media.a_2.q(streamHandler.outer.config)) {
                        // In this kind, headers takes the extractor key itself when the condition
                        // holds.
                        LinkResolver.headers = streamHandler.outer.config.get().getExtractorKey();
                    }
                    // baseUrl is static, so this assignment also changes it for every other
                    // LinkResolver.
                    LinkResolver.baseUrl = AppConfig.downloadBaseUrl;
                    // The callback is set before resolve(), so the result reaches
                    // StreamLinkClickHandler together with this link.
                    streamResolver.callback = new StreamLinkClickHandler(streamHandler, streamLink);
                    streamResolver.resolve(streamLink.getUrl());
                } else {
                    // In this branch the adapter context must be an EasyPlexMainPlayer. Any other
                    // host throws ClassCastException.
                    String seriesTitle10 = ((EasyPlexMainPlayer) streamHandler.outer.context)
                            .getEpisodeModel()
                            .getSeriesTitle();
                    String seriesSlug10 = ((EasyPlexMainPlayer) streamHandler.outer.context)
                            .getEpisodeModel()
                            .getSeriesSlug();
                    String posterUrl10 = ((EasyPlexMainPlayer) streamHandler.outer.context)
                            .getEpisodeModel().getPosterUrl();
                    String episodeId10 = String.valueOf(((EasyPlexMainPlayer) streamHandler.outer.context)
                            .getEpisodeModel().getEpisodeNumber());

                    // Only title, poster, slug, season number, URL, episode number and the three
                    // DRM values are filled; every other argument is null, 0 or 0.0F. Example:
                    // episode number 5 becomes episodeId "5".
                    streamHandler.outer.playbackRequest = PlaybackRequest.create(
                            seriesTitle10,
                            null,
                            posterUrl10,
                            seriesSlug10,
                            ((EasyPlexMainPlayer) streamHandler.outer.context)
                                    .getEpisodeModel()
                                    .getSeasonNumber(),
                            streamLink.getUrl(),
                            episodeId10,
                            null, null, null, null, null, null,
                            null, null, null, null,
                            0,null,
                            null, 0,0, null, null,
                            0.0F, streamLink.getDrmUuid(), streamLink.getDrmLicenseUri(), streamLink.getDrm());
                    ((EasyPlexMainPlayer) streamHandler.outer.context).restartPlayback(streamHandler.outer.playbackRequest);
                    ((EasyPlexMainPlayer) streamHandler.outer.activity).hideBanner();
                }
                return;
            case 11:
                Episode2 selectedEpisode = (Episode2)this.second;
                EpisodeDetailsActivity currentActivity = (EpisodeDetailsActivity)this.first;
                // A null or empty link skips every check and shows the no-stream dialog.
                if (selectedEpisode.getLink() != null && !selectedEpisode.getLink().isEmpty()) {
                    // A premium episode plays at once only when the value read from adConfigHolder
                    // is 1, and getToken() is called on the ad manager before playing.
                    if (selectedEpisode.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(currentActivity.adConfigHolder) ==1) {
                        currentActivity.adManager.getToken();
                        currentActivity.playEpisode(selectedEpisode);
                    } else {
                        // Watch-to-unlock applies to non-premium episodes when the app config flag
                        // is 1 and the adConfigHolder value is 0.
                        if (currentActivity.appConfigProvider.get().getWatchAdsToUnlock() == 1 && selectedEpisode.getPremium() != 1
                                && com.applovin.exoplayer2.a.s0_2.c(currentActivity.adConfigHolder) == 0) {

                            // The dialog has no title and is not cancelable, so one of its three
                            // buttons has to close it.
                            Dialog watchUnlockDialog = new Dialog(currentActivity);
                            watchUnlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            watchUnlockDialog.setContentView(R.layout.watch_to_unlock);
                            watchUnlockDialog.setCancelable(false);
                            WindowManager.LayoutParams unlockParams = m_2.c(0, watchUnlockDialog.getWindow());
                            com.applovin.exoplayer2.a.q0_2.p(watchUnlockDialog, unlockParams);
                            // This dialog is sized to its content rather than filling the screen.
                            unlockParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            unlockParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            View view_watch_ads_to_play = watchUnlockDialog
                                    .findViewById(R.id.view_watch_ads_to_play);
                            View text_view_go_pro = watchUnlockDialog
                                    .findViewById(R.id.text_view_go_pro);
                            View bt_close = watchUnlockDialog.findViewById(R.id.bt_close);

                            // The watch-ads button gets DialogActionListener3 with the episode,
                            // the "serie" type and the dialog. Go-pro gets ClickListener kind 12,
                            // and close gets DismissClickListener2 kind 13.
                            view_watch_ads_to_play.setOnClickListener(
                                    new DialogActionListener3(currentActivity, selectedEpisode, "serie",
                                            watchUnlockDialog, 7));

                            text_view_go_pro.setOnClickListener(
                                    new ClickListener(12, currentActivity, watchUnlockDialog));

                            bt_close.setOnClickListener(new DismissClickListener2(watchUnlockDialog,13));

                            watchUnlockDialog.show();
                            watchUnlockDialog.getWindow().setAttributes(unlockParams);
                        } else if(currentActivity.appConfigProvider.get().getWatchAdsToUnlock() == 0 && selectedEpisode.getPremium() == 0) {
                            currentActivity.playEpisode(selectedEpisode);
                        } else if (com.applovin.exoplayer2.a.s0_2.c(currentActivity.adConfigHolder) ==1 && selectedEpisode.getPremium() == 0) {
                            currentActivity.playEpisode(selectedEpisode);
                        } else {
                            DialogHelper.showPremiumDialog(currentActivity);
                        }
                    }
                } else {
                    DialogHelper.showNoStreamDialog(currentActivity);
                }
                return;
            case 12:
                MediaItem seriesItem = (MediaItem)this.second;
                Context hostContext = (Context)this.first;
                // Premium items open AnimeDetailsActivity and all others open
                // SerieDetailsActivity. In both cases the host activity is finished first, so Back
                // does not return to it.
                if (seriesItem.getPremium() == 1) {
                    ((Activity)hostContext).finish();
                    Intent openIntent = new Intent(hostContext, AnimeDetailsActivity.class);
                    openIntent.putExtra("movie", seriesItem);
                    hostContext.startActivity(openIntent);
                } else {
                    ((Activity)hostContext).finish();
                    Intent openIntent = new Intent(hostContext, SerieDetailsActivity.class);
                    openIntent.putExtra("movie", seriesItem);
                    hostContext.startActivity(openIntent);
                }
                return;
            case 13:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.first;
                MediaItem serie = (MediaItem) this.second;
                // Favorites are toggled through the server API only when favoriteOnline is 1 and
                // the user id is non-null; otherwise the local bookmark store decides.
                if (serieActivity.configProvider.get().getFavoriteOnline() == 1
                        && serieActivity.sessionProvider.get().getUser().getId() != null) {
                    // isFavorite and the icon flip right after subscribing, without waiting for
                    // the request. The observers built with the activity receive the outcome.
                    if (serieActivity.isFavorite) {
                        android.support.v4.media.e_2.i((serieActivity.detailRepository
                                                .api.removeSeriesFavorite(serie.getId()))
                                                                .subscribeOn(yi.a_2.IO))
                                .subscribe(new SerieDetailsActivity.RemoveFavoriteObserver(serieActivity));
                        serieActivity.isFavorite = false;
                        serieActivity.binding.favoriteButton.setImageResource(
                                R.drawable.add_from_queue);
                    } else {
                        android.support.v4.media.e_2.i((serieActivity.detailRepository.api.addSeriesFavorite(
                                serie.getId())).subscribeOn(yi.a_2.IO))
                                .subscribe(new SerieDetailsActivity.AddFavoriteObserver(serieActivity));
                        serieActivity.isFavorite = true;
                        serieActivity.binding.favoriteButton.setImageResource(
                                R.drawable.ic_in_favorite);
                    }
                } else {
                    content.MediaItem entry = serieActivity.entry;
                    ItemRepository repository =
                            serieActivity.repository;
                    // parseInt throws NumberFormatException for a non-numeric entry id before the
                    // bookmark store is queried.
                    int entryId = Integer.parseInt(entry.getId());

                    // The bookmark lookup runs synchronously on the thread that delivered the
                    // click.
                    if (repository.bookmarkDao.isFavorite(entryId)) {
                        Logger.LoggerInstance.log("Removed From Watchlist", new Object[0]);
                        serieActivity.serieDetailViewModel.removeFromWatchlist(entry);
                        serieActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        ImageLoader.showToast(serieActivity.getApplicationContext(),"Removed: "+entry.getTitle());
                        serieActivity.serieDetailViewModel.removeFromWatchlist(entry);

                    } else {
                        Logger.LoggerInstance.log("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel serieViewModel = serieActivity.serieDetailViewModel;
                        Logger.LoggerInstance.log("Serie Added To Watchlist");
                        // Adding runs as a task built from the view model and the entry,
                        // subscribed on IO, with its disposable kept in the view model's
                        // disposables. The icon and the toast change immediately.
                        oi.a_2 task = new oi.a_2(new androidx.fragment.app.h_2(6, serieViewModel, entry));
                        ji.b_2 watchlistDisposable = task.subscribeOn(yi.a_2.IO).subscribe();
                        serieViewModel.disposables.add(watchlistDisposable);
                        serieActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        ImageLoader.showToast(serieActivity.getApplicationContext(),"Added: "+entry.getTitle());
                    }

                }
                break;
            case 14:
                Dialog historyDialog = (Dialog)this.second;
                SettingsActivity settingsActivity = (SettingsActivity)this.first;
                // History is cleared first, and the toast and the dismissal follow on the same
                // thread.
                settingsActivity.historyRepository.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                 historyDialog.dismiss();
                return;
            case 15:
                MediaItem streamItem = (MediaItem)this.second;
                StreamingAdapter.StreamingHolder streamingHolder = ((StreamingAdapter.StreamingHolder)
                        this.first);
                ((Activity) streamingHolder.outer.context).finish();
                Intent streamingIntent = new Intent(streamingHolder.outer.context, StreamingetailsActivity.class);
                streamingIntent.putExtra("movie", streamItem);
                streamingHolder.outer.context.startActivity(streamingIntent);
                return;
            case 16:
                CastPlayerFragment.CastPlayerFragmentAdapter castAdapter = ((
                        CastPlayerFragment.CastPlayerFragmentAdapter)this.first);
                MediaInfo2 videoModel = ((MediaInfo2)
                        this.second);
                // The gating follows kind 11, except that an enabled webview is checked right
                // after the direct-play case and wins over every later rule, whatever the ad type.
                if (videoModel.getAdType() ==1 && com.applovin.exoplayer2.a.s0_2.c(castAdapter.outer.adConfig) ==1) {
                    castAdapter.outer.adManager.getToken();
                    castAdapter.startPlayback(videoModel);
                } else {
                    if (castAdapter.outer.appConfig.get().getEnableWebview() == 1) {
                        Dialog webViewDialog = com.applovin.exoplayer2.a.q0_2.f(castAdapter.outer.context,1,R.layout.episode_webview,false);
                        WindowManager.LayoutParams webViewParams =  m_2.c(0, webViewDialog.getWindow());
                        com.applovin.exoplayer2.a.q0_2.p(webViewDialog, webViewParams);
                        webViewParams.gravity = Gravity.BOTTOM;
                        webViewParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        webViewParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // The countdown timer is started before show() and kept on the fragment's
                        // countdownTimer field, so it stays reachable after this method returns.
                        castAdapter.outer.countdownTimer = new WebViewCountdownTimer(
                                castAdapter, webViewDialog, videoModel).start();
                        webViewDialog.show();
                        webViewDialog.getWindow().setAttributes(webViewParams);
                    } else if (castAdapter.outer.appConfig.get().getWatchAdsToUnlock() == 1 && videoModel.getAdType() != 1
                            && com.applovin.exoplayer2.a.s0_2.c(castAdapter.outer.adConfig) ==0) {
                        Dialog watchUnlockDialog =  com.applovin.exoplayer2.a.q0_2.f(castAdapter.outer.context, 1, R.layout.dialog_subscribe, false);
                        WindowManager.LayoutParams unlockParams =  m_2.c(0, watchUnlockDialog.getWindow());
                        com.applovin.exoplayer2.a.q0_2.p(watchUnlockDialog, unlockParams);
                        unlockParams.gravity = Gravity.BOTTOM;
                        unlockParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        unlockParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        View view_watch_ads_to_play =  watchUnlockDialog.findViewById(R.id.view_watch_ads_to_play);
                        View text_view_go_pro =  watchUnlockDialog.findViewById(R.id.text_view_go_pro);
                        // Watch-ads goes to SubscribeClickListener kind 2. Go-pro reuses this
                        // class with kind 17, which opens settings and dismisses this dialog.
                        view_watch_ads_to_play.setOnClickListener(new SubscribeClickListener(2, castAdapter, videoModel, watchUnlockDialog));
                        text_view_go_pro.setOnClickListener(new ClickDispatcher2(17, castAdapter, watchUnlockDialog));
                        androidx.appcompat.widget.i1_2.m(watchUnlockDialog, 17, watchUnlockDialog.findViewById(R.id.bt_close),
                                unlockParams);
                    } else if(castAdapter.outer.appConfig.get().getWatchAdsToUnlock() == 0 && videoModel.getAdType() == 0) {
                        castAdapter.startPlayback(videoModel);
                    } else if (com.applovin.exoplayer2.a.s0_2.c(castAdapter.outer.adConfig) ==1 &&videoModel.getAdType() == 0) {
                        castAdapter.startPlayback(videoModel);
                    } else {
                        DialogHelper.showPremiumDialog(castAdapter.outer.context);
                    }
                }
                return;
            case 17:
                Dialog settingsDialog = (Dialog)this.second;
                CastPlayerFragment.CastPlayerFragmentAdapter goProHolder = (CastPlayerFragment.CastPlayerFragmentAdapter)this.first;
                // Reached from the kind 16 dialog: settings open from the fragment's context, and
                // the subscribe dialog is then dismissed.
                goProHolder.outer.context.startActivity(new Intent(goProHolder.outer.context, SettingsActivity.class));
                settingsDialog.dismiss();
                return;
            default:
                // Any kind without its own case passes first as AddPaymentMethodListAdapter,
                // second as RecyclerView.ViewHolder and the clicked view to the adapter's static c
                // method.
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) this.first, (RecyclerView.ViewHolder) this.second, v);
                return;
        }
    }

    /**
     * Always uses kind 12, so context must be an Activity and item a MediaItem.
     */
    public ClickDispatcher2(MediaItem item,Context context) {
        // The item goes into second and the context into first, matching what kind 12 casts. All
        // fields are final, so these never change afterwards.
        this.kind = 12;
        this.second = item;
        this.first = context;
    }

    /**
     * Nothing is checked here: first and second must match the types the chosen kind casts to, or
     * onClick throws ClassCastException. Example: kind 14 needs a SettingsActivity as first and a
     * Dialog as second.
     */
    public ClickDispatcher2(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
