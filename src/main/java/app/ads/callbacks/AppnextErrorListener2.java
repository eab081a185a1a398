/*
 * Receives Appnext ad errors. The constructor's kind picks one of three branches, and each branch
 * only copies a value into a local, so the error text is not read and no state changes.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdError;

import app.core.ImageLoader;

public final class AppnextErrorListener2 implements OnAdError {
    public final int kind;

    public AppnextErrorListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String s) {
        switch (kind) {
            case 0: {
                int VIEW_TYPE = MovieListAdapter2.MovieViewHolder.VIEW_TYPE;
                break;
            }
            case 1: {
                int VIEW_TYPE = MovieListAdapter.MovieViewHolder.VIEW_TYPE;
                break;
            }
            default: {
                int defaultFlag = ImageLoader.state;
                break;
            }
        }
    }
}
