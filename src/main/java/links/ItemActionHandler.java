/*
 * Extends the fallback handler. When the resolver reports several qualities, it lists their labels
 * in a dialog, and the choice goes to a DialogClickListener with this handler, the link and the
 * list. Any other answer falls back to taking the first quality.
 */
package links;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import app.ui.callbacks2.DialogClickListener;
import quality.QualityOption;
import streams.StreamLink;

/**
 * The qualities a hosted download link resolved to: several are offered by label (the pick goes
 * to DialogClickListener 1), one is downloaded at once (ItemActionFallbackHandler).
 */
public final class ItemActionHandler extends ItemActionFallbackHandler {

    public ItemActionHandler(LinkPicker.ItemActionCallback callback, StreamLink link) {
        super(callback, link);
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // Both the flag and more than one entry are needed; e.g. the flag with one quality, or
        // three qualities without the flag, goes straight to the first quality.
        if (multipleQualities && qualities != null && qualities.size() > 1) {
            // Labels follow the list's order, index for index.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(callback.picker.context)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, new DialogClickListener(this, link, qualities, 1))
                    .show();
            return;
        }
        super.onLinksResolved(qualities, multipleQualities);
    }
}
