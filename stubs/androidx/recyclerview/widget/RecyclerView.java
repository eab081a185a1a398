// Stand-in for AndroidX's RecyclerView (an AAR): a list view that creates, binds and shows every
// row of its adapter as a child view (no recycling), laid out by its layout manager, and binds
// again when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebind(positionStart, itemCount, payload);
        }

        // Inserts, removals and moves rebuild every row from scratch here, so every item is bound
        // again, whereas AndroidX rebinds or shifts only the rows that changed.
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // The rows shown leave through the adapter that made them.
            for (ViewHolder holder : holders) {
                this.adapter.onViewDetachedFromWindow(holder);
                this.adapter.onViewRecycled(holder);
            }
            holders.clear();
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The flag is ignored here; AndroidX uses it to skip remeasuring the list when adapter changes
     * cannot alter its size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored here, since no row is ever cached or recycled; AndroidX keeps this many off-screen
     * rows ready for reuse.
     */
    public void setItemViewCacheSize(int size) {
    }

    /**
     * The animator is only stored and never called here, whereas AndroidX runs its animations for
     * inserted, removed, moved and changed rows.
     */
    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return decorations.get(index);
    }

    public void removeItemDecorationAt(int index) {
        decorations.remove(index);
        requestLayout();
    }

    /** The adapter position of the row shown by the child view, or NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return NO_POSITION;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Brings the row at the position into view, telling the scroll listeners. */
    public void scrollToPosition(int position) {
        // Listeners hear onScrolled at once here, with 0 and 0 when the position is out of range,
        // and onScrollStateChanged is never called; AndroidX leaves the scroll to the layout
        // manager and reports it after the next layout pass.
        View child = position >= 0 && position < holders.size() ? holders.get(position).itemView : null;
        int dx = 0;
        int dy = 0;
        if (child != null) {
            if (horizontal()) {
                dx = child.getLeft() - getScrollX();
                scrollTo(child.getLeft(), 0);
            } else {
                dy = child.getTop() - getScrollY();
                scrollTo(0, child.getTop());
            }
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Creates and binds a row for every item of the adapter. */
    private void rebuild() {
        for (ViewHolder holder : holders) {
            if (adapter != null) {
                adapter.onViewDetachedFromWindow(holder);
                adapter.onViewRecycled(holder);
            }
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = adapter.createViewHolder(this, type);
            holder.mItemViewType = type;
            holders.add(holder);
            bind(holder, position, null);
            addView(holder.itemView);
            adapter.onViewAttachedToWindow(holder);
        }
    }

    private void rebind(int start, int count, Object payload) {
        if (adapter == null || holders.size() != adapter.getItemCount()) {
            rebuild();
            return;
        }
        for (int position = Math.max(0, start); position < start + count && position < holders.size(); position++) {
            ViewHolder holder = holders.get(position);
            int type = adapter.getItemViewType(position);
            if (type != holder.mItemViewType) {
                rebuild();
                return;
            }
            bind(holder, position, payload);
        }
        requestLayout();
    }

    private void bind(ViewHolder holder, int position, Object payload) {
        holder.mPosition = position;
        List<Object> payloads = new ArrayList<>();
        if (payload != null) {
            payloads.add(payload);
        }
        adapter.onBindViewHolder(holder, position, payloads);
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL;
    }

    private int spans() {
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).getSpanCount()) : 1;
    }

    private Rect offsets(View child) {
        Rect out = new Rect();
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) child.getLayoutParams();
            out.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        for (ItemDecoration decoration : decorations) {
            Rect one = new Rect();
            decoration.getItemOffsets(one, child, this, new State(adapter == null ? 0 : adapter.getItemCount()));
            out.left += one.left;
            out.top += one.top;
            out.right += one.right;
            out.bottom += one.bottom;
        }
        return out;
    }

    /**
     * Every row is measured here, whereas AndroidX hands measuring to the layout manager, which
     * measures only the rows it lays out in view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        boolean horizontal = horizontal();
        int spans = spans();
        int extentMain = 0;
        int extentCross = 0;
        int lineMain = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Rect dec = offsets(child);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (horizontal) {
                int childWidth = lp != null && lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int childHeight = heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + dec.top + dec.bottom,
                        lp == null ? LayoutParams.WRAP_CONTENT : lp.height);
                child.measure(childWidth, childHeight);
                extentMain += child.getMeasuredWidth() + dec.left + dec.right;
                extentCross = Math.max(extentCross, child.getMeasuredHeight() + dec.top + dec.bottom);
            } else {
                int cell = widthMode == MeasureSpec.UNSPECIFIED ? 0 : inner / spans;
                int childWidth = widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), dec.left + dec.right,
                        lp == null ? LayoutParams.MATCH_PARENT : lp.width);
                int childHeight = lp != null && lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidth, childHeight);
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + dec.top + dec.bottom);
                extentCross = Math.max(extentCross, child.getMeasuredWidth() + dec.left + dec.right);
                if (++column == spans) {
                    extentMain += lineMain;
                    lineMain = 0;
                    column = 0;
                }
            }
        }
        extentMain += lineMain;
        int wantWidth = getPaddingLeft() + getPaddingRight() + (horizontal ? extentMain : extentCross * (spans > 1 ? spans : 1));
        int wantHeight = getPaddingTop() + getPaddingBottom() + (horizontal ? extentCross : extentMain);
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = horizontal();
        int spans = spans();
        int cell = Math.max(0, (r - l - getPaddingLeft() - getPaddingRight()) / spans);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineMain = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Rect dec = offsets(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal) {
                child.layout(x + dec.left, y + dec.top, x + dec.left + w, y + dec.top + h);
                x += w + dec.left + dec.right;
            } else {
                int left = getPaddingLeft() + column * cell + dec.left;
                child.layout(left, y + dec.top, left + w, y + dec.top + h);
                lineMain = Math.max(lineMain, h + dec.top + dec.bottom);
                if (++column == spans) {
                    y += lineMain;
                    lineMain = 0;
                    column = 0;
                }
            }
        }
    }

    /** Supplies the rows: creates a holder per view type and binds an item into it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private StateRestorationPolicy stateRestorationPolicy = StateRestorationPolicy.ALLOW;

        public enum StateRestorationPolicy {
            ALLOW, PREVENT_WHEN_EMPTY, PREVENT
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /**
         * The policy is stored and never read here; AndroidX uses it to hold back restoring the
         * list's saved state.
         */
        public void setStateRestorationPolicy(StateRestorationPolicy policy) {
            stateRestorationPolicy = policy;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        /**
         * A second registration of the same observer is skipped here, whereas AndroidX throws
         * IllegalStateException for it.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        /**
         * Removing an observer that was never registered does nothing here; AndroidX throws
         * IllegalStateException.
         */
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Hears of an adapter's changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** A row's view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    /** Places the rows; the RecyclerView lays them out by its kind and orientation. */
    public abstract static class LayoutManager {
    }

    /** Adds room and drawing around rows. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** Hears the list scroll. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Animates row changes; rows here change at once. */
    public abstract static class ItemAnimator {
    }

    /** The layout pass's state handed to decorations. */
    public static class State {
        private final int itemCount;

        State(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getItemCount() {
            return itemCount;
        }
    }

    /** A row's size and margins within the list. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return horizontal() ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
