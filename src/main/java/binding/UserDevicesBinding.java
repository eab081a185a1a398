/*
 * Looks up the devices screen's back button, empty message and list once, in the constructor. The
 * root must be a LinearLayout, or the cast throws ClassCastException.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

/**
 * Binding of the devices screen (user_devices).
 */
public final class UserDevicesBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final TextView emptyText;
    public final RecyclerView devicesList;

    public UserDevicesBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) root;
        backButton = root.findViewById(R.id.back_button);
        // The empty message and the list are separate views, so showing one and hiding the other
        // is left to the screen's code.
        emptyText = root.findViewById(R.id.empty_text);
        devicesList = root.findViewById(R.id.devices_list);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
