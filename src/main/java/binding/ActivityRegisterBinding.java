/*
 * Looks up the sign-up screen's views once, in the constructor, and exposes them as final fields
 * for the screen's code. The form's three TextInputLayouts, the send button, the way back to
 * sign-in and a progress bar sit under a FrameLayout root with a toolbar and a background image. A
 * view missing from the layout leaves its field null, and a root of another type makes the cast
 * throw.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prinerex.R;

/**
 * Binding of the sign-up screen (activity_signup).
 */
public final class ActivityRegisterBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final ImageView backgroundImage;
    public final LinearLayout formContainer;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    /** Sends the form. */
    public final Button registerButton;
    /** Leaves sign-up for sign-in. */
    public final TextView closeButton;
    public final ProgressBar progressBar;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked, so nothing is rebound later.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) root;
        // This is the AndroidX appcompat Toolbar type, so the layout's toolbar must be that class
        // for the assignment to hold.
        toolbar = root.findViewById(R.id.toolbar);
        backgroundImage = root.findViewById(R.id.background_image);
        formContainer = root.findViewById(R.id.form_container);
        // Each field is the wrapper layout; the typed text sits in the layout's EditText.
        nameLayout = root.findViewById(R.id.til_name);
        emailLayout = root.findViewById(R.id.til_email);
        passwordLayout = root.findViewById(R.id.til_password);
        registerButton = root.findViewById(R.id.register_button);
        closeButton = root.findViewById(R.id.close_button);
        progressBar = root.findViewById(R.id.progress_bar);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
