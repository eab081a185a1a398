// Stand-in for RxJava's BackpressureStrategy.
package stream;

public enum BackpressureMode {
    /**
     * Only LATEST exists here; RxJava's BackpressureStrategy also has MISSING, ERROR, BUFFER and
     * DROP.
     */
    LATEST
}
