/*
 * Builds new player track selection parameters from every tab of a track chooser when the dialog's
 * button is pressed. It starts from a builder seeded with the parameters given at construction. It
 * walks the selector's tab track types in order and looks up each type's tab. It applies that
 * tab's disabled flag and each of its overrides, then hands the built parameters to the consumer.
 */
package trackdialog;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.function.Consumer;

import playersettings.BottomSheetTrackSelector;

/**
 * The OK button of the track chooser: builds the player's new track selection parameters from
 * each tab (the type switched off or on, its overrides) and hands them to the listener.
 */
public final class TrackDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TrackSelectionParameters parameters;
    public final BottomSheetTrackSelector selector;
    public final Consumer<TrackSelectionParameters> listener;

    public TrackDialogClickListener(int kind, TrackSelectionParameters parameters, BottomSheetTrackSelector selector,
            Consumer<TrackSelectionParameters> listener) {
        this.kind = kind;
        this.parameters = parameters;
        this.selector = selector;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < selector.tabTrackTypes.size(); i++) {
            int trackType = selector.tabTrackTypes.get(i);
            // Every type in tabTrackTypes needs an entry in tabFragments; a missing one leaves tab
            // null, and the next lines then throw a NullPointerException.
            BottomSheetTrackSelector.TrackSelectionTab tab = selector.tabFragments.get(trackType);
            builder.c(trackType);
            builder.setTrackTypeDisabled(trackType, tab.isDisabled);
            for (TrackSelectionOverride override : tab.overrides.values()) {
                builder.a(override);
            }
        }
        listener.accept(builder.b());
    }
}
