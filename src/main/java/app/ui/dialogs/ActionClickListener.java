/*
 * Routes a click to one of fifteen behaviours chosen by the action code fixed at construction:
 * values 0 to 13 each have a case, and every other value falls to the cache-clearing default. The
 * data and extra fields carry the objects a branch needs, usually an activity or view holder plus
 * the clicked item, a dialog or a snackbar. Each case casts them to its own expected types, so a
 * mismatched pair fails with ClassCastException only when the view is clicked. Several branches
 * build dialogs or snackbars and wire their buttons back to this class or to sibling listeners;
 * the login button, for example, reuses action 6 with the snackbar as extra. Other branches start
 * activities, playback, downloads or trailers through ImageLoader and DialogHelper.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.comment.ui.CommentAdapter;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.ContentAdapter;
import app.ui.callbacks2.EpisodesAdapter;
import app.ads.callbacks.LiveTvAdapter;
import content.MediaItem;
import cast.SeasonList;
import links.LinkItem;
import links.LinkPicker;
import streams.StreamLink;
import adapters.GenreAdapter;
import adapters.CastAdapter;
import adapters.TrailerAdapter;
import adapters.TrailerCallback;
import search.ui.CastManager;

/**
 * Click handler shared by several screens; {@code action} selects what a click does.
 */
