/*
 * Receives fetched qualities for an item and starts playback from the owner's own mediaInfo. On
 * success it lists the quality labels in a dialog, and QualityChoiceClickListener acts on the
 * pick. On failure it plays the first URL at position 0 and then passes that URL to a format call.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class SingleQualityResultCallback implements BottomSheetDialog2.QualityCallback {

    public final AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand owner;
    public final AnimeInfo item;

    public SingleQualityResultCallback(AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand owner, AnimeInfo item)
    {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean success) {
        if (success) {
            if (qualities != null) {
                // Each label keeps its list index, so the picked row index selects the same
                // QualityOption in QualityChoiceClickListener.
                CharSequence[] streams = new CharSequence[qualities.size()];
                int i = 0;
                while (i < qualities.size()) {
                    streams[i] = ((QualityOption) qualities.get(i)).label;
                    ++i;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.adapter.helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.adapter.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // owner.mediaInfo is captured when the dialog is built and becomes the source for
                // whichever row is picked.
                builder.setItems(streams, new QualityChoiceClickListener(this,qualities,item,this.owner.mediaInfo));

                builder.show();
            } else {
                Toast.makeText(this.owner.adapter.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Failure still reads qualities.get(0), so the list must be non-null and non-empty
            // here.
            AdSourceHelper.CastPlayerFragmentAdapter.playLink(owner.adapter,this.item,this.owner.mediaInfo,0,qualities.get(0).url);
            Object[] others=new Object[]{  qualities.get(0).url};
            dt.a_2.a.f("URL IS :%s", others);
        }
    }

    @Override
    public final void onError() {
        // Errors only show a toast and start no playback.
        Toast.makeText(owner.adapter.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
