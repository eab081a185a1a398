/*
 * Finds the genres screen's views once by id and exposes several of them under more than one name.
 * The genres tab, the networks tab and the filter code can each use their own field names while
 * working on the same spinner, button and empty text. Every field is final except adapter, which
 * stays unset until the tab assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinerex.R;

/**
 * Binding of the genres screen (layout_genres): the genre button with its spinner and title, the
 * sort button with its spinner and title, the grid of titles and the empty view.
 */
public final class LayoutGenresBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout genreButton;
    public final TextView genreTitle;
    public final SmartMaterialSpinner genreSpinner;
    /** The genre spinner, which the genre button opens (listeners2 MixedActionClickListener 3). */
    public final SmartMaterialSpinner actionButton;
    public final LinearLayout sortButton;
    public final TextView sortTitle;
    public final SmartMaterialSpinner sortSpinner;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /** The same views, as the networks tab's observers (handlers ObserverHandler 1, 2) name them. */
    public final LinearLayout filterButton;
    public final TextView noResults;
    public final SmartMaterialSpinner networksSpinner;
    /** The tab's grid of titles, paged, set by the tab. */
    public x4.BaseListAdapter adapter;
    /** The genre button and its spinner as a genres tab's filter names them (PaymentMethodsHolder). */
    public final SmartMaterialSpinner genresSpinner;

    public LayoutGenresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout root must be a FrameLayout, or this cast throws a ClassCastException.
        container = (FrameLayout) root;
        genreButton = root.findViewById(R.id.genres_genre_button);
        genreTitle = root.findViewById(R.id.genres_genre_title);
        genreSpinner = root.findViewById(R.id.genres_genre_spinner);
        // actionButton, networksSpinner and genresSpinner are the same object as genreSpinner, so
        // an adapter or selection set through one name is seen through all of them.
        actionButton = genreSpinner;
        sortButton = root.findViewById(R.id.genres_sort_button);
        sortTitle = root.findViewById(R.id.genres_sort_title);
        sortSpinner = root.findViewById(R.id.genres_sort_spinner);
        recyclerView = root.findViewById(R.id.genres_list);
        emptyView = root.findViewById(R.id.genres_empty);
        // filterButton and noResults alias genreButton and emptyView in the same way, so hiding
        // noResults also hides emptyView.
        filterButton = genreButton;
        noResults = emptyView;
        networksSpinner = genreSpinner;
        genresSpinner = genreSpinner;
    }
}
