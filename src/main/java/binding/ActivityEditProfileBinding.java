/*
 * Looks up the profile editor's views once, in the constructor, and exposes them as final fields
 * for the screen's code. Each lookup searches the whole tree under the root, so a view missing
 * from the layout leaves its field null instead of failing here. The root itself must be a
 * FrameLayout, or the cast throws ClassCastException while the binding is built.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.prinerex.R;

/**
 * Binding of the profile editor (activity_edit_profile). The save button is named both updateButton
 * and saveButton by the screen's classes.
 */
public final class ActivityEditProfileBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ImageView backgroundImage;
    public final LinearLayout formContainer;
    public final TextView closeButton;
    public final CircularImageView userAvatar;
    public final TextView changePictureButton;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button updateButton;
    public final Button saveButton;
    public final ProgressBar loader;

    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means the binding tracks no observable variables, so nothing is rebound after
        // construction.
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) root;
        backgroundImage = root.findViewById(R.id.background_image);
        formContainer = root.findViewById(R.id.form_container);
        closeButton = root.findViewById(R.id.close_button);
        userAvatar = root.findViewById(R.id.user_avatar);
        changePictureButton = root.findViewById(R.id.change_picture_button);
        // The name, email and password fields are the TextInputLayout wrappers, so code reads the
        // text through each layout's EditText.
        nameLayout = root.findViewById(R.id.til_name);
        emailLayout = root.findViewById(R.id.til_email);
        passwordLayout = root.findViewById(R.id.til_password);
        updateButton = root.findViewById(R.id.update_button);
        // The same object as updateButton, so a listener or enabled state set through either name
        // shows through the other; a second listener set through either name replaces the first.
        saveButton = updateButton;
        loader = root.findViewById(R.id.loader);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
    }
}
