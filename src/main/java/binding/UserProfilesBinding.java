/*
 * Looks up the profile screen's views once, in the constructor. The screen shows a titled list of
 * profiles with edit and add buttons, and a create layout with the new profile's name field, an
 * avatar picker and create and cancel buttons. All of them sit under a FrameLayout root. A view
 * missing from the layout leaves its field null.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prinerex.R;

/**
 * Binding of the profile screen (user_profiles). The new profile's name field is named both
 * nameLayout and nameInputLayout by the screen's classes.
 */
public final class UserProfilesBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final TextView titleText;
    public final TextView editButton;
    public final RecyclerView profilesList;
    public final Button addButton;
    public final LinearLayout createLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout nameInputLayout;
    public final TextView avatarButton;
    public final Button createButton;
    public final TextView cancelButton;

    public UserProfilesBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) root;
        titleText = root.findViewById(R.id.profiles_title);
        editButton = root.findViewById(R.id.edit_button);
        profilesList = root.findViewById(R.id.profiles_list);
        addButton = root.findViewById(R.id.add_button);
        // The create layout is a view of its own, so it can be shown over the list or in its place
        // without touching the list's views.
        createLayout = root.findViewById(R.id.create_layout);
        nameLayout = root.findViewById(R.id.til_profile_name);
        // The same TextInputLayout as nameLayout, so an error or text set through either name
        // shows through both.
        nameInputLayout = nameLayout;
        avatarButton = root.findViewById(R.id.avatar_button);
        createButton = root.findViewById(R.id.create_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
