/*
 * Binds title cards whose tap leads to a details screen chosen by the title's type. When the Wi-Fi
 * only preference is on and the device is on mobile data, the tap shows a dialog and no screen
 * opens. The dialog's settings button is handled by MultiClickListener kind 9, which is given this
 * holder and the dialog. The close button only dismisses the dialog.
 */
package lists;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.prinerex.R;

import adapters.MediaCardAdapter;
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
public final class ItemsAdapter extends MediaCardAdapter<ItemsAdapter.ItemHolder> {
    @Override
    protected ItemHolder createHolder(ItemBinding binding) {
        return new ItemHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // Falls back to getName when getTitle is null; if both are null the card's title is null.
        return item.getTitle() != null ? item.getTitle() : item.getName();
    }

    @Override
    protected void bindCard(ItemHolder holder, MediaItem item) {
        // The label is always hidden on these cards.
        holder.binding.label.setVisibility(View.GONE);
        holder.binding.card.setOnClickListener(v -> {
            // The preference is read on every tap, so a change applies at once. A missing key
            // reads as false, so the dialog never shows until the setting has been turned on.
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wifi_check", false)
                    && ImageLoader.isMobileNetwork(context)) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about_wifi);
                // The dialog is passed along so that listener can act on it as well as on the
                // holder.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiClickListener(9, holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(close -> dialog.dismiss());
                dialog.show();
                // Returns without opening the details screen; a new tap is needed after the dialog
                // closes.
                return;
            }
            // The activity class is looked up by name from the title's type, so the screen is
            // chosen at run time rather than fixed at compile time.
            Intent intent = new Intent().setClassName(context, ItemClickListener.detailsScreen(item.getType()));
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
    }

    public final class ItemHolder extends CardHolder {
        /**
         * Keeps the adapter reachable from the holder under the name outer.
         */
        public final ItemsAdapter outer = ItemsAdapter.this;

        public ItemHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
