/*
 * Handles a click that asks the server to resend the confirmation mail and then shows the
 * subscribe dialog. The request result arrives through a fresh MutableLiveData, which
 * ResultVisibilityObserver watches to switch the dialog's buttons and layout. The dialog's close
 * button is wired to MultiActionClickListener kind 0 before the dialog is shown.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prinerex.R;

import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemObserverB;

public final class DialogShowClickListener implements View.OnClickListener {
    /**
     * Supplies the AnimeFragment whose view model repository sends the request and whose view
     * lifecycle scopes the observer.
     */
    public final PaymentStatusObserver host;
    public final Button subscribeButton;
    public final LinearLayout contentLayout;
    public final ImageButton closeButton;
    public final Dialog dialog;
    public final TextView titleView;
    public final WindowManager.LayoutParams windowParams;

    public DialogShowClickListener(PaymentStatusObserver owner,
                                   Button buttonProceed,
                                   LinearLayout linearConfirmation,
                                   ImageButton buttonClose,
                                   Dialog dialog,
                                   TextView textViewTitle,
                                   WindowManager.LayoutParams params) {
        this.host = owner;
        this.subscribeButton = buttonProceed;
        this.contentLayout = linearConfirmation;
        this.closeButton = buttonClose;
        this.dialog = dialog;
        this.titleView = textViewTitle;
        this.windowParams = params;
    }

    @Override
    public void onClick(View v) {
        PaymentStatusObserver owner = host;

        AnimeFragment fragment = owner.fragment;
        viewmodel.ItemRepository repo = fragment.viewModel.repository;
        repo.getClass();

        // Request the confirmation mail and observe its result
        MutableLiveData liveData = new MutableLiveData<>();
        repo.api.resendEmail().w(new ItemObserverB(liveData));
        Observer observer = new ResultVisibilityObserver(owner, subscribeButton, contentLayout, closeButton);
        // Tying the observer to the view lifecycle stops updates once the fragment's view is
        // destroyed.
        liveData.observe(fragment.getViewLifecycleOwner(), observer);

        // Show dialog
        View closeBtn = dialog.findViewById(R.id.bt_close);
        // Closing shows the title text and hides the subscribe and close buttons.
        closeBtn.setOnClickListener(new MultiActionClickListener(0, titleView, subscribeButton, closeButton));

        dialog.show();
        Window window = dialog.getWindow();
        // The window parameters are applied again each time the dialog is shown.
        window.setAttributes(windowParams);
    }
}
