/*
 * Abstract holder that ties a quality-lookup callback to the ServerClick it came from. Subclasses
 * pass that pick to the constructor, and the final field keeps it for the callback's whole life.
 */
package app.ads2;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.ServerClick;

/**
 * A continue-watching episode's quality lookup under the name the player sheet's VLC row reads
 * (StreamSourceClickListener2): host is the pick it was made from.
 */
public abstract class ServerPickerCallback {
    public final ServerClick host;

    protected ServerPickerCallback(ServerClick host) {
        this.host = host;
    }
}
