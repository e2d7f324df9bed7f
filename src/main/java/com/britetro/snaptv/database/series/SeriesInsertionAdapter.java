/*
 * Writes Series objects into series_table with an insert-or-replace statement. Room compiles the
 * SQL from createQuery and calls bind once per entity, filling sixteen placeholders in the same
 * order as the column list.
 */
package com.britetro.snaptv.database.series;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.Series;

class SeriesInsertionAdapter extends EntityInsertionAdapter<Series> {
  SeriesInsertionAdapter(MovieDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Series value) {
    // The id is a primitive, so it is always bound; nullif in the query turns an id of 0 into NULL
    // so the row gets a database-assigned key, while a nonzero id such as 7 targets row 7.
    stmt.bindLong(1, value.getId());
    // Each nullable field binds NULL explicitly, and a boxed value is unboxed only after its null
    // check, which avoids a NullPointerException.
    if (value.getNum() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getNum());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getSeriesId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getSeriesId());
    }
    if (value.getCover() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCover());
    }
    if (value.getPlot() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getPlot());
    }
    if (value.getCast() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCast());
    }
    if (value.getDirector() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getDirector());
    }
    if (value.getGenre() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getGenre());
    }
    if (value.getReleaseDate() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getReleaseDate());
    }
    if (value.getLastModified() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getLastModified());
    }
    if (value.getRating() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getRating());
    }
    if (value.getRating5based() == null) {
      stmt.bindNull(13);
    } else {
      // rating5based is the one column bound as a double; rating itself is stored as text.
      stmt.bindDouble(13, value.getRating5based());
    }
    if (value.getYoutubeTrailer() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getYoutubeTrailer());
    }
    if (value.getEpisodeRunTime() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getEpisodeRunTime());
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getCategoryId());
    }
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites a row whose key already exists instead of failing. Placeholder
    // positions must match the indices used in bind, so changing the column order means changing
    // both.
    return "INSERT OR REPLACE INTO `series_table`(`id`,`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
