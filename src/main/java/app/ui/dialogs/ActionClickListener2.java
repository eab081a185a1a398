/*
 * Dispatches a click to one of fourteen numbered actions chosen by the mode given at construction,
 * reading the two untyped arguments as whatever that mode expects. Modes 0, 7 and 11 build a
 * report sheet for a media item, and modes 8, 9, 10 and 12 open SettingsActivity and then dismiss
 * a dialog. Modes 3, 4, 5 and 6 open a details screen with the item under the "movie" extra, and
 * modes 2 and 13 start a repository request whose result goes to an observer holding the view
 * holder. Mode 1 shows a popup menu, and any other mode hands everything to
 * FundingOptionViewHolder.c. Nothing is checked before the casts, so a mode paired with arguments
 * of other types fails with ClassCastException only when the view is clicked.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.users.ProfileSwitchObserver;
import com.prinerex.ui.users.ProfilesAdapter;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import app.ui.callbacks2.AnimeDetailsNavObserverAlt;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.MediaRowAdapter;
import app.ui.callbacks2.MovieListAdapter2;
import app.ui.callbacks2.PinnedAdapter;
import adapters.SeriesRowAdapter;
import app.ui.clicks.CommentsAdapter;
import episodes.Episode2;
import content.MediaItem;
import app.models.Profile;
import app.core.ImageLoader;

/**
 * One instance is bound to one view; its three fields are fixed at construction and read on every
 * click, so the same listener repeats the same action each time.
 */
