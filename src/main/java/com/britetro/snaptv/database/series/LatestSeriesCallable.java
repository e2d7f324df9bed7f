/*
 * Runs a prepared series query on Room's database and maps every cursor row into a Series object,
 * returning them as a list. MovieDaoImpl builds the query, wraps it in this callable and hands it
 * to Single.fromCallable. The query therefore runs each time the Single is subscribed, on whatever
 * thread subscribes. The statement goes back to Room only at finalization, so it stays bound and
 * can be run again by repeated calls.
 */
package com.britetro.snaptv.database.series;

import android.database.Cursor;

import com.britetro.snaptv.model.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

class LatestSeriesCallable implements Callable<List<Series>> {
  final RoomSQLiteQuery _statement;

  final MovieDaoImpl dao;

  LatestSeriesCallable(MovieDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }

  @Override
  protected void finalize() {
    this._statement.release();
  }

  @Override
  public List<Series> call() throws Exception {
    Cursor cursor = this.dao.database.query(this._statement);
    List<Series> list;
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, and the finally block still closes the cursor.
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int numIndex = cursor.getColumnIndexOrThrow("num");
      int nameIndex = cursor.getColumnIndexOrThrow("name");
      int seriesIdIndex = cursor.getColumnIndexOrThrow("seriesId");
      int coverIndex = cursor.getColumnIndexOrThrow("cover");
      int plotIndex = cursor.getColumnIndexOrThrow("plot");
      int castIndex = cursor.getColumnIndexOrThrow("cast");
      int directorIndex = cursor.getColumnIndexOrThrow("director");
      int genreIndex = cursor.getColumnIndexOrThrow("genre");
      int releaseDateIndex = cursor.getColumnIndexOrThrow("releaseDate");
      int lastModifiedIndex = cursor.getColumnIndexOrThrow("lastModified");
      int ratingIndex = cursor.getColumnIndexOrThrow("rating");
      int rating5basedIndex = cursor.getColumnIndexOrThrow("rating5based");
      int youtubeTrailerIndex = cursor.getColumnIndexOrThrow("youtubeTrailer");
      int episodeRunTimeIndex = cursor.getColumnIndexOrThrow("episodeRunTime");
      int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
      // Sized from the row count so the list does not grow while it is filled.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        // Nullable numeric columns are checked with isNull first, because getInt and getDouble
        // cannot return null. The boxed types keep a NULL distinct from 0.
        Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
        String name = cursor.getString(nameIndex);
        Integer seriesId = cursor.isNull(seriesIdIndex) ? null : Integer.valueOf(cursor.getInt(seriesIdIndex));
        String cover = cursor.getString(coverIndex);
        String plot = cursor.getString(plotIndex);
        String cast = cursor.getString(castIndex);
        String director = cursor.getString(directorIndex);
        String genre = cursor.getString(genreIndex);
        String releaseDate = cursor.getString(releaseDateIndex);
        String lastModified = cursor.getString(lastModifiedIndex);
        String rating = cursor.getString(ratingIndex);
        Double rating5based;
        if (cursor.isNull(rating5basedIndex)) {
          rating5based = null;
        } else {
          rating5based = cursor.getDouble(rating5basedIndex);
        }
        String youtubeTrailer = cursor.getString(youtubeTrailerIndex);
        String episodeRunTime = cursor.getString(episodeRunTimeIndex);
        String categoryId = cursor.getString(categoryIdIndex);
        list.add(new Series(id, num, name, seriesId, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5based, youtubeTrailer, episodeRunTime, categoryId));
      }
    } finally {
      cursor.close();
    }
    return list;
  }
}
