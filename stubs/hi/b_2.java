// Stand-in for RxAndroid's AndroidSchedulers under its shrunk name: a() (also mainThread(),
// get()) is mainThread(), which posts work to the main looper.
package hi;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import ii.s_2;

public final class b_2 {
    private b_2() {
    }

    public static s_2 a() {
        // Each call makes a new scheduler, unlike RxAndroid's one shared instance, and a posted
        // task cannot be cancelled.
        Handler main = new Handler(Looper.getMainLooper());
        return new s_2() {
            @Override
            public void a(Runnable task) {
                main.post(task);
            }

            @Override
            public void a(Runnable task, long delay, TimeUnit unit) {
                main.postDelayed(task, unit.toMillis(delay));
            }
        };
    }

    public static s_2 mainThread() {
        return a();
    }

    public static s_2 get() {
        return a();
    }
}
