// Stand-in for Glide's DiskCacheStrategy (shrunk name l_2; a is its shrunk name for ALL). The stand-in
// stores nothing on disk whichever is chosen.
package vb;

public final class l_2 {

    public static final l_2 a = new l_2("ALL");
    public static final l_2 ALL = a;
    public static final l_2 DEFAULT = new l_2("AUTOMATIC");
    public static final l_2 DEFAULT_OPTIONS = DEFAULT;

    public final String name;

    private l_2(String name) {
        this.name = name;
    }
}
