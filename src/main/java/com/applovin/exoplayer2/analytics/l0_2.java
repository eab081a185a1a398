package com.applovin.exoplayer2.analytics;

import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import app.comment.ui.CommentAdapter;
import favorites.FavoriteResult;

/**
 * The app's merged comment-delete listeners, the screen chosen by kind. Kind 9: the series
 * screen's comments dialog: the server is asked to delete the comment under the id the dialog was
 * opened with (the series' id), then the series' comments are loaded again.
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
                activity.repository.remote.deleteMediaComment(serieId).g(yi.a_2.b).e(hi.b_2.a())
                        .c(new ii.j_2<FavoriteResult>() {
                            @Override
                            public void onSuccess(FavoriteResult result) {
                                Toast.makeText(activity, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
                                activity.viewModel.loadComments(Integer.parseInt(serieId));
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                return;
            }
            default:
                throw new IllegalStateException("No delete listener of kind " + kind);
        }
    }
}
