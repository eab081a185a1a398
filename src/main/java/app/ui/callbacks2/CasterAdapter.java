/*
 * Shows cast members as avatar rows in a RecyclerView, built from the casters list and context
 * fields, which the caller must set before any row binds. onCreateViewHolder inflates the
 * item_popular_casters layout into a CasterHolder. onBindViewHolder then fills that holder's name
 * and image from one CastInfo and attaches a click handler that carries both the holder and the
 * entry.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAvatarBinding;
import com.prinerex.R;
import app.core.ImageLoader;
import cast.CastInfo;
import app.ui.handlers.ClickListener;

import java.util.List;

public final class CasterAdapter extends RecyclerView.Adapter {
    public List<CastInfo> casters;
    public Context context;

    public final class CasterHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CasterAdapter adapter = CasterAdapter.this;
        public final ItemAvatarBinding binding;

        public CasterHolder(ItemAvatarBinding itemAvatarBinding) {
            super(itemAvatarBinding.getRoot());
            this.binding = itemAvatarBinding;
        }
    }

    @Override
    public final int getItemCount() {
        List<CastInfo> list = this.casters;
        // A null list counts as zero rows, so the adapter shows nothing until casters is assigned.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CasterHolder.
        CasterHolder casterHolder = (CasterHolder) holder;
        CastInfo castInfo = this.casters.get(position);
        casterHolder.binding.titleText.setText(castInfo.getName());
        // The stored context is handed to ImageLoader along with the profile path, so context must
        // be set before rows bind.
        ImageLoader.loadImage(this.context, casterHolder.binding.avatarImage, castInfo.getProfilePath());
        // A fresh listener is built on every bind, so a recycled row never keeps the click target
        // of the entry it showed before.
        casterHolder.binding.containerLayout.setOnClickListener(new ClickListener(6, casterHolder, castInfo));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CasterHolder((ItemAvatarBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular_casters, parent, false, null));
    }
}
