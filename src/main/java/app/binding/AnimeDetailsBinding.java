package app.binding;
public final class AnimeDetailsBinding extends androidx.databinding.ViewDataBinding {
    public AnimeDetailsBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root, 0); }
}
