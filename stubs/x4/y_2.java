// Stand-in for AndroidX Paging 2's LoadCallbackImpl (paging-common, an AAR; shrunk name y_2): hands
// a page loaded after (or before) the list's pages to the PagedList on the main thread.
package x4;

import java.util.List;

public class y_2<K, V> extends x_2.a_2<K, V> {
    private final a0_2<V> list;
    private final boolean after;

    y_2(a0_2<V> list, boolean after) {
        this.list = list;
        this.after = after;
    }

    @Override
    public void a(K adjacentPageKey, List<V> data) {
        // Has no guard against a second call, which the real callback rejects with
        // IllegalStateException.
        list.deliver(() -> list.onPage(after, data, adjacentPageKey));
    }
}
