/*
 * Routes LiveData updates for the anime home screen into one of four UI refreshes, chosen by the
 * mode passed at construction. Mode 0 reacts to the signed-in account, 1 to the continue-watching
 * list, 2 to the series part of an AnimeInfo, and any other value to an ActiveState. Every branch
 * writes into views and adapters held by the AnimeFragment, so the fragment's binding and adapters
 * must exist before an update arrives. Each branch casts the value to the type it expects, so
 * pairing a mode with the wrong LiveData throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prinerex.R;

import java.util.Collections;
import java.util.List;

import app.ui.callbacks2.SerieListAdapter;
import app.models.ActiveState;
import app.models.UserAccount;
import app.ads2.AdSourceHelper;
import anime.AnimeInfo;

public final class ContinueWatchingObserver implements Observer {
    // Selects which kind of update this observer handles.
    public final int mode;
    /**
     * Fragment whose view models, binding and adapters every branch reads and writes.
     */
    public final AnimeFragment owner;

    public ContinueWatchingObserver(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kext = this.mode;
        switch (kext) {
            default:
                ActiveState mActiveState = (ActiveState) obj;
                int activeConstant = AnimeFragment.PlayerConstantsZ;

                // An active value of zero or below makes the fragment refresh the user and attach
                // a FragmentStateObserver in mode 3 to the result on the view lifecycle. Positive
                // values change nothing. The Integer is unboxed, so a null value throws.
                if (mActiveState.getActive().intValue() <= 0) {
                    owner.userViewModel.refresh();
                    owner.userViewModel.result.observe(owner.getViewLifecycleOwner(), new FragmentStateObserver(owner, 3));
                    return;
                }
                return;
            case 0:
                UserAccount userAccount = (UserAccount) obj;
                // A null account means nobody is signed in, so the login prompt is shown and the
                // upgrade prompt hidden. A non-null account is first saved through authManager,
                // and then the login prompt is hidden.
                if (userAccount != null) {
                    owner.authManager.saveUser(userAccount);
                    owner.headerBinding.loginLayout.setVisibility(View.GONE);
                    // Premium 0 marks a free account, which gets the upgrade prompt. Any other
                    // value hides it.
                    if (userAccount.getPremium().intValue() == 0) {
                        owner.headerBinding.upgradeLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        owner.headerBinding.upgradeLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                owner.headerBinding.upgradeLayout.setVisibility(View.GONE);
                owner.headerBinding.loginLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                List watching = (List) obj;
                int watchingConstant = AnimeFragment.PlayerConstantsZ;
                // The received list is reversed in place, so the last entry shows first. That same
                // list object then becomes the adapter's items.
                Collections.reverse(watching);
                AdSourceHelper continueWatchingAdapter = owner.continueWatchingAdapter;
                continueWatchingAdapter.items = watching;
                continueWatchingAdapter.notifyDataSetChanged();
                owner.binding.continueWatchingRecycler.setAdapter(owner.continueWatchingAdapter);
                // An empty list hides both the section and its header. The title text is set the
                // same way in both branches.
                if (owner.continueWatchingAdapter.getItemCount() == 0) {
                    owner.binding.continueWatchingLayout.setVisibility(View.GONE);
                    owner.binding.continueWatchingHeader.setVisibility(View.GONE);
                    owner.binding.continueWatchingTitle.setText(owner.getString(R.string.continue_watching));
                    return;
                }
                owner.binding.continueWatchingTitle.setText(owner.getString(R.string.continue_watching));
                owner.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                owner.binding.continueWatchingHeader.setVisibility(View.VISIBLE);
                return;
            case 2:
                AnimeInfo salad = (AnimeInfo) obj;
                SerieListAdapter seriesAdapter = owner.seriesAdapter;
                seriesAdapter.series = salad.getSeries();
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity.
                seriesAdapter.context = owner.requireActivity();
                seriesAdapter.notifyDataSetChanged();
                // With no series, the layout and header are hidden. Otherwise both are shown.
                if (owner.seriesAdapter.getItemCount() == 0) {
                    owner.binding.seriesLayout.setVisibility(View.GONE);
                    owner.binding.seriesHeader.setVisibility(View.GONE);
                    return;
                }
                owner.binding.seriesLayout.setVisibility(View.VISIBLE);
                owner.binding.seriesHeader.setVisibility(View.VISIBLE);
        }
    }
}
