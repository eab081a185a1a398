/*
 * Shows networks in the genres layout. It sets up a three-column grid backed by a HomeListAdapter
 * stored on the binding, hides the sort button, and fetches the network list once in onCreateView.
 * The fetched Classification is posted into networks, where ObserverHandler kind 2 handles it.
 * Grid contents come through ObserverHandler kind 1 after a network is picked. onDestroyView
 * disposes any pending request.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerex.R;
import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.binding.LayoutGenresBinding;
import app.media.model.Classification;
import app.network.ApiClient;
import app.ui.callbacks.HomeListAdapter;
import app.ui.handlers.ObserverHandler;
import config.AppConfig;

/**
 * The networks tab (layout_genres): the networks' list in its spinner (handlers ObserverHandler 2)
 * and the picked network's titles, paged, in its grid (ObserverHandler 1).
 */
public class PaymentViewHolder extends Fragment implements Injectable {
    @Inject
    public AppConfig settingsManager;
    public LayoutGenresBinding binding;
    public final MutableLiveData<Classification> networks = new MutableLiveData<>();
    private final ji.a_2 disposables = new ji.a_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LayoutGenresBinding) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        // Kept on the binding and then attached to the recycler view below.
        binding.adapter = new HomeListAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(binding.adapter);
        binding.sortButton.setVisibility(View.GONE);
        // Observed on the view lifecycle, so the observer is removed once the view is destroyed.
        networks.observe(getViewLifecycleOwner(), new ObserverHandler(this, 2));
        disposables.add(ApiClient.getService().getNetworksList(settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).e(hi.b_2.a()).subscribe(networks::setValue, e -> { }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the request so a late result is not posted after the view is gone.
        disposables.clear();
    }
}
