/*
 * Builds the subtitle row's binding by finding its two text views under the root and passing them
 * to the base binding. It then tags the root so the binding can be fetched back from that view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prinerex.R;

/** The binding of row_substitle: a title and a second line; no variables to rebind. */
public final class RowSubtitleBindingImpl extends RowSubtitleBinding {

    public RowSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.row_subtitle_text), root.findViewById(R.id.row_title_text));
        setRootTag(root);
    }
}
