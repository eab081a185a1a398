/*
 * Routes a view click to one of many actions, chosen by the integer code given at construction. An
 * action can open a detail or settings screen, show a dialog, or start a repository lookup whose
 * result goes to an observer that carries the flow on. One listener class serves many adapters,
 * view holders, activities and dialogs, so target and payload are untyped and each case casts them
 * to the types it expects. The caller must pair each code with objects of those types; a mismatch
 * fails with ClassCastException only when the view is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.analytics.l0_2;
import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import app.ads2.HomeFragment2;
import app.ads2.OpenAnimeDetailsObserver;
import app.ads2.OpenMovieDetailsObserver;
import app.ads2.OpenSerieDetailsObserver;
import app.comment.ui.CommentAdapter;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.models.UserAccount;
import app.seasons.CommentsObserver;
import streaming.StreamingAdapter;
import app.ui.callbacks.PaymentStatusObserver;
import app.ui.callbacks2.AnimeDetailsNavObserver;
import app.ui.callbacks2.CasterAdapter;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.SerieDetailsNavObserver;
import app.ui.callbacks2.SeriesPlaybackObserver;
import app.ui.callbacks2.TopTenAdapter;
import app.comment.model.Comment;
import app.ui.clicks.CommentsAdapter;
import app.ui.dialogs.DetailsClickListener;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.MultiClickListener;
import app.ui.dialogs.ObserverAction;
import app.ui.dialogs.SettingsDismissClickListener;
import detail.DetailFlowMapper;
import trailers.TrailerConstantsHolder;
import cast.CastInfo;
import adapters.CategoryConstantsHolder;
import categories.CategorySerieObserver;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode2;
import genres.Genre;
import search.ui.CastManager;
import search.ui.SearchAnimeObserver;
import search.ui.SearchMovieObserver;
import search.ui.SearchSerieObserver;

/**
 * Holds no state beyond its three final fields, so one instance can stay attached to a view and
 * handle any number of clicks.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 17 have their own cases; every other value takes
     * the default branch.
     */
    public final int action;
    /**
     * The object the branch acts on, such as an adapter, a view holder, an activity, a context or,
     * in the default branch, a String.
     */
    public final Object target;
    /**
     * The data the branch acts with, such as the clicked item, a dialog to dismiss, or a view.
     */
    public final Object payload;

    public ClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int typeIndex = -1;
        Object payload = this.payload;
        Object target = this.target;
        // Every case ends in a return, so no case falls through into the next one.
        switch (action) {
            case 0:
                // Opens cast details from the adapter's context, with the clicked cast under the
                // "cast" extra. Case 6 does the same through a caster holder's adapter.
                PopularCastsAdapter popularCastsAdapter = (PopularCastsAdapter) target;
                CastInfo castInfo = (CastInfo) payload;
                popularCastsAdapter.getClass();
                Intent intent = new Intent(popularCastsAdapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", castInfo);
                popularCastsAdapter.context.startActivity(intent);
                return;
            case 1:
                CommentsAdapter.OnCommentClickListener commentListener = (CommentsAdapter.OnCommentClickListener) target;
                Comment comment = (Comment) payload;
                // A null listener turns the click into a no-op.
                if (commentListener != null) {
                    commentListener.onCommentClick(comment);
                    return;
                }
                return;
            case 2:
                PaymentStatusObserver paymentStatusObserver = (PaymentStatusObserver) target;
                UserAccount userAccount = (UserAccount) payload;
                paymentStatusObserver.getClass();
                // Builds a dialog on the fragment's activity with the confirm-cancel-subscription
                // layout. Its bt_getcode button gets a MultiClickListener carrying the observer,
                // the account and the dialog, and its bt_close button gets a
                // SettingsDismissClickListener.
                Dialog dialog = new Dialog(paymentStatusObserver.fragment.requireActivity());
                WindowManager.LayoutParams params = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                q0_2.p(dialog, params);
                // The dialog sizes to its layout in both dimensions.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiClickListener(1, paymentStatusObserver, userAccount, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(dialog, 2));
                dialog.show();
                // The size set on params above reaches the window through this call, which runs
                // after the dialog is shown.
                dialog.getWindow().setAttributes(params);
                return;
            case 3:
                // Cases 3, 12 and 16 follow one pattern: start the settings screen, then dismiss
                // the dialog that offered it, so the dialog is not left open behind the new
                // screen.
                EpisodeListAdapter.ViewHolder episodeListHolder = (EpisodeListAdapter.ViewHolder) target;
                Dialog dialog2 = (Dialog) payload;
                EpisodeListAdapter episodeListAdapter = episodeListHolder.adapter;
                episodeListAdapter.context.startActivity(new Intent(episodeListAdapter.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 4:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) target;
                Episode2 episode2 = (Episode2) payload;
                episodeViewHolder.getClass();
                // getType() must be non-null, or equals throws NullPointerException. "anime" items
                // are fetched from the interactor and "serie" items from the data source, each by
                // the id turned into a string, and an observer built from the view holder receives
                // the result. Any other type makes the click do nothing.
                boolean isAnime = episode2.getType().equals("anime");
                EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
                if (isAnime) {
                    episodesAdapter.interactor.getAnime(String.valueOf(episode2.getId())).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new AnimeDetailsNavObserver(episodeViewHolder));
                    return;
                } else if (episode2.getType().equals("serie")) {
                    episodesAdapter.dataSource.getSerie(String.valueOf(episode2.getId())).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new SerieDetailsNavObserver(episodeViewHolder));
                    return;
                } else {
                    return;
                }
            case 5:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) target;
                content.MediaInfo2 serieItem = (content.MediaInfo2) payload;
                // Looks the series up by the item's series id, not by its own id, and passes the
                // result to a SeriesPlaybackObserver built from the holder.
                android.support.v4.media.e_2.i(categoryHolder.adapter.mediaRepository.getSerie(String.valueOf(serieItem.getSerieId())).subscribeOn(yi.a_2.IO)).subscribe(new SeriesPlaybackObserver(categoryHolder));
                return;
            case 6:
                CasterAdapter.CasterHolder casterHolder = (CasterAdapter.CasterHolder) target;
                CastInfo castInfo2 = (CastInfo) payload;
                casterHolder.getClass();
                CasterAdapter casterAdapter = casterHolder.adapter;
                Intent intent2 = new Intent(casterAdapter.context, CastDetailsActivity.class);
                intent2.putExtra("cast", castInfo2);
                casterAdapter.context.startActivity(intent2);
                return;
            case 7:
                // A top-ten item opens the anime details screen whatever its type, with the item
                // under the "movie" extra.
                TopTenAdapter.TopTenViewHolder topTenViewHolder = (TopTenAdapter.TopTenViewHolder) target;
                MediaItem mediaItem2 = (MediaItem) payload;
                topTenViewHolder.getClass();
                TopTenAdapter topTenAdapter = topTenViewHolder.adapter;
                Intent intent3 = new Intent(topTenAdapter.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", mediaItem2);
                topTenAdapter.context.startActivity(intent3);
                return;
            case 8:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // Delegates to ImageLoader.handleMediaClick with the activity's settings manager
                // and the label "movie".
                ImageLoader.handleMediaClick(movieDetailsActivity, (MediaItem) payload, movieDetailsActivity.settingsManager, "movie");
                return;
            case 9:
                CategoryConstantsHolder.CategoryConstants categoryConstants = (CategoryConstantsHolder.CategoryConstants) target;
                MediaItem mediaItem5 = (MediaItem) payload;
                // Fetches the series by the item's id; a CategorySerieObserver built from the
                // constants object handles the result.
                categoryConstants.holder.mediaRepository.getSerie(mediaItem5.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new CategorySerieObserver(categoryConstants));
                return;
            case 10:
                TrailerConstantsHolder.TrailerConstants trailerConstants = (TrailerConstantsHolder.TrailerConstants) target;
                Genre genre = (Genre) payload;
                trailerConstants.getClass();
                TrailerConstantsHolder trailerConstantsHolder = trailerConstants.holder;
                Dialog dialog3 = new Dialog(trailerConstantsHolder.context);
                WindowManager.LayoutParams params2 = m_2.c(0, i1_2.d(dialog3, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog3, params2);
                // The dialog fills the screen, anchored at the bottom.
                params2.gravity = Gravity.BOTTOM;
                params2.width = WindowManager.LayoutParams.MATCH_PARENT;
                params2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog3.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog3.findViewById(R.id.movietitle)).setText(genre.getName());
                // The holder's genreId LiveData receives this genre's id as a string (genre 28
                // becomes "28"), and the observation set up on the next line works from that
                // value.
                androidx.lifecycle.MutableLiveData<String> genreIdData = trailerConstantsHolder.genreId;
                genreIdData.setValue(String.valueOf(genre.getId()));
                // The cast to BaseActivity requires the holder's context to be one. The observer
                // is bound to the activity's lifecycle, not to the dialog.
                h1_2.c(genreIdData, new DetailFlowMapper(trailerConstantsHolder, 0)).observe((BaseActivity) trailerConstantsHolder.context, new ObserverAction(2, recyclerView, trailerConstants));
                dialog3.show();
                dialog3.getWindow().setAttributes(params2);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog3, 11));
                dialog3.show();
                dialog3.getWindow().setAttributes(params2);
                return;
            case 11:
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) target;
                MediaItem mediaItem6 = (MediaItem) payload;
                castSessionHolder.getClass();
                // type.getClass() throws NullPointerException for a null type before any matching
                // happens.
                String type = mediaItem6.getType();
                type.getClass();
                // The hash comparison only narrows the candidates; equals confirms each one, so
                // matching is exact and case-sensitive. "Movie" gives 0, "Serie" gives 1, "anime"
                // gives 2, and anything else, such as "movie", leaves typeIndex at -1.
                int hashCode = type.hashCode();
                if (hashCode != 74534672) {
                    if (hashCode != 79774044) {
                        if (hashCode == 92962932 && type.equals("anime")) {
                            typeIndex = 2;
                        }
                    } else if (type.equals("Serie")) {
                        typeIndex = 1;
                    }
                } else if (type.equals("Movie")) {
                    typeIndex = 0;
                }
                CastManager castManager = castSessionHolder.manager;
                // Movies are looked up by key with the API key from the current settings, and
                // series and anime by id. An unmatched type (-1) shows the no-stream dialog
                // instead of starting a lookup.
                if (typeIndex == 0) {
                    castManager.mediaRepository.findByKey(mediaItem6.getId(), castManager.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new SearchMovieObserver(castSessionHolder));
                    return;
                } else if (typeIndex == 1) {
                    castManager.mediaRepository.getSerie(mediaItem6.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new SearchSerieObserver(castSessionHolder));
                    return;
                } else if (typeIndex != 2) {
                    DialogHelper.showNoStreamDialog(castManager.context);
                    return;
                } else {
                    castManager.animeRepository.getAnime(mediaItem6.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new SearchAnimeObserver(castSessionHolder));
                    return;
                }
            case 12:
                // Same settings-then-dismiss pattern as case 3, with the activity itself as the
                // context.
                Context context = (EpisodeDetailsActivity) target;
                Dialog dialog4 = (Dialog) payload;
                context.getClass();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog4.dismiss();
                return;
            case 13:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                MediaItem mediaItem7 = (MediaItem) payload;
                // When an access token is present the comments dialog opens; when it is absent a
                // snackbar carrying the login layout appears instead.
                if (serieDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    String id = mediaItem7.getId();
                    // A new CommentAdapter replaces any earlier one on the activity, so its delete
                    // listener is bound to this item's id.
                    serieDetailsActivity.commentAdapter = new CommentAdapter();
                    Dialog dialog5 = new Dialog(serieDetailsActivity);
                    // Android requires the feature to be requested before setContentView.
                    dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog5.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so the back key and taps outside the dialog do not close it.
                    dialog5.setCancelable(false);
                    WindowManager.LayoutParams params3 = m_2.c(0, dialog5.getWindow());
                    q0_2.p(dialog5, params3);
                    params3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params3.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params3.gravity = Gravity.BOTTOM;
                    RecyclerView commentsList = dialog5.findViewById(R.id.rv_comments);
                    commentsList.setHasFixedSize(true);
                    commentsList.setNestedScrollingEnabled(false);
                    // The list is vertical and not reversed.
                    commentsList.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, LinearLayoutManager.VERTICAL, false));
                    commentsList.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(serieDetailsActivity, 0)));
                    serieDetailsActivity.commentAdapter.deleteListener = new l0_2(9, serieDetailsActivity, id);
                    TextView commentCount = dialog5.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentButton = dialog5.findViewById(R.id.add_comment_btn);
                    EditText commentInput = dialog5.findViewById(R.id.comment_message);
                    LinearLayout noCommentsLayout = dialog5.findViewById(R.id.no_comment_found);
                    // parseInt requires a numeric id; a non-numeric id throws
                    // NumberFormatException before the dialog appears.
                    serieDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
                    CommentsObserver commentsObserver = new CommentsObserver(serieDetailsActivity, commentsList, noCommentsLayout, commentCount, addCommentButton, commentInput, id);
                    serieDetailsActivity.viewModel.comments.observe(serieDetailsActivity, commentsObserver);
                    // Removing the observer on dismiss stops a closed dialog's views from
                    // receiving later comment updates, and keeps observers from piling up each
                    // time the dialog is opened.
                    dialog5.setOnDismissListener(d -> serieDetailsActivity.viewModel.comments.removeObserver(commentsObserver));
                    dialog5.show();
                    dialog5.getWindow().setAttributes(params3);
                    dialog5.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog5, 15));
                    dialog5.show();
                    dialog5.getWindow().setAttributes(params3);
                    return;
                }
                ConstraintLayout constraintLayout = serieDetailsActivity.binding.rootLayout;
                // The snackbar text is empty. The visible content comes from the login layout
                // inflated below.
                Snackbar snackbar = Snackbar.make(constraintLayout, "", Snackbar.LENGTH_LONG);
                // Inflated with no parent, so it is attached only when it is added to the snackbar
                // layout below.
                View loginView = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                View snackbarView = snackbar.i;
                // A transparent background and zero padding let the inflated login layout supply
                // the snackbar's whole look.
                snackbarView.setBackgroundColor(Color.TRANSPARENT);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                snackbarLayout.setPadding(0, 0, 0, 0);
                loginView.findViewById(R.id.tv_undo).setOnClickListener(new DetailsClickListener(9, snackbar, serieDetailsActivity));
                // Index 0 places the login view before the snackbar layout's existing children.
                snackbarLayout.addView(loginView, 0);
                snackbar.show();
                return;
            case 14:
                // Opens the streaming details screen with the item under the "movie" extra,
                // starting it from the context of the adapter held in the holder's callbacks
                // field.
                StreamingAdapter.StreamingViewHolder streamingViewHolder = (StreamingAdapter.StreamingViewHolder) target;
                MediaItem mediaItem8 = (MediaItem) payload;
                streamingViewHolder.getClass();
                StreamingAdapter streamingAdapter = streamingViewHolder.callbacks;
                Intent intent4 = new Intent(streamingAdapter.context, StreamingetailsActivity.class);
                intent4.putExtra("movie", mediaItem8);
                streamingAdapter.context.startActivity(intent4);
                return;
            case 15:
                HomeFragment2.HomeFragmentTask homeFragmentTask = (HomeFragment2.HomeFragmentTask) target;
                MediaInfo2 mediaInfo2 = (MediaInfo2) payload;
                homeFragmentTask.getClass();
                // "0" opens a movie through findByKey with the settings' API key, "1" a series and
                // "anime" an anime. Because the constant comes first in each equals, a null
                // mediaType falls through to doing nothing.
                String mediaType = mediaInfo2.mediaType;
                HomeFragment2 homeFragment2 = homeFragmentTask.fragment;
                if ("0".equals(mediaType)) {
                    homeFragment2.mediaRepository.findByKey(mediaInfo2.getId(), homeFragment2.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new OpenMovieDetailsObserver(homeFragmentTask));
                    return;
                } else if ("1".equals(mediaType)) {
                    homeFragment2.mediaRepository.getSerie(mediaInfo2.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new OpenSerieDetailsObserver(homeFragmentTask));
                    return;
                } else if ("anime".equals(mediaType)) {
                    homeFragment2.animeRepository.getAnime(mediaInfo2.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new OpenAnimeDetailsObserver(homeFragmentTask));
                    return;
                } else {
                    return;
                }
            case 16:
                // Same settings-then-dismiss pattern as case 3, with any Context as the target.
                Context context2 = (Context) target;
                Dialog dialog6 = (Dialog) payload;
                context2.startActivity(new Intent(context2, SettingsActivity.class));
                dialog6.dismiss();
                return;
            case 17:
                // Forwards the offer view holder, its offer card model and the clicked view to the
                // holder's static handler.
                OfferViewHolder.c((OfferViewHolder) target, (CardUiModel.OfferCardUiModel) payload, view);
                return;
            // Reached by every action code outside 0 to 17. target must be a String and payload
            // the policies-and-rights link view, or the casts throw.
            default:
                PayPalPoliciesAndRightsLinkView.a((String) target, (PayPalPoliciesAndRightsLinkView) payload, view);
                return;
        }
    }
}
