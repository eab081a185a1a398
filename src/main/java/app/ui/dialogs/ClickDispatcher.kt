/*
 * Routes clicks from many screens through one View.OnClickListener, picking the behaviour by the
 * integer kind fixed at construction. Each branch casts receiver and argument to the exact types
 * that branch expects, so whoever builds a dispatcher must pair a kind with matching objects, or
 * the click throws ClassCastException. Most branches either open a details or settings activity,
 * or start an Rx load that is handed to an observer bound to the clicked holder. Kind 16 picks
 * between an embed activity, a link resolver and swapping the playback request in the running
 * player. Any kind outside 0 to 22 reaches the else branch.
 */
package app.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.m_2
import androidx.appcompat.widget.i1_2
import androidx.appcompat.widget.j1_2
import androidx.recyclerview.widget.RecyclerView
import com.applovin.exoplayer2.a.q0_2
import com.prinerex.R
import com.prinerex.ui.animes.AnimeDetailsActivity
import com.prinerex.ui.base.BaseActivity
import com.prinerex.ui.casts.CastDetailsActivity
import com.prinerex.ui.login.LoginActivity
import com.prinerex.ui.moviedetails.MovieDetailsActivity
import com.prinerex.ui.player.activities.EasyPlexMainPlayer
import com.prinerex.ui.player.activities.EmbedActivity
import com.prinerex.ui.seriedetails.SerieDetailsActivity
import com.prinerex.ui.settings.SettingsActivity
import com.prinerex.ui.users.ProfilesAdapter
import com.prinerex.ui.users.UserProfiles
import com.google.android.material.snackbar.Snackbar
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.PaymentMethodsAdapter
import content.MediaItem
import app.core.AppConfig
import app.core.ImageLoader
import adapters.CastAdapter
import history.CastHolderObserver
import adapters.GenreAdapter
import history.GenreHolderObserver
import adapters.EpisodesPresenter as ReviewAdapter
import imagepicker.ImagePickerBuilder
import imageprovider.ImageProvider
import links.LinkPicker as StreamAdapter
import app.ui.callbacks2.AnimeDetailsObserver
import app.ui.callbacks2.CategoryAdapter
import app.ui.callbacks2.MediaListAdapter
import app.ui.callbacks2.MediaRowAdapter
import app.ui.callbacks2.MovieListAdapter2
import app.ui.callbacks2.PinnedAdapter
import playermodel.PlayerUiModel
import extractor.BottomSheetDialog2 as LinkPicker
import playback.PlaybackRequest
import app.ads.callbacks.MovieListAdapter as FavoritesAdapter
import app.ads.callbacks.MovieObserver
import app.ads.callbacks.PlaybackAccessObserver
import app.ads.callbacks.MovieListAdapter2 as PlaybackAdapter
import app.ads.callbacks.QualityFetchCallback
import app.ads.callbacks.MediaListAdapter as ServerAdapter
import app.models.Profile
import cast.SeasonList
import streams.StreamLink

/**
 * Shared click listener; [kind] selects which handler runs on [receiver] and [argument].
 */
class ClickDispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * The clicked view v is passed on only in kinds 21, 22 and the else branch; every other branch
     * ignores it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = receiver as AnimeDetailsActivity
                val bar = argument as Snackbar
                bar.b(3)
                // Login starts first, then the details activity is finished, so pressing Back from
                // login does not come back to this screen.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
            1 -> {
                val holder = receiver as AnimeListAdapter.ItemHolder
                val item = argument as MediaItem
                // The holder owner's context launches the activity. The item goes under the key
                // "movie", the same key kinds 4, 6, 7, 8 and 10 use.
                val intent = Intent(holder.owner.context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", item)
                holder.owner.context.startActivity(intent)
            }
            2 -> {
                val holder = receiver as EpisodeAdapter.EpisodeAdapterHolder
                val dialog = argument as Dialog
                holder.owner.context.startActivity(
                    Intent(holder.owner.context, SettingsActivity::class.java)
                )
                // The settings screen is started before the dialog is dismissed. Kinds 15 and 19
                // follow the same order with other receiver types.
                dialog.dismiss()
            }
            3 -> {
                val context = receiver as CastDetailsActivity
                val seasonList = argument as SeasonList
                // The link is opened only when the season list has a Facebook URL. The page
                // address is then built from its Facebook id.
                if (seasonList.getFacebookUrl() != null) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/${seasonList.getFacebookId()}")),
                    )
                } else {
                    // Without a URL, nothing is launched and only a short toast appears.
                    Toast.makeText(context, "No Facebook Found", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val holder = receiver as MediaRowAdapter.MediaRowViewHolder
                val item = argument as MediaItem
                // Same launch pattern as kind 1, but it targets MovieDetailsActivity.
                val intent = Intent(holder.owner.context, MovieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                holder.owner.context.startActivity(intent)
            }
            5 -> {
                val holder = receiver as CategoryAdapter.CategoryHolder
                val item = argument as content.MediaItem
                // The id becomes a string through the template. The load is subscribed on the io
                // scheduler, passes through ImageLoader.onMainThread, and its result goes to an
                // AnimeDetailsObserver bound to this holder.
                ImageLoader.onMainThread(
                    holder.owner.api.load("${item.getId()}")
                        .subscribeOn(yi.a_2.io)
                ).subscribe(AnimeDetailsObserver(holder))
            }
            6 -> {
                val holder = receiver as MediaListAdapter.MediaViewHolder
                val item = argument as MediaItem
                val intent = Intent(holder.owner.context, MovieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                holder.owner.context.startActivity(intent)
            }
            7 -> {
                val holder = receiver as MovieListAdapter2.MovieViewHolder
                val item = argument as MediaItem
                // Unlike kinds 4 and 6, this branch opens SerieDetailsActivity for the item.
                val intent = Intent(holder.owner.context, SerieDetailsActivity::class.java)
                intent.putExtra("movie", item)
                holder.owner.context.startActivity(intent)
            }
            8 -> {
                val holder = receiver as PinnedAdapter.PinnedViewHolder
                val item = argument as MediaItem
                // Same pattern as kind 1, reached from the pinned list holder.
                val intent = Intent(holder.owner.context, AnimeDetailsActivity::class.java)
                intent.putExtra("movie", item)
                holder.owner.context.startActivity(intent)
            }
            9 -> {
                val holder = receiver as StreamAdapter.ItemActionCallback
                val stream = argument as StreamLink
                // Hands the stream link, the owner's context, settings and prefs to
                // ImageLoader.downloadWith1Dm; null and false fill the last two parameters.
                ImageLoader.downloadWith1Dm(
                    holder.owner.context,
                    stream.getLink(),
                    holder.owner.settings,
                    holder.owner.prefs,
                    null,
                    false,
                )
            }
            10 -> {
                val context = receiver as Activity
                val item = argument as MediaItem
                // The current activity is finished before the new details screen starts. The new
                // screen therefore takes its place and is not stacked on top of it.
                context.finish()
                val detailsIntent = Intent(context, MovieDetailsActivity::class.java)
                detailsIntent.putExtra("movie", item)
                context.startActivity(detailsIntent)
            }
            11 -> {
                val holder = receiver as GenreAdapter.GenreHolder
                val item = argument as MediaItem
                // Loads by item id and the api key from current settings. The work is subscribed
                // on io and observed on mainThread, so GenreHolderObserver gets the result on the
                // main thread. Kind 12 uses the same chain with CastHolderObserver.
                holder.owner.repository
                    .loadForUser(item.getId(), holder.owner.settingsManager.getSettings().apiKey)
                    .subscribeOn(yi.a_2.io)
                    .observeOn(hi.b_2.mainThread())
                    .subscribe(GenreHolderObserver(holder))
            }
            12 -> {
                val holder = receiver as CastAdapter.CastHolder
                val item = argument as MediaItem
                holder.owner.repository
                    .loadForUser(item.getId(), holder.owner.settingsManager.getSettings().apiKey)
                    .subscribeOn(yi.a_2.io)
                    .observeOn(hi.b_2.mainThread())
                    .subscribe(CastHolderObserver(holder))
            }
            13 -> {
                val holder = receiver as ReviewAdapter.ReviewHolder
                val item = argument as content.MediaItem
                // A new removal dialog is built on every click from
                // R.layout.dialog_remove_movie_from_history. The layout params get bottom gravity
                // and match-parent size below.
                val dialog = Dialog(holder.owner.context)
                val layoutParams =
                    m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false))
                q0_2.p(dialog, layoutParams)
                layoutParams.apply {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // The non-null assertions throw if the inflated layout lacks these ids.
                val movieTitle: TextView = dialog.findViewById(R.id.movietitle)!!
                val overview: TextView = dialog.findViewById(R.id.text_overview_label)!!
                movieTitle.text = item.getTitle()
                // Built as prompt, one space, title, then the suffix string with no separator. For
                // a title "Dune" the text reads "<prompt> Dune<suffix>".
                overview.text =
                    "${holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)} ${item.getTitle()}${holder.owner.context.getString(R.string.from_your_history)}"

                // The delete view gets a DialogActionClickListener with code 2 that carries the
                // holder, item and dialog. The cancel view gets DismissClickListener with code 8,
                // using the same kind-code pattern as this class.
                dialog.findViewById<View>(R.id.view_delete_from_history)!!
                    .setOnClickListener(
                        DialogActionClickListener(holder, item, dialog, 2),
                    )
                dialog.findViewById<View>(R.id.text_view_cancel)!!
                    .setOnClickListener(DismissClickListener(dialog, 8))
                dialog.show()
                // The attributes are assigned after show(), so the bottom gravity and full size
                // apply to the window that is now visible. The window must not be null here.
                dialog.window!!.attributes = layoutParams
                j1_2.m(
                    dialog,
                    12,
                    dialog.findViewById<View>(R.id.bt_close),
                    layoutParams,
                )
            }
            14 -> {
                val holder = receiver as PlaybackAdapter.MovieViewHolder
                val item = argument as MediaItem
                // Fetches the series by the item's id on io and observes it on mainThread.
                // PlaybackAccessObserver receives both the holder and the item so it can act on
                // the clicked entry.
                holder.owner.detailsRepo
                    .getSerie(item.getId())
                    .subscribeOn(yi.a_2.io)
                    .observeOn(hi.b_2.mainThread())
                    .subscribe(PlaybackAccessObserver(holder, item))
            }
            15 -> {
                val context = receiver as Context
                val dialog = argument as Dialog
                // Same as kinds 2 and 19, but any Context can be the receiver.
                context.startActivity(Intent(context, SettingsActivity::class.java))
                dialog.dismiss()
            }
            16 -> {
                val holder = receiver as ServerAdapter.MediaViewHolder
                val stream = argument as StreamLink
                // An embed value of exactly 1 opens EmbedActivity with the raw link under "link".
                // Any other value falls through to the resolvable check.
                if (stream.getEmbed() == 1) {
                    // embedded player
                    val picker = EmbedActivity::class.java
                    val intent = Intent(holder.owner.context, picker as Class<*>)
                    intent.putExtra("link", stream.getLink())
                    holder.owner.context.startActivity(intent)
                } else {
                    // link that has to be resolved first
                    if (stream.getResolvable() == 1) {
                        // A resolvable value of 1 means the link is handed to a LinkPicker instead
                        // of being played directly.
                        val picker = LinkPicker(holder.owner.context)
                        // overrideKey is set on the picker type only when the settings carry a
                        // non-null, non-empty extractor key. Otherwise it keeps whatever value it
                        // already holds.
                        if (holder.owner.settings.getSettings().getExtractorKey() != null &&
                            holder.owner.settings.getSettings().getExtractorKey().isNotEmpty()
                        ) {
                            LinkPicker.overrideKey = holder.owner.settings.getSettings().getExtractorKey()
                        }
                        // apiKey is written on the type as well, so the value is shared by every
                        // picker created afterwards.
                        LinkPicker.apiKey = AppConfig.defaultKey
                        // The callback is attached before resolve() starts, so the result reaches
                        // QualityFetchCallback with this holder and stream.
                        picker.callback = QualityFetchCallback(holder, stream)
                        picker.resolve(stream.getLink())
                    } else {
                        // direct link
                        val episodeModel = (holder.owner.context as EasyPlexMainPlayer).getPlayerController() as PlayerUiModel
                        val slug = episodeModel.getSlug()
                        val duration = episodeModel.getSelectedSubtitle()
                        val posterUrl = episodeModel.getPosterUrl()
                        val episodeTitle = episodeModel.getServerName()
                        val language = "${episodeModel.getLanguage()}"

                        // The new request copies the current episode's metadata from the player
                        // model but carries this stream's link. Nine positional nulls and one
                        // later null fill parameters this branch does not set.
                        val request =
                            PlaybackRequest.create(
                                slug,
                                duration,
                                episodeTitle,
                                posterUrl,
                                episodeModel.getMediaType(),
                                stream.getLink(),
                                language,
                                null, null, null, null, null, null, null, null, null,
                                episodeModel.premium.value,
                                episodeModel.hls.value,
                                episodeModel.getEpisodeId(),
                                episodeModel.getEpisodeNumber(),
                                episodeModel.currentSeason.value,
                                episodeModel.currentEpisodeName.value,
                                episodeModel.getSeasonId(),
                                null,
                                episodeModel.mediaTitle.value,
                                episodeModel.getHeader(),
                                episodeModel.getUserAgent(),
                                episodeModel.mediaGenre.value,
                            )
                        // The request is stored on the owner and pushed to the player before
                        // refresh() runs, so the refresh sees the new link.
                        holder.owner.request = request
                        (holder.owner.context as EasyPlexMainPlayer).updateRequest(request)
                        (holder.owner.listener as EasyPlexMainPlayer).refresh()
                    }
                }
            }
            17 -> {
                val holder = receiver as FavoritesAdapter.MovieViewHolder
                val item = argument as MediaItem
                // Like kind 5, but loads through the repository with the settings api key and
                // delivers to MovieObserver.
                ImageLoader.onMainThread(
                    holder.owner.repository
                        .loadForUser("${item.getId()}", holder.owner.settingsManager.getSettings().apiKey)
                        .subscribeOn(yi.a_2.io)
                ).subscribe(MovieObserver(holder))
            }
            18 -> {
                val activity = receiver as SerieDetailsActivity
                val item = argument as MediaItem
                // The item is passed to ImageLoader.handleMediaClick with the type tag "serie".
                ImageLoader.handleMediaClick(activity, item, activity.settingsManager, "serie")
            }
            19 -> {
                val activity = receiver as SerieDetailsActivity
                val dialog = argument as Dialog
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
                dialog.dismiss()
            }
            20 -> {
                val holder = receiver as ProfilesAdapter.Holder
                val profile = argument as Profile
                // Only an editMode value of exactly true opens the image picker; false or null
                // selects the profile instead.
                if (holder.owner.viewModel.editMode.value == true) {
                    ImagePickerBuilder(holder.owner.activity as UserProfiles)
                        .apply {
                            crop = true
                            provider = ImageProvider.GALLERY
                            mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                            // The gallery pick is limited to PNG and JPEG images, at most 1080 by
                            // 1920, cropped to a 1:1 aspect.
                            maxWidth = 1080
                            maxHeight = 1920
                            cropX = 1f
                            cropY = 1f
                            crop = true
                        }.start()
                } else {
                    val editor: SharedPreferences.Editor = holder.owner.profileManager.editor
                    // The chosen profile's id, name and avatar are committed under profile_id,
                    // profile_name and profile_avatar before BaseActivity starts. commit() writes
                    // synchronously, so the values are stored by the time it launches.
                    editor.putInt("profile_id", profile.getId()).commit()
                    editor.putString("profile_name", profile.getName()).commit()
                    editor.putString("profile_avatar", profile.getAvatar()).commit()
                    editor.apply()
                    holder.owner.activity.startActivity(
                        Intent(holder.owner.activity as Context, BaseActivity::class.java),
                    )
                    (holder.owner.activity as UserProfiles).finish()
                }
            }
            21 -> {
                // Hands the receiver, the argument and the clicked view to a static function of
                // the PayPal footer link class.
                PayPalBillingAgreementsTermsFooterLink.b(
                    receiver as PayPalBillingAgreementsTermsFooterLink,
                    argument as BaTermsFooterState,
                    v,
                )
            }
            22 -> {
                // Hands the button, the activity and the clicked view to a static function of
                // ChallengeActivity.
                ChallengeActivity.r(receiver as ThreeDS2Button, argument as ChallengeActivity, v)
            }
            else -> {
                // Any unmatched kind is treated as a PaymentMethodsAdapter click with a
                // RecyclerView.ViewHolder argument.
                PaymentMethodsAdapter.g(receiver as PaymentMethodsAdapter, argument as RecyclerView.ViewHolder, v)
            }
        }
    }
}
