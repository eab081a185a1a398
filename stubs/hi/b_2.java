// Stand-in for RxAndroid's AndroidSchedulers under its shrunk name: a() is mainThread().
package hi;

import android.os.Handler;
import android.os.Looper;

import ii.s_2;

public final class b_2 {
    public static s_2 a() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
