/*
 * An abstract base that keeps a foldable section and its header, both found and passed in by a
 * subclass. It holds no data and registers zero observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinerex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A binding with a section that a header expands and collapses (the header's tap is
 * listeners2.MixedActionClickListener 1).
 */
public abstract class ExpandableBinding extends ViewDataBinding {
    /**
     * The base does not check either argument, so a subclass that passes null leaves this field
     * null.
     */
    public final ExpandableLayout layout;
    public final ExpansionHeader header;

    protected ExpandableBinding(Object bindingComponent, View root, ExpandableLayout layout, ExpansionHeader header) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.header = header;
    }
}
