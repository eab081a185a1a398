/*
 * Looks up the after-sign-up screen's toolbar, background image and close button once, in the
 * constructor. The root must be a FrameLayout, or the cast throws. A view missing from the layout
 * leaves its field null.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of the screen shown after sign-up (registration_sucess).
 */
public final class RegistrationSucessBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final ImageView backgroundImage;
    public final Button closeButton;

    public RegistrationSucessBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        backgroundImage = root.findViewById(R.id.background_image);
        closeButton = root.findViewById(R.id.close_button);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
