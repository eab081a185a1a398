/*
 * Adds nothing to QualityLinkCallback: the label and the quality callback go straight to its
 * constructor.
 */
package handlers;

import extractor.BottomSheetDialog2;
import resolvers.QualityLinkCallback;

/** A picked quality of a hosted link (QualityLinkCallback) as the quality dialog names it. */
public final class InterstitialAdHandler extends QualityLinkCallback {
    public InterstitialAdHandler(String label, BottomSheetDialog2.QualityCallback callback) {
        super(label, callback);
    }
}
