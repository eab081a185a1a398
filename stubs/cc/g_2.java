// Stand-in for Glide's DrawableTransitionOptions (shrunk name g_2; d is the shrunk name of withCrossFade).
// The stand-in shows no transition.
package cc;

public final class g_2 {

    private g_2() {
    }

    public static g_2 d() {
        // Carries no cross-fade, unlike Glide's withCrossFade.
        return new g_2();
    }

    public static g_2 crossFade() {
        return d();
    }

    public static g_2 fade() {
        return d();
    }
}
