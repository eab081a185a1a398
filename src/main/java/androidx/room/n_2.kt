/*
 * Packs many unrelated deferred tasks into one Runnable. The constructor stores an integer
 * selector c and two untyped payloads d and e. run() switches on c, casts d and e to the types
 * that case needs, and then either does the work inline or forwards to a static helper. Inline
 * cases notify observers under a map lock, settle a worker result under the worker's lock, post
 * event data over HTTPS, rebuild and restart the player's media after a subtitle choice, and
 * release an AudioTrack. Each c must be paired with payloads of exactly the types its case casts
 * to, because a mismatch only surfaces as a ClassCastException inside run().
 */
package androidx.room

import android.media.AudioTrack
import android.net.Uri
import android.util.Log

import androidx.work.impl.workers.ConstraintTrackingWorker

import analytics.EventSender
import analyticsconfig.AnalyticsConfig

import com.appodeal.ads.u1_2
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleListCallback
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.environment.thread.IronSourceThreadManager
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState

import playermodel.PlayerUiModel as PlayerController
import events.EventData
import playback.PlaybackRequest as MediaModel
import subtitles.SubtitleItem
import util.UriUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.CountDownLatch

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

/**
 * c picks the branch in run(), and d and e are the payloads that branch casts; all three are val
 * fields, so a task always runs the branch chosen at construction.
 */
