// Stand-in for AndroidX data binding's ObservableField (databinding-runtime, an AAR; shrunk name
// k_2): holds one value, read as c (or value); d(value) sets it and, when it changes, tells the
// callbacks; set(value) is the same as d.
package androidx.databinding;

public class k_2<T> extends a_2 {
    public T c;
    public T value;

    public k_2(T value) {
        this.c = value;
        this.value = value;
    }

    public k_2() {
    }

    public void d(T value) {
        if (value != c) {
            this.c = value;
            this.value = value;
            notifyChange();
        }
    }

    public void set(T value) {
        d(value);
    }
}
