// Stand-in for AndroidX's Preference (an AAR): one entry of a settings screen. e_2 is the shrunk
// click listener interface (e hears the click).
package androidx.preference;

/**
 * Only the click listener type exists here.
 */
public class Preference {
    /** Hears a click on a preference. */
    public interface e_2 {
        void e(Preference preference);
    }
}
