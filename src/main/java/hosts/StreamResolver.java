/*
 * A holder class that cannot be instantiated, kept for its QualityCallback interface, which adds
 * nothing to the extractor's callback.
 */
package hosts;

import extractor.BottomSheetDialog2;

/**
 * The link extractor (extractor.BottomSheetDialog2) under the name one episode row's quality
 * callback gives it.
 */
public final class StreamResolver {
    private StreamResolver() {
    }

    /** Receives the qualities found for a link. */
    public interface QualityCallback extends BottomSheetDialog2.QualityCallback {
    }
}
