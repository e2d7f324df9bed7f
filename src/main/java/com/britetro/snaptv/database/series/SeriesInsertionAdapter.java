package com.britetro.snaptv.database.series;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.britetro.snaptv.model.Series;

class SeriesInsertionAdapter extends d_2<Series> {
  SeriesInsertionAdapter(MovieDaoImpl dao, h_2 __db) {
    super(__db);
  }

  @Override
  public void a(f_2 stmt, Series value) {
    stmt.a(1, value.getId());
    if (value.getNum() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getNum());
    }
    if (value.getName() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getName());
    }
    if (value.getSeriesId() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getSeriesId());
    }
    if (value.getCover() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getCover());
    }
    if (value.getPlot() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.getPlot());
    }
    if (value.getCast() == null) {
      stmt.a(7);
    } else {
      stmt.a(7, value.getCast());
    }
    if (value.getDirector() == null) {
      stmt.a(8);
    } else {
      stmt.a(8, value.getDirector());
    }
    if (value.getGenre() == null) {
      stmt.a(9);
    } else {
      stmt.a(9, value.getGenre());
    }
    if (value.getReleaseDate() == null) {
      stmt.a(10);
    } else {
      stmt.a(10, value.getReleaseDate());
    }
    if (value.getLastModified() == null) {
      stmt.a(11);
    } else {
      stmt.a(11, value.getLastModified());
    }
    if (value.getRating() == null) {
      stmt.a(12);
    } else {
      stmt.a(12, value.getRating());
    }
    if (value.getRating5based() == null) {
      stmt.a(13);
    } else {
      stmt.a(13, value.getRating5based());
    }
    if (value.getYoutubeTrailer() == null) {
      stmt.a(14);
    } else {
      stmt.a(14, value.getYoutubeTrailer());
    }
    if (value.getEpisodeRunTime() == null) {
      stmt.a(15);
    } else {
      stmt.a(15, value.getEpisodeRunTime());
    }
    if (value.getCategoryId() == null) {
      stmt.a(16);
    } else {
      stmt.a(16, value.getCategoryId());
    }
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `series_table`(`id`,`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
