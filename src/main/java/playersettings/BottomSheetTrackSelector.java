/*
 * Shows an alert dialog titled by titleId with OK and Cancel; OK goes to onClickListener, and any
 * dismissal, by button or otherwise, is passed on to onDismissListener. The title, callbacks and
 * tab containers are plain fields, so the code that shows the dialog sets them first.
 */
package playersettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The player's track chooser: one tab per track type that the media has (video, audio, text),
 * each with its groups, whether the type is off, and the chosen override. Its OK button hands the
 * tabs to onClickListener, which applies them to the player.
 */
public final class BottomSheetTrackSelector extends DialogFragment {
    /** The track types that get a tab, in tab order: video, audio, text. */
    public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES = ImmutableList.of(2, 1, 3);

    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public final SparseArray<TrackSelectionTab> tabFragments = new SparseArray<>();
    public final List<Integer> tabTrackTypes = new ArrayList<>();

    /** The choices of one track type. */
    public static final class TrackSelectionTab {
        public List<Tracks.Group> trackGroups;
        public boolean isDisabled;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
        /**
         * Overrides are keyed by TrackGroup, so a group has at most one override in a tab.
         */
        public Map<TrackGroup, TrackSelectionOverride> overrides;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, and titleId must name a string
        // resource by now. Cancel has no listener, so it only closes the dialog, which still
        // reaches onDismiss below.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(titleId)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first; the listener, if set, runs after, and a null
        // one is skipped.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
