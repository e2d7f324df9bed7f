/*
 * Implements AppDatabase for Room. It creates the SQLite open helper, registers the seven tables
 * with the invalidation tracker, and clears all of them in one transaction. It also creates one
 * instance of each DAO implementation per database object when first requested, using
 * double-checked locking on this object with volatile fields, so concurrent first calls still get
 * a single instance. The package-private members at the end expose RoomDatabase's protected state
 * to the schema callback.
 */
package com.britetro.snaptv.database;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.britetro.snaptv.database.dao.VodDao;
import com.britetro.snaptv.database.dao.VodDaoImpl;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryDao;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryDaoImpl;
import com.britetro.snaptv.database.itemsettings.ItemSettingDao;
import com.britetro.snaptv.database.itemsettings.ItemSettingDaoImpl;
import com.britetro.snaptv.database.live.LiveStreamDao;
import com.britetro.snaptv.database.live.LiveStreamDaoImpl;
import com.britetro.snaptv.database.livecat.LiveCatDao;
import com.britetro.snaptv.database.livecat.LiveCatDaoImpl;
import com.britetro.snaptv.database.series.MovieDaoImpl;
import com.britetro.snaptv.database.series.SeriesDao;
import com.britetro.snaptv.database.vodcat.VodCatDao;
import com.britetro.snaptv.database.vodcat.VodCatDaoImpl;

import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile VodDao _vodDao;

  private volatile SeriesCategoryDao _seriesCategoryDao;

  private volatile ItemSettingDao _itemSettingDao;

  private volatile LiveStreamDao _liveStreamDao;

  private volatile LiveCatDao _liveCatDao;

  private volatile VodCatDao _vodCatDao;

  private volatile SeriesDao _seriesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The helper wraps DatabaseSchemaCallback, which receives this database, and the two strings
    // are passed to RoomOpenHelper as the schema identity hashes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaCallback(this, 1), "1ce404b6ef2dbb42bd46977f4dda138a", "dc932331180af43c77a07b805a1fb2bd");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqLiteConfigBuilder = SupportSQLiteOpenHelper.Configuration
                    .builder(config.context);
    _sqLiteConfigBuilder.name(config.name);
    _sqLiteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqLiteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries are allowed, which
    // AppDatabase turns on.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so either every table is emptied or, if any
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `live_table`");
      _db.execSQL("DELETE FROM `liveCat_table`");
      _db.execSQL("DELETE FROM `vod_table`");
      _db.execSQL("DELETE FROM `vodCat_table`");
      _db.execSQL("DELETE FROM `series_table`");
      _db.execSQL("DELETE FROM `seriesCat_table`");
      _db.execSQL("DELETE FROM `item_settings_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached; the steps after it
      // run even when a delete failed.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before VACUUM rebuilds
      // it to reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for the tables named here; these are the same seven tables
    // cleared in clearAllTables.
    return new InvalidationTracker(this, "live_table","liveCat_table","vod_table","vodCat_table","series_table","seriesCat_table","item_settings_table");
  }

  @Override
  public VodDao vodDao() {
    // Once the DAO exists this returns without locking; the second check inside synchronized stops
    // two threads from each creating one.
    if (_vodDao != null) {
      return _vodDao;
    } else {
      synchronized(this) {
        if(_vodDao == null) {
          _vodDao = new VodDaoImpl(this);
        }
        return _vodDao;
      }
    }
  }

  @Override
  public SeriesCategoryDao seriesCategoryDao() {
    if (_seriesCategoryDao != null) {
      return _seriesCategoryDao;
    } else {
      synchronized(this) {
        if(_seriesCategoryDao == null) {
          _seriesCategoryDao = new SeriesCategoryDaoImpl(this);
        }
        return _seriesCategoryDao;
      }
    }
  }

  @Override
  public ItemSettingDao itemSettingDao() {
    if (_itemSettingDao != null) {
      return _itemSettingDao;
    } else {
      synchronized(this) {
        if(_itemSettingDao == null) {
          _itemSettingDao = new ItemSettingDaoImpl(this);
        }
        return _itemSettingDao;
      }
    }
  }

  @Override
  public LiveStreamDao liveStreamDao() {
    if (_liveStreamDao != null) {
      return _liveStreamDao;
    } else {
      synchronized(this) {
        if(_liveStreamDao == null) {
          _liveStreamDao = new LiveStreamDaoImpl(this);
        }
        return _liveStreamDao;
      }
    }
  }

  @Override
  public LiveCatDao liveCategoryDao() {
    if (_liveCatDao != null) {
      return _liveCatDao;
    } else {
      synchronized(this) {
        if(_liveCatDao == null) {
          _liveCatDao = new LiveCatDaoImpl(this);
        }
        return _liveCatDao;
      }
    }
  }

  @Override
  public VodCatDao vodCategoryDao() {
    if (_vodCatDao != null) {
      return _vodCatDao;
    } else {
      synchronized(this) {
        if(_vodCatDao == null) {
          _vodCatDao = new VodCatDaoImpl(this);
        }
        return _vodCatDao;
      }
    }
  }

  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          // The SeriesDao accessor is backed by a MovieDaoImpl instance.
          _seriesDao = new MovieDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  // Access for DatabaseSchemaCallback (the open-helper delegate) to RoomDatabase's protected members.
  List<RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  /**
   * Assigns RoomDatabase's protected mDatabase field, so code outside the subclass can set the
   * database once it is opened.
   */
  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  @Override
  protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
