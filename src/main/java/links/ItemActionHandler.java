package links;


import java.util.ArrayList;

import app.ui.callbacks2.DialogClickListener;
import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;

/**
 * The qualities found for a hosted download link (player type 1, ClickDispatcher2 8): with several
 * the user picks one (callbacks2.DialogClickListener 1), else the only one is downloaded.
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
        if (!multipleQualities || qualities.size() == 1) {
            callback.openLink(link, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new androidx.appcompat.app.AlertDialog.Builder(callback.outer.context)
                .setTitle(com.prinerex.R.string.select_qualities)
                .setItems(labels, new DialogClickListener(this, link, qualities, 1))
                .show();
    }

    @Override
    public void onError() {
        app.core.ImageLoader.showToast(callback.outer.context, "Error");
    }
}
