// Stand-in for a text layout's line metrics, under the name the code's outlined helper uses: the offset of
// a position, kept within the limit.
package layout;

public class Metrics {
    public int offsetOf(int position, int limit) {
        return Math.min(position, limit);
    }
}
