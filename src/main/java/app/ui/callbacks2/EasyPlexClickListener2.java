/*
 * Appnext opened-ad callback whose adOpened does nothing; the kind given at construction is only
 * kept in a public field.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's rewarded video opened before a latest-episodes episode plays; nothing is done until
 * it closes.
 */
public final class EasyPlexClickListener2 implements OnAdOpened {
    public final int kind;

    public EasyPlexClickListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
