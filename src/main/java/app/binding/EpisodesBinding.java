/*
 * Binds the episodes screen, a spinner above a list, and accepts a PlayerUiModel under variable id
 * 2. The public constructor maps three slots, the root plus two ids. The private one type-checks
 * them, clears the root tag, stores the binding on root and marks everything dirty.
 * executeBindings only clears the dirty flags, so nothing here writes to a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import playermodel.PlayerUiModel;
public final class EpisodesBinding extends EpisodesBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recycler_view_episodes, 2);
    }

    public EpisodesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EpisodesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the spinner and the list are only type-checked, not kept
        SmartMaterialSpinner planetsSpinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView episodesList = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2 in this class. hasPendingBindings stays true from
            // here until executeBindings runs, and requestRebind schedules that pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is claimed, and any other id returns false. A value that is not an
        // PlayerUiModel throws ClassCastException here.
        if (2 == variableId) {
            PlayerUiModel viewModel = (PlayerUiModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; nothing is read or applied.
            mDirtyFlags = 0;
        }
    }
}
