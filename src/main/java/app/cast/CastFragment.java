/*
 * Shows the cast list in a category layout and opens a member's page when the adapter reports a
 * tap. The adapter is created with the fragment, so it can be filled before the view exists.
 * categoryBinding is set only once onCreateView has run.
 */
package app.cast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinerex.ui.casts.CastDetailsActivity;

import app.binding.CategoryBinding;
import cast.CastInfo;

/**
 * A list of cast members (callbacks DispatchingObserver 7 fills it); a tap opens the member's page
 * with them in the "cast" extra.
 */
public class CastFragment extends Fragment implements CastListAdapter.Listener {
    public CategoryBinding categoryBinding;
    public final CastListAdapter adapter = new CastListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryBinding = CategoryBinding.inflate(inflater, container, false);
        return categoryBinding.getRoot();
    }

    @Override
    public void onCastClick(CastInfo cast) {
        Intent intent = new Intent(requireActivity(), CastDetailsActivity.class);
        // CastInfo has to be Parcelable or Serializable for this putExtra overload to compile.
        intent.putExtra("cast", cast);
        startActivity(intent);
    }
}
