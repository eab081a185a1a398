// Stand-in for AndroidX Paging 2's DataSource (paging-common, an AAR; shrunk name d_2): a source of
// pages for a PagedList. Its Factory (b_2) builds a fresh source each time a list is built; a
// factory overrides a() or create().
package x4;

public abstract class d_2<K, V> {

    public abstract static class b_2<K, V> {
        /**
         * Not abstract here: it falls back to a(), whereas the real DataSource.Factory.create() is
         * abstract.
         */
        public d_2<K, V> create() {
            return a();
        }

        public d_2<K, V> a() {
            throw new UnsupportedOperationException(getClass().getName() + " overrides neither a() nor create()");
        }
    }
}
