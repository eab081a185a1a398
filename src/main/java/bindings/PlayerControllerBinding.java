/*
 * Keeps the player's control bar in step with a PlayerUiModel. setModel registers the model's four
 * observable fields under local ids 0 to 3 and binds at once. Any later change to those fields
 * marks the binding dirty and asks for a rebind, and executeBindings copies the current values
 * onto the title, subtitle button, speed label and next-episode button. The dirty flag is the only
 * record of pending work: invalidateAll and onFieldChange set it, and each binding pass clears it
 * first.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

import playermodel.PlayerUiModel;

/**
 * Binding of the player's controls (player_controller), bound to the player screen's model: the
 * title, the subtitle button (checked while a subtitle is on), the speed label, and the
 * next-episode button, shown for series and anime episodes only.
 */
public final class PlayerControllerBinding extends ViewDataBinding {
    public final LinearLayout controllerRoot;
    public final TextView titleText;
    public final Button serversButton;
    public final com.prinerex.ui.player.views.SubstitleImageButton subtitlesButton;
    public final Button speedButton;
    public final Button tracksButton;
    public final Button nextEpisodeButton;
    /** Opens the episodes panel (the side lists of the media playing). */
    public final Button episodesButton;
    private PlayerUiModel model;
    private boolean dirty = true;

    public PlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the count of observable fields this binding tracks; it must cover the local ids 0
        // to 3 used in setModel.
        super(bindingComponent, root, 4);
        // The layout's root is the controller row itself, so it is cast rather than looked up.
        controllerRoot = (LinearLayout) root;
        titleText = root.findViewById(R.id.controller_title);
        serversButton = root.findViewById(R.id.servers_button);
        subtitlesButton = root.findViewById(R.id.subtitles_button);
        speedButton = root.findViewById(R.id.speed_button);
        tracksButton = root.findViewById(R.id.tracks_button);
        nextEpisodeButton = root.findViewById(R.id.next_episode_button);
        episodesButton = root.findViewById(R.id.episodes_button);
        setRootTag(root);
    }

    /**
     * model must not be null, since its fields are read at once. Registering under the same local
     * ids replaces the earlier listeners, so switching models stops updates from the old one.
     */
    public void setModel(PlayerUiModel model) {
        this.model = model;
        updateRegistration(0, model.title);
        updateRegistration(1, model.subtitleActive);
        updateRegistration(2, model.playbackSpeed);
        updateRegistration(3, model.mediaType);
        invalidateAll();
        // Applies the new model right away instead of waiting for the next frame.
        executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is not checked: any PlayerUiModel becomes the model, and any other value is
        // refused with false.
        if (value instanceof PlayerUiModel) {
            setModel((PlayerUiModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the null check, so a binding with no model reports nothing pending.
        dirty = false;
        if (model == null) {
            return;
        }
        titleText.setText(model.title.c);
        // Only Boolean.TRUE checks the button; false or a null value leaves it unchecked.
        com.prinerex.ui.player.views.SubstitleImageButton.applyChecked(subtitlesButton, Boolean.TRUE.equals(model.subtitleActive.c));
        // A null speed keeps whatever label the button already shows.
        if (model.playbackSpeed.c != null) {
            speedButton.setText(model.playbackSpeed.c);
        }
        String type = model.mediaType.c;
        // Example: "1" or "anime" shows the button; "0", any other value or null hides it and
        // frees its space (GONE).
        nextEpisodeButton.setVisibility("1".equals(type) || "anime".equals(type) ? View.VISIBLE : View.GONE);
    }
}
