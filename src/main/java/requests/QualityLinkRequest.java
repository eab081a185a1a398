/*
 * Value object holding what one link request needs: the URL, the quality label it stands for, and
 * the callbacks for its body and its failure. It does no network work itself, and every field is
 * fixed at construction.
 */
package requests;

import network.RequestErrorListener;
import responses.RequestResult;

/**
 * A GET of a hosted link's page that gives the link's direct stream (the page's JSON names it
 * "dlink"): its body goes to onResult, a failure to onError. label is the quality it stands for.
 */
public final class QualityLinkRequest {
    public final RequestResult.Listener onResult;
    public final RequestErrorListener onError;
    public final String url;
    public final String label;

    public QualityLinkRequest(RequestResult.Listener onResult, RequestErrorListener onError, String url, String label) {
        this.onResult = onResult;
        this.onError = onError;
        this.url = url;
        this.label = label;
    }
}
