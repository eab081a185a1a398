/*
 * Finishes setting up AddDownloadFragment's dialog once it is shown. It starts observing the view
 * model's result LiveData with the fragment as lifecycle owner, then routes the three dialog
 * buttons to click listeners bound to the fragment.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.view.View;

import app.ui.dialogs.ObserverDispatcher3;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AddDownloadFragment owner;

    public DialogShowListener(AddDownloadFragment addDownloadFragment) {
        this.owner = addDownloadFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AddDownloadFragment addDownloadFragment = this.owner;
        addDownloadFragment.viewModel.resultLiveData.observe(addDownloadFragment, new ObserverDispatcher3(addDownloadFragment, 2));
        // -1, -2 and -3 are the positive, negative and neutral AlertDialog buttons. They are
        // fetched here because getButton returns null before the dialog is shown, and listeners
        // set directly on them replace the default dismiss-on-click.
        View button = addDownloadFragment.dialog.getButton(-1);
        View button2 = addDownloadFragment.dialog.getButton(-2);
        View button3 = addDownloadFragment.dialog.getButton(-3);
        // The positive button ends in AddDownloadFragment.onPositiveClick through
        // PhoneAuthClickListener variant 0.
        button.setOnClickListener(new PhoneAuthClickListener(addDownloadFragment, 0));
        button2.setOnClickListener(new DownloadClickListener(addDownloadFragment, 1));
        button3.setOnClickListener(new DialogClickListener(addDownloadFragment, 1));
    }
}
