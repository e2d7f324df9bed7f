/*
 * Declares how category summaries are stored: a bulk replace made of clear then insert, and a
 * query returning every row as a Single.
 */
package com.britetro.snaptv.database.vodcat;

import com.britetro.snaptv.model.CategorySummary;

import io.reactivex.Single;

import java.util.List;

public abstract class VodCatDao {

    void replaceAll(List<CategorySummary> categorySummaries) {
        clear();
        insert(categorySummaries);
    }

    abstract void insert(List<CategorySummary> categorySummaries);

    abstract void clear();

    abstract Single<List<CategorySummary>> getAll();
}
