/*
 * Keeps the form's two input layouts and its link field, set once by the implementing binding's
 * constructor. No observables are tracked, so the form never rebinds by itself.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The generated base of StreamFormBinding (stream_form): the name and link fields of a stream.
 */
public abstract class StreamFormBindingBase extends ViewDataBinding {
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutUrl;
    public final TextInputEditText url;

    /**
     * Only the link's input field is held directly; for the name, only its TextInputLayout is
     * kept.
     */
    protected StreamFormBindingBase(Object bindingComponent, View root, TextInputLayout layoutName, TextInputLayout layoutUrl, TextInputEditText url) {
        super(bindingComponent, root, 0);
        this.layoutName = layoutName;
        this.layoutUrl = layoutUrl;
        this.url = url;
    }
}
