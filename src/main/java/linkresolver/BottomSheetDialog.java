/*
 * Only passes the context on to the extractor's constructor; all behaviour comes from
 * BottomSheetDialog2.
 */
package linkresolver;

import android.content.Context;

import extractor.BottomSheetDialog2;

/**
 * The link extractor (extractor.BottomSheetDialog2) under the name the player's related-titles list
 * uses for it; it adds nothing.
 */
public final class BottomSheetDialog extends BottomSheetDialog2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
