/*
 * Looks up the forgot-password screen's views once, in the constructor. The screen has two stages
 * under one FrameLayout root: a request form with the email field and the send button, and a
 * success layout with the reset code, the new password and the reset button. Each stage has its
 * own way back to sign-in. One progress bar serves both stages under three names, and the form
 * under two. A view missing from the layout leaves its field null.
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
 * Binding of the forgot-password screen (activity_password_forget). Where the screen's classes name
 * one view in several ways, each name holds the same view.
 */
public final class PasswordForgetBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    public final LinearLayout formLayout;
    public final LinearLayout formContainer;
    public final TextInputLayout emailLayout;
    public final Button sendButton;
    public final TextView loginButton;
    public final LinearLayout successLayout;
    public final TextInputLayout codeLayout;
    public final TextInputLayout passwordLayout;
    public final Button resetButton;
    public final TextView backToLoginButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final ProgressBar progressView;

    public PasswordForgetBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) root;
        backgroundImage = root.findViewById(R.id.background_image);
        formLayout = root.findViewById(R.id.form_layout);
        // formContainer and formLayout hold one view, so hiding the request form through either
        // hides it for both.
        formContainer = formLayout;
        emailLayout = root.findViewById(R.id.til_forgot_email);
        sendButton = root.findViewById(R.id.send_button);
        loginButton = root.findViewById(R.id.login_button);
        // The success layout is a separate view, so moving between the stages means hiding one
        // layout and showing the other.
        successLayout = root.findViewById(R.id.success_layout);
        codeLayout = root.findViewById(R.id.til_reset_code);
        passwordLayout = root.findViewById(R.id.til_reset_password);
        resetButton = root.findViewById(R.id.reset_button);
        backToLoginButton = root.findViewById(R.id.back_to_login_button);
        progressBar = root.findViewById(R.id.progress_bar);
        loader = progressBar;
        // progressBar, loader and progressView are one ProgressBar; a visibility set through any
        // name is what the other two show.
        progressView = progressBar;
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
