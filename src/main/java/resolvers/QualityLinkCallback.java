/*
 * Pairs a quality label with the callback its result goes to; both are set once at construction.
 */
package resolvers;

import extractor.BottomSheetDialog2;
import links.LinkCallback;

/**
 * A quality of a hosted link picked by the user: the direct stream found for it goes to callback as
 * the only quality, labelled label.
 */
public class QualityLinkCallback implements LinkCallback {
    public final String label;
    public final BottomSheetDialog2.QualityCallback callback;

    public QualityLinkCallback(String label, BottomSheetDialog2.QualityCallback callback) {
        this.label = label;
        this.callback = callback;
    }
}
