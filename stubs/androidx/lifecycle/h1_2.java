// Stand-in for AndroidX's Transformations (lifecycle-livedata, an AAR; shrunk name h1_2):
// c(source, mapper) is switchMap. The result follows the LiveData that the mapper returns for the
// source's latest value, switching to a new one each time the source changes.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Each source value maps to one LiveData, which replaces the previous one as the only source the
 * result forwards.
 */
public final class h1_2 {
    private h1_2() {
    }

    public static <X, Y> LiveData<Y> c(LiveData<X> source, Function1<X, LiveData<Y>> switchMapFunction) {
        final o0_2<Y> result = new o0_2<>();
        result.addSource(source, new Observer<X>() {
            LiveData<Y> current;

            @Override
            public void onChanged(X value) {
                LiveData<Y> next = switchMapFunction.invoke(value);
                if (current == next) {
                    return;
                }
                if (current != null) {
                    result.removeSource(current);
                }
                current = next;
                if (current != null) {
                    result.addSource(current, result::setValue);
                }
            }
        });
        return result;
    }
}
