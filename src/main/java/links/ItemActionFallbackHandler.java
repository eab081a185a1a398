package links;

import java.util.ArrayList;

import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;

/**
 * The qualities found for a hosted download link with a player type other than 1
 * (ClickDispatcher2 8): the first one is downloaded at once.
 */
public final class ItemActionFallbackHandler implements LinkResolver.Listener {
    public final LinkPicker.ItemActionCallback callback;
    public final StreamLink link;

    public ItemActionFallbackHandler(LinkPicker.ItemActionCallback callback, StreamLink link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        callback.openLink(link, qualities.get(0).url);
    }

    @Override
    public void onError() {
        app.core.ImageLoader.showToast(callback.outer.context, "Error");
    }
}
