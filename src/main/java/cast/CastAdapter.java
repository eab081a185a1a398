/*
 * Shows a list of CastInfo members in a RecyclerView, one item_cast row each. Either setter
 * replaces the whole list and redraws every row. Each bind fills the name and character texts and
 * asks ImageLoader for the profile picture. Until a list is set the adapter shows no rows.
 */
package cast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.List;

import app.core.ImageLoader;
import config.AppConfig;

/**
 * The cast row of a details screen: each member's picture, name and character. The members come
 * either with the title (setCasts; internal is true) or from the TMDB-style credits (setItems).
 */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    public final AppConfig settingsManager;
    public final Context context;
    /** Whether the members came with the title rather than from the credits. */
    public final boolean internal;
    public List<CastInfo> items;

    public CastAdapter(AppConfig settingsManager, Context context, boolean internal) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.internal = internal;
    }

    /** The credits' cast row of the series screen (ViewStateObserver 8). */
    public CastAdapter(AppConfig settingsManager, Context context, managers.AuthManager authManager) {
        // Builds the same adapter as the main constructor, with internal set to false.
        this(settingsManager, context, false);
    }

    public void setItems(List<CastInfo> items) {
        // Keeps the caller's list itself, so changing that list later without calling setItems
        // again can leave the rows out of step.
        this.items = items;
        notifyDataSetChanged();
    }

    /** Same as setItems. */
    public void setCasts(List<CastInfo> casts) {
        setItems(casts);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs before a list is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast, parent, false));
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        CastInfo cast = items.get(position);
        holder.name.setText(cast.getName());
        holder.character.setText(cast.getCharacter());
        // Rows are recycled, so each bind sets all three views to keep a previous member's data
        // from showing.
        ImageLoader.loadImage(context, holder.picture, cast.getProfilePath());
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds a row a path back to its adapter.
         */
        public final CastAdapter outer = CastAdapter.this;
        public final ImageView picture;
        public final TextView name;
        public final TextView character;

        public CastViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.cast_picture);
            name = view.findViewById(R.id.cast_name);
            character = view.findViewById(R.id.cast_character);
        }
    }
}
