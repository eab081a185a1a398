/*
 * Dispatches a View click to one of sixteen numbered behaviours or a default, chosen by an integer
 * action code and acting on a target (a view holder, activity, listener or snackbar) and an
 * argument (the item, dialog or string the click concerns). onClick casts both objects to the
 * types its branch expects, so the creator must pair each code with matching objects or the click
 * throws ClassCastException. Several branches open a details screen through the holder's outer
 * adapter context, passing the item as the "movie" or "cast" extra. Others run a repository or
 * network call, build a confirmation dialog wired to further click listeners, dismiss a dialog, or
 * sign in with Firebase phone authentication.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.e_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.devices.DeviceObserver;
import com.prinerex.ui.devices.DevicesAdapter;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.users.PhoneAuthActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.MultiActionClickListener;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.MediaAdapter;
import app.ui.callbacks2.MovieListAdapter;
import app.ui.callbacks2.MovieListAdapter3;
import app.ui.callbacks2.SerieDetailsObserver;
import auth.SignInCompleteListener;
import cast.CastInfo;
import cast.CastAdapter;
import catalog.CatalogItem;
import app.comment.model.Comment;
import app.ui.clicks.CommentsAdapter;
import devices.Device;
import dialogs.DialogButtonClickListener;
import dialogs.DialogCancelClickListener;
import dialogs.DialogCloseClickListener;
import app.ui.dialogs.DialogDismissClickListener;
import app.ads2.AdSourceHelper;
import lists.ItemsAdapter;
import content.MediaInfo2;
import content.MediaItem;
import app.ui.lists.RelatedAdapter;
import search.ui.CastManager;
import streaming.StreamingAdapter;

/**
 * Click listener whose behaviour is chosen by {@code action}, acting on {@code target} and {@code argument}.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime types of both target and argument.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order action, target, argument, the same as the field order.
     */
    public MultiClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DevicesAdapter.DeviceViewHolder holder = (DevicesAdapter.DeviceViewHolder) target;
                Device device = (Device) argument;
                // The device id is converted to a string for deleteDevice, and the outcome goes to
                // a DeviceObserver built on this holder.
                holder.outer.repository.api.deleteDevice(String.valueOf(device.getId())).subscribeOn(yi.a_2.io)
                        .observeOn(hi.b_2.mainThread())
                        .subscribe(new DeviceObserver(holder));
                return;
            }
            case 1: {
                CommentsAdapter.OnReplyListener replyListener = (CommentsAdapter.OnReplyListener) target;
                Comment comment = (Comment) argument;
                // A null listener makes the click do nothing; otherwise the comment is handed over
                // as it is.
                if (replyListener != null) {
                    replyListener.onReply(comment);
                }
                return;
            }
            case 2: {
                CategoryAdapter.CategoryHolder holder = (CategoryAdapter.CategoryHolder) target;
                CatalogItem media = (CatalogItem) argument;
                // The serie is requested by the item's id as a string, and the scheduled chain
                // passes through e_2.i before a SerieDetailsObserver built on the holder
                // subscribes.
                e_2.i(holder.outer.repository.getSerie(String.valueOf(media.getId()))
                        .subscribeOn(yi.a_2.background))
                        .subscribe(new SerieDetailsObserver(holder));
                return;
            }
            case 3: {
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) target;
                MediaItem movie = (MediaItem) argument;
                MovieListAdapter adapter = holder.outer;
                // Items in this adapter open SerieDetailsActivity, carrying the item under the
                // "movie" extra.
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 4: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                MediaItem movie = (MediaItem) argument;
                MediaAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 5: {
                MovieListAdapter3.MovieViewHolder holder = (MovieListAdapter3.MovieViewHolder) target;
                MediaItem movie = (MediaItem) argument;
                MovieListAdapter3 adapter = holder.outer;
                // Unlike cases 3 and 4, this adapter opens MovieDetailsActivity, although the
                // extra key is still "movie".
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                // The activity serves as the Context for both the Intent and startActivity, and
                // the dialog is dismissed only after SettingsActivity is launched.
                Context context = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) argument;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 7: {
                CastAdapter.CastViewHolder holder = (CastAdapter.CastViewHolder) target;
                CastInfo castinfo = (CastInfo) argument;
                CastAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", castinfo);
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                RelatedAdapter.RelatedHolder holder = (RelatedAdapter.RelatedHolder) target;
                MediaItem media = (MediaItem) argument;
                RelatedAdapter adapter = holder.outer;
                // Each click builds a new confirmation dialog for removing this item; its layout
                // and params come from the m_2.c, i1_2.d and q0_2.p calls.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = m_2.c(0,
                        i1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                q0_2.p(dialog, params);
                // Bottom gravity and full width and height are written to params after the helper
                // calls, and take effect when params is applied to the window below.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView messageView = dialog.findViewById(R.id.text_overview_label);
                titleView.setText(media.getTitle());
                // The message is the confirm string, a space, the title, and the from_your_lists
                // suffix with no separator before it; for a title X that gives confirm + " X" +
                // suffix.
                messageView.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + media.getTitle() + adapter.context.getString(R.string.from_your_lists));
                // Confirming passes holder, media and dialog to MultiActionClickListener with code
                // 2; cancel and close get their own dialog listeners with codes 11 and 5.
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new MultiActionClickListener(2, holder, media, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 11));
                dialog.show();
                // params is written to the dialog window only after show, and again after the
                // second show.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 9: {
                ItemsAdapter.ItemHolder holder = (ItemsAdapter.ItemHolder) target;
                Dialog dialog = (Dialog) argument;
                ItemsAdapter adapter = holder.outer;
                // Same flow as case 6, except that the Context comes from the holder's outer
                // adapter rather than from an activity.
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 10: {
                CastManager.CastSessionHolder holder = (CastManager.CastSessionHolder) target;
                MediaItem media = (MediaItem) argument;
                // Type checks use literal-first equals, so a null type matches no branch; a null
                // type, or any value other than anime, movie and serie, opens nothing.
                boolean isAnime = "anime".equals(media.getType());
                CastManager manager = holder.outer;
                if (isAnime) {
                    Intent intent = new Intent(manager.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    manager.context.startActivity(intent);
                } else if ("movie".equals(media.getType())) {
                    Intent intent = new Intent(manager.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    manager.context.startActivity(intent);
                } else if ("serie".equals(media.getType())) {
                    Intent intent = new Intent(manager.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    manager.context.startActivity(intent);
                }
                return;
            }
            case 11: {
                SettingsActivity activity = (SettingsActivity) target;
                Dialog dialog = (Dialog) argument;
                // The list is cleared through the repository before the toast is shown and the
                // dialog dismissed.
                activity.repository.clearMyList();
                Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
            case 12: {
                StreamingAdapter.StreamingViewHolder holder = (StreamingAdapter.StreamingViewHolder) target;
                MediaItem movie = (MediaItem) argument;
                StreamingAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 13: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                String verificationCode = (String) argument;
                // The phone field, the code in verificationCode and the verificationId the activity
                // stored earlier must all be present before a credential is created.
                if (activity.binding.phoneInput.getText().toString().isEmpty()) {
                    // The checks run in order, so an empty phone field takes precedence: with both
                    // phone and code empty, only phone_is_empty is shown.
                    Toast.makeText(activity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                } else if (verificationCode == null || verificationCode.isEmpty() || activity.verificationId == null
                        || activity.verificationId.isEmpty()) {
                    Toast.makeText(activity, "Enter the verification code !", Toast.LENGTH_SHORT).show();
                } else {
                    // The credential pairs the stored verificationId with the entered code, and
                    // the sign-in result goes to a SignInCompleteListener built on the activity.
                    PhoneAuthCredential credential = PhoneAuthCredential.T(activity.verificationId, verificationCode);
                    FirebaseAuth.getInstance().signInWithCredential(credential)
                            .addOnCompleteListener(new SignInCompleteListener(activity));
                }
                return;
            }
            case 14: {
                AdSourceHelper.CastPlayerFragmentAdapter holder = (AdSourceHelper.CastPlayerFragmentAdapter) target;
                MediaInfo2 item = (MediaInfo2) argument;
                AdSourceHelper helper = holder.outer;
                Dialog dialog = new Dialog(helper.context);
                WindowManager.LayoutParams params = m_2.c(0,
                        i1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                q0_2.p(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView messageView = dialog.findViewById(R.id.text_overview_label);
                // mediaType must be non-null here, because equals is called on it directly.
                String type = item.mediaType;
                // Episodes ("1") and anime show the serie name before the title
                if (!type.equals("1") && !type.equals("anime")) {
                    // For example, with serieName "S" and title "T", type "anime" shows "S : T",
                    // while any other type such as "movie" shows just "T".
                    titleView.setText(item.getTitle());
                } else {
                    titleView.setText(item.serieName + " : " + item.getTitle());
                }
                Context context = helper.context;
                messageView.setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + item.getTitle() + context.getString(R.string.from_history));
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new ClickDispatcher(6, holder, item, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCancelClickListener(dialog, 18));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 15: {
                BaseTransientBottomBar bar = (Snackbar) target;
                View.OnClickListener listener = (View.OnClickListener) argument;
                // The wrapped listener runs first with the same clicked view, and only after that
                // is bar.b(1) called on the snackbar.
                listener.onClick(view);
                bar.b(1);
                return;
            }
            default: {
                // Every code outside 0 to 15 lands here, which requires a WebAddCardViewHolder
                // target and a Web add-card model argument, passed along with the clicked view.
                WebAddCardViewHolder.c((WebAddCardViewHolder) target, (CardUiModel.AddCardUiModel.Web) argument, view);
                return;
            }
        }
    }
}
