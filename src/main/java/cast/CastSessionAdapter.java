/*
 * Holds the state a row tap needs, the listener to call and the last tapped item, as public fields
 * set from outside; each CastSessionHolder reaches them through its outer reference.
 */
package cast;

/**
 * A row list of titles to cast: a tap on a row hands the tapped item to the click listener (the
 * merged runnables o_2 and o0_2 run that hand-over once the tap's ripple is done).
 */
public class CastSessionAdapter {

    /** Told which item was tapped. */
    public interface ClickListener {
        void onClick(Object item);
    }

    public ClickListener clickListener;
    /** The item of the row tapped last. */
    public Object item;

    /** A row of the list. */
    public class CastSessionHolder {
        /**
         * Lets code that has only a row reach the adapter's listener and item.
         */
        public final CastSessionAdapter outer = CastSessionAdapter.this;
    }
}
