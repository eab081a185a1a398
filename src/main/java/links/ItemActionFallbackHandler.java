/*
 * A LinkResolver.Listener that hands the first resolved quality's url, together with the original
 * link, to LinkPicker.ItemActionCallback.openLink. A missing or empty list is treated as a failure
 * and shows a short toast in the picker's context.
 */
package links;

import android.widget.Toast;

import com.prinerex.R;

import java.util.ArrayList;

import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;

/**
 * The qualities a hosted download link resolved to, when the settings' player type does not
 * offer a choice: the first one is downloaded (ItemActionHandler offers several).
 */
public class ItemActionFallbackHandler implements LinkResolver.Listener {

    public final LinkPicker.ItemActionCallback callback;
    public final StreamLink link;

    public ItemActionFallbackHandler(LinkPicker.ItemActionCallback callback, StreamLink link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // This check turns a resolver answer with no links into the same toast as onError.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // The first entry is taken whatever multipleQualities says.
        LinkPicker.ItemActionCallback.openLink(callback, link, qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(callback.picker.context, R.string.download_link_unresolved, Toast.LENGTH_SHORT).show();
    }
}
