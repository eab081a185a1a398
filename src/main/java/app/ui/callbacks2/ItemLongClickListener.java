/*
 * Handles a long press for four kinds of list row. mode decides which holder type to cast to and
 * which field of the item to show. The text appears in a short toast on that holder's adapter
 * context.
 */
package app.ui.callbacks2;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdSourceHelper;
import content.MediaInfo2;
import content.MediaItem;
import cast.CastAdapter;
import cast.CastInfo;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, Parcelable item, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Mode 0 is a MovieListAdapter2 row showing the original title; 1 is a MovieRowAdapter row
        // showing the title; 2 is a cast row showing the name; any other mode is a cast player row
        // showing the id. holder and item must match the mode, or the casts throw
        // ClassCastException.
        switch (mode) {
            case 0:
                final MediaItem movie = (MediaItem) item;
                Toast.makeText(((MovieListAdapter2.MovieViewHolder) holder).outer.context, "" + movie.getOriginalTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                MediaItem movie2 = (MediaItem) item;
                Toast.makeText(((MovieRowAdapter.MovieRowViewHolder) holder).outer.context, "" + movie2.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                CastInfo cast = (CastInfo) item;
                Toast.makeText(((CastAdapter.CastViewHolder) holder).outer.context, "" + cast.getName(), Toast.LENGTH_SHORT).show();
                break;
            default:
                MediaInfo2 info = (MediaInfo2) item;
                Toast.makeText(((AdSourceHelper.CastPlayerFragmentAdapter) holder).outer.context, "" + info.getId(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false leaves the long click unconsumed, so Android can pass it on to other
        // handling.
        return false;
    }
}
