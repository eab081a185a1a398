/*
 * Base for quality callbacks: it only keeps the DetailsFragment given at construction, and
 * subclasses implement the callback itself.
 */
package pickers;

import app.ui.callbacks2.DetailsFragment;
import extractor.BottomSheetDialog2;

/**
 * A featured title's quality list under the name some rows cast it to; fragment is the row's
 * adapter, which plays the quality picked.
 */
public abstract class QualityPicker implements BottomSheetDialog2.QualityCallback {
    public final DetailsFragment fragment;

    protected QualityPicker(DetailsFragment fragment) {
        this.fragment = fragment;
    }
}
