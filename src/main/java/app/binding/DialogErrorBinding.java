/*
 * Hands the error dialog's foldable section and its header to ExpandableBinding, then keeps the
 * header under a second name along with the detail text view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of dialog_error: the error's detail text, folded under a header (actionButton) that
 * shows and hides it.
 */
public final class DialogErrorBinding extends ExpandableBinding {
    public final View actionButton;
    public final TextView detailText;

    public DialogErrorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.error_detail_layout), root.findViewById(R.id.error_detail_header));
        actionButton = header;
        detailText = root.findViewById(R.id.error_detail_text);
    }

    /**
     * Puts the text straight into the view; a null detail is passed to TextView.setText unchanged
     * and shows as empty text.
     */
    public void setErrorDetail(String detail) {
        detailText.setText(detail);
    }
}
