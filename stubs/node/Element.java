// Stand-in for a library's node element, under the name the code's outlined helper
// (com.applovin.exoplayer2.analytics.StreamSourceCloseListener) uses: only named by it.
package node;

public class Element {
}
