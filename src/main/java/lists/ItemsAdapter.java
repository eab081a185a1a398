package lists;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ItemClickListener;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

/**
 * Title cards; a tap opens the title's details screen. On mobile data with the Wi-Fi only setting
 * on (the preference wifi_check), the Wi-Fi dialog shows first, whose settings button opens the
 * app's settings (listeners MultiClickListener 9).
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        holder.binding.label.setVisibility(View.GONE);
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.card.setOnClickListener(v -> {
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wifi_check", false)
                    && ImageLoader.isMobileNetwork(context)) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about_wifi);
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiClickListener(9, holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(close -> dialog.dismiss());
                dialog.show();
                return;
            }
            Intent intent = new Intent().setClassName(context, ItemClickListener.detailsScreen(item.getType()));
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemsAdapter outer = ItemsAdapter.this;
        public final ItemBinding binding;

        public ItemHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
