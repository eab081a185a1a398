/*
 * Dispatches LiveData values to four handlers by kind. Kind 0 binds a non-null value into a
 * three-column grid on a ContentFragment. Kind 1 loads stream items into a StreamListAdapter and
 * switches the fragment's empty and loading views. Kind 2 forwards a sheet event to
 * PaymentOptionsActivity.F, and any other kind forwards a kotlin.Result to PaymentFlowActivity.n.
 * The two stored objects are cast to the types the chosen kind needs, so they must be passed in
 * that order.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;
import config.AppConfig;
import anime.AnimeInfo;
import streamlist.StreamListAdapter;
import streamlist.StreamListFragment;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

import java.util.List;

/**
 * LiveData observer shared by several call sites; {@code kind} selects the handler.
 */
public final class TypedObserver implements Observer {

    public final int kind;
    public final Object first;
    public final Object second;

    public TypedObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object data) {
        switch (kind) {
            case 0:
                Context requireActivity;
                ContentFragment contentFragment = (ContentFragment) first;
                RecyclerView recyclerView = (RecyclerView) second;

                // A null value is ignored; a non-null one must be an x4.a0_2 for submitList.
                if (data != null) {
                    requireActivity = contentFragment.requireActivity();
                    recyclerView.setLayoutManager(new GridLayoutManager(requireActivity, 3));
                    requireActivity = contentFragment.requireActivity();
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.getDimensionPx(requireActivity, 0)));
                    contentFragment.adapter.submitList((x4.a0_2) data);
                    recyclerView.setAdapter(contentFragment.adapter);

                }
                break;
            case 1:
                StreamListFragment streamListFragment = (StreamListFragment) first;
                StreamListAdapter adapter = (StreamListAdapter) second;
                AnimeInfo animeInfo = (AnimeInfo) data;

                // Submitting a new list to the adapter
                List<content.MediaItem> items = animeInfo.getItems();
                AppConfig appConfig = streamListFragment.appConfig;
                // items and appConfig are replaced before notifyDataSetChanged, so the count read
                // below reflects the new list. A null AnimeInfo throws at getItems.
                adapter.items = items;
                adapter.appConfig = appConfig;
                adapter.notifyDataSetChanged();

                // Update Views based on the content
                if (adapter.getItemCount() == 0) {
                    streamListFragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    streamListFragment.binding.emptyView.setVisibility(View.GONE);
                }

                // Hide loading view
                streamListFragment.binding.loadingView.setVisibility(View.GONE);
                break;
            case 2:
                // first must be the PaymentOptionsActivity and second its Args, and the emitted
                // value is passed as the sheet event.
                PaymentOptionsActivity.F(
                        (PaymentOptionsActivity) first,
                        (PaymentOptionContract.Args) second,
                        (BaseSheetViewModel.Event) data
                );
                break;
            default:
                // Here first must be a PaymentFlowActivity and second a List, and the emitted
                // value must be a kotlin.Result.
                PaymentFlowActivity.n(
                        (PaymentFlowActivity) first,
                        (List) second,
                        (kotlin.Result) data
                );
                break;
        }
    }
}
