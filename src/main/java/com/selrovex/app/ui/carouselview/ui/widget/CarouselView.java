package com.selrovex.app.ui.carouselview.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A horizontal carousel built on RecyclerView. The item nearest to the centre is the selected
 * one: it is snapped to the centre when scrolling stops and reported through
 * {@link OnItemSelectedListener}. A {@link ViewTransformer} restyles every item after each layout
 * or scroll step from its distance to the centre.
 * <p>
 * In infinite mode the given adapter is repeated many times, so the list can be scrolled in both
 * directions without end. Positions passed to {@link #scrollToPosition(int)} and
 * {@link #smoothScrollToPosition(int)} are positions in the given adapter; the carousel moves to
 * the nearest copy of that item. {@link #getAdapter()} returns the adapter the carousel shows (in
 * infinite mode the repeating one, which forwards everything to the given adapter).
 */
public class CarouselView extends RecyclerView {

    /** Copies of the adapter's items in infinite mode. */
    private static final int INFINITE_REPEAT = 10000;

    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final RepeatingAdapter repeatingAdapter = new RepeatingAdapter();

    @Nullable private ViewTransformer transformer;
    @Nullable private OnItemSelectedListener onItemSelectedListener;
    @Nullable private OnScrollListener onScrollListener;

    private boolean infinite = false;
    private boolean enableFling = true;

    /** Position (in the shown adapter) of the selected item, or NO_POSITION. */
    private int currentPosition = NO_POSITION;
    /** The scroll state before the last change, to tell a drag start from a continued drag. */
    private int lastScrollState = SCROLL_STATE_IDLE;
    private boolean selectionCheckPosted = false;
    /** Shown position to bring to the centre once it has been laid out, or NO_POSITION. */
    private int pendingCenterPosition = NO_POSITION;

    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(this);
        addItemDecoration(new EdgeDecoration());
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                dispatchScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformation();
                if (onScrollListener != null) onScrollListener.onScrolled(CarouselView.this, dx, dy);
            }
        });
    }

    // ---- adapter -------------------------------------------------------------------------------

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (getAdapter() == repeatingAdapter) super.setAdapter(null);
        repeatingAdapter.setInner(adapter);
        currentPosition = NO_POSITION;
        super.setAdapter(adapter == null ? null : (infinite ? repeatingAdapter : adapter));
        if (infinite) jumpToMiddle();
        postSelectionCheck();
    }

    /** The adapter given to {@link #setAdapter}, whose positions the listeners report. */
    @Nullable
    public Adapter getSourceAdapter() {
        return repeatingAdapter.inner;
    }

    private int getSourceItemCount() {
        Adapter inner = repeatingAdapter.inner;
        return inner == null ? 0 : inner.getItemCount();
    }

    // ---- infinite mode -------------------------------------------------------------------------

    public boolean isInfinite() {
        return infinite;
    }

    public void setInfinite(boolean infinite) {
        if (this.infinite == infinite) return;
        this.infinite = infinite;
        Adapter inner = repeatingAdapter.inner;
        if (inner != null) {
            currentPosition = NO_POSITION;
            super.setAdapter(infinite ? repeatingAdapter : inner);
            if (infinite) jumpToMiddle();
            postSelectionCheck();
        }
    }

    /** In infinite mode, starts in the middle copy so both directions have room. */
    private void jumpToMiddle() {
        int count = getSourceItemCount();
        if (count > 0) centerOnShownPosition(count * (INFINITE_REPEAT / 2));
    }

    // ---- fling ---------------------------------------------------------------------------------

    public boolean isEnableFling() {
        return enableFling;
    }

    /** With fling disabled a released drag just snaps the nearest item to the centre. */
    public void setEnableFling(boolean enableFling) {
        this.enableFling = enableFling;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!enableFling) return false;
        return super.fling(velocityX, velocityY);
    }

    // ---- transformer ---------------------------------------------------------------------------

    @Nullable
    public ViewTransformer getTransformer() {
        return transformer;
    }

    public void setTransformer(@Nullable ViewTransformer transformer) {
        this.transformer = transformer;
        applyTransformation();
    }

    /**
     * Gives each child its distance from the centre in item widths (0 = centred, -1 = one item to
     * the left, 1 = one to the right).
     */
    private void applyTransformation() {
        if (transformer == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            if (width == 0) continue;
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            transformer.transform(child, (childCenter - center) / width);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformation();
        if (pendingCenterPosition != NO_POSITION && layoutManager.findViewByPosition(pendingCenterPosition) != null) {
            post(this::centerPendingPosition);
        } else if (currentPosition == NO_POSITION) {
            postSelectionCheck();
        }
    }

    // ---- positions -----------------------------------------------------------------------------

    /** The selected position in the shown adapter, or NO_POSITION before the first selection. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected position in the adapter given to {@link #setAdapter}. */
    public int getCurrentAdapterPosition() {
        return toSourcePosition(currentPosition);
    }

    private int toSourcePosition(int shownPosition) {
        int count = getSourceItemCount();
        if (shownPosition == NO_POSITION || count == 0) return NO_POSITION;
        return infinite ? shownPosition % count : shownPosition;
    }

    /** The shown position of the copy of the source item nearest to the current position. */
    private int toShownPosition(int sourcePosition) {
        int count = getSourceItemCount();
        if (!infinite || count == 0) return sourcePosition;
        int from = currentPosition != NO_POSITION ? currentPosition : centerChildPosition();
        if (from == NO_POSITION) from = count * (INFINITE_REPEAT / 2);
        int base = from - from % count;
        int best = base + sourcePosition;
        for (int candidate : new int[]{best - count, best + count}) {
            if (candidate >= 0 && candidate < repeatingAdapter.getItemCount()
                    && Math.abs(candidate - from) < Math.abs(best - from)) best = candidate;
        }
        return best;
    }

    /** Jumps so the item at the given source position sits in the centre. */
    @Override
    public void scrollToPosition(int position) {
        centerOnShownPosition(toShownPosition(position));
    }

    /** Puts the item at the left edge now and moves it to the centre after the next layout. */
    private void centerOnShownPosition(int shownPosition) {
        pendingCenterPosition = shownPosition;
        layoutManager.scrollToPositionWithOffset(shownPosition, 0);
    }

    private void centerPendingPosition() {
        View view = layoutManager.findViewByPosition(pendingCenterPosition);
        pendingCenterPosition = NO_POSITION;
        if (view != null) scrollBy(distanceToCenter(view), 0);
        updateSelection();
    }

    /** Scrolls smoothly until the item at the given source position sits in the centre. */
    @Override
    public void smoothScrollToPosition(int position) {
        int shownPosition = toShownPosition(position);
        if (shownPosition < 0 || getAdapter() == null || shownPosition >= getAdapter().getItemCount()) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 60f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(shownPosition);
        layoutManager.startSmoothScroll(scroller);
    }

    private int distanceToCenter(View view) {
        return (view.getLeft() + view.getRight()) / 2 - getWidth() / 2;
    }

    private int centerChildPosition() {
        View center = snapHelper.findSnapView(layoutManager);
        return center == null ? NO_POSITION : getChildLayoutPosition(center);
    }

    // ---- selection -----------------------------------------------------------------------------

    @Nullable
    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void postSelectionCheck() {
        if (selectionCheckPosted) return;
        selectionCheckPosted = true;
        post(() -> {
            selectionCheckPosted = false;
            if (getScrollState() == SCROLL_STATE_IDLE && pendingCenterPosition == NO_POSITION) updateSelection();
        });
    }

    /** Makes the centred item the selected one and tells the listener, also when it stays the same. */
    private void updateSelection() {
        int position = centerChildPosition();
        if (position == NO_POSITION) return;
        int previous = currentPosition;
        currentPosition = position;
        Adapter source = getSourceAdapter();
        if (onItemSelectedListener == null || source == null) return;
        if (previous != NO_POSITION && previous != position && toSourcePosition(previous) != NO_POSITION) {
            onItemSelectedListener.onItemDeselected(this, previous, toSourcePosition(previous), source);
        }
        onItemSelectedListener.onItemSelected(this, position, toSourcePosition(position), source);
    }

    // ---- scrolling -----------------------------------------------------------------------------

    @Nullable
    public OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(@Nullable OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * A drag starting is a scroll begin; scroll changes made by code (smooth scrolls, snapping)
     * are not. Coming to rest ends the scroll and selects the centred item.
     */
    private void dispatchScrollStateChanged(int newState) {
        int previous = lastScrollState;
        lastScrollState = newState;
        if (onScrollListener != null) {
            if (newState == SCROLL_STATE_DRAGGING && previous != SCROLL_STATE_DRAGGING) {
                onScrollListener.onScrollBegin(this);
            }
            onScrollListener.onScrollStateChanged(this, newState);
        }
        if (newState == SCROLL_STATE_IDLE) {
            if (onScrollListener != null) onScrollListener.onScrollEnd(this);
            updateSelection();
        }
    }

    // ---- listeners and transformer types -------------------------------------------------------

    public interface OnItemSelectedListener {
        /**
         * @param position        position in the shown adapter (in infinite mode, of the copy)
         * @param adapterPosition position in the adapter given to {@link #setAdapter}
         * @param adapter         the adapter given to {@link #setAdapter}
         */
        void onItemSelected(@NonNull CarouselView carouselView, int position, int adapterPosition,
                            @NonNull RecyclerView.Adapter<?> adapter);

        void onItemDeselected(@NonNull CarouselView carouselView, int position, int adapterPosition,
                              @NonNull RecyclerView.Adapter<?> adapter);
    }

    public abstract static class OnScrollListener {
        /** The user started dragging the carousel. */
        public void onScrollBegin(CarouselView carouselView) {
        }

        /** The carousel came to rest. */
        public void onScrollEnd(CarouselView carouselView) {
        }

        public void onScrolled(CarouselView carouselView, int dx, int dy) {
        }

        /** newState is one of RecyclerView's SCROLL_STATE_* values. */
        public void onScrollStateChanged(CarouselView carouselView, int newState) {
        }
    }

    /** Restyles an item from its distance to the centre, in item widths. */
    public interface ViewTransformer {
        void transform(@NonNull View view, float position);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /**
     * Without infinite mode, pads the first and last item so they too can reach the centre.
     */
    private class EdgeDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull State state) {
            if (infinite) return;
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            if (position != 0 && position != count - 1) return;
            int width = view.getMeasuredWidth();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.width > 0) width = lp.width;
            if (width == 0) {
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                width = view.getMeasuredWidth();
            }
            int edge = Math.max(0, (parent.getWidth() - width) / 2);
            if (position == 0) outRect.left = edge;
            if (position == count - 1) outRect.right = edge;
        }
    }

    /** Shows the source adapter's items over and over; every call goes to the source adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class RepeatingAdapter extends Adapter<ViewHolder> {
        @Nullable Adapter inner;
        /** The source's item count the copies were made from. */
        private int shownCount;

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (inner.getItemCount() != shownCount) itemCountChanged();
                else notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                itemCountChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                itemCountChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        /** The copies shift when the source grows or shrinks, so the middle is sought again. */
        private void itemCountChanged() {
            shownCount = inner.getItemCount();
            notifyDataSetChanged();
            if (infinite && getAdapter() == this) {
                currentPosition = NO_POSITION;
                jumpToMiddle();
            } else if (!infinite) {
                postSelectionCheck();
            }
        }

        void setInner(@Nullable Adapter adapter) {
            if (inner == adapter) return;
            if (inner != null) inner.unregisterAdapterDataObserver(observer);
            inner = adapter;
            shownCount = adapter == null ? 0 : adapter.getItemCount();
            if (inner != null) inner.registerAdapterDataObserver(observer);
        }

        private int sourcePosition(int position) {
            return position % inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            if (inner == null) return 0;
            long count = (long) inner.getItemCount() * INFINITE_REPEAT;
            return (int) Math.min(count, Integer.MAX_VALUE);
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(sourcePosition(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, sourcePosition(position));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            inner.onBindViewHolder(holder, sourcePosition(position), payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (inner != null) inner.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return inner != null && inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (inner != null) inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (inner != null) inner.onViewDetachedFromWindow(holder);
        }
    }
}