public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; it never changes after construction, so one instance always
     * performs the same behaviour.
     */
    public final int action;
    /**
     * Primary object for the branch, cast in onClick to an activity or view holder depending on
     * action; its type is not checked until the click.
     */
    public final Object data;
    /**
     * Secondary object, cast per branch to the clicked item, a dialog or a snackbar; case 5, for
     * example, needs a MediaItem here.
     */
    public final Object extra;

    public ActionClickListener(int action, Object data, Object extra)
    {
        this.action = action;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view)
    {
        // Each case declares its locals inside braces so the same names can be reused; the default
        // arm has none, which is legal because it is the last arm.
        switch(action)
        {
            case 0:
            {
                // Hands the clicked item to ImageLoader.handleMediaClick together with the
                // activity's settingsManager and the fixed type string "anime".
                var activity = (AnimeDetailsActivity) data;
                var item = (MediaItem) extra;
                ImageLoader.handleMediaClick(activity, item, activity.settingsManager, "anime");
                break;
            }
            case 1:
            {
                var activity = (CastDetailsActivity) data;
                var actor = (SeasonList) extra;
                if (actor.getTwitter() != null)
                {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(("https://twitter.com/" + actor.getTwitter()))));
                }
                else
                {
                    Toast.makeText(activity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2:
            {
                var holder = (EpisodesAdapter.EpisodeViewHolder) data;
                var dialog = (Dialog) extra;
                EpisodesAdapter adapter = holder.adapter;
                // Opens settings from the episode adapter's context, then dismisses the dialog
                // passed as extra; action 12 does the same from CastManager.
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 3:
            {
                var holder = (CategoryAdapter.CategoryHolder) data;
                var link = (LinkItem) extra;
                // A null or empty link URL falls back to the URL held in the yobex string
                // resource, so a VIEW intent is fired either way.
                String url = link.getUrl();
                CategoryAdapter adapter = holder.adapter;
                if (url != null && !link.getUrl().isEmpty())
                {
                    adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getUrl())));
                }
                else
                {
                    adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.context.getString(R.string.yobex))));
                }
                break;
            }
            case 4:
            {
                var holder = (ContentAdapter.ItemHolder) data;
                var item = (MediaItem) extra;
                ContentAdapter adapter = holder.adapter;
                // The item travels as the "movie" extra, so SerieDetailsActivity has to read it
                // under that same key; putExtra accepts it only because MediaItem is storable in
                // an Intent.
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                break;
            }
            case 5:
            {
                var activity = (MovieDetailsActivity) data;
                var item = (MediaItem) extra;
                // A non-null user id is the logged-in test; without one the comments dialog is
                // skipped and a login snackbar appears instead.
                if (activity.authManager.getUserInfo().getId() != null)
                {
                    // movieId must be a decimal integer string, because loadComments below
                    // receives Integer.parseInt(movieId), which otherwise throws
                    // NumberFormatException.
                    String movieId = item.getId();
                    // A fresh CommentAdapter replaces any earlier one on the activity each time
                    // the dialog opens, which is why its deleteListener is assigned again below.
                    activity.commentAdapter = new CommentAdapter();
                    var dialog = new Dialog(activity);
                    // The feature must be requested before setContentView, or Android throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and outside taps do not close it; bt_close
                    // is the way out, and dismissing also runs the observer removal set below.
                    dialog.setCancelable(false);
                    var lp = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                    // The sheet fills the window and sits at the bottom.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    var rv_comments = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    rv_comments.setHasFixedSize(true);
                    rv_comments.setNestedScrollingEnabled(false);
                    rv_comments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    rv_comments.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(activity, 0)));
                    var comment_title = (TextView) dialog.findViewById(R.id.comment_total);
                    var add_comment_button = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    var comment_message = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);
                    activity.commentAdapter.deleteListener = new com.applovin.exoplayer2.a.s_2(2, activity, movieId);
                    activity.viewModel.loadComments(Integer.parseInt(movieId));
                    // Bound to the activity's lifecycle and removed again when this dialog is
                    // dismissed, so only the open dialog observes the comments data.
                    var commentsObserver = new app.moviedetails.listeners.MovieCommentsObserver(activity, rv_comments, no_comment_found, comment_title, add_comment_button, comment_message, movieId);
                    activity.viewModel.comments.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.viewModel.comments.removeObserver(commentsObserver));
                    // The width, height and gravity edited on lp take effect only when
                    // setAttributes is applied after show().
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
                else
                {
                    // The text is empty because the inflated login layout supplies the content.
                    var snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    // The login layout is inflated without a parent and added at index 0 of the
                    // snackbar's own layout, whose background is made transparent and padding
                    // removed so only the inflated view shows.
                    var loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    var layout = (Snackbar.SnackbarLayout) snackbar.getView();
                    layout.setPadding(0, 0, 0, 0);
                    // Its tv_undo button reuses this class with action 6, passing the snackbar so
                    // that branch can act on it before opening login.
                    loginView.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(6, activity, snackbar));
                    layout.addView(loginView, 0);
                    snackbar.show();
                }
                break;
            }
            case 6:
            {
                var activity = (MovieDetailsActivity) data;
                var snackbar = (Snackbar) extra;
                snackbar.b(3);
                // Starts LoginActivity and finishes the details screen, so leaving login does not
                // land back on it.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            case 7:
            {
                var holder = (LinkPicker.ItemActionCallback) data;
                var streamLink = (StreamLink) extra;
                // Downloads the picked stream link using the picker's context, media and settings;
                // the null and false arguments go to startDownload unchanged.
                ImageLoader.startDownload(holder.linkPicker.context, streamLink.getLink(), holder.linkPicker.media, holder.linkPicker.settings, null, false);
                break;
            }
            case 8:
            {
                var holder = (GenreAdapter.GenreHolder) data;
                var item = (MediaItem) extra;
                GenreAdapter adapter = holder.adapter;
                var dialog = new Dialog(adapter.context);
                // Builds a confirmation sheet naming the item by title; delete goes to
                // AdChoiceClickListener mode 4 with holder, item and dialog, and cancel goes to
                // DismissDialogClickListener mode 12.
                var lp = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                var movie_title = (TextView) dialog.findViewById(R.id.movietitle);
                var text_message = (TextView) dialog.findViewById(R.id.text_overview_label);
                movie_title.setText(item.getTitle());
                // The message is the question string, one space, the title, then the from_history
                // string.
                text_message.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getTitle() + adapter.context.getString(R.string.from_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdChoiceClickListener(holder, item, dialog, 4));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 9:
            {
                var holder = (CastAdapter.CastHolder) data;
                var item = (MediaItem) extra;
                CastAdapter adapter = holder.adapter;
                var dialog = new Dialog(adapter.context);
                // Same sheet as action 8, but it is labelled with getName() instead of getTitle(),
                // ends with the from_your_lists string, and is wired to AdChoiceClickListener mode
                // 5 and DismissDialogClickListener mode 13.
                var lp = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                var movie_title = (TextView) dialog.findViewById(R.id.movietitle);
                var text_message = (TextView) dialog.findViewById(R.id.text_overview_label);
                movie_title.setText(item.getName());
                text_message.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getName() + adapter.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdChoiceClickListener(holder, item, dialog, 5));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 10:
            {
                var holder = (TrailerAdapter.TrailerHolder) data;
                var trailer = (MediaItem) extra;
                // Removes by the trailer's id through the holder's adapter repository; the chain
                // ends with a TrailerCallback built for this holder.
                holder.adapter.repository.deleteItem(trailer.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new TrailerCallback(holder));
                break;
            }
            case 11:
            {
                var holder = (LiveTvAdapter.LiveTvViewHolder) data;
                var item = (MediaItem) extra;
                LiveTvAdapter adapter = holder.adapter;
                // Streaming source 1 checks the item's videos; any other source checks its links,
                // and both paths then apply the same premium rules.
                if (adapter.settings.getSettings().getStreamingSource() == 1)
                {
                    if (item.getVideos() != null && !item.getVideos().isEmpty())
                    {
                        // Rules in order: premium 1 with a value of 1 from adSettings fetches a
                        // token and plays; unlock-by-ads on, not premium and value 0 shows the
                        // unlock dialog; unlock off and premium 0 plays; value 1 and premium 0
                        // plays; anything else shows the premium dialog. For example, premium 1
                        // with value 0 fails every test and gets the premium dialog.
                        if (item.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(adapter.adSettings) == 1)
                        {
                            adapter.navigator.getToken();
                            LiveTvAdapter.startPlayback(adapter, item);
                        }
                        else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(adapter.adSettings) == 0)
                        {
                            holder.showUnlockDialog(item);
                        }
                        else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0)
                        {
                            LiveTvAdapter.startPlayback(adapter, item);
                        }
                        else if (com.applovin.exoplayer2.a.s0_2.c(adapter.adSettings) == 1 && item.getPremium() == 0)
                        {
                            LiveTvAdapter.startPlayback(adapter, item);
                        }
                        else
                        {
                            DialogHelper.showPremiumDialog(adapter.context);
                        }
                    }
                    else
                    {
                        // Null or empty videos on source 1 show the no-stream dialog.
                        DialogHelper.showNoStreamDialog(adapter.context);
                    }
                }
                else if (item.getLinks().isEmpty())
                {
                    DialogHelper.showNoStreamDialog(adapter.context);
                }
                else if (item.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(adapter.adSettings) == 1)
                {
                    adapter.navigator.getToken();
                    LiveTvAdapter.startPlayback(adapter, item);
                }
                else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(adapter.adSettings) == 0)
                {
                    holder.showUnlockDialog(item);
                }
                else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0)
                {
                    LiveTvAdapter.startPlayback(adapter, item);
                }
                else if (com.applovin.exoplayer2.a.s0_2.c(adapter.adSettings) == 1 && item.getPremium() == 0)
                {
                    LiveTvAdapter.startPlayback(adapter, item);
                }
                else
                {
                    DialogHelper.showPremiumDialog(adapter.context);
                }
                break;
            }
            case 12:
            {
                var holder = (CastManager.CastSessionHolder) data;
                var dialog = (Dialog) extra;
                CastManager castManager = holder.castManager;
                // Starts settings from the CastManager's own context rather than a view's, then
                // dismisses the dialog given as extra.
                castManager.context.startActivity(new Intent(castManager.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 13:
            {
                var activity = (SerieDetailsActivity) data;
                var item = (MediaItem) extra;
                String episodeTitle = item.getName();
                String trailerUrl = item.getTrailerUrl();
                // The wifi_check preference defaults to false when absent; only when it is on and
                // the device is on a mobile network does the wifi dialog replace the trailer.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && ImageLoader.isMobileNetwork(activity))
                {
                    DialogHelper.showWifiDialog(activity);
                }
                else
                {
                    // Passes the item's name as the title, together with the trailer URL,
                    // backdrop, poster and the activity settings.
                    ImageLoader.startTrailer(activity, trailerUrl, episodeTitle, item.getBackdropPath(), activity.settings, item.getPosterPath());
                }
                break;
            }
            default:
                // Every action value without a case lands here, so data must be a SettingsActivity
                // and extra a Dialog.
                var activity = (SettingsActivity) data;
                var dialog = (Dialog) extra;
                // A failure while deleting the cache directory is only logged with its message;
                // the toast and dismiss below still run in both outcomes.
                try
                {
                    SettingsActivity.deleteDir(activity.getCacheDir());
                }
                catch (Exception e)
                {
                    dt.a_2.a.b("Error Deleting : %s", new Object[]{e.getMessage()});
                }
                Toast.makeText(activity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
        }
    }
}
