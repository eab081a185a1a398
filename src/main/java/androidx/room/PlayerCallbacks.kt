package androidx.room

import com.prinerex.ui.player.activities.EasyPlexMainPlayer

/** The player a subtitle callback belongs to, under the name the outlined runnable n_2 reads. */
internal val EasyPlexMainPlayer.SubtitleCallback.`this$0`: EasyPlexMainPlayer
    get() = activity
