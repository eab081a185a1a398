/*
 * Finds the search screen's views once, when the binding is built, and keeps them in public fields
 * that the search code reads directly. The constructor looks each id up under the root and then
 * copies several results into alias fields, so two or three fields can point at one view object.
 * inflate builds the layout through the data binding library with no binding component.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

/**
 * Binding of the search screen (fragment_search): the query box and its clear button in the
 * toolbar, the progress, hint, no-results and error texts, the result lists and the network grid.
 * The search's listeners name some views in several ways; each name holds the same view.
 */
public final class FragmentSearchBinding extends ViewOnlyBinding {
    public final Toolbar toolbar;
    public final LinearLayout toolbarView;
    public final EditText searchInput;
    public final EditText queryInput;
    public final ImageView clearButton;
    public final LinearLayout chipContainer;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final TextView defaultView;
    public final TextView filterView;
    public final TextView emptyState;
    public final TextView emptyView;
    public final TextView noResultsView;
    public final TextView errorLayout;
    public final TextView genresTitle;
    public final RecyclerView searchList;
    public final RecyclerView resultsList;
    public final RecyclerView gridResults;
    public final FrameLayout touchArea;
    public final FrameLayout bannerContainer;

    /**
     * Any id missing from the inflated layout leaves its field null, since findViewById returns
     * null for it.
     */
    public FragmentSearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.search_toolbar);
        toolbarView = root.findViewById(R.id.search_toolbar_content);
        searchInput = root.findViewById(R.id.search_input);
        // queryInput is the same EditText object, so text or listeners set through either name act
        // on one box.
        queryInput = searchInput;
        clearButton = root.findViewById(R.id.search_clear);
        chipContainer = root.findViewById(R.id.search_chips);
        progressBar = root.findViewById(R.id.search_progress);
        loadingView = progressBar;
        defaultView = root.findViewById(R.id.search_default);
        // filterView is the defaultView object, not a second text view.
        filterView = defaultView;
        emptyState = root.findViewById(R.id.search_empty);
        // emptyView and noResultsView both hold the emptyState view; hiding it through one name
        // hides it for all three.
        emptyView = emptyState;
        noResultsView = emptyState;
        errorLayout = root.findViewById(R.id.search_error);
        genresTitle = root.findViewById(R.id.search_genres_title);
        searchList = root.findViewById(R.id.search_list);
        resultsList = root.findViewById(R.id.search_results);
        gridResults = root.findViewById(R.id.search_grid);
        touchArea = root.findViewById(R.id.search_touch_area);
        bannerContainer = root.findViewById(R.id.search_banner);
        // Tags the root with this binding, so the data binding library can find the binding from
        // the view later.
        setRootTag(root);
    }

    /**
     * attachToParent true adds the inflated root to parent; false only uses parent for the root's
     * layout parameters.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, parent, attachToParent, null);
    }
}
