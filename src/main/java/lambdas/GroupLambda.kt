package lambdas

/** A three-argument function, under the name the outlined helpers (android.support.v4.media.a_2) use. */
typealias GroupLambda<A, B, C, R> = (A, B, C) -> R
