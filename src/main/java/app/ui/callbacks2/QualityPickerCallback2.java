/*
 * Handles the result of loading quality options for an episode. When several options exist, a
 * dialog asks the user to pick one. When only one exists, it plays at once. Errors and a missing
 * list are reported with short toasts through the holder's fragment context.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import episodes.Episode2;
import quality.QualityOption;
import extractor.BottomSheetDialog2;

public final class QualityPickerCallback2 implements BottomSheetDialog2.QualityCallback {


    public final ContentFragment.LevelPlayController holder;
    public final Episode2 item;

    public QualityPickerCallback2(ContentFragment.LevelPlayController holder, Episode2 item) {
        this.holder = holder;
        this.item = item;
    }


    @Override
    public void onError() {
        Toast.makeText(holder.fragment.context,"Error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean manyQualities) {

        // The flag decides the path, not the list size. On the single path the first entry's url
        // is played, so a null or empty list throws there.
        if (manyQualities){
            if (qualities != null) {
                // The labels keep list order, so the index that PlayerChoiceDialogListener
                // receives matches a position in qualities.
                CharSequence[] formats = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    formats[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(holder.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(formats, new PlayerChoiceDialogListener(this,qualities, item));
                builder.show();


            } else {
                Toast.makeText(holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }else {
            ContentFragment.LevelPlayController.playEpisode(holder, item, qualities.get(0).url);
        }

    }
}
