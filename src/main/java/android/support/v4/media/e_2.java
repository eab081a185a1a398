package android.support.v4.media;

/**
 * Outlined helper shared by the view models' requests: i() delivers a single's result on the main
 * thread.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> ii.h_2<T> i(ii.h_2<T> single) {
        return single.observeOn(hi.b_2.mainThread());
    }
}
