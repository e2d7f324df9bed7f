/*
 * Carries six lists of catalogue model objects in one value. The constructor stores each list
 * reference as passed, and each getter hands back that same reference, so the holder and its
 * callers share the lists and a change made through one is seen by the other. Nothing is checked,
 * so a null list given to the constructor comes back as null.
 */
package com.britetro.snaptv.api;

import com.britetro.snaptv.model.Category;
import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.model.CategorySummary;
import com.britetro.snaptv.model.LiveStream;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.model.VodStream;

import java.util.List;

public class ContentLists {
    /**
     * The fields are assigned only in the constructor and have no setters, but the lists they
     * point to stay mutable.
     */
    private List<LiveStream> liveStreams;
    private List<CategoryFull> series;
    private List<VodStream> seriesCategories;
    private List<CategorySummary> vodStreams;
    private List<Series> vodCategories;
    private List<Category> liveCategories;

    public ContentLists(List<LiveStream> liveStreams, List<CategoryFull> series, List<VodStream> seriesCategories, List<CategorySummary> vodStreams, List<Series> vodCategories, List<Category> liveCategories) {
        this.liveStreams = liveStreams;
        this.series = series;
        this.seriesCategories = seriesCategories;
        this.vodStreams = vodStreams;
        this.vodCategories = vodCategories;
        this.liveCategories = liveCategories;
    }

    public List<CategoryFull> getSeries() {
        return series;
    }

    public List<LiveStream> getLiveStreams() {
        return liveStreams;
    }

    public List<Category> getLiveCategories() {
        return liveCategories;
    }

    public List<Series> getVodCategories() {
        return vodCategories;
    }

    public List<CategorySummary> getVodStreams() {
        return vodStreams;
    }

    public List<VodStream> getSeriesCategories() {
        return seriesCategories;
    }
}
