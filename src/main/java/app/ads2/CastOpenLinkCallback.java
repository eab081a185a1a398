/*
 * Carries the StreamAdapterOwner of a resolved link, fixed at construction, with no behaviour of
 * its own.
 */
package app.ads2;

/**
 * The continue-watching movie whose hosted link was resolved (CastLinkCallback), under the name
 * the player sheet's MX Player row reads it by (ExternalAppClickListener 6): owner is the pick.
 */
public final class CastOpenLinkCallback {
    public final StreamAdapterOwner owner;

    public CastOpenLinkCallback(StreamAdapterOwner owner) {
        this.owner = owner;
    }
}
