package com.britetro.snaptv.database.live;

import com.britetro.snaptv.model.LiveStream;

import e.a.v;

import java.util.List;

public abstract class LiveStreamDao {

    abstract void insert(LiveStream stream);

    abstract void insertAll(List<LiveStream> streams);

    abstract v<List<LiveStream>> getAll();

    void replaceAll(List<LiveStream> streams) {
        deleteAll();
        insertAll(streams);
    }

    abstract v<List<LiveStream>> getFavorites();

    abstract v<List<LiveStream>> getByName(final String filter);

    abstract v<List<LiveStream>> getByCategory(final String categoryId);

    abstract void deleteAll();
}
