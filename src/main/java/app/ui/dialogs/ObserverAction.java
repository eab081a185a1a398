/*
 * Observer for three screens, chosen by kind. A submitted report and a submitted suggestion each
 * close their dialog and confirm when the result is non-null, and a trailer list is shown in a
 * three-column grid. The view slot is typed KeyEvent.Callback because both Dialog and View
 * implement it, so one field serves either the dialog or the RecyclerView.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;

import app.ui.callbacks.AnimeFragment;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import reports.ReportResult;
import suggestions.SuggestResult;
import trailers.TrailerConstantsHolder;

public final class ObserverAction implements Observer {
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback view;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                Dialog dialog = (Dialog) this.view;
                ReportResult reportResult = (ReportResult) obj;
                int i = AnimeDetailsActivity.DEFAULT_FLAG;
                animeDetailsActivity.getClass();
                // A null report result leaves the dialog open and shows no message.
                if (reportResult != null) {
                    dialog.dismiss();
                    Toast.makeText(animeDetailsActivity, "Your report has been submitted successfully", 0).show();
                    return;
                }
                return;
            case 1:
                AnimeFragment fragment = (AnimeFragment) this.target;
                Dialog dialog2 = (Dialog) this.view;
                SuggestResult list = (SuggestResult) obj;
                int constantsZ = AnimeFragment.PlayerConstantsZ;
                fragment.getClass();
                // The same rule applies to suggestions: only a non-null result dismisses the
                // dialog and shows suggest_success.
                if (list != null) {
                    dialog2.dismiss();
                    ImageLoader.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            default:
                TrailerConstantsHolder.TrailerConstants trailerConstants = (TrailerConstantsHolder.TrailerConstants) this.target;
                RecyclerView recyclerView = (RecyclerView) this.view;
                x4.a0_2 resource = (x4.a0_2) obj;
                // The layout manager and a spacing decoration for 3 columns at 0 dp are set on
                // every change; the new list then goes to the holder's shared adapter before that
                // adapter is attached.
                recyclerView.setLayoutManager(new GridLayoutManager(trailerConstants.holder.context, 3));
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(trailerConstants.holder.context, 0)));
                x4.BaseListAdapter resourceAdapter = trailerConstants.holder.adapter;
                resourceAdapter.submitList(resource);
                recyclerView.setAdapter(resourceAdapter);
                return;
        }
    }

    /**
     * Argument order is kind, view, target, unlike the field order.
     */
    public ObserverAction(int i, KeyEvent.Callback callback, Object obj) {
        this.kind = i;
        this.target = obj;
        this.view = callback;
    }
}
