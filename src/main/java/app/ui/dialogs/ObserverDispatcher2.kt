/*
 * Routes LiveData updates from several screens through one Observer, picking the handler by the
 * integer kind fixed at construction. The value's type depends on the kind, and each branch casts
 * receiver, argument and value itself, so a mismatched pairing throws ClassCastException on the
 * first emission. Kinds 0 and 6 show or hide resume progress from a DownloadProgress record. Kinds
 * 2, 3 and 5 bind media lists to adapters, kind 1 refreshes comments and kind 4 closes a dialog.
 * Kind 7 and every other unmatched kind forward to static functions of Stripe classes.
 */
package app.ui.dialogs

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowSeasonsBinding
import app.ui.handlers.CastListAdapter
import app.ui.handlers.ObserverHandler as ClickObserver
import com.prinerex.R
import com.prinerex.ui.animes.AnimeDetailsActivity
import com.prinerex.ui.casts.CastDetailsActivity
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.model.ShippingInformation
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import anime.AnimeInfo as CommentsResponse
import content.MediaInfo2
import app.core.ImageLoader
import app.core.SpacingItemDecoration
import episodes.Episode
import app.payment.ui.PaymentAdapter
import downloads.DownloadProgress
import app.ui.callbacks.AnimeFragment
import kotlin.Result as Outcome
import app.seasons.SeasonAdapter as SeasonEpisodesAdapter
import suggestions.SuggestResult

/**
 * Shared LiveData observer; [kind] selects which handler runs on [receiver] and [argument].
 */
