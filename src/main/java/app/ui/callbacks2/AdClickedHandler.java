package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * The Appnext rewarded video's click callback of the episode lists' ad choice
 * (ChoiceClickListener2 2, DialogChoiceListener): a click on the ad changes nothing.
 */
public final class AdClickedHandler implements OnAdClicked {
    public final int kind;

    public AdClickedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
