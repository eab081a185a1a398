/*
 * Binds the views of one comment row. A static table maps each view id to a slot, and the public
 * constructor lets mapBindings fill a nine-slot array from the inflated tree. The private
 * constructor then hands selected slots to the base class. The dirty-flag methods keep the usual
 * rebind cycle, but executeBindings only clears the flags, so this binding sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.prinerex.R;

public final class CommentItemBinding extends CommentItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view_category_status, 1);
        sViewsWithIds.put(R.id.userProfile, 2);
        sViewsWithIds.put(R.id.userImg, 3);
        sViewsWithIds.put(R.id.text_view_name_item_comment, 4);
        sViewsWithIds.put(R.id.time_report, 5);
        sViewsWithIds.put(R.id.text_view_time_item_comment, 6);
        sViewsWithIds.put(R.id.more_comment_options, 7);
        sViewsWithIds.put(R.id.text_view_content_item_comment, 8);
    }

    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root view and indices 1 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
        );
        // these views are only type-checked, not kept
        CardView statusCard = (CardView) bindings[1];
        LinearLayout timeReportLayout = (LinearLayout) bindings[5];
        RelativeLayout userProfileLayout = (RelativeLayout) bindings[2];
        // Clears the view's tag after mapping, then setRootTag stores this binding on root so it
        // can be found from the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets. Any nonzero value makes hasPendingBindings
            // report true until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
