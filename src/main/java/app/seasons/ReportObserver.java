/*
 * Result handler for a report request. onSuccess closes the dialog it was given and shows a short
 * toast, ignoring what the ReportResult holds. onError does nothing.
 */
package app.seasons;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.prinerex.R;

import reports.ReportResult;

/**
 * The server's answer to an episode's report: once it is accepted the report dialog closes and a
 * toast says it was sent. A failed report leaves the dialog open.
 */
public final class ReportObserver implements ii.j_2<ReportResult> {
    public final SeasonAdapter.EpisodeHolder holder;
    public final Dialog dialog;

    public ReportObserver(SeasonAdapter.EpisodeHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ReportResult reportResult) {
        // The dialog is dismissed first. The toast uses the adapter's context rather than the
        // dialog's, so it does not depend on the dialog still being open.
        dialog.dismiss();
        Context context = holder.outer.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }
}
