/*
 * Subclass of BottomSheetDialog2 that adds nothing. Its constructor passes the Context straight to
 * the superclass.
 */
package app.resolver;

import android.content.Context;

import extractor.BottomSheetDialog2;

/**
 * The link extractor (extractor.BottomSheetDialog2) under the name the episode screen's quality
 * callbacks use: its QualityCallback is the extractor's.
 */
public class LinkResolver extends BottomSheetDialog2 {
    public LinkResolver(Context context) {
        super(context);
    }
}
