/*
 * Finds the avatar row's title, image and root layout by id and hands them to ItemAvatarBinding's
 * constructor; it adds no fields or behaviour.
 */
package app.binding;

import android.view.View;

import com.prinerex.R;

/** The avatar item's binding for item_popular_casters. */
public final class ItemAvatarBindingImpl extends ItemAvatarBinding {

    public ItemAvatarBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.casttitle), root.findViewById(R.id.itemCastImage),
                root.findViewById(R.id.rootLayout));
    }
}
