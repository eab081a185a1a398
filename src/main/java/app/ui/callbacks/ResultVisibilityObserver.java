/*
 * Updates the confirmation-mail dialog when the resend request reports its Resource status.
 * Success reveals the subscribe and close buttons, hides the content layout and toasts a
 * confirmation with the user's email. Any other status only toasts an error text.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.core.ImageLoader;

import app.network.Resource;

import com.prinerex.R;

public final class ResultVisibilityObserver implements Observer {
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton closeButton;
    /**
     * Gives access to the fragment, whose activity supplies toasts and whose authManager supplies
     * the email address.
     */
    public final PaymentStatusObserver host;

    public ResultVisibilityObserver(PaymentStatusObserver host,
                                    Button button,
                                    LinearLayout layout,
                                    ImageButton closeButton) {
        this.host = host;
        this.button = button;
        this.layout = layout;
        this.closeButton = closeButton;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        PaymentStatusObserver owner = host;
        owner.getClass();

        Resource.Status status = resource.status;
        Resource.Status success = Resource.Status.SUCCESS;

        AnimeFragment fragment = owner.fragment;
        // The dialog views change only on SUCCESS; every other status leaves them as they were.
        if (status == success) {
            button.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);

            Context context = fragment.requireActivity();
            // The message joins the confirmation string resource with the current user's email.
            String message = context.getString(R.string.rest_confirmation_mail) + fragment.authManager.getUserInfo().getEmail();
            ImageLoader.showToast(fragment.requireActivity(), message);
        } else {
            // The toast shows the ERROR constant's string form rather than any message carried by
            // the resource.
            String errorMsg = Resource.Status.ERROR.toString();
            ImageLoader.showToast(fragment.requireActivity(), errorMsg);
        }
    }
}
