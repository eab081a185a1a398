/*
 * submitList copies a list into the adapter and redraws every row. Each bind wires a tap to the
 * listener with that row's agent, and shows the delete button only for agents marked custom, so
 * the device agent can never be removed from here.
 */
package app.ui.listeners2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.useragents.UserAgent;
import app.ui.dialogs.DetailsClickListener;

/**
 * The user agents the add-download dialog offers: a tap picks one (the listener), the bin of an
 * agent the user added removes it (DetailsClickListener 3).
 */
public final class UserAgentAdapter extends RecyclerView.Adapter<UserAgentAdapter.ViewHolder> {

    public interface OnUserAgentClickListener {
        void onItemClicked(UserAgent userAgent);
    }

    public final OnUserAgentClickListener listener;
    private final List<UserAgent> items = new ArrayList<>();

    public UserAgentAdapter(OnUserAgentClickListener listener) {
        this.listener = listener;
    }

    /**
     * The entries are copied, so later changes to the caller's list do not reach the rows; null
     * gives an empty list.
     */
    public void submitList(List<UserAgent> agents) {
        items.clear();
        if (agents != null) {
            items.addAll(agents);
        }
        // No diffing is done; every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserAgent agent = items.get(position);
        holder.value.setText(agent.value);
        // The listener is checked at tap time, so with a null listener a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(agent);
            }
        });
        // Each bind sets visibility both ways, so a recycled row never keeps a stale delete
        // button.
        holder.delete.setVisibility(agent.custom ? View.VISIBLE : View.GONE);
        // A new listener is made for each bind, so a recycled row acts on the agent now at its
        // position.
        holder.delete.setOnClickListener(new DetailsClickListener(3, this, agent));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView value;
        public final ImageButton delete;

        public ViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.user_agent_value);
            delete = itemView.findViewById(R.id.user_agent_delete);
        }
    }
}
