/*
 * Adds multi-row deletion to a PlayerPresenter page. A row press toggles the row in
 * selectionTracker, and its observer opens or finishes a SelectionMode, shows the delete button
 * only while rows are selected, and redraws the list. The delete button opens an AlertDialogHelper
 * under a fixed tag, and its answer comes back through the EventViewModel's events stream.
 */
package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.o_2;
import com.prinerex.R;

import actions.SelectionMode;
import app.ui.clicks.PlayerPresenter;
import dialogs.AlertDialogHelper;
import downloadui.DownloadListItem;
import selection.SelectionTracker;

/**
 * A download page whose rows can be selected (a long press) and deleted together, with or
 * without their files: the delete_downloads_dialog's answer goes to o_2 (4).
 */
public abstract class DownloadsFragment extends PlayerPresenter {

    public static int flags;

    public final SelectionTracker<DownloadListItem> selectionTracker = new SelectionTracker<>();
    public SelectionMode selectionMode;
    public AlertDialogHelper deleteDialog;
    public AlertDialogHelper.EventViewModel dialogEvents;
    private Button deleteSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the fragment rather than the current view.
        dialogEvents = new ViewModelProvider(this).get(AlertDialogHelper.EventViewModel.class);
        disposables.add(dialogEvents.events.subscribe(new o_2(this, 4)));
        deleteSelected = root.findViewById(R.id.download_delete_selected);
        deleteSelected.setOnClickListener(v -> deleteSelectedDownloads());
        // The observer is set before the view is returned, so the very first toggle already
        // updates the mode and the button.
        selectionTracker.setObserver(this::onSelectionChanged);
        return root;
    }

    @Override
    public void onSelect(DownloadListItem row) {
        selectionTracker.toggle(row);
    }

    @Override
    public boolean isSelected(DownloadListItem row) {
        return selectionTracker.isSelected(row);
    }

    private void onSelectionChanged() {
        // Only the first selection opens a mode, and only emptying the selection finishes it;
        // changes in between leave the current mode alone.
        if (selectionTracker.hasSelection() && selectionMode == null) {
            // The callback nulls selectionMode and clears the tracker, so the next selection
            // starts a new mode.
            selectionMode = new SelectionMode(() -> {
                selectionMode = null;
                selectionTracker.clearSelection();
            });
        } else if (!selectionTracker.hasSelection() && selectionMode != null) {
            selectionMode.finish();
        }
        deleteSelected.setVisibility(selectionTracker.hasSelection() ? View.VISIBLE : View.GONE);
        // The whole list refreshes, so each row redraws its look through isSelected.
        adapter.notifyDataSetChanged();
    }

    /** Asks whether to delete the selected downloads (and their files). */
    public void deleteSelectedDownloads() {
        FragmentManager manager = getChildFragmentManager();
        // The tag check keeps a second tap from stacking another dialog while one is already
        // showing.
        if (manager.findFragmentByTag("delete_downloads_dialog") == null) {
            deleteDialog = AlertDialogHelper.newInstance(getString(R.string.deleting),
                    getString(R.string.delete_selected_downloads), R.layout.dialog_delete_downloads,
                    getString(R.string.ok), getString(R.string.cancel), true);
            deleteDialog.show(manager, "delete_downloads_dialog");
        }
    }
}
