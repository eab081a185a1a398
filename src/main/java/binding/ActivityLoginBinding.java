/*
 * Looks up both steps of the sign-in screen once, in the constructor, and exposes them as final
 * fields. The access-code step (code field, check button and its own spinner) and the sign-in step
 * (email, password, the buttons for the other ways in, and another spinner) live under one
 * FrameLayout root. Several fields are extra names for a view already found. Hiding or showing a
 * step through any of its names therefore changes what every other name shows. A view missing from
 * the layout leaves its field null.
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
import com.prinerex.R;

/**
 * Binding of the sign-in screen (activity_login): the access-code step and the sign-in form. Where
 * the screen's classes name one view in several ways, each name holds the same view.
 */
public final class ActivityLoginBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    /** The access-code step. */
    public final LinearLayout codeLayout;
    public final LinearLayout checkLayout;
    public final TextInputLayout emailInput;
    public final Button checkButton;
    public final ProgressBar loadingLayout;
    /** The sign-in step, shown once a code was accepted. */
    public final LinearLayout loginLayout;
    public final LinearLayout resultLayout;
    public final LinearLayout formLayout;
    public final LinearLayout loginForm;
    public final LinearLayout formContainer;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button loginButton;
    public final TextView forgotPasswordButton;
    public final Button googleButton;
    public final Button phoneButton;
    public final TextView registerButton;
    public final TextView helpButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // No observable variables are tracked, so the fields are all the binding offers.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) root;
        backgroundImage = root.findViewById(R.id.background_image);
        codeLayout = root.findViewById(R.id.code_layout);
        // checkLayout and codeLayout are one view, so switching the code step off through either
        // name hides it for both.
        checkLayout = codeLayout;
        // Despite its name, this is the access-code field's layout, not an email field; the
        // sign-in email is emailLayout.
        emailInput = root.findViewById(R.id.til_access_code);
        checkButton = root.findViewById(R.id.check_button);
        // The code step's spinner is a separate view from the sign-in spinner, so each step's
        // loading state is toggled on its own.
        loadingLayout = root.findViewById(R.id.code_loading);
        loginLayout = root.findViewById(R.id.login_layout);
        // resultLayout is the sign-in step under a second name.
        resultLayout = loginLayout;
        formLayout = root.findViewById(R.id.login_form);
        loginForm = formLayout;
        // formLayout, loginForm and formContainer all hold login_form, so three names reach one
        // form.
        formContainer = formLayout;
        emailLayout = root.findViewById(R.id.til_login_email);
        passwordLayout = root.findViewById(R.id.til_login_password);
        loginButton = root.findViewById(R.id.login_button);
        forgotPasswordButton = root.findViewById(R.id.forgot_password_button);
        googleButton = root.findViewById(R.id.google_button);
        phoneButton = root.findViewById(R.id.phone_button);
        registerButton = root.findViewById(R.id.register_button);
        helpButton = root.findViewById(R.id.help_button);
        progressBar = root.findViewById(R.id.login_loader);
        // loader and progressBar are the same sign-in spinner; showing it through one name shows
        // it through both.
        loader = progressBar;
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
