/*
 * Holds only the Callback type: the private constructor prevents any instance, and Callback adds
 * nothing to QualityCallback.
 */
package extractor;

/**
 * The link extractor ({@link BottomSheetDialog2}) under the name one quality row gives its
 * callback.
 */
public final class LinkExtractor {
    private LinkExtractor() {
    }

    /** Receives the qualities found for a link. */
    public interface Callback extends BottomSheetDialog2.QualityCallback {
    }
}
