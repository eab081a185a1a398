// Stand-in for AndroidX's FragmentStateAdapter (an AAR): pages of a ViewPager2 that are fragments;
// each page's fragment, made by this adapter, is placed in its page's container once the page is on
// screen (the pages of an earlier adapter are not reused).
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.PageHolder> {
    private final FragmentManager fragmentManager;
    private final java.util.Map<Long, Fragment> fragments = new java.util.HashMap<>();

    public FragmentStateAdapter(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    /** A page: a container for its fragment. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(FrameLayout container) {
            super(container);
        }
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new PageHolder(container);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        long id = getItemId(position);
        View container = holder.itemView;
        Runnable place = () -> {
            // A fragment stays for its id once made here: none is removed or has its state saved,
            // whereas AndroidX removes the fragments of items gone from the adapter and saves
            // their state.
            if (!fragments.containsKey(id)) {
                fragments.put(id, createFragment(position));
                fragmentManager.beginTransaction().add(container.getId(), fragments.get(id), "f" + id).commit();
            }
        };
        if (container.isAttachedToWindow()) {
            place.run();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    place.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
