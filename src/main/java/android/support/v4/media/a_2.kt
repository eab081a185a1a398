/*
 * Gathers unrelated static helpers alongside one Mapper implementation. Most helpers are thin:
 * they join strings, fill a one-entry map, wrap a collection, check parameters for null, or pass a
 * joined message to a logger. A few pair a side effect with a return value, such as registering an
 * algorithm before returning a string, or setting and committing one Recorder before wrapping
 * another in a handle. apply turns a list of WorkRecord.Snapshot into t_2 values, and no helper
 * keeps state that another reads.
 */
package android.support.v4.media

import android.content.Context
import android.os.Parcel
import androidx.compose.ui.platform.c3_2
import androidx.work.t_2
import com.applovin.exoplayer2.l.q_2
import com.explorestack.protobuf.DescriptorProtos
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.measurement.internal.zzfr
import config.AppConfig
import functions.Mapper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import lambdas.GroupLambda
import oid.ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import persistence.WorkRecord
import runtime.Anchor
import runtime.Entry
import runtime.GroupWriter
import runtime.Recorder
import runtime.RecorderHandle
import runtime.Slot
import runtime.Updates
import ui.UiNode.Setters.PolicySetter

object a_2 : Mapper {
    /**
     * An index outside the descriptor's message type list throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun c(index: Int): Any = DescriptorProtos.getDescriptor().messageTypes[index]

    /**
     * A null context fails with a NullPointerException that names `name`, before any preferences
     * are read; a missing key yields defaultValue.
     */
    @JvmStatic
    fun d(context: Context?, name: String?, prefsName: String?, mode: Int,
        key: String?, defaultValue: String?): String? {
        Intrinsics.checkNotNullParameter(context, name)
        return context!!.getSharedPreferences(prefsName, mode).getString(key, defaultValue)
    }

    /**
     * Null parts are appended as the text null, so e("x", null, "y", null, "z") gives xnullynullz.
     */
    @JvmStatic
    fun e(a: String, b: String?, c: String?, d: String?, e: String?): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * The algorithm is registered on provider first; the returned prefix + suffix has nothing to
     * do with it, and a null suffix adds the text null.
     */
    @JvmStatic
    fun f(provider: ConfigurableProvider, algorithm: String?, value: String?,
        prefix: String?, suffix: String?): String {
        provider.addAlgorithm(algorithm, value)
        return prefix + suffix
    }

    @JvmStatic
    fun g(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun h(key: String?, value: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>()
        map[key] = value
        return map
    }

    /**
     * Only the size goes into the parcel here, so whatever the caller writes while iterating comes
     * after that count, in iteration order.
     */
    @JvmStatic
    fun i(set: Set<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(set.size)
        return set.iterator()
    }

    /**
     * Single calls are synchronized, but the caller must still hold the list's lock while
     * iterating it.
     */
    @JvmStatic
    fun j(): MutableList<Any?> =
        Collections.synchronizedList(ArrayList<Any?>())

    /**
     * Updates.set runs on first before first is committed, and the returned handle wraps
     * mutableState, not first.
     */
    @JvmStatic
    fun k(first: Recorder, composeView: c3_2, callback: PolicySetter, mutableState: Recorder): RecorderHandle<*> {
        Updates.set(first, composeView, callback)
        first.commit()
        return RecorderHandle(mutableState)
    }

    @JvmStatic
    fun l(value: String): ObjectIdentifier =
        ObjectIdentifier(value).canonical()

    /**
     * invoker runs with valueIndex before any group is started, then firstGroup is opened ahead of
     * secondGroup.
     */
    @JvmStatic
    fun m(valueIndex: Int, invoker: GroupLambda<RecorderHandle<*>, GroupWriter, Int, Unit>,
        handle: RecorderHandle<*>, writer: GroupWriter, firstGroup: Int, secondGroup: Int) {
        invoker(handle, writer, valueIndex)
        writer.startGroup(firstGroup)
        writer.startGroup(secondGroup)
    }

    @JvmStatic
    fun n(host: zzfr, message: String?) {
        host.zzay().zzj().zza(message)
    }

    @JvmStatic
    fun o(prefix: String, suffix: String?, tag: String?) {
        q_2.c(tag, StringBuilder(prefix).append(suffix).toString())
    }

    /**
     * Checks run in the order anchor, slot, entry, so the first null one throws and the later ones
     * are not checked.
     */
    @JvmStatic
    fun p(anchor: Anchor?, anchorName: String?, slot: Slot?, slotName: String?, entry: Entry?, entryName: String?) {
        Intrinsics.checkNotNullParameter(anchor, anchorName)
        Intrinsics.checkNotNullParameter(slot, slotName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }

    /**
     * True only when the extractor key is the empty string.
     */
    @JvmStatic
    fun q(cfg: AppConfig): Boolean = cfg.getSettings().getExtractorKey().isEmpty()

    @JvmStatic
    fun r(prefix: String, suffix: String?, tag: String?) {
        Log.g(tag, StringBuilder(prefix).append(suffix).toString())
    }

    /**
     * A null input gives null. Each snapshot keeps its state, tags, output, attempt count and
     * generation, and only its first progress entry is kept; an id that is not a valid UUID throws
     * IllegalArgumentException.
     */
    override fun apply(input: Any?): Any? = (input as List<WorkRecord.Snapshot>?)
        ?.map { workSpecWithTag ->
            val progressList = workSpecWithTag.progress
            // the first progress entry, or the empty value when there is none
            val progress = if (progressList.isNotEmpty()) progressList[0] else androidx.work.e_2.c
            t_2(UUID.fromString(workSpecWithTag.id),
                workSpecWithTag.state,
                workSpecWithTag.tags,
                workSpecWithTag.outputData,
                progress,
                workSpecWithTag.runAttemptCount,
                workSpecWithTag.generation)
        }

    /**
     * For example, a(10, 3, 2, 1) = 10 + 3 - 2 - 1 = 10, and results wrap on Int overflow.
     */
    @JvmStatic
    fun a(a: Int, b: Int, c: Int, d: Int): Int =
        a + b - c - d

    /**
     * For example, b(3, 4, 1, 2) = 3 * 4 + 1 + 2 = 15, with Long overflow wrapping.
     */
    @JvmStatic
    fun b(a: Long, b: Long, c: Long, d: Long): Long =
        a * b + c + d
}
