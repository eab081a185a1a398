/*
 * Looks up the genre picker's views by id once, when built, and exposes them as public fields for
 * the screen's code; it has no variables to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinerex.R;

/**
 * Binding of the genre picker screen (genre_picker): close and genres buttons, the genre spinner,
 * the empty text and the picked genre's titles.
 */
public final class GenrePickerBinding extends ViewOnlyBinding {
    public final ImageView closeButton;
    public final Button actionButton;
    public final SmartMaterialSpinner genresSpinner;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    /**
     * A view whose id is missing from the layout is left null in its field; setRootTag lets the
     * library find this binding from the root later.
     */
    public GenrePickerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        closeButton = root.findViewById(R.id.genre_picker_close);
        actionButton = root.findViewById(R.id.genre_picker_action);
        genresSpinner = root.findViewById(R.id.genre_picker_spinner);
        emptyView = root.findViewById(R.id.genre_picker_empty);
        recyclerView = root.findViewById(R.id.genre_picker_list);
        setRootTag(root);
    }

    /**
     * Inflates genre_picker through data binding with no binding component; attachToParent chooses
     * whether the root is added to parent.
     */
    public static GenrePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.genre_picker, parent, attachToParent, null);
    }
}
