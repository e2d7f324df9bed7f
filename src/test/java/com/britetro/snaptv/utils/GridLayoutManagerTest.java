package com.britetro.snaptv.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridLayoutManagerTest {

    /** As on the catch-up screen (3 rows laid out across): focus that would leave the grid stays on its item. */
    @Test
    public void focusMovesWithinTheGridAndStaysAtItsEnds() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        // Three rows laid out across fill columns: 0, 1, 2 in the first and 3, 4 in the second.
        GridLayoutManager layout = new GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false);
        grid.setLayoutManager(layout);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(context)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Five items leave the bottom cell of the second column empty.
                return 5;
            }
        });

        // Right of 1 (row 1, column 0) is 4; left of 1, right of 4 and below 2 are off the grid,
        // so focus stays.
        assertEquals(4, layout.nextPosition(1, View.FOCUS_RIGHT));
        assertEquals(1, layout.nextPosition(1, View.FOCUS_LEFT));
        assertEquals(4, layout.nextPosition(4, View.FOCUS_RIGHT));
        assertEquals(2, layout.nextPosition(2, View.FOCUS_DOWN));
    }
}
