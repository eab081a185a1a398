// Stand-in for AndroidX Core's ContextCompat (an AAR) under its shrunk name: a colour resource's
// value.
package a3;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