class n_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : Runnable{
    override fun run() {
        // Values 0 to 10 and 12 to 16 have their own branches. There is no case 11, so 11, any
        // negative value and anything above 16 all reach the else branch and its casts.
        when (c) {
            0 -> {
                val observer = d as m_2
                val tables = e as Array<String>
                // The whole walk holds the monitor of the map k, so other code that also
                // synchronizes on k cannot add or remove entries while the iterator is live and
                // invalidate it.
                synchronized(observer.b.k) {
                    val iterator =
                        observer.b.k.iterator()
                    while (iterator.hasNext()) {
                        val entry =
                            iterator.next()
                        // Entries whose key is an m_2.a instance are skipped, and every other
                        // entry's value gets b called once with the same tables array; an empty
                        // map does nothing.
                        if (!(entry.key is m_2.a)) {
                            entry.value.b(tables)
                        }
                    }
                }
            }
            1 -> {
                val worker = d as ConstraintTrackingWorker
                val innerFuture = e as ListenableFuture<androidx.work.l_2.a_2>
                // The flag e is read and acted on inside the same lock on d, so code that changes
                // e under that lock cannot slip in between the check and the call on f.
                synchronized(worker.d) {
                    // When e is set, f gets the value built by androidx.work.l_2.a_2.b_2() through
                    // h and innerFuture is not passed on; otherwise f is handed innerFuture
                    // through j.
                    if (worker.e) {
                        worker.f.h(androidx.work.l_2.a_2.b_2())
                    } else {
                        worker.f.j(innerFuture)
                    }
                }
            }
            2 -> {
                val manageEvents = d as EventSender
                val events = e as EventData

                // The four handles start as null and are filled in order, so if an exception hits
                // partway, closeResources receives the ones opened so far and null for the rest.
                var url: URL? = null
                var httpsURLConnection: HttpsURLConnection? = null
                var bufferedInputStream: BufferedInputStream? = null
                var bufferedOutputStream: BufferedOutputStream? = null
                try {
                    url = URL(AnalyticsConfig.EVENTS_URL)
                    httpsURLConnection = url.openConnection() as HttpsURLConnection
                    // Nothing is written unless setupConnection returns true; on false the branch
                    // goes straight to the finally block with only the connection opened.
                    val createConnection: Boolean = EventSender.setupConnection(httpsURLConnection)
                    if (createConnection) {
                        bufferedOutputStream =
                            BufferedOutputStream(httpsURLConnection.outputStream)
                        val toSend = events.serialize()
                        // toByteArray() with no argument encodes the serialized text as UTF-8, and
                        // flush() pushes the buffered bytes to the connection stream before the
                        // response is requested.
                        bufferedOutputStream.write(toSend.toByteArray())
                        bufferedOutputStream.flush()
                        Log.d("a", "Sending the event data: $toSend")
                        // Reading responseCode blocks until the server's status line arrives, so
                        // it has to follow the write and flush or the body would not be out yet.
                        val responseCode: Int = httpsURLConnection.responseCode
                        Log.d("a", "Response code received : $responseCode")
                        // Only an HTTP 200 reply has its body read; any other code, such as 201 or
                        // 500, is only logged above.
                        if (responseCode == HttpsURLConnection.HTTP_OK) {
                            val arrayOfBytes = ByteArray(1024)
                            bufferedInputStream =
                                BufferedInputStream(httpsURLConnection.inputStream)
                            // A single read fills at most the 1024-byte buffer, so a 3000-byte
                            // reply gets at most its first 1024 bytes logged.
                            bufferedInputStream.read(arrayOfBytes)
                            Log.d("a", "Response received: " + String(arrayOfBytes))
                        }
                    }
                } catch (e: RuntimeException) {
                    Log.e("a", "Error in sendData: ", e)
                } catch (e: IOException) {
                    Log.e("a", "Error in sendData: ", e)
                } finally {
                    // Called on every path out of the try: success, a caught exception, or an
                    // uncaught one.
                    EventSender.closeResources(bufferedInputStream, bufferedOutputStream, httpsURLConnection)
                }

            }
            // Cases 3 to 6 only cast d and e to the parameter types of a static helper and forward
            // them, so their work lives in those helpers.
            3 -> {
                com.applovin.exoplayer2.d.g_2.a_2.d(
                    d as com.applovin.exoplayer2.d.g_2.a_2,
                    e as com.applovin.exoplayer2.d.g_2
                )
            }
            4 -> {
                com.applovin.exoplayer2.l.w_2.a(
                    d as com.applovin.exoplayer2.l.w_2,
                    e as com.applovin.exoplayer2.l.w_2.b_2
                )
            }
            5 -> {
                com.appodeal.ads.k_2.a(d as com.appodeal.ads.l_2.a_2, e as com.appodeal.ads.r_2)
            }
            6 -> {
                u1_2.a(d as u1_2, e as JSONObject)
            }
            7 -> {
                val connectionChangeListener = d as SubtitleCallback
                val media = e as SubtitleItem


                if(media.format() != null && !media.format().isEmpty() && media.format().equals("ass")) {

                    connectionChangeListener.`this$0`.pendingUrl = "file:///storage/emulated/0/Android/data/" + connectionChangeListener.`this$0`.
                    packageName + "/files/data/1.ass"
                } else {

                    if(media.format() != null && !media.format().isEmpty() && media.format().equals("vtt")) {
                        connectionChangeListener.`this$0`.pendingUrl = "file:///storage/emulated/0/Android/data/" + connectionChangeListener.`this$0`.
                        packageName + "/files/data/1.vtt"
                    } else {
                        connectionChangeListener.`this$0`.pendingUrl = "file:///storage/emulated/0/Android/data/" + connectionChangeListener.`this$0`.
                        packageName + "/files/data/1.srt"
                    }
                }



                // Each value below is read fresh from the activity's player controller, cast to
                // PlayerController, the import alias of PlayerUiModel; a controller of another
                // type throws ClassCastException at this first cast.
                val getOldMediaData = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getOldMediaData()
                val getMovieStillPath = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getMovieStillPath()

                val getPlot = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getPlot()
                val getMovieGenre = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getMovieGenre().toString()

                // getYear takes its value from getMediaName() and fills the fifth argument slot of
                // MediaModel.create.
                val getYear = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getMediaName()

                val getDuration = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getDuration().toString()
                // The pending path set just above is parsed and resolved through UriUtils against
                // the activity, so this must stay after the format branch. It becomes the eighth
                // argument, the slot case 8 fills with its first item's URL.
                val getOldVideoURL = UriUtils.resolve(connectionChangeListener.`this$0`,Uri.parse(connectionChangeListener.`this$0`.pendingUrl)).toString()


                val getCurrentEpisode = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getCurrentEpisode()
                val getAllEpisodes = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).allEpisodes.value

                val getEpisodes = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getEpisodes()
                val getSimilarMovieList = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getSimilarMovieList()

                val getActorNames = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).actorNames.value
                val getActorPics = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).actorPics.value

