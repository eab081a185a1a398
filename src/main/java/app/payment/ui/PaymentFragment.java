/*
 * Inflates the genres layout and creates a CastListAdapter for the hosting activity, without
 * attaching it to any view. liveData is exposed so other classes can post the request state into
 * it.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prinerex.R;

import app.binding.LayoutGenresBinding;
import app.network.Resource;
import app.ui.handlers.CastListAdapter;

/**
 * A genres tab (layout_genres): the grid of the picked genre's titles (adapter, filled by
 * ObserverDispatcher3 4) and the state of its list request (liveData, which ObserverRouter 2 to 4
 * hand on).
 */
public class PaymentFragment extends Fragment {
    public LayoutGenresBinding binding;
    public CastListAdapter adapter;
    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LayoutGenresBinding) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        // requireActivity() is safe to call here because the fragment is attached while
        // onCreateView runs.
        adapter = new CastListAdapter(requireActivity());
        return binding.getRoot();
    }
}
