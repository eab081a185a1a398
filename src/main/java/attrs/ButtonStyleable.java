/*
 * Keeps the generated state-button attribute array in one constant; the private constructor leaves
 * the class usable only through that constant.
 */
package attrs;

import com.prinerex.R;

/** The styleable attributes of the player's state buttons: index 0 the "on" background, 1 the "off". */
public final class ButtonStyleable {
    public static final int[] stateBackgrounds = R.styleable.StateBackgroundButton;

    private ButtonStyleable() {
    }
}