                val getLastWatchingID = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getLastWatchingID()
                val getDirectorNames = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).directorNames.value

                val getIsPip = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getIsPip()
                val getIsFullScreen = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getIsFullScreen()

                val getSeason = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).season.value


                // The chosen subtitle's label is the second argument. Slots nine to sixteen and
                // twenty-four are null, where case 8 passes intro start, similar, actor,
                // episode-row, episode-title, recommendation, last-episode and video intro start
                // values.
                connectionChangeListener.`this$0`.currentMedia = MediaModel.create(
                    getOldMediaData,
                    media.label(),
                    getPlot,
                    getMovieStillPath,
                    getYear,
                    getDuration,
                    getMovieGenre,
                    getOldVideoURL,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    getCurrentEpisode,
                    getAllEpisodes,
                    getEpisodes,
                    getSimilarMovieList,
                    getActorNames,
                    getActorPics,
                    getLastWatchingID,
                    null,
                    getDirectorNames,
                    getIsPip,
                    getIsFullScreen,
                    getSeason
                )

                // currentMedia is stored before restartPlayback receives it, so the field already
                // holds the new model during the restart. After that the controller gets
                // onMediaChanged, the activity reference is refreshed, and the chosen subtitle's
                // label is recorded last.
                connectionChangeListener.`this$0`.restartPlayback(connectionChangeListener.`this$0`.currentMedia)
                (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).onMediaChanged()
                connectionChangeListener.`this$0`.activityRef.refresh()
                (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).setSubtitleLabel(media.label())
            }
            8 -> {
                // Case 8 relies on the first item of the list, so an empty list throws
                // IndexOutOfBoundsException at listMedia[0]. The cast to List<SubtitleItem> is
                // unchecked for elements, so a wrong element type only fails when listMedia[0] is
                // used.
                val connectionChangeListener = d as SubtitleListCallback
                val listMedia = e as List<SubtitleItem>

                val getOldMediaData = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getOldMediaData()
                // Unlike case 7, the label passed to create is the controller's current subtitle
                // label; the new item's label is only set on the controller after the restart.
                val getSubtitleLabel = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getSubtitleLabel()
                val getMovieStillPath = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getMovieStillPath()
                val getPlot = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getPlot()
                val getMovieGenre = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getMovieGenre().toString()
                val getYear = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getMediaName()
                val getDuration = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getDuration().toString()
                // The first subtitle item's URL, resolved through UriUtils against the activity,
                // becomes the eighth argument of create.
                val getVideoURL = UriUtils.resolve(connectionChangeListener.`this$0`,Uri.parse(listMedia[0].url())).toString()

                // Integer.parseInt turns "95" into 95. Null, an empty string or "1:35" throws
                // NumberFormatException, which stops the rebuild before currentMedia changes.
                val getIntroStart = Integer.parseInt((connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getIntroStart())
                val getSimilar = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getSimilar()

                val getActorName = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getActorName()
                val getEpisodeRow = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getEpisodeRow()
                val getEpisodeTitle = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getEpisodeTitle()
                val getRecommendations = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getRecommendations()

                val getLastEpisode = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).lastEpisode.value
                // getActorName() is read a second time here and fills argument sixteen, while the
                // first read fills argument eleven.
                val getActorName2 = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getActorName()


                val getCurrentEpisode = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getCurrentEpisode()
                val getAllEpisodes = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).allEpisodes.value

                val getEpisodes = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getEpisodes()
                val getSimilarMovieList = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getSimilarMovieList()

                val getActorNames = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).actorNames.value
                val getActorPics = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).actorPics.value


                val getLastWatchingID = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getLastWatchingID()
                val getVideoIntroStart = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getVideoIntroStart()
                val getDirectorNames = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).directorNames.value

                val getIsPip = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getIsPip()
                val getIsFullScreen = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).getIsFullScreen()

                val getSeason = (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).season.value


                connectionChangeListener.`this$0`.currentMedia = MediaModel.create(
                    getOldMediaData,
                    getSubtitleLabel,
                    getPlot,
                    getMovieStillPath,
                    getYear,
                    getDuration,
                    getMovieGenre,
                    getVideoURL,
                    getIntroStart,
                    getSimilar,
                    getActorName,
                    getEpisodeRow,
                    getEpisodeTitle,
                    getRecommendations,
                    getLastEpisode,
                    getActorName2,
                    getCurrentEpisode,
                    getAllEpisodes,
                    getEpisodes,
                    getSimilarMovieList,
                    getActorNames,
                    getActorPics,
                    getLastWatchingID,
                    getVideoIntroStart,
                    getDirectorNames,
                    getIsPip,
                    getIsFullScreen,
                    getSeason
                )



                // Same order as case 7: store the model, restart with it, notify the controller,
                // refresh the activity reference, then set the label, here taken from the first
                // list item.
                connectionChangeListener.`this$0`.restartPlayback(connectionChangeListener.`this$0`.currentMedia)
                (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).onMediaChanged()
                connectionChangeListener.`this$0`.activityRef.refresh()
                (connectionChangeListener.`this$0`.getPlayerController() as PlayerController).setSubtitleLabel(listMedia[0].label())
            }
            // Cases 9 and 10 only cast and forward to a static helper.
            9 -> {
                ProgressOutputStream.a(d as GraphRequestBatch.Callback, e as ProgressOutputStream)
            }
            10 -> {
                OnDeviceProcessingManager.b(d as String, e as AppEvent)
            }
            12 -> {
                // Case 12 flushes and releases the AudioTrack, then counts down shared state kept
                // on DefaultAudioSink.
                val audioTrack = d as AudioTrack

                val conditionVariable = e as ConditionVariable
                // The finally block runs even if flush() or release() throws, so the e() call on
                // the condition variable and the counter decrement are not skipped by a failure
                // from the track.
                try {
                        audioTrack.flush()
                        audioTrack.release()
                } finally {
                        conditionVariable.e()
                        // f0 is decremented under the lock d0, and only the thread that brings it
                        // to zero shuts down e0 and clears it. For example, f0 of 2 drops to 1 and
                        // leaves e0 alone, while f0 of 1 drops to 0 and ends it. Checking inside
                        // the lock keeps two threads from both acting on zero.
                        synchronized(DefaultAudioSink.d0) {
                            if (--DefaultAudioSink.f0 == 0) {
                                DefaultAudioSink.e0.shutdown()
                                DefaultAudioSink.e0 = null
                            }
                        }
                    }

            }
            // The dispatcher's a and b fields become the two arguments of j0 on the listener
            // passed in e.
            13 -> {
                val drmSessionEventListener =
                    d as DrmSessionEventListener.EventDispatcher
                (e as DrmSessionEventListener).j0(
                    drmSessionEventListener.a, drmSessionEventListener.b
                )
            }
            14 -> {

                val dispatcher: VideoRendererEventListener.EventDispatcher = d as VideoRendererEventListener.EventDispatcher
                val decoderCounters = e as DecoderCounters


                    // The listener is dispatcher.b, and it receives the decoder counters from e
                    // through u.
                    val videoRendererEventListener = dispatcher.b
                    videoRendererEventListener.u(decoderCounters)

            }
            15 -> {
                // Cases 15 and 16 only cast and forward to a static helper.
                IronSourceThreadManager.b(d as Runnable, e as CountDownLatch)
            }
            16 -> {
                CryptoCurrencyQuoteCallback.a(d as CryptoCurrencyQuoteCallback, e as Exception)
            }
            else -> {
                // Reached for c equal to 11, any negative value, or any value above 16. The casts
                // throw ClassCastException unless d is a ShowOperationState and e a
                // show-completion state.
                ShowOperationState.a(d as ShowOperationState, e as UnityAds.UnityAdsShowCompletionState)
            }

        }
    }
}
