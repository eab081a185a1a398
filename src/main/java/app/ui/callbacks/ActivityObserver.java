/*
 * Routes LiveData updates to one of five fixed reactions picked by the kind code given at
 * construction. The kinds are: episode grid setup, access-code check at login, history list
 * refresh, and two payment-sheet event handlers. One observer class serves many screens because
 * owner and argument are stored untyped and cast inside onChanged. Each case therefore depends on
 * its creator pairing the right kind with the right owner and argument types, and on the LiveData
 * emitting the type that case casts to. A mismatch shows up only as a ClassCastException at the
 * first update.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryBinding;
import app.core.AppConfig;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import status.FavoriteResult;
import app.ui.lists.HistoryAdapter;
import app.ui.lists.HistoryFragment;

import com.prinerex.R;
import com.prinerex.ui.login.LoginActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import java.util.List;

public final class ActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1, 2 and 3 pick the matching cases, and any other value
     * falls to the default payment-sheet branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActivityObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs an AnimeFragment owner, a RecyclerView argument and x4.a0_2 values;
                // a null value leaves the list untouched.
                AnimeFragment fragment = (AnimeFragment) this.owner;
                RecyclerView mainListEpisode = (RecyclerView) this.argument;
                x4.a0_2 dataResource = (x4.a0_2) obj;
                int i = AnimeFragment.PlayerConstantsZ;
                if (dataResource != null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                    mainListEpisode.setLayoutManager(gridLayoutManager);
                    // The column count of 3 given to the decoration matches the grid's span count
                    // of 3, so spacing is worked out per column.
                    mainListEpisode.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.d(dataResource);
                    // The adapter is fed the data before it is attached, so the first layout pass
                    // already sees the items.
                    mainListEpisode.setAdapter(fragment.gridAdapter);
                } else {
                    fragment.getClass();
                }
                break;
            }
            case 1: {
                LoginActivity activity = (LoginActivity) this.owner;
                String code = (String) this.argument;
                FavoriteResult favoriteResult = (FavoriteResult) obj;
                int i2 = LoginActivity.requestCode;
                activity.getClass();
                // Only a non-null result whose status is exactly "match" accepts the code; null or
                // any other status shows the short access-code toast instead.
                if (favoriteResult != null && favoriteResult.getStatus().equals("match")) {
                    activity.editor = activity.preferences.edit();
                    // The accepted code is saved under AppConfig.pendingText before the code form
                    // is swapped for the login form.
                    activity.editor.putString(AppConfig.pendingText, code);
                    activity.editor.apply();
                    activity.binding.codeLayout.setVisibility(View.GONE);
                    activity.binding.loginLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(activity, R.string.access_code, 0).show();
                }
                break;
            }
            case 2: {
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                HistoryAdapter historyAdapter = (HistoryAdapter) this.argument;
                List history = (List) obj;
                int i3 = HistoryFragment.requestCode;
                FragmentActivity context = historyFragment.requireActivity();
                // The list instance is handed to the adapter as is and the context refreshed, then
                // notifyDataSetChanged redraws it.
                historyAdapter.items = history;
                historyAdapter.context = context;
                historyAdapter.notifyDataSetChanged();
                historyFragment.binding.listView.setAdapter(historyAdapter);
                CategoryBinding binding = historyFragment.binding;
                // Registering the empty view after attaching the adapter lets the list widget show
                // it whenever the history has no items.
                binding.listView.setEmptyView(binding.emptyView);
                break;
            }
            case 3: {
                // Kind 3 passes owner, arguments and the sheet event unchanged to the payment
                // options activity's static handler.
                PaymentOptionsActivity.E((PaymentOptionsActivity) this.owner, (PaymentOptionContract.Args) this.argument, (BaseSheetViewModel.Event) obj);
                break;
            }
            default: {
                // Every kind not listed above lands here and is treated as a payment sheet event.
                PaymentSheetActivity.L((PaymentSheetActivity) this.owner, (PaymentSheetContract.Args) this.argument, (BaseSheetViewModel.Event) obj);
                break;
            }
        }
    }
}
