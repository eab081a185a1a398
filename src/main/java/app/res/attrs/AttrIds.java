package app.res.attrs;

public final class AttrIds {
    // Framework attribute ids first, then app-defined ones.
    public static final int[] ATTRS = new int[]{
            16843071,
            16843072,
            2130969339,
            2130969340,
            2130969710
    };
}
