/*
 * A callback object that stores one target and an integer code, and each callback it receives is
 * routed by the interface it was called through. As a listener-set event it passes the stored
 * target, the code and the incoming listener to a_2.S. As an activity-result callback the code
 * picks a handler. Code 0 treats the result as a directory Uri for the download fragment. Code 1
 * forwards a Google Pay result to the stored callback. Any other code gives an unvalidated
 * payment-flow result to the stored view model.
 */
package com.applovin.exoplayer2.analytics;



import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.a_2;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.prinerex.R;
import com.google.android.exoplayer2.util.ListenerSet;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import dialogs.AlertDialogHelper;
import filesystem.FileSystemFacade;
import app.ui.listeners2.AddDownloadFragment;
import app.ui.listeners2.DirectoryViewState;
import logging.Logger;

public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, ActivityResultCallback {
    /**
     * Target whose expected type depends on c; each branch casts it, so a target that does not
     * match the code throws ClassCastException.
     */
    public final Object d;
    public final int c;

    public f0_2(int i, b_2.a_2 eventTime) {
        this.d = eventTime;
        this.c = i;
    }

    /**
     * Same fields as the other constructor, with the arguments in the opposite order.
     */
    public f0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public void invoke(Object obj) {
        a_2.S((b_2.a_2) this.d, this.c, (b_2) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.c) {
            case 0:
                AddDownloadFragment addDownloadFragment = (AddDownloadFragment) this.d;
                Uri uri = (Uri) obj;
                // A null Uri returns at once and leaves the directory state untouched.
                if (uri == null) {
                    return;
                }
                try {
                    ((FileSystemFacade) addDownloadFragment.viewModel.fileSystem).resolver.resolve(uri).open(uri);
                    DirectoryViewState directoryViewState = addDownloadFragment.viewModel.directoryState;
                    directoryViewState.dirPath = uri;
                    // Observers are notified only after dirPath holds the new Uri, so they read
                    // the updated value.
                    directoryViewState.notifyPropertyChanged(6);
                } catch (Exception e) {
                    Logger logger = Logger.LoggerInstance;
                    Object[] objArr = new Object[0];
                    logger.error("Unable to open directory: " + Log.getStackTraceString(e), objArr);
                    // The dialog is shown only while the fragment is attached. The tag lookup
                    // prevents a second error dialog when one with that tag is already showing.
                    if (addDownloadFragment.isAdded()) {
                        FragmentManager childFragmentManager = addDownloadFragment.getChildFragmentManager();
                        if (childFragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                            AlertDialogHelper.newInstance(addDownloadFragment.getString(R.string.error), addDownloadFragment.getString(R.string.unable_to_open_folder), 0, addDownloadFragment.getString(R.string.ok), null, true).show(childFragmentManager, "open_dir_error_dialog");
                        }
                    }
                }
                return;
            case 1:
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) this.d, (GooglePayLauncher.Result) obj);
                return;
            default:
                ((PaymentLauncherViewModel) this.d).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) obj);
                return;
        }
    }
}
