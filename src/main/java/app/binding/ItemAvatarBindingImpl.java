package app.binding;

import android.view.View;

import com.prinerex.R;

/** The avatar item's binding for item_popular_casters. */
public final class ItemAvatarBindingImpl extends ItemAvatarBinding {

    public ItemAvatarBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.caster_name), root.findViewById(R.id.caster_avatar),
                root.findViewById(R.id.caster_container));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
