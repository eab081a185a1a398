/*
 * A final subclass of ServerClick that adds no fields or methods. Its constructor passes the
 * adapter and the title straight to the superclass, so all of its state and behaviour come from
 * ServerClick.
 */
package app.ads2;

import content.MediaInfo2;

/**
 * A pick from a continue-watching title's servers: the row's holder and the title. It is each of
 * the names the callbacks give such a pick (ServerClick, HomeFragmentHost, DownloadsCommand,
 * DownloadsAction, app.observers.Observer), so one object serves the whole chain of dialogs.
 */
public final class StreamAdapterOwner extends AdSourceHelper.CastPlayerFragmentAdapter.ServerClick {
    public StreamAdapterOwner(AdSourceHelper.CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
        super(adapter, item);
    }
}
