package com.britetro.snaptv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A one-step move (offset ±1) is out of span when it leaves the current row or column. For
     * example, with spanCount 4, position 7 is in column 3, and +1 gives column 4, which is
     * rejected. Larger offsets are checked only against the item count.
     */
    private boolean isOutOfSpan(int position, int offset) {
        int spanCount = getSpanCount();
        int absOffset = Math.abs(offset);
        if (absOffset == 1) {
            int newColumn = position % spanCount + offset;
            return newColumn < 0 || newColumn >= spanCount;
        }
        int newPosition = position + offset;
        return newPosition < 0 || newPosition >= getItemCount();
    }

    // Maps a focus direction to a position offset for the current orientation.
    protected int directionOffset(int direction) {
        int spanCount = getSpanCount();
        int orientation = getOrientation();
        if (orientation == RecyclerView.VERTICAL) {
            if (direction == View.FOCUS_LEFT) {
                return -1;
            }
            if (direction == View.FOCUS_UP) {
                return -spanCount;
            }
            if (direction == View.FOCUS_RIGHT) {
                return 1;
            }
            if (direction == View.FOCUS_DOWN) {
                return spanCount;
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (direction == View.FOCUS_LEFT) {
                return -spanCount;
            }
            if (direction == View.FOCUS_UP) {
                return -1;
            }
            if (direction == View.FOCUS_RIGHT) {
                return spanCount;
            }
            if (direction == View.FOCUS_DOWN) {
                return 1;
            }
        }
        // Any other direction, such as FOCUS_FORWARD, gives 0, which keeps the current position.
        return 0;
    }

    protected int nextPosition(int currentPosition, int direction) {
        int offset = directionOffset(direction);
        // A blocked move returns the current position, so focus stays put rather than wrapping.
        // For example, spanCount 3 with FOCUS_DOWN moves position 5 to 8 only if at least 9 items
        // exist.
        return isOutOfSpan(currentPosition, offset) ? currentPosition : currentPosition + offset;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager, RecyclerView.LayoutManager
    public View onFocusSearchFailed(View view, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The superclass runs first. Only when it finds a view is the result replaced by the grid
        // neighbour, which is null if that position isn't laid out.
        if (super.onFocusSearchFailed(view, direction, recycler, state) == null) {
            return null;
        }
        return findViewByPosition(nextPosition(getPosition(view), direction));
    }
}