public final class ActionClickListener2 implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 to 13 each have their own case, and every other value,
     * negatives included, falls to the default.
     */
    public final int mode;
    /**
     * The owning activity, adapter view holder or activity for the action; which type it must be
     * depends entirely on mode.
     */
    public final Object primary;
    /**
     * The payload for the action: a MediaItem, Profile, Episode2, Dialog, list item or payment
     * model, again depending on mode.
     */
    public final Object secondary;

    /**
     * Only stores the references; no cast or check runs until a click, so a wrong mode and
     * argument pairing surfaces there and not here.
     */
    public ActionClickListener2(final int mode, final Object primary, final Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (mode) {
            case 13: {
                final ProfilesAdapter.ViewHolder viewHolder = (ProfilesAdapter.ViewHolder)primary;
                final Profile profile = (Profile)secondary;
                // The profile id is turned into a string for the API call; the request is
                // asynchronous, so onClick returns at once and ProfileSwitchObserver, which holds
                // the view holder, receives the outcome later.
                viewHolder.this$0.repository.api.switchProfile(String.valueOf(profile.getProfileId())).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new ProfileSwitchObserver(viewHolder));
                return;
            }
            case 12: {
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity)primary;
                final Dialog dialog = (Dialog)secondary;
                final int initState = StreamingetailsActivity.INIT_STATE;
                streamingetailsActivity.getClass();
                // The settings screen is started first and the dialog passed as secondary is
                // dismissed afterwards; dismiss() closes it for good, unlike hide().
                streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 11: {
                final StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity)primary;
                final MediaItem mediaItem = (MediaItem)secondary;
                final int initState2 = StreamingetailsActivity.INIT_STATE;
                streamingetailsActivity2.getClass();
                // This mode takes the sheet's title from getName(); mode 7 uses getTitle()
                // instead.
                final String name = mediaItem.getName();
                final String poster_url = mediaItem.getPosterPath();
                final Dialog dialog2 = new Dialog(streamingetailsActivity2);
                // Feature 1 is Window.FEATURE_NO_TITLE, and the platform requires window features
                // to be requested before setContentView, so these two calls cannot swap.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_report);
                // Back presses and outside touches do not close this sheet; it stays open until
                // one of the listeners wired below acts on it.
                dialog2.setCancelable(false);
                final WindowManager.LayoutParams attributes = androidx.appcompat.app.m_2.c(0, dialog2.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog2, attributes);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window from the bottom edge.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                // These lookups only work after setContentView, because findViewById searches the
                // inflated report layout; a layout without these ids would give null and fail at
                // setText.
                final EditText editText = (EditText)dialog2.findViewById(R.id.et_post);
                final TextView textView = (TextView)dialog2.findViewById(R.id.movietitle);
                final ImageView imageView = (ImageView)dialog2.findViewById(R.id.image_movie_poster);
                // The same name is shown here and handed to the report listener below, so the
                // header and the submitted report refer to one title.
                textView.setText(name);
                ImageLoader.loadImage(streamingetailsActivity2, imageView, poster_url);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new app.core.DialogDismissListener(dialog2, 17));
                // The EditText itself is passed, not its text, so the report listener can read
                // whatever the user has typed at the moment the button is pressed.
                dialog2.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener(streamingetailsActivity2, editText, name, dialog2, 6));
                dialog2.show();
                // The edited layout params are pushed to the window with setAttributes only after
                // show().
                dialog2.getWindow().setAttributes(attributes);
                androidx.appcompat.widget.i1_2.m(dialog2, 16, dialog2.findViewById(R.id.bt_close), attributes);
                return;
            }
            case 10: {
                final app.ads.callbacks.MovieListAdapter.MovieViewHolder movieListAdapterHolder = (app.ads.callbacks.MovieListAdapter.MovieViewHolder)primary;
                final Dialog dialog3 = (Dialog)secondary;
                final app.ads.callbacks.MovieListAdapter adapter = movieListAdapterHolder.this$0;
                // The adapter's stored context launches the screen, so that context must be set on
                // the adapter before any row can be clicked.
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            }
            case 9: {
                final app.ads.callbacks.MovieListAdapter2.MovieViewHolder movieListAdapterHolder2 = (app.ads.callbacks.MovieListAdapter2.MovieViewHolder)primary;
                final Dialog dialog4 = (Dialog)secondary;
                final app.ads.callbacks.MovieListAdapter2 adapter2 = movieListAdapterHolder2.this$0;
                // Same action as mode 10, but for a holder of the second movie list adapter type.
                adapter2.context.startActivity(new Intent(adapter2.context, SettingsActivity.class));
                dialog4.dismiss();
                return;
            }
            case 8: {
                final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)primary;
                final Dialog dialog5 = (Dialog)secondary;
                final int initState3 = EasyPlexMainPlayer.INIT_STATE;
                easyPlexMainPlayer.getClass();
                final Intent intent = new Intent(easyPlexMainPlayer, SettingsActivity.class);
                // Same as mode 12, started from the player activity before its dialog is
                // dismissed.
                easyPlexMainPlayer.startActivity(intent);
                dialog5.dismiss();
                return;
            }
            case 7: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)primary;
                final MediaItem mediaItem2 = (MediaItem)secondary;
                final int initState4 = MovieDetailsActivity.INIT_STATE;
                movieDetailsActivity.getClass();
                // Unlike modes 0 and 11, the title comes from getTitle(), and the close and report
                // buttons use DismissDialogClickListener and LinkDialogClickListener.
                final String title = mediaItem2.getTitle();
                final String poster_url2 = mediaItem2.getPosterPath();
                final Dialog dialog6 = new Dialog(movieDetailsActivity);
                dialog6.requestWindowFeature(1);
                dialog6.setContentView(R.layout.dialog_report);
                dialog6.setCancelable(false);
                final WindowManager.LayoutParams attributes2 = androidx.appcompat.app.m_2.c(0, dialog6.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog6, attributes2);
                attributes2.gravity = 80;
                attributes2.width = -1;
                attributes2.height = -1;
                final EditText editText2 = (EditText)dialog6.findViewById(R.id.et_post);
                final TextView textView2 = (TextView)dialog6.findViewById(R.id.movietitle);
                final ImageView imageView2 = (ImageView)dialog6.findViewById(R.id.image_movie_poster);
                textView2.setText(title);
                ImageLoader.loadImage(movieDetailsActivity, imageView2, poster_url2);
                dialog6.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog6, 10));
                dialog6.findViewById(R.id.view_report).setOnClickListener(new LinkDialogClickListener(movieDetailsActivity, editText2, title, dialog6));
                dialog6.show();
                dialog6.getWindow().setAttributes(attributes2);
                androidx.appcompat.widget.j1_2.m(dialog6, 11, dialog6.findViewById(R.id.bt_close), attributes2);
                return;
            }
            case 6: {
                final PinnedAdapter.ViewHolder viewHolder3 = (PinnedAdapter.ViewHolder)primary;
                final MediaItem mediaItem3 = (MediaItem)secondary;
                final int initState5 = PinnedAdapter.ViewHolder.INIT_STATE;
                viewHolder3.getClass();
                // The holder's this$0 is typed as MovieGridRowAdapter, and its context starts the
                // series screen.
                final app.ui.callbacks2.MovieGridRowAdapter pinnedAdapter = viewHolder3.this$0;
                final Intent intent2 = new Intent(pinnedAdapter.context, SerieDetailsActivity.class);
                // The whole item travels as the "movie" extra, which putExtra accepts only because
                // MediaItem is Parcelable or Serializable.
                intent2.putExtra("movie", mediaItem3);
                pinnedAdapter.context.startActivity(intent2);
                return;
            }
            case 5: {
                final MovieListAdapter2.MovieViewHolder viewHolder4 = (MovieListAdapter2.MovieViewHolder)primary;
                final MediaItem mediaItem4 = (MediaItem)secondary;
                final int initState6 = MovieListAdapter2.MovieViewHolder.INIT_STATE;
                viewHolder4.getClass();
                final MovieListAdapter2 movieListAdapter2 = viewHolder4.this$0;
                // Unlike modes 3, 4 and 6, which open SerieDetailsActivity, this mode opens
                // AnimeDetailsActivity.
                final Intent intent3 = new Intent(movieListAdapter2.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", mediaItem4);
                movieListAdapter2.context.startActivity(intent3);
                return;
            }
            case 4: {
                final SeriesRowAdapter.ViewHolder viewHolder5 = (SeriesRowAdapter.ViewHolder)primary;
                final MediaItem mediaItem5 = (MediaItem)secondary;
                final int initState7 = SeriesRowAdapter.ViewHolder.INIT_STATE;
                viewHolder5.getClass();
                final SeriesRowAdapter seriesRowAdapter = viewHolder5.this$0;
                final Intent intent4 = new Intent(seriesRowAdapter.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", mediaItem5);
                seriesRowAdapter.context.startActivity(intent4);
                return;
            }
            case 3: {
                final MediaRowAdapter.ViewHolder viewHolder6 = (MediaRowAdapter.ViewHolder)primary;
                final MediaItem mediaItem6 = (MediaItem)secondary;
                final int initState8 = MediaRowAdapter.ViewHolder.INIT_STATE;
                viewHolder6.getClass();
                final MediaRowAdapter mediaRowAdapter = viewHolder6.this$0;
                final Intent intent5 = new Intent(mediaRowAdapter.context, SerieDetailsActivity.class);
                intent5.putExtra("movie", mediaItem6);
                mediaRowAdapter.context.startActivity(intent5);
                return;
            }
            case 2: {
                final EpisodeListAdapter.ViewHolder viewHolder7 = (EpisodeListAdapter.ViewHolder)primary;
                final Episode2 episode2 = (Episode2)secondary;
                // The episode id becomes a string key for getEpisodeDetails; nothing happens on
                // this click beyond starting the request, and AnimeDetailsNavObserverAlt, holding
                // the view holder, handles the result.
                viewHolder7.this$0.repository.getEpisodeDetails(String.valueOf(episode2.getEpisodeId())).subscribeOn(yi.a_2.c).observeOn(hi.b_2.mainThread()).subscribe(new AnimeDetailsNavObserverAlt(viewHolder7));
                return;
            }
            case 1: {
                final CommentsAdapter.ViewHolder viewHolder8 = (CommentsAdapter.ViewHolder)primary;
                final downloadui.DownloadListItem comment = (downloadui.DownloadListItem)secondary;
                final int initState9 = CommentsAdapter.BindingHolder.INIT_STATE;
                // A new menu is built on each click and anchored to the tapped view, so it appears
                // beside the row that was pressed.
                final PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu.mMenu);
                popupMenu.mMenuItemClickListener = new androidx.fragment.app.h_2(3, viewHolder8, comment);
                popupMenu.show();
                return;
            }
            case 0: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)primary;
                final MediaItem mediaItem7 = (MediaItem)secondary;
                final int initState10 = AnimeDetailsActivity.INIT_STATE;
                animeDetailsActivity.getClass();
                final String name2 = mediaItem7.getName();
                final String posterUrl = mediaItem7.getPosterPath();
                final Dialog dialog7 = new Dialog(animeDetailsActivity);
                dialog7.requestWindowFeature(1);
                dialog7.setContentView(R.layout.dialog_report);
                dialog7.setCancelable(false);
                final WindowManager.LayoutParams attributes3 = androidx.appcompat.app.m_2.c(0, dialog7.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog7, attributes3);
                attributes3.gravity = 80;
                attributes3.width = -1;
                attributes3.height = -1;
                final EditText editText3 = (EditText)dialog7.findViewById(R.id.et_post);
                final TextView textView3 = (TextView)dialog7.findViewById(R.id.movietitle);
                final ImageView imageView3 = (ImageView)dialog7.findViewById(R.id.image_movie_poster);
                textView3.setText(name2);
                // Same report sheet as mode 11, built for AnimeDetailsActivity using the item's
                // name.
                ImageLoader.loadImage(animeDetailsActivity, imageView3, posterUrl);
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new app.core.DialogDismissListener(dialog7, 0));
                dialog7.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener(animeDetailsActivity, editText3, name2, dialog7, 0));
                dialog7.show();
                dialog7.getWindow().setAttributes(attributes3);
                androidx.appcompat.widget.i1_2.m(dialog7, 0, dialog7.findViewById(R.id.bt_close), attributes3);
                return;
            }
            default: {
                // Reached for any mode outside 0 to 13, so the arguments must then be a
                // FundingOptionViewHolder and a PaymentSourceUiModel.
                FundingOptionViewHolder.c((FundingOptionViewHolder)primary, (CardUiModel.PaymentSourceUiModel)secondary, view);
                return;
            }
        }
    }
}
