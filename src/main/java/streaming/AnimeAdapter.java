package streaming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import content.MediaItem;

/**
 * The home's animes row: a card for each anime; a tap opens the anime's details screen with the
 * anime in the "movie" extra.
 */
public final class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public AnimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimeHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AnimeHolder holder, int position) {
        MediaItem anime = items.get(position);
        ItemBinding binding = holder.binding;
        binding.title.setText(anime.getName());
        binding.label.setVisibility(View.GONE);
        binding.premiumBadge.setVisibility(Integer.valueOf(1).equals(anime.getPremium()) ? View.VISIBLE : View.GONE);
        float rating = anime.getRating() == null ? 0f : anime.getRating();
        binding.ratingBar.setRating(rating / 2.0f);
        binding.ratingText.setText(String.valueOf(rating));
        ImageLoader.loadImage(context, binding.poster, anime.getPosterPath());
        binding.card.setOnClickListener(v -> {
            Intent intent = new Intent().setClassName(v.getContext(), "com.prinerex.ui.animes.AnimeDetailsActivity");
            intent.putExtra("movie", anime);
            v.getContext().startActivity(intent);
        });
    }

    public static final class AnimeHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public AnimeHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
