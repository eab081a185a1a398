/*
 * Wraps one BottomSheetDialog2 per resolver. resolve copies the current callback into the
 * extractor and starts extraction, so callback must be set before resolve, and a change made
 * afterwards does not reach a run already started. headers and baseUrl are static and so shared by
 * every resolver.
 */
package resolver;

import android.content.Context;

import extractor.BottomSheetDialog2;

/**
 * The link extractor (extractor.BottomSheetDialog2) as the details screens' listeners name it: a
 * callback, resolve(link), and the service's shared headers and base address.
 */
public final class LinkResolver {
    /** The extraction service's headers and address, shared by every resolver. */
    public static String headers;
    public static String baseUrl;

    /** Receives the qualities found for a link. */
    public interface Listener extends BottomSheetDialog2.QualityCallback {
    }

    public Listener callback;
    private final BottomSheetDialog2 extractor;

    public LinkResolver(Context context) {
        // The extractor is built once here, so repeated resolve calls reuse the same one.
        this.extractor = new BottomSheetDialog2(context);
    }

    /** Resolves the link; the callback gets its qualities. */
    public void resolve(String link) {
        extractor.listener = callback;
        extractor.extract(link);
    }
}
