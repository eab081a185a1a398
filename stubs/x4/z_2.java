// Stand-in for AndroidX Paging 2's LoadInitialCallbackImpl (paging-common, an AAR; shrunk name
// z_2): hands the first page of a PageKeyedDataSource to its PagedList on the main thread.
package x4;

import java.util.List;

public class z_2<K, V> extends x_2.b_2<K, V> {
    private final a0_2<V> list;

    z_2(a0_2<V> list) {
        this.list = list;
    }

    @Override
    public void a(List<V> data, K nextPageKey) {
        // A second call is silently ignored by the list, where the real callback throws
        // IllegalStateException.
        list.deliver(() -> list.onInitialPage(data, nextPageKey));
    }
}
