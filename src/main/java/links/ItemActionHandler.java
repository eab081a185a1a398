package links;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import app.ui.callbacks2.DialogClickListener;
import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;

/**
 * The qualities a hosted download link resolved to: several are offered by label (the pick goes
 * to DialogClickListener 1), one is downloaded at once.
 */
public final class ItemActionHandler implements LinkResolver.Listener {

    public final LinkPicker.ItemActionCallback callback;
    public final StreamLink link;

    public ItemActionHandler(LinkPicker.ItemActionCallback callback, StreamLink link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (multipleQualities && qualities.size() > 1) {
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
        LinkPicker.ItemActionCallback.openLink(callback, link, qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(callback.picker.context, R.string.download_link_unresolved, Toast.LENGTH_SHORT).show();
    }
}
