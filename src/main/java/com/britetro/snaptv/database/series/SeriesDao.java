package com.britetro.snaptv.database.series;

import com.britetro.snaptv.model.Series;

import e.a.v;

import java.util.List;

public abstract class SeriesDao {

    void replaceAll(List<Series> series){
        clear();
        insert(series);
    }

    abstract void insert(List<Series> series);

    abstract void clear();

    abstract v<List<Series>> getAll();

    abstract v<List<Series>> getRecent();

    abstract v<List<Series>> getByCategory(String categoryId);

    abstract v<List<Series>> getByFilter(String filter);
}
