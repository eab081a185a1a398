/*
 * Finds the embed screen's WebView once by id, tags the root with this binding and tracks no
 * observable data. The binding itself neither configures the web view nor loads a page into it.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of the embed screen (activity_embed): the web view that shows an embedded player page.
 */
public final class EmbedActivityBinding extends ViewDataBinding {
    public final WebView webView;

    public EmbedActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        webView = root.findViewById(R.id.embed_web_view);
        setRootTag(root);
    }
}
