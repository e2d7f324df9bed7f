package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.ChannelState;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.LiveStream;

import java.util.List;

/**
 * Observer that applies saved category states (origin 2) to the live categories and saves them, then loads the
 * channel states (origin 1) and hands those, and only those, to SplashDataObserver
 */
class SplashCategoryObserver implements Observer<List<ChannelState>> {
    private final SplashScreen splashScreen;
    private final List<CategoryFull> categories;
    private final List<LiveStream> channels;
    private boolean categoriesApplied;

    SplashCategoryObserver(SplashScreen splashScreen, List<CategoryFull> categories, List<LiveStream> channels) {
        this.splashScreen = splashScreen;
        this.categories = categories;
        this.channels = channels;
    }

    @Override
    public void onChanged(List<ChannelState> channelStates) {
        // The second emission carries the origin 1 states requested at the end of the first pass;
        // detach and pass them on.
        if (categoriesApplied) {
            splashScreen.channelStateViewModel.getSettings().removeObserver(this);
            new SplashDataObserver(splashScreen, channels).onChanged(channelStates);
            return;
        }
        // Set before loadSettings(1) below, so the next emission takes the branch above.
        categoriesApplied = true;
        // A null list leaves the categories unchanged but still saves them and moves on to the
        // channel states.
        if (channelStates != null) {
            for (ChannelState status : channelStates) {
                for (CategoryFull category : categories) {
                    if (status.getItemId().equals(category.getCategoryId())
                            && status.getItemType() == 2) {
                        category.setLocked(status.getLocked());
                        category.setPosition(status.getPosition());
                    }
                }
            }
        }
        splashScreen.liveCategoriesViewModel.replaceAll(categories);
        splashScreen.channelStateViewModel.loadSettings(1);
    }
}
