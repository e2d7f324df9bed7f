/*
 * Declares how Series rows are stored: a bulk replace made of clear then insert, plus four queries
 * that each return a Single list.
 */
package com.britetro.snaptv.database.series;

import com.britetro.snaptv.model.Series;

import io.reactivex.Single;

import java.util.List;

public abstract class SeriesDao {

    /**
     * Order matters here: inserting first and clearing afterwards would leave the table empty.
     */
    void replaceAll(List<Series> series){
        clear();
        insert(series);
    }

    abstract void insert(List<Series> series);

    abstract void clear();

    abstract Single<List<Series>> getAll();

    abstract Single<List<Series>> getRecent();

    abstract Single<List<Series>> getByCategory(String categoryId);

    abstract Single<List<Series>> getByFilter(String filter);
}
