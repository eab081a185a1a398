/*
 * Holds static helpers that join strings, read a protobuf enum descriptor, write ints to a parcel,
 * register an algorithm and check parameters for null. The object also acts as a
 * TransportScheduleCallback whose a() does nothing, and j() is likewise empty.
 */
package android.support.v4.media

import android.os.Parcel
import com.explorestack.protobuf.adcom.AdcomProto
import com.google.android.datatransport.TransportScheduleCallback
import java.util.Collections
import java.util.HashMap
import oid.ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider




object e_2 : TransportScheduleCallback {
    /**
     * An index outside the descriptor's enum type list throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun b(index: Int): Any = AdcomProto.getDescriptor().enumTypes[index]

    @JvmStatic
    fun c(first: String, second: Class<*>?): String =
        StringBuilder(first).append(second).toString()

    @JvmStatic
    fun d(first: String, second: Any?): String =
        StringBuilder(first).append(second).toString()

    @JvmStatic
    fun e(a: String, b: String?, c: String?): String =
        StringBuilder(a).append(b).append(c).toString()

    /**
     * Appends to the caller's builder, so that builder still holds the three parts after the call.
     */
    @JvmStatic
    fun f(
        builder: StringBuilder,
        first: String?,
        second: String?,
        third: String?
    ): String {
        return builder.append(first).append(second).append(third).toString()
    }

    /**
     * The provider receives the builder's text with suffix already appended. The returned builder
     * is a new empty one, and the passed builder keeps suffix.
     */
    @JvmStatic
    fun g(
        builder: StringBuilder,
        suffix: String?,
        provider: ConfigurableProvider,
        type: String?,
        identifier: ObjectIdentifier?
    ): StringBuilder {
        builder.append(suffix)
        provider.addAlgorithm(type, identifier, builder.toString())
        return StringBuilder()
    }

    @JvmStatic
    fun h(): MutableMap<Any?, Any?> =
        Collections.synchronizedMap(HashMap<Any?, Any?>())

    @JvmStatic
    fun <T> i(source: ii.h_2<T>): ii.h_2<T> =
        source.observeOn(hi.b_2.a())

    /**
     * second must not be null; a null throws at the !! after first has already been written.
     */
    @JvmStatic
    fun k(parcel: Parcel, first: Int, second: Int?) {
        parcel.writeInt(first)
        parcel.writeInt(second!!)
    }

    /**
     * Checks stop at the first null, going from first to fourth.
     */
    @JvmStatic
    fun l(first: String?, firstName: String?, second: String?, secondName: String?,
        third: String?, thirdName: String?, fourth: String?, fourthName: String?) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(third, thirdName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fourth, fourthName)
    }

    @JvmStatic
    fun j() {
    }

    override fun a() {
    }
}
