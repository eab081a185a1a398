package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

/**
 * Binding of the home screen (fragment_home): a title and a horizontal list for each row (top ten,
 * new releases, most popular, series, animes). The home's observers reach it as binding,
 * activityBinding and headerBinding.
 */
public final class FragmentHomeBinding extends ViewDataBinding {
    public final TextView topTenTitle;
    public final RecyclerView topTenList;
    public final TextView moviesHeader;
    public final RecyclerView moviesList;
    public final TextView listTitle;
    public final RecyclerView listRecycler;
    public final TextView seriesHeader;
    public final RecyclerView seriesLayout;
    public final TextView animesHeader;
    public final RecyclerView animesList;

    public FragmentHomeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        topTenTitle = root.findViewById(R.id.home_top_ten_title);
        topTenList = root.findViewById(R.id.home_top_ten_list);
        moviesHeader = root.findViewById(R.id.home_movies_title);
        moviesList = root.findViewById(R.id.home_movies_list);
        listTitle = root.findViewById(R.id.home_popular_title);
        listRecycler = root.findViewById(R.id.home_popular_list);
        seriesHeader = root.findViewById(R.id.home_series_title);
        seriesLayout = root.findViewById(R.id.home_series_list);
        animesHeader = root.findViewById(R.id.home_animes_title);
        animesList = root.findViewById(R.id.home_animes_list);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding(null, root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
