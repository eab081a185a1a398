// Stand-in for AndroidX data binding's DataBinderMapper (databinding-runtime, an AAR): builds the
// binding object for a layout, given the layout's inflated root view.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for layoutId over view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
