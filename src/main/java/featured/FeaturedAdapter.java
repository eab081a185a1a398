/*
 * A RecyclerView adapter that shows one bare TextView per MediaItem title. setItems takes the list
 * together with the context, preferences, repository, config and auth and token stores in one
 * call, stores them all in public fields and then redraws the whole list. Until setItems runs,
 * items is null and the list shows no rows.
 */
package featured;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import config.AppConfig;
import content.MediaItem;
import managers.AuthManager;
import managers.TokenManager;
import repository.MediaRepository;

/** The featured titles, one name a row (ObserverDispatcher 13 hands them on with the stores). */
public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.TitleHolder> {
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository repository;
    public AppConfig settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public List<MediaItem> items;

    public void setItems(Context context, SharedPreferences preferences, MediaRepository repository, AppConfig settingsManager,
            AuthManager authManager, TokenManager tokenManager, List<MediaItem> items) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.items = items;
        // A full redraw rather than finer notifications, since the whole list and its stores are
        // swapped at once; every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems has run, counts as zero rows, so the RecyclerView draws
        // nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a TextView built in code with no layout inflated; the holder keeps it as
        // title.
        return new TitleHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        // Only reached for positions getItemCount counted, so items is set here.
        holder.title.setText(items.get(position).getTitle());
    }

    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        TitleHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
