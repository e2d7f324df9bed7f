package com.britetro.snaptv.database.live;

import b.o.c_2;
import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.britetro.snaptv.model.LiveStream;

import e.a.v;

import java.util.List;

public final class LiveStreamDaoImpl extends LiveStreamDao {
  final h_2 database;
  
  private final l clearStatement;
  
  private final d_2 listInsertAdapter;
  
  private final c_2 insertAdapter;
  
  public LiveStreamDaoImpl(h_2 database) {
    this.database = database;
    this.listInsertAdapter = new LiveStreamInsertAdapter(this, database);
    this.insertAdapter = new LiveStreamUpdateAdapter(this, database);
    this.clearStatement = new LiveStreamDeleteStatement(this, database);
  }
  
  @Override
  v<List<LiveStream>> getAll() {
    k statement = k.a("SELECT * from live_table where favorite = 1 ORDER BY name desc", 0);
    return v.a(new LiveStreamListCallable(this, statement));
  }
  
  @Override
  v<List<LiveStream>> getArchived() {
    k statement = k.a("SELECT * from live_table where tvArchive = 1 ORDER BY name desc", 0);
    return v.a(new LiveStreamQueryCallable(this, statement));
  }
  
  @Override
  v<List<LiveStream>> getByCategory(String categoryId) {
    k statement = k.a("SELECT * from live_table where categoryId =?  ORDER BY num asc", 1);
    if (categoryId == null) {
      statement.a(1);
    } else {
      statement.a(1, categoryId);
    } 
    return v.a(new CategoryStreamsCallable(this, statement));
  }
  
  @Override
  v<List<LiveStream>> getByName(String name) {
    k statement = k.a("SELECT * from live_table where name LIKE '%'|| ? || '%'", 1);
    if (name == null) {
      statement.a(1);
    } else {
      statement.a(1, name);
    } 
    return v.a(new SearchStreamsCallable(this, statement));
  }
  
  @Override
  void insert(LiveStream stream) {
    this.database.b();
    try {
      this.insertAdapter.a(stream);
      this.database.k();
    } finally {
      this.database.e();
    } 
  }
  
  @Override
  void insertAll(List<LiveStream> streams) {
    this.database.b();
    try {
      this.listInsertAdapter.a(streams);
      this.database.k();
    } finally {
      this.database.e();
    } 
  }
  
  @Override
  void replaceAll(List<LiveStream> streams) {
    this.database.b();
    try {
      super.replaceAll(streams);
      this.database.k();
    } finally {
      this.database.e();
    } 
  }
  
  @Override
  void deleteAll() {
    f_2 statement = this.clearStatement.a();
    this.database.b();
    try {
      statement.l();
      this.database.k();
    } finally {
      this.database.e();
      this.clearStatement.a(statement);
    } 
  }
}
