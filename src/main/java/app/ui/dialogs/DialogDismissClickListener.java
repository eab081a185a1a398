/*
 * Closes a dialog when a view is clicked. The constructor stores the dialog and an int code.
 * onClick switches on that code, and all twenty-two numbered cases and the default call dismiss(),
 * so any code, even a negative one, closes the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.related.RelatedAdapter;
import payments.PaymentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;

/**
 * Both fields are public, final and set once in the constructor. The View passed to onClick is
 * never read.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
  /**
   * Any int is accepted. Values outside 0 to 21 fall to the default branch, which acts the same as
   * the numbered ones.
   */
  public final int actionType;
  /**
   * A click needs this to be non-null, because every branch calls dismiss() on it. A null dialog
   * makes any click throw NullPointerException.
   */
  public final Dialog dialog;

  /**
   * Arguments come dialog first and code second, which is the reverse of the order the fields are
   * declared in.
   */
  public DialogDismissClickListener(final Dialog dialog, final int actionType) {
    this.actionType = actionType;
    this.dialog = dialog;
  }

  // Every action dismisses the dialog.
  @Override
  public final void onClick(View v) {
    // dismiss(), unlike hide(), removes the dialog and runs its dismiss listener. Showing it again
    // takes a new show() call.
    switch (actionType) {
      case 0:
        final int value= AnimeDetailsActivity.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
         break;
      case 2:
        dialog.dismiss();
        break;
      case 3:
        final int playerConstant=AnimeFragment.PlayerConstantsZ;
        dialog.dismiss();
        break;
      case 4:
        final int playerConstant2= AnimeFragment.PlayerConstantsZ;
        dialog.dismiss();
        break;
      case 5:
        final int playerConstant3=AnimeFragment.PlayerConstantsZ;
        dialog.dismiss();
        break;
      case 6:
        final int value2=CategoryAdapter.CategoryHolder.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 7:
        final int value3=CategoryAdapter.CategoryHolder.DEFAULT_VALUE;
        dialog.dismiss();
        break;
     case 8:
        dialog.dismiss();
        break;
      case 9:
        final int value4=PaymentAdapter.PaymentHolder.DEFAULT_VALUE;
        dialog.dismiss();
         break;
      case 10:
        final int value5=MovieDetailsActivity.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 11:
        final int value6=RelatedAdapter.RelatedHolder.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 12:
        dialog.dismiss();
        break;
      case 13:
         dialog.dismiss();
        break;
      case 14:
        final int value7=SerieDetailsActivity.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 15:
        final int value8=SettingsActivity.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 16:
        final int value9=StreamingetailsActivity.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 17:
        final int value10=CastPlayerFragmentAdapter.DEFAULT_VALUE;
        dialog.dismiss();
        break;
      case 18:
         dialog.dismiss();
        break;
      case 19:
        dialog.dismiss();
        break;
      case 20:
         dialog.dismiss();
        break;
      case 21:
         dialog.dismiss();
        break;
      // Reached for codes above 21 or below 0, such as 22 or -1, and still dismisses.
      default:
        dialog.dismiss();
    }
  }
  }
