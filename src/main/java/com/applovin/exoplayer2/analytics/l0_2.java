/*
 * Reacts to a deleted comment by reloading. Kind 9 asks the series screen's view model for the
 * comments again, and any other kind throws, so a new screen needs its own case.
 */
package com.applovin.exoplayer2.analytics;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import app.comment.ui.CommentAdapter;

/**
 * The app's merged comment-delete listeners, the screen chosen by kind. Kind 9: the series
 * screen's comments dialog: after one was deleted, the comments of the series the dialog was opened
 * with are loaded again, and its observer shows them.
 */
public final class l0_2 implements CommentAdapter.OnDeleteListener {
    public final int kind;
    public final Object target;
    public final Object id;

    public l0_2(int kind, Object target, Object id) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public void onDelete() {
        switch (kind) {
            case 9: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                String serieId = (String) id;
                // The id is kept as a String and parsed here: "42" reloads the comments of series
                // 42, and a non-numeric id throws NumberFormatException.
                activity.viewModel.loadComments(Integer.parseInt(serieId));
                return;
            }
            default:
                // Throwing makes a listener built with an unknown kind fail on the first delete
                // instead of doing nothing.
                throw new IllegalStateException("No delete listener of kind " + kind);
        }
    }
}
