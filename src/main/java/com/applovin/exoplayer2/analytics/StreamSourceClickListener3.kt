/*
 * An event object that ListenerSet runs against each AnalyticsListener, plus companion helpers for
 * pixel, dp and sp conversions, dialog setup, string building, a map insert, a preference write, a
 * key comparison and a DRM session swap. The size converters return the unspecified value
 * unchanged instead of converting it. Each helper works only on its arguments and shares no state.
 */
package com.applovin.exoplayer2.analytics

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.WindowManager
import asn1.ObjectIdentifier
import com.cardinalcommerce.a.y0_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.color.utilities.e_2
import config.AppConfig
import geometry.Offset
import kotlin.jvm.internal.Intrinsics
import packing.OffsetPacking as j0_2
import layout.Metrics
import model.Record
import packing.OffsetPacking
import registry.OidEntry
import unit.Density
import unit.DpSize
import unit.TextUnit
import unit.TextUnitType
import java.util.Arrays
import java.util.HashMap

class StreamSourceClickListener3(eventTime: AnalyticsListener.EventTime, elapsedMs: Long) :
    ListenerSet.Event<AnalyticsListener> {
    companion object {
        @JvmStatic
        fun roundToPx(value: Float, density: Density): Int {
            val px = density.toPx(value)
            // An infinite pixel value maps to Int.MAX_VALUE before any rounding call is made.
            return if (px.isInfinite()) Int.MAX_VALUE else y0_2.j(px)
        }

        @JvmStatic
        fun toDpSize(size: Long, density: Density): Long {
            val stable = Offset.stable
            val result: Long
            if (size != Offset.unspecified) {
                // Width and height are converted separately with density.toDp and then packed back
                // into one Long.
                result = OffsetPacking.pack(density.toDp(Offset.width(size)), density.toDp(Offset.height(size)))
            } else {
                val dpStable = DpSize.stable
                // The unspecified input maps to the unspecified DpSize instead of being converted.
                result = DpSize.unspecified
            }
            return result
        }

        @JvmStatic
        fun spToPx(textUnit: Long, density: Density): Float {
            // 4294967296L is the packed Sp unit type
            check(TextUnitType.areEqual(TextUnit.type(textUnit), 4294967296L)) { "Only Sp can convert to Px" }
            val value = TextUnit.value(textUnit)
            val scaled = density.fontScale() * value
            // The result is density times fontScale times the Sp value, so 10sp at fontScale 1.5
            // and density 2 gives 30px.
            return density.density * scaled
        }

        @JvmStatic
        fun toSize(dpSize: Long, density: Density): Long {
            val stable = DpSize.stable
            val result: Long
            if (dpSize != DpSize.unspecified) {
                result = j0_2.a(density.toPx(DpSize.width(dpSize)), density.toPx(DpSize.height(dpSize)))
            } else {
                val sizeStable = Offset.stable
                result = Offset.unspecified
            }
            return result
        }

        @JvmStatic
        fun createDialog(context: Context, feature: Int, layoutRes: Int, cancelable: Boolean): Dialog {
            val dialog = Dialog(context)
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            dialog.requestWindowFeature(feature)
            dialog.setContentView(layoutRes)
            dialog.setCancelable(cancelable)
            return dialog
        }

        @JvmStatic
        fun buildString(capacity: Int, text: String, value: Int): String {
            return StringBuilder(capacity).append(text).append(value).toString()
        }

        @JvmStatic
        fun joinRecords(first: String, record: Record, middle: String, other: Record): String {
            return StringBuilder(first).append(record).append(middle).append(other).toString()
        }

        @JvmStatic
        fun joinIdentifier(prefix: String, identifier: ObjectIdentifier, suffix: String): String {
            return StringBuilder(prefix).append(identifier).append(suffix).toString()
        }

        @JvmStatic
        fun appendIntAndText(builder: StringBuilder, value: Int, text: String): String {
            // This and the next two helpers append to the caller's builder, so the returned string
            // also holds whatever the builder already contained.
            builder.append(value)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwo(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendListAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
            builder.append(list)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun formatChecked(args: Array<Any?>, count: Int, format: String, expression: String): String {
            // Only the first count arguments are used: a larger count pads the copy with nulls,
            // and a negative one throws NegativeArraySizeException. With args [1, 2, 3] and count
            // 2, the format sees only 1 and 2.
            val result = String.format(format, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        @JvmStatic
        fun putOidEntry(first: Int, second: Int, identifier: ObjectIdentifier, map: HashMap<Int, OidEntry>, key: Int) {
            // An entry already stored under key is replaced.
            map.put(key, OidEntry(first, second, identifier))
        }

        @JvmStatic
        fun copyWindowAttributes(dialog: Dialog, params: WindowManager.LayoutParams) {
            // Throws NullPointerException if the dialog has no window; the copy lets callers
            // change params and apply them later, as showWithClickListener does.
            params.copyFrom(dialog.window!!.attributes)
        }

        @JvmStatic
        fun putBooleanPref(context: Context, keyRes: Int, editor: SharedPreferences.Editor, value: Boolean) {
            // The key comes from a string resource, and apply() updates memory at once and writes
            // to disk in the background.
            editor.putBoolean(context.getString(keyRes), value).apply()
        }

        @JvmStatic
        fun matchesKey(config: AppConfig, value: String): Boolean {
            // A null extractor key never matches, since value is non-null.
            return value == config.getSettings().getExtractorKey()
        }

        @JvmStatic
        fun replaceSession(previous: DrmSession?, next: DrmSession?) {
            // This is an identity comparison, so passing the same instance, or null twice, makes
            // no calls.
            if (previous === next) {
                return
            }
            if (next != null) {
                // The incoming session is handled before the outgoing one.
                next.a(null)
            }
            if (previous != null) {
                previous.b(null)
            }
        }

        @JvmStatic
        fun offsetPlus(start: Int, delta: Int, metrics: Metrics, limit: Int, extra: Int): Int {
            // start + delta is the position passed to offsetOf, and extra is added to its result;
            // start 3 with delta 2 looks up position 5.
            return metrics.offsetOf(start + delta, limit) + extra
        }

        @JvmStatic
        fun applyFunction(value: Double?, function: e_2): Any? {
            return function.apply(value)
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        // ListenerSet calls this once for each registered listener, and the event only forwards to
        // z().
        listener.z()
    }
}
