// Stand-in for AndroidX's DialogFragment (an AAR): a fragment shown as a dialog. show() adds it
// to a manager; it makes its dialog (onCreateDialog), puts its view in it, shows it while started
// and removes itself when the dialog is dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean dismissed;

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog gets no theme here, while AndroidX builds it from requireContext() and
        // getTheme().
        return new Dialog(requireActivity());
    }

    /** Adds this fragment to the manager under the tag, which shows its dialog. */
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /** Closes the dialog and removes the fragment. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (mFragmentManager != null && mAdded) {
            mFragmentManager.beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismiss();
    }

    /** Makes the dialog before the view, so the view inflates with the dialog's context. */
    @Override
    LayoutInflater makeInflater() {
        if (dialog == null) {
            // The dialog is made even when the fragment sits in a container, unlike AndroidX,
            // which shows no dialog for a fragment with a container id.
            dialog = onCreateDialog(null);
            dialog.setOnDismissListener(this);
        }
        return LayoutInflater.from(dialog.getContext());
    }

    @Override
    void performCreateView() {
        super.performCreateView();
        View view = getView();
        if (dialog != null && view != null && view.getParent() == null) {
            dialog.setContentView(view);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        if (dialog != null && !dismissed) {
            dialog.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
