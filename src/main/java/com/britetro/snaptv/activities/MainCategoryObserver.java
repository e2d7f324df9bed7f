/*
 * Merges saved item states into the live category list, then replaces the data in MainActivity's
 * liveCategoriesViewModel with that list. A state applies to a category when its item type is 2
 * and its item id equals the category id; the locked flag and position are then copied from the
 * state. A null state list skips the merge but the list is still passed on.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.CategoryFull;

import java.util.List;

class MainCategoryObserver implements Observer<List<ChannelState>> {
    private final MainActivity activity;
    private final List categories;

    MainCategoryObserver(MainActivity activity, List categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onChanged(List<ChannelState> channelStates) {
        if (channelStates != null) {
            for (ChannelState status : channelStates) {
                for (CategoryFull category : (List<CategoryFull>) categories) {
                    if (status.getItemId().equals(category.getCategoryId())
                            && status.getItemType() == 2) {
                        category.setLocked(status.getLocked());
                        category.setPosition(status.getPosition());
                    }
                }
            }
        }
        activity.liveCategoriesViewModel.replaceAll(categories);
    }
}
