package functions

/** The Rx-style mapper (ItemMapper) over any values, under the name the outlined mapper (android.support.v4.media.a_2) implements. */
typealias Mapper = ItemMapper<Any?, Any?>
