/*
 * Callable behind PatientGroupDao_Impl.insertAll that writes the whole group list in one
 * transaction and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientGroupDao_Impl$2 implements Callable<Unit> {
  public final PatientGroupDao_Impl dao;

  public final List groups;

  public PatientGroupDao_Impl$2(PatientGroupDao_Impl dao, List groups) {
    this.dao = dao;
    this.groups = groups;
  }

  @Override
  public Unit call() throws Exception {
    RoomDatabase database=dao.database;
    database.beginTransaction();
    try {
      // A failure on any group skips setTransactionSuccessful, so endTransaction discards the
      // groups already inserted in this call.
      dao.__insertionAdapterOfPatientGroup.insert(groups);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
