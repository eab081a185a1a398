// Stand-in for the DataBindingComponent interface that data binding generates for an app (here
// the app has no binding adapters that need one, so it is empty and passed as null).
package androidx.databinding;

public interface DataBindingComponent {
}
