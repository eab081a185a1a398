/*
 * Shows a list of cast entries in a RecyclerView, each with an image loaded from its profile path
 * and its name, through a DiffUtil-driven list adapter. Binding loads the image, animates a row
 * the first time its position is passed, and sets a click listener carrying the item. A scroll
 * listener added when the adapter attaches turns off position-based animation after the first
 * scroll-state change.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cast.CastInfo;

import com.prinerex.R;

import app.core.AnimationHelpers;
import app.core.ImageLoader;

import org.jetbrains.annotations.NotNull;

import x4.BaseListAdapter;

public final class PopularCastsAdapter extends BaseListAdapter {
    /**
     * One static instance is shared by every adapter. Items match by id compared as text, and
     * contents match by CastInfo.equals.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            return ((CastInfo) obj).equals((CastInfo) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return String.valueOf(((CastInfo) obj).getId()).equals(((CastInfo) obj2).getId());
        }
    };
    public final int animResId;
    public final Context context;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    public int lastPosition = -1;
    /**
     * Cleared by the scroll listener; nothing in this adapter sets it back to true.
     */
    public boolean animateItems = true;

    public PopularCastsAdapter(FragmentActivity context, int animResId) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animResId = animResId;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A new listener is added on each attach. Any scroll-state change, including the first
        // drag, disables position-based animation.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i2) {
                PopularCastsAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, i2);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final LinearLayout rootLayout;

        public CastViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.casttitle);
            this.imageView = (ImageView) view.findViewById(R.id.itemCastImage);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        CastInfo item = (CastInfo) getItem(position);
        // A null item leaves the recycled row's previous image, title and listener in place.
        if (item != null) {
            ImageView imageView = castViewHolder.imageView;
            String castImage = item.getProfilePath();
            ImageLoader.loadImage(this.context, imageView, castImage);
            View view = castViewHolder.itemView;
            // Only positions beyond lastPosition animate, so each row animates at most once while
            // scrolling down. For example, after binding 0 to 5, rebinding 3 skips the animation,
            // while 6 animates and becomes the new lastPosition.
            if (position > this.lastPosition) {
                // Items only animate with their position until the list is first scrolled
                int pos = this.animateItems ? position : -1;
                AnimationHelpers.animateItem(view, pos, this.animResId);
                this.lastPosition = position;
            }
            castViewHolder.titleView.setText(item.getName());
            castViewHolder.rootLayout.setOnClickListener(new ClickListener(0, this, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }
}
