/*
 * A media codec selector that hands decoder lookup to MediaCodecUtil and also acts as a task
 * completion listener. Its companion holds helpers for reading a binder from a Parcel, joining
 * strings, registering provider entries, recording groups, showing dialogs, logging and null
 * checks. The helpers share no state, but several run fixed sequences whose order matters.
 */
package com.applovin.exoplayer2.analytics

import android.app.Dialog
import android.os.Parcel
import android.view.View
import android.view.WindowManager
import asn1.ObjectIdentifier
import com.applovin.exoplayer2.l.q_2
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dialogs.DialogClickListener
import kotlin.jvm.internal.Intrinsics
import lambda.GroupLambda
import model.Record
import node.Element
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import player.PlayerConstants
import runtime.GroupRecorder
import runtime.ScopeHolder
import java.util.HashMap
import java.util.HashSet

class StreamSourceCloseListener : MediaCodecSelector, OnCompleteListener<Any?> {
    companion object {
        @JvmStatic
        fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
            val stub = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The binder is read before the parcel is recycled, and the caller must not use the
            // parcel afterwards.
            parcel.recycle()
            return stub
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        @JvmStatic
        fun appendAndRegister(
            builder: StringBuilder,
            identifier: ObjectIdentifier,
            provider: ConfigurableProvider,
            className: String,
            prefix: String,
        ): StringBuilder {
            builder.append(identifier)
            // The key is the builder's full content, meaning any earlier text followed by the
            // identifier; the returned builder starts fresh with prefix for the next entry.
            provider.addAlgorithm(builder.toString(), className)
            return StringBuilder().append(prefix)
        }

        @JvmStatic
        fun putAndCreateSet(map: HashMap<String, Record.Entry>, key: String, entry: Record.Entry, capacity: Int): HashSet<Any?> {
            // Any earlier entry for key is replaced; the returned set is new and empty, and
            // capacity only sets its initial size.
            map.put(key, entry)
            return HashSet(capacity)
        }

        @JvmStatic
        fun invokeAndRecordGroups(
            value: Int,
            lambda: GroupLambda,
            scope: ScopeHolder,
            recorder: GroupRecorder,
            firstKey: Int,
            secondKey: Int,
        ) {
            // The lambda runs before either key is recorded, and firstKey is recorded before
            // secondKey.
            lambda.invoke(scope, recorder, value)
            recorder.record(firstKey)
            recorder.record(secondKey)
        }

        @JvmStatic
        fun showWithClickListener(dialog: Dialog, id: Int, view: View, params: WindowManager.LayoutParams) {
            // The listener is attached before showing, and params replace the window attributes
            // only after show(); a dialog without a window throws NullPointerException.
            view.setOnClickListener(DialogClickListener(dialog, id))
            dialog.show()
            dialog.window!!.attributes = params
        }

        @JvmStatic
        fun checkAndRecordGroup(number: Number, element: Element?, name: String, recorder: GroupRecorder, key: Int) {
            number.toInt()
            // A null element throws here, so recorder.record is not reached.
            Intrinsics.checkNotNullParameter(element, name)
            recorder.record(key)
        }

        @JvmStatic
        fun logWithNumber(prefix: String, value: Int, tag: String) {
            // The message is prefix followed by value, so "count=" and 3 give "count=3".
            q_2.c(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun checkNotNullParameters(
            first: String?,
            firstName: String,
            second: String?,
            secondName: String,
            third: String?,
            thirdName: String,
        ) {
            // The checks run in order and stop at the first null, so later arguments are not
            // checked.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> {
        return MediaCodecUtil.e(mimeType, secure, tunneling)
    }

    override fun onComplete(task: Task<Any?>) {
        val version = PlayerConstants.version
    }
}
