package com.britetro.snaptv.database;

import b.o.h_2;
import b.o.j;
import b.p.a.b_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class DatabaseSchemaCallback extends j.a_2 {
    final AppDatabase_Impl database;

    DatabaseSchemaCallback(AppDatabase_Impl databaseImpl, int i) {
        super(i);
        this.database = databaseImpl;
    }

    // Creates every table and stores the schema identity hash.
    @Override // b.o.j.a_2
    public void a(b_2 db) {
        db.b("CREATE TABLE IF NOT EXISTS `live_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `epgChannelId` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL)");
        db.b("CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER, `locked` INTEGER NOT NULL, `orderId` INTEGER NOT NULL)");
        db.b("CREATE TABLE IF NOT EXISTS `vod_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `rating` TEXT, `rating5based` TEXT, `added` TEXT, `categoryId` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `favorite` INTEGER NOT NULL)");
        db.b("CREATE TABLE IF NOT EXISTS `vodCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER)");
        db.b("CREATE TABLE IF NOT EXISTS `series_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `seriesId` INTEGER, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT)");
        db.b("CREATE TABLE IF NOT EXISTS `seriesCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER)");
        db.b("CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `itemOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ce404b6ef2dbb42bd46977f4dda138a\")");
    }

    // Drops every table.
    @Override // b.o.j.a_2
    public void b(b_2 db) {
        db.b("DROP TABLE IF EXISTS `live_table`");
        db.b("DROP TABLE IF EXISTS `liveCat_table`");
        db.b("DROP TABLE IF EXISTS `vod_table`");
        db.b("DROP TABLE IF EXISTS `vodCat_table`");
        db.b("DROP TABLE IF EXISTS `series_table`");
        db.b("DROP TABLE IF EXISTS `seriesCat_table`");
        db.b("DROP TABLE IF EXISTS `item_settings_table`");
    }

    // Notifies the registered callbacks that the database was created.
    @Override // b.o.j.a_2
    protected void c(b_2 db) {
        List list;
        List list2;
        List list3;
        list = this.database.g;
        if (list != null) {
            list2 = this.database.g;
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                list3 = this.database.g;
                ((h_2.b_2) list3.get(i)).a(db);
            }
        }
    }

    // Stores the opened database, initialises tracking and notifies the registered callbacks.
    @Override // b.o.j.a_2
    public void d(b_2 db) {
        List list;
        List list2;
        List list3;
        this.database.a = db;
        this.database.a(db);
        list = this.database.g;
        if (list != null) {
            list2 = this.database.g;
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                list3 = this.database.g;
                ((h_2.b_2) list3.get(i)).b(db);
            }
        }
    }

    // Checks that every table on disk matches the expected schema.
    @Override // b.o.j.a_2
    protected void e(b_2 db) {
        HashMap<String, b.o.b.a_2.a_3> hashMap = new HashMap<>(15);
        hashMap.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap.put("num", new b.o.b.a_2.a_3("num", "INTEGER", false, 0));
        hashMap.put("name", new b.o.b.a_2.a_3("name", "TEXT", false, 0));
        hashMap.put("streamType", new b.o.b.a_2.a_3("streamType", "TEXT", false, 0));
        hashMap.put("streamId", new b.o.b.a_2.a_3("streamId", "INTEGER", false, 0));
        hashMap.put("streamIcon", new b.o.b.a_2.a_3("streamIcon", "TEXT", false, 0));
        hashMap.put("epgChannelId", new b.o.b.a_2.a_3("epgChannelId", "TEXT", false, 0));
        hashMap.put("added", new b.o.b.a_2.a_3("added", "TEXT", false, 0));
        hashMap.put("categoryId", new b.o.b.a_2.a_3("categoryId", "TEXT", false, 0));
        hashMap.put("customSid", new b.o.b.a_2.a_3("customSid", "TEXT", false, 0));
        hashMap.put("tvArchive", new b.o.b.a_2.a_3("tvArchive", "INTEGER", false, 0));
        hashMap.put("directSource", new b.o.b.a_2.a_3("directSource", "TEXT", false, 0));
        hashMap.put("tvArchiveDuration", new b.o.b.a_2.a_3("tvArchiveDuration", "INTEGER", false, 0));
        hashMap.put("favorite", new b.o.b.a_2.a_3("favorite", "INTEGER", true, 0));
        hashMap.put("locked", new b.o.b.a_2.a_3("locked", "INTEGER", true, 0));
        b.o.b.a_2 liveExpected = new b.o.b.a_2("live_table", hashMap, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 liveFound = b.o.b.a_2.a(db, "live_table");
        if (!liveExpected.equals(liveFound)) {
            throw new IllegalStateException("Migration didn't properly handle live_table(com.britetro.snaptv.model.LiveStream).\n Expected:\n" + liveExpected + "\n Found:\n" + liveFound);
        }
        HashMap<String, b.o.b.a_2.a_3> hashMap2 = new HashMap<>(6);
        hashMap2.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap2.put("categoryId", new b.o.b.a_2.a_3("categoryId", "TEXT", false, 0));
        hashMap2.put("categoryName", new b.o.b.a_2.a_3("categoryName", "TEXT", false, 0));
        hashMap2.put("parentId", new b.o.b.a_2.a_3("parentId", "INTEGER", false, 0));
        hashMap2.put("locked", new b.o.b.a_2.a_3("locked", "INTEGER", true, 0));
        hashMap2.put("orderId", new b.o.b.a_2.a_3("orderId", "INTEGER", true, 0));
        b.o.b.a_2 liveCatExpected = new b.o.b.a_2("liveCat_table", hashMap2, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 liveCatFound = b.o.b.a_2.a(db, "liveCat_table");
        if (!liveCatExpected.equals(liveCatFound)) {
            throw new IllegalStateException("Migration didn't properly handle liveCat_table(com.britetro.snaptv.model.LiveCategory).\n Expected:\n" + liveCatExpected + "\n Found:\n" + liveCatFound);
        }
        HashMap<String, b.o.b.a_2.a_3> hashMap3 = new HashMap<>(14);
        hashMap3.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap3.put("num", new b.o.b.a_2.a_3("num", "INTEGER", false, 0));
        hashMap3.put("name", new b.o.b.a_2.a_3("name", "TEXT", false, 0));
        hashMap3.put("streamType", new b.o.b.a_2.a_3("streamType", "TEXT", false, 0));
        hashMap3.put("streamId", new b.o.b.a_2.a_3("streamId", "INTEGER", false, 0));
        hashMap3.put("streamIcon", new b.o.b.a_2.a_3("streamIcon", "TEXT", false, 0));
        hashMap3.put("rating", new b.o.b.a_2.a_3("rating", "TEXT", false, 0));
        hashMap3.put("rating5based", new b.o.b.a_2.a_3("rating5based", "TEXT", false, 0));
        hashMap3.put("added", new b.o.b.a_2.a_3("added", "TEXT", false, 0));
        hashMap3.put("categoryId", new b.o.b.a_2.a_3("categoryId", "TEXT", false, 0));
        hashMap3.put("containerExtension", new b.o.b.a_2.a_3("containerExtension", "TEXT", false, 0));
        hashMap3.put("customSid", new b.o.b.a_2.a_3("customSid", "TEXT", false, 0));
        hashMap3.put("directSource", new b.o.b.a_2.a_3("directSource", "TEXT", false, 0));
        hashMap3.put("favorite", new b.o.b.a_2.a_3("favorite", "INTEGER", true, 0));
        b.o.b.a_2 vodExpected = new b.o.b.a_2("vod_table", hashMap3, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 vodFound = b.o.b.a_2.a(db, "vod_table");
        if (!vodExpected.equals(vodFound)) {
            throw new IllegalStateException("Migration didn't properly handle vod_table(com.britetro.snaptv.model.VodStream).\n Expected:\n" + vodExpected + "\n Found:\n" + vodFound);
        }
        HashMap<String, b.o.b.a_2.a_3> hashMap4 = new HashMap<>(4);
        hashMap4.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap4.put("categoryId", new b.o.b.a_2.a_3("categoryId", "TEXT", false, 0));
        hashMap4.put("categoryName", new b.o.b.a_2.a_3("categoryName", "TEXT", false, 0));
        hashMap4.put("parentId", new b.o.b.a_2.a_3("parentId", "INTEGER", false, 0));
        b.o.b.a_2 vodCatExpected = new b.o.b.a_2("vodCat_table", hashMap4, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 vodCatFound = b.o.b.a_2.a(db, "vodCat_table");
        if (!vodCatExpected.equals(vodCatFound)) {
            throw new IllegalStateException("Migration didn't properly handle vodCat_table(com.britetro.snaptv.model.VodCategory).\n Expected:\n" + vodCatExpected + "\n Found:\n" + vodCatFound);
        }
        HashMap<String, b.o.b.a_2.a_3> hashMap5 = new HashMap<>(16);
        hashMap5.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap5.put("num", new b.o.b.a_2.a_3("num", "INTEGER", false, 0));
        hashMap5.put("name", new b.o.b.a_2.a_3("name", "TEXT", false, 0));
        hashMap5.put("seriesId", new b.o.b.a_2.a_3("seriesId", "INTEGER", false, 0));
        hashMap5.put("cover", new b.o.b.a_2.a_3("cover", "TEXT", false, 0));
        hashMap5.put("plot", new b.o.b.a_2.a_3("plot", "TEXT", false, 0));
        hashMap5.put("cast", new b.o.b.a_2.a_3("cast", "TEXT", false, 0));
        hashMap5.put("director", new b.o.b.a_2.a_3("director", "TEXT", false, 0));
        hashMap5.put("genre", new b.o.b.a_2.a_3("genre", "TEXT", false, 0));
        hashMap5.put("releaseDate", new b.o.b.a_2.a_3("releaseDate", "TEXT", false, 0));
        hashMap5.put("lastModified", new b.o.b.a_2.a_3("lastModified", "TEXT", false, 0));
        hashMap5.put("rating", new b.o.b.a_2.a_3("rating", "TEXT", false, 0));
        hashMap5.put("rating5based", new b.o.b.a_2.a_3("rating5based", "REAL", false, 0));
        hashMap5.put("youtubeTrailer", new b.o.b.a_2.a_3("youtubeTrailer", "TEXT", false, 0));
        hashMap5.put("episodeRunTime", new b.o.b.a_2.a_3("episodeRunTime", "TEXT", false, 0));
        hashMap5.put("categoryId", new b.o.b.a_2.a_3("categoryId", "TEXT", false, 0));
        b.o.b.a_2 seriesExpected = new b.o.b.a_2("series_table", hashMap5, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 seriesFound = b.o.b.a_2.a(db, "series_table");
        if (!seriesExpected.equals(seriesFound)) {
            throw new IllegalStateException("Migration didn't properly handle series_table(com.britetro.snaptv.model.SeriesStream).\n Expected:\n" + seriesExpected + "\n Found:\n" + seriesFound);
        }
        HashMap<String, b.o.b.a_2.a_3> hashMap6 = new HashMap<>(4);
        hashMap6.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap6.put("categoryId", new b.o.b.a_2.a_3("categoryId", "TEXT", false, 0));
        hashMap6.put("categoryName", new b.o.b.a_2.a_3("categoryName", "TEXT", false, 0));
        hashMap6.put("parentId", new b.o.b.a_2.a_3("parentId", "INTEGER", false, 0));
        b.o.b.a_2 seriesCatExpected = new b.o.b.a_2("seriesCat_table", hashMap6, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 seriesCatFound = b.o.b.a_2.a(db, "seriesCat_table");
        if (!seriesCatExpected.equals(seriesCatFound)) {
            throw new IllegalStateException("Migration didn't properly handle seriesCat_table(com.britetro.snaptv.model.SeriesCategory).\n Expected:\n" + seriesCatExpected + "\n Found:\n" + seriesCatFound);
        }
        HashMap<String, b.o.b.a_2.a_3> hashMap7 = new HashMap<>(6);
        hashMap7.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        hashMap7.put("entityId", new b.o.b.a_2.a_3("entityId", "TEXT", false, 0));
        hashMap7.put("itemOrder", new b.o.b.a_2.a_3("itemOrder", "INTEGER", true, 0));
        hashMap7.put("isFavorite", new b.o.b.a_2.a_3("isFavorite", "INTEGER", true, 0));
        hashMap7.put("isLocked", new b.o.b.a_2.a_3("isLocked", "INTEGER", true, 0));
        hashMap7.put("origin", new b.o.b.a_2.a_3("origin", "INTEGER", true, 0));
        b.o.b.a_2 settingsExpected = new b.o.b.a_2("item_settings_table", hashMap7, new HashSet<b.o.b.a_2.b_2>(0), new HashSet<b.o.b.a_2.d_2>(0));
        b.o.b.a_2 settingsFound = b.o.b.a_2.a(db, "item_settings_table");
        if (!settingsExpected.equals(settingsFound)) {
            throw new IllegalStateException("Migration didn't properly handle item_settings_table(com.britetro.snaptv.model.ItemSettings).\n Expected:\n" + settingsExpected + "\n Found:\n" + settingsFound);
        }
    }
}
