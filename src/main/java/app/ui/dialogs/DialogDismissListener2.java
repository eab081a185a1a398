/*
 * Closes a dialog on click, and every branch of the switch ends in dismiss, so the kind passed in
 * never changes the visible result. Many kinds share this one listener class. Those whose case has
 * a block first read a static field of another screen class into a local, then dismiss.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdSourceHelper;
import adapters.EpisodesPresenter;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks2.CategoryAdapter;
import search.ui.CastManager;

public final class DialogDismissListener2 implements View.OnClickListener {

    /**
     * The switch names 0-21, but any other value reaches default, which also dismisses.
     */
    public final int kind;
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Some cases read a static field of the screen they belong to; the value itself is unused.
        switch (this.kind) {
            // Kinds with a block (0, 2-6, 8, 9, 11-14, 17 and 18) each read one static field
            // before dismissing.
            case 0: {
                int state = AnimeDetailsActivity.STATE;
                this.dialog.dismiss();
                return;
            }
            // Kinds 1, 7, 10, 15, 16 and 19-21 only dismiss, as does the default branch.
            case 1:
                this.dialog.dismiss();
                return;
            case 2: {
                // Kinds 2 and 3 read the same field; 4-6 likewise share one, as do 8 and 9.
                int state = EpisodeAdapter.EpisodeAdapterHolder.STATE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int state = EpisodeAdapter.EpisodeAdapterHolder.STATE;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int state = AnimeFragment.PlayerConstantsZ;
                this.dialog.dismiss();
                return;
            }
            case 5: {
                int state = AnimeFragment.PlayerConstantsZ;
                this.dialog.dismiss();
                return;
            }
            case 6: {
                int state = AnimeFragment.PlayerConstantsZ;
                this.dialog.dismiss();
                return;
            }
            case 7:
                this.dialog.dismiss();
                return;
            case 8: {
                int state = CategoryAdapter.CategoryHolder.STATE;
                this.dialog.dismiss();
                return;
            }
            case 9: {
                int state = CategoryAdapter.CategoryHolder.STATE;
                this.dialog.dismiss();
                return;
            }
            case 10:
                this.dialog.dismiss();
                return;
            case 11: {
                int state = MovieDetailsActivity.STATE;
                this.dialog.dismiss();
                return;
            }
            case 12: {
                int state = EpisodesPresenter.ReviewHolder.STATE;
                this.dialog.dismiss();
                return;
            }
            case 13: {
                // Kind 13 reads a field named as an index rather than a state, and that value is
                // discarded the same way.
                int state = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                this.dialog.dismiss();
                return;
            }
            case 14: {
                int state = CastManager.CastSessionHolder.STATE;
                this.dialog.dismiss();
                return;
            }
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17: {
                int state = StreamingetailsActivity.STATE;
                this.dialog.dismiss();
                return;
            }
            case 18: {
                int state = AdSourceHelper.CastPlayerFragmentAdapter.STATE;
                this.dialog.dismiss();
                return;
            }
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            case 21:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
