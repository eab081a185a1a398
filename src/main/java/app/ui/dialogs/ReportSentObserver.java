/*
 * Handles the result of a report request. On success it dismisses the dialog and shows a short
 * report_sent toast, using the episode adapter's context. onSubscribe, onComplete and onError do
 * nothing, so a failed report leaves the dialog open and shows no message.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

import reports.ReportResult;

public final class ReportSentObserver implements ii.j_2<ReportResult> {
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeAdapterHolder outer;

    public ReportSentObserver(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, Dialog dialog) {
        this.outer = episodeAdapterHolder;
        this.dialog = dialog;
    }

    @Override // ii.j_2
    public final void onComplete() {
    }

    @Override // ii.j_2
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable error) {
    }

    @Override // ii.j_2
    public final void onSubscribe(@NotNull ji.b_2 disposable) {
    }

    @Override // ii.j_2
    public final void onSuccess(@NotNull ReportResult reportResult) {
        this.dialog.dismiss();
        Context context = this.outer.adapter.context;
        // 0 is Toast.LENGTH_SHORT; the dialog has already been dismissed before the toast appears.
        Toast.makeText(context, context.getString(R.string.report_sent), 0).show();
    }
}
