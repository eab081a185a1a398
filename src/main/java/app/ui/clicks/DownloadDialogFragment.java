/*
 * One page of the download list, split by the FINISHED argument: accept lets a record through only
 * when StatusCodes.isFinished matches the page's flag. On view creation it subscribes h0_2 to the
 * dialog events and adds that subscription to disposables. onDelete keeps the row's item in
 * pendingDeletion and opens a confirm dialog under a fixed tag.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.exoplayer2.analytics.h0_2;
import com.prinerex.R;

import downloads.DownloadItem;
import downloads.DownloadsFragment;
import downloadui.DownloadListItem;
import utils.StatusCodes;

/**
 * A page of the download list: the queued downloads (waiting, running, paused) or the finished
 * ones (complete or failed). A row's delete asks first, with a box for deleting its file too: the
 * delete_download_dialog's answer goes to h0_2 (6).
 */
public class DownloadDialogFragment extends DownloadsFragment {

    public static int instanceCount;
    private static final String FINISHED = "finished";

    /** The download waiting for the delete dialog's answer. */
    public DownloadItem pendingDeletion;
    public DialogFragment deleteDownloadDialog;

    /**
     * The flag is stored in the arguments rather than in a field, so it survives the system
     * recreating the fragment.
     */
    public static DownloadDialogFragment newInstance(boolean finished) {
        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(FINISHED, finished);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean finished() {
        // Missing arguments read as false, so a fragment built without newInstance shows the
        // queued page.
        return getArguments() != null && getArguments().getBoolean(FINISHED);
    }

    @Override
    protected boolean accept(DownloadItem item) {
        // Example: an item whose status isFinished passes on the finished page and is dropped on
        // the queued page.
        return StatusCodes.isFinished(item.statusCode) == finished();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        disposables.add(dialogEvents.events.subscribe(new h0_2(this, 6)));
        return root;
    }

    @Override
    public void onDelete(DownloadListItem row) {
        FragmentManager manager = getChildFragmentManager();
        // The tag check keeps a double tap from stacking two dialogs and from overwriting
        // pendingDeletion while one is open.
        if (manager.findFragmentByTag("delete_download_dialog") == null) {
            pendingDeletion = row.item;
            deleteDownloadDialog = dialogs.AlertDialogHelper.newInstance(getString(R.string.deleting),
                    getString(R.string.delete_selected_download), R.layout.dialog_delete_downloads,
                    getString(R.string.ok), getString(R.string.cancel), true);
            deleteDownloadDialog.show(manager, "delete_download_dialog");
        }
    }
}