class ObserverDispatcher2(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Observer<Any?> {

    /**
     * A null value is allowed in kinds 0, 3, 4 and 6 and means there is nothing to show.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = receiver as AnimeDetailsActivity
                val movie = argument as MediaInfo2
                val downloadProgress = value as DownloadProgress?
                if (downloadProgress != null) {
                    // Progress is shown only when the record has a media id and a position, the id
                    // equals this movie's mediaId, and the stored user key equals this device's
                    // id. Any other record hides the resume views.
                    if (downloadProgress.getMediaId() != null &&
                        downloadProgress.getPosition() != null &&
                        downloadProgress.getMediaId() == movie.mediaId &&
                        ImageLoader.getDeviceId(activity) == downloadProgress.getUserKey()
                    ) {
                        // Multiplying by 100.00 makes the result a Double before it is cut to Int.
                        // For example, position 1800 and duration 3600 give 50.0, so the bar shows
                        // 50.
                        val ratioProgress = (downloadProgress.getPosition()!!.toInt() * 100.00 / downloadProgress.getDuration()!!.toInt())
                        activity.binding.resumeLayout.visibility = View.VISIBLE
                        activity.binding.resumeProgressBar.visibility = View.VISIBLE
                        activity.binding.resumeProgressBar.progress = ratioProgress.toInt()
                        val watchedProgress =
                            androidx.activity.f_2.c(downloadProgress, downloadProgress.getDuration()!!.toInt())
                        // The label is ImageLoader.formatDuration applied, with flag true, to the
                        // value derived from the record and its duration.
                        activity.binding.resumeTimeText.text = ImageLoader.formatDuration(watchedProgress, true)
                    } else {
                        // The non-matching case resets the bar to 0 and hides all four views, the
                        // same as the null branch below.
                        activity.binding.resumeProgressBar.progress = 0
                        activity.binding.resumeProgressBar.visibility = View.GONE
                        activity.binding.resumeTimeText.visibility = View.GONE
                        activity.binding.resumeLayout.visibility = View.GONE
                    }
                } else {
                    activity.binding.resumeProgressBar.progress = 0
                    activity.binding.resumeProgressBar.visibility = View.GONE
                    activity.binding.resumeTimeText.visibility = View.GONE
                    activity.binding.resumeLayout.visibility = View.GONE
                }
            }
            1 -> {
                val holder = receiver as CommentSubmitObserver
                val recyclerView = argument as RecyclerView
                val comments = value as CommentsResponse

                // The adapter receives the new comments plus the activity, token manager and
                // settings manager.
                holder.activity.commentsAdapter.setComments(
                    comments.getComments(),
                    holder.activity,
                    holder.activity.tokenManager,
                    holder.activity.settingsManager,
                )
                // An adapter must already be attached, since the non-null assertion throws
                // otherwise. The scroll targets its last row.
                recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)
                recyclerView.adapter = holder.activity.commentsAdapter
                // The adapter is told that the whole data set changed, so every comment row is
                // redrawn.
                holder.activity.commentsAdapter.notifyDataSetChanged()
            }
            2 -> {
                val activity = receiver as CastDetailsActivity
                val castListAdapter = argument as CastListAdapter
                // The filmography is observed with ClickObserver code 0, tied to the activity's
                // lifecycle. The emitted list, which may be null, is then submitted to the cast
                // adapter.
                val resource = value as x4.a0_2<content.MediaItem>?

                activity.viewModel.filmography.observe(
                    activity,
                    ClickObserver(activity, 0),
                )
                castListAdapter.submitList(resource)
            }
            3 -> {
                val holder = receiver as AnimeFragment
                val recyclerView = argument as RecyclerView
                val categories = value as x4.a0_2<content.MediaItem>?
                if (categories != null) {
                    // A three-column grid with spacing of dpToPx(0) is set up only when a list
                    // arrives; a null emission leaves the view untouched.
                    val horizontalLayout = GridLayoutManager(holder.requireActivity(), 3)
                    recyclerView.layoutManager = horizontalLayout
                    recyclerView.addItemDecoration(
                        SpacingItemDecoration(
                            3,
                            ImageLoader.dpToPx(holder.requireActivity(), 0),
                        ),
                    )
                    // The list is submitted before the adapter is attached to the view.
                    holder.animeAdapter.submitList(categories)
                    recyclerView.adapter = holder.animeAdapter
                }
            }
            4 -> {
                val holder = receiver as AnimeFragment
                val dialog = argument as Dialog
                val suggestPost = value as SuggestResult?
                if (suggestPost != null) {
                    // Only a non-null result closes the dialog and shows the suggest_success
                    // message; a null one leaves the dialog open.
                    dialog.dismiss()
                    ImageLoader.showMessage(
                        holder.requireActivity(),
                        holder.requireActivity().getString(R.string.suggest_success),
                    )
                }
            }
            5 -> {
                val holder = receiver as PaymentAdapter.PaymentHolder
                val recyclerView = argument as RecyclerView
                val cast = value as x4.a0_2<content.MediaItem>?

                val layoutManager = GridLayoutManager(holder.owner.context, 3)
                // Same three-column setup as kind 3, but without a null check, so a null list is
                // submitted as is.
                recyclerView.layoutManager = layoutManager
                val padding = ImageLoader.dpToPx(holder.owner.context, 0)
                val horizontalDecoration = SpacingItemDecoration(3, padding)
                recyclerView.addItemDecoration(horizontalDecoration)
                holder.owner.itemsAdapter.submitList(cast)
                recyclerView.adapter = holder.owner.itemsAdapter
            }
            6 -> {
                val holder = receiver as SeasonEpisodesAdapter.EpisodeHolder
                val episode = argument as Episode
                val downloadProgress = value as DownloadProgress?
                val itemBinding: RowSeasonsBinding = holder.binding
                if (downloadProgress != null) {
                    // Same rule as kind 0, but the media id is compared with the episode id as a
                    // string. Episode id 42 matches only the media id "42".
                    if (downloadProgress.getMediaId() != null &&
                        downloadProgress.getPosition() != null &&
                        downloadProgress.getMediaId() == "${episode.getId()}" &&
                        ImageLoader.getDeviceId(holder.owner.context) == downloadProgress.getUserKey()
                    ) {
                        // Same percentage as kind 0; position 900 of 3600 gives 25.0, so the bar
                        // shows 25.
                        val ratioProgress = (downloadProgress.getPosition()!!.toInt() * 100.00 / downloadProgress.getDuration()!!.toInt())
                        itemBinding.progressBar.visibility = View.VISIBLE
                        itemBinding.progressBar.progress = ratioProgress.toInt()
                        val watchedProgress = androidx.activity.f_2.c(downloadProgress, downloadProgress.getDuration())
                        val text = ImageLoader.formatDuration(watchedProgress, true)
                        itemBinding.timeText.text = text
                    } else {
                        // A mismatch resets and hides this row's bar and time text.
                        itemBinding.progressBar.progress = 0
                        itemBinding.progressBar.visibility = View.GONE
                        itemBinding.timeText.visibility = View.GONE
                    }
                } else {
                    itemBinding.progressBar.progress = 0
                    itemBinding.progressBar.visibility = View.GONE
                    itemBinding.timeText.visibility = View.GONE
                }
            }
            7 -> {
                // The activity, shipping info and Result value go to a static function of
                // StripeGooglePayActivity.
                StripeGooglePayActivity.p(receiver as StripeGooglePayActivity, argument as ShippingInformation, value as Outcome<*>)
            }
            else -> {
                // Every kind other than 0 to 7 is treated as a challenge response for
                // ChallengeActivity, with an ObjectRef argument.
                ChallengeActivity.p(receiver as ChallengeActivity, argument as kotlin.jvm.internal.Ref.ObjectRef<*>, value as ChallengeResponseData)
            }
        }
    }
}
