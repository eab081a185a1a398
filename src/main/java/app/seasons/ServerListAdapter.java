/*
 * A RecyclerView adapter over the public items list, which callers assign directly. Each row is a
 * bare TextView built in code, with no layout inflated.
 */
package app.seasons;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.ServerInfo;

/**
 * The servers listed with a title's comments on the anime details screen (ObserverRouter 0): one
 * row a server, its title and language.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerHolder> {
    public List<ServerInfo> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set. The
        // adapter does not watch items, so replacing it needs a notify call to redraw.
        return items == null ? 0 : items.size();
    }

    @Override
    public ServerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ServerHolder holder, int position) {
        ServerInfo server = items.get(position);
        // A null language shows the title alone. Otherwise the row reads title - lang, so title
        // Server 1 with lang EN shows Server 1 - EN.
        holder.name.setText(server.getLang() == null ? server.getTitle() : server.getTitle() + " - " + server.getLang());
    }

    public static final class ServerHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        ServerHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
