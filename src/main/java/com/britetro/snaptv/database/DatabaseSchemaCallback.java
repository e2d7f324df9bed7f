/*
 * Defines and checks the on-disk SQLite schema for a Room database that keeps seven tables for
 * live streams, VOD, series, their categories and per-item settings. Room's open helper calls this
 * delegate at fixed points. It calls createAllTables on a fresh file, dropAllTables on a
 * destructive reset, and onCreate and onOpen to wire the connection into the database object and
 * forward events to its registered callbacks. It calls validateMigration after a migration to
 * check that every table still has the columns the entities expect. The column lists here and in
 * createAllTables must agree, or validation throws.
 */
package com.britetro.snaptv.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room delegate bound to a single AppDatabase_Impl. The instance gives it access to that
 * database's callback list and connection setup.
 */
class DatabaseSchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Shared target for onCreate and onOpen. It supplies the callback list, and it receives the
     * opened connection and invalidation tracker setup.
     */
    final AppDatabase_Impl database;

    /**
     * i is handed unchanged to the Delegate base constructor, which keeps it as the schema version
     * number.
     */
    DatabaseSchemaCallback(AppDatabase_Impl databaseImpl, int i) {
        super(i);
        this.database = databaseImpl;
    }

    // Creates every table and stores the schema identity hash.
    @Override // b.o.j.a_2
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every id column is an autoincrementing integer key. Only favorite and locked are NOT
        // NULL in live_table, and every other column accepts null. IF NOT EXISTS makes a second
        // run on an existing file a no-op rather than an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `epgChannelId` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL)");
        // Unlike the other category tables, liveCat_table carries locked and orderId, and both are
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER, `locked` INTEGER NOT NULL, `orderId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `rating` TEXT, `rating5based` TEXT, `added` TEXT, `categoryId` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `favorite` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER)");
        // rating5based is REAL here but TEXT in vod_table. validateMigration checks each type
        // separately, so both places must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER, `name` TEXT, `seriesId` INTEGER, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seriesCat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER)");
        // entityId is the only nullable column in item_settings_table. Inserts must therefore
        // supply itemOrder, isFavorite, isLocked and origin.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `itemOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
        // The bookkeeping table holds one row describing the schema. It is created alongside the
        // data tables in the same call.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 plus INSERT OR REPLACE keeps exactly one row, overwriting any earlier
        // hash. Room compares this stored hash with its expected value on later opens, so any
        // change to the CREATE statements above needs a matching new hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ce404b6ef2dbb42bd46977f4dda138a\")");
    }

    // Drops every table.
    @Override // b.o.j.a_2
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the seven data tables are dropped, and room_master_table is left in place. None of
        // the tables declares a foreign key, so the drop order carries no constraint.
        db.execSQL("DROP TABLE IF EXISTS `live_table`");
        db.execSQL("DROP TABLE IF EXISTS `liveCat_table`");
        db.execSQL("DROP TABLE IF EXISTS `vod_table`");
        db.execSQL("DROP TABLE IF EXISTS `vodCat_table`");
        db.execSQL("DROP TABLE IF EXISTS `series_table`");
        db.execSQL("DROP TABLE IF EXISTS `seriesCat_table`");
        db.execSQL("DROP TABLE IF EXISTS `item_settings_table`");
    }

    // Notifies the registered callbacks that the database was created.
    @Override // b.o.j.a_2
    protected void onCreate(SupportSQLiteDatabase db) {
        List list;
        List list2;
        List list3;
        // A null list means no callbacks were registered, and nothing runs. Otherwise each
        // callback receives onCreate in list order, with the same db handle that was just created.
        list = this.database.getCallbacks();
        if (list != null) {
            list2 = this.database.getCallbacks();
            // The size is read once before the loop. The bound is fixed at that count even though
            // the list is fetched again for each element.
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                list3 = this.database.getCallbacks();
                ((RoomDatabase.Callback) list3.get(i)).onCreate(db);
            }
        }
    }

    // Stores the opened database, initialises tracking and notifies the registered callbacks.
    @Override // b.o.j.a_2
    public void onOpen(SupportSQLiteDatabase db) {
        List list;
        List list2;
        List list3;
        // The connection is stored and the invalidation tracker initialised before any callback
        // runs. Callbacks that query through the database therefore find it ready.
        this.database.setDatabase(db);
        // The tracker is set up against this exact connection, so change notifications follow the
        // database that was just opened.
        this.database.internalInitInvalidationTracker(db);
        // The callbacks are forwarded in the same order and with the same null handling as in
        // onCreate, but they receive onOpen.
        list = this.database.getCallbacks();
        if (list != null) {
            list2 = this.database.getCallbacks();
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                list3 = this.database.getCallbacks();
                ((RoomDatabase.Callback) list3.get(i)).onOpen(db);
            }
        }
    }

    // Checks that every table on disk matches the expected schema.
    @Override // b.o.j.a_2
    protected void validateMigration(SupportSQLiteDatabase db) {
        // Each Column takes name, type, NOT NULL flag and primary-key position. Position 1 marks
        // the first key column, and 0 means the column is not part of the key. The capacity of 15
        // equals the number of live_table columns.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(15);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap.put("num", new TableInfo.Column("num", "INTEGER", false, 0));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        hashMap.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0));
        hashMap.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0));
        hashMap.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0));
        hashMap.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0));
        hashMap.put("added", new TableInfo.Column("added", "TEXT", false, 0));
        hashMap.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        hashMap.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0));
        hashMap.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", false, 0));
        hashMap.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0));
        hashMap.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "INTEGER", false, 0));
        // favorite and locked are the only true NOT NULL flags besides id, matching the CREATE
        // statement for live_table.
        hashMap.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        hashMap.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0));
        // The expected table is declared with empty foreign-key and index sets, because the CREATE
        // statement declares neither.
        TableInfo liveExpected = new TableInfo("live_table", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live_table columns as they actually exist in the file, so the comparison is
        // against disk rather than against code.
        TableInfo liveFound = TableInfo.read(db, "live_table");
        // The first mismatch throws and stops the method, so later tables go unchecked. The
        // message prints both descriptions so a maintainer can diff them.
        if (!liveExpected.equals(liveFound)) {
            throw new IllegalStateException("Migration didn't properly handle live_table(com.britetro.snaptv.model.LiveStream).\n Expected:\n" + liveExpected + "\n Found:\n" + liveFound);
        }
        // The liveCat_table check expects six columns, with locked and orderId required as in
        // createAllTables.
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(6);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap2.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        hashMap2.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        hashMap2.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0));
        hashMap2.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0));
        hashMap2.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0));
        TableInfo liveCatExpected = new TableInfo("liveCat_table", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo liveCatFound = TableInfo.read(db, "liveCat_table");
        if (!liveCatExpected.equals(liveCatFound)) {
            throw new IllegalStateException("Migration didn't properly handle liveCat_table(com.britetro.snaptv.model.LiveCategory).\n Expected:\n" + liveCatExpected + "\n Found:\n" + liveCatFound);
        }
        // The vod_table check expects fourteen columns. Here rating5based must read back as TEXT,
        // and favorite is the only required column besides id.
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(14);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap3.put("num", new TableInfo.Column("num", "INTEGER", false, 0));
        hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        hashMap3.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0));
        hashMap3.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0));
        hashMap3.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0));
        hashMap3.put("rating", new TableInfo.Column("rating", "TEXT", false, 0));
        hashMap3.put("rating5based", new TableInfo.Column("rating5based", "TEXT", false, 0));
        hashMap3.put("added", new TableInfo.Column("added", "TEXT", false, 0));
        hashMap3.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        hashMap3.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0));
        hashMap3.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0));
        hashMap3.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0));
        hashMap3.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        TableInfo vodExpected = new TableInfo("vod_table", hashMap3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo vodFound = TableInfo.read(db, "vod_table");
        if (!vodExpected.equals(vodFound)) {
            throw new IllegalStateException("Migration didn't properly handle vod_table(com.britetro.snaptv.model.VodStream).\n Expected:\n" + vodExpected + "\n Found:\n" + vodFound);
        }
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(4);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap4.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        hashMap4.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        hashMap4.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0));
        TableInfo vodCatExpected = new TableInfo("vodCat_table", hashMap4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo vodCatFound = TableInfo.read(db, "vodCat_table");
        if (!vodCatExpected.equals(vodCatFound)) {
            throw new IllegalStateException("Migration didn't properly handle vodCat_table(com.britetro.snaptv.model.VodCategory).\n Expected:\n" + vodCatExpected + "\n Found:\n" + vodCatFound);
        }
        // The series_table check expects sixteen columns, all nullable except id.
        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(16);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap5.put("num", new TableInfo.Column("num", "INTEGER", false, 0));
        hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        hashMap5.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 0));
        hashMap5.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        hashMap5.put("plot", new TableInfo.Column("plot", "TEXT", false, 0));
        hashMap5.put("cast", new TableInfo.Column("cast", "TEXT", false, 0));
        hashMap5.put("director", new TableInfo.Column("director", "TEXT", false, 0));
        hashMap5.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
        hashMap5.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0));
        hashMap5.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0));
        hashMap5.put("rating", new TableInfo.Column("rating", "TEXT", false, 0));
        // REAL is expected for rating5based, so a series table left with TEXT from another layout
        // fails here.
        hashMap5.put("rating5based", new TableInfo.Column("rating5based", "REAL", false, 0));
        hashMap5.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0));
        hashMap5.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0));
        hashMap5.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        TableInfo seriesExpected = new TableInfo("series_table", hashMap5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo seriesFound = TableInfo.read(db, "series_table");
        if (!seriesExpected.equals(seriesFound)) {
            throw new IllegalStateException("Migration didn't properly handle series_table(com.britetro.snaptv.model.SeriesStream).\n Expected:\n" + seriesExpected + "\n Found:\n" + seriesFound);
        }
        // seriesCat_table has the same four-column shape as vodCat_table. The two are checked
        // independently because they are separate tables.
        HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(4);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap6.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        hashMap6.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        hashMap6.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0));
        TableInfo seriesCatExpected = new TableInfo("seriesCat_table", hashMap6, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo seriesCatFound = TableInfo.read(db, "seriesCat_table");
        if (!seriesCatExpected.equals(seriesCatFound)) {
            throw new IllegalStateException("Migration didn't properly handle seriesCat_table(com.britetro.snaptv.model.SeriesCategory).\n Expected:\n" + seriesCatExpected + "\n Found:\n" + seriesCatFound);
        }
        // The item_settings_table check expects all four flag and order columns as required
        // integers, with entityId free to be null.
        HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(6);
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap7.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0));
        hashMap7.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0));
        hashMap7.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        hashMap7.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        hashMap7.put("origin", new TableInfo.Column("origin", "INTEGER", true, 0));
        TableInfo settingsExpected = new TableInfo("item_settings_table", hashMap7, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo settingsFound = TableInfo.read(db, "item_settings_table");
        // This is the last table. If the method returns without throwing, all seven tables matched
        // their expected column sets.
        if (!settingsExpected.equals(settingsFound)) {
            throw new IllegalStateException("Migration didn't properly handle item_settings_table(com.britetro.snaptv.model.ItemSettings).\n Expected:\n" + settingsExpected + "\n Found:\n" + settingsFound);
        }
    }
}
