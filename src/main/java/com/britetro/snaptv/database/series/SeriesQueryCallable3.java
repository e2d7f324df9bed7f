/*
 * Turns the rows of a prepared Room query into a list of Series, running the query on the DAO's
 * database each time call is invoked. It resolves every column index by name once, builds one
 * Series per row in row order, and closes the cursor in finally whether mapping succeeds or
 * throws. Room's pooled query is released only when the callable is finalized.
 */
package com.britetro.snaptv.database.series;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.britetro.snaptv.model.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SeriesQueryCallable3 implements Callable<List<Series>> {
  final MovieDaoImpl dao;
  /**
   * The prepared query and its bound arguments, reused on every call until finalization.
   */
  final RoomSQLiteQuery statement;

  SeriesQueryCallable3(MovieDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<Series> call() throws Exception {
    // Executes synchronously on the caller's thread.
    final Cursor _cursor = dao.database.query(statement);
    try {
      // Because columns are found by name, their order in the result is irrelevant;
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing one before any row is
      // processed.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("seriesId");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("lastModified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating5based");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episodeRunTime");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      // Initial capacity equals the row count, so the list never grows; an empty cursor produces
      // an empty list.
      final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Series _item;
        final int _tmpId;
        // id skips the isNull test because Series stores it as a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpNum;
        // Integer and Double columns are tested with isNull first, since getInt and getDouble
        // cannot return null for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        final String _tmpName;
        // getString's result is used directly for every text field.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpPlot;
        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final String _tmpLastModified;
        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        final Double _tmpRating5Based;
        if (_cursor.isNull(_cursorIndexOfRating5Based)) {
          _tmpRating5Based = null;
        } else {
          _tmpRating5Based = _cursor.getDouble(_cursorIndexOfRating5Based);
        }
        final String _tmpYoutubeTrailer;
        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        final String _tmpEpisodeRunTime;
        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        // Values are passed in the Series constructor's parameter order; misordered String
        // arguments would compile but scramble the fields.
        _item = new Series(_tmpId,_tmpNum,_tmpName,_tmpSeriesId,_tmpCover,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLastModified,_tmpRating,_tmpRating5Based,_tmpYoutubeTrailer,_tmpEpisodeRunTime,_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally means an exception from a lookup or the constructor still leaves no
      // open cursor.
      _cursor.close();
    }
  }

  protected void finalize() {
    // The RoomSQLiteQuery goes back to Room's pool only when the garbage collector finalizes this
    // callable, so it remains usable for repeated calls.
    statement.release();
  }
}
