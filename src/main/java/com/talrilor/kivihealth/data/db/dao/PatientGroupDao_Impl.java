/*
 * Implements PatientGroupDao on top of Room's coroutine support. insertAll wraps the shared
 * PatientGroup insertion adapter in a transactional Callable. getPatientGroups binds a clinic id
 * into a pooled query that PatientGroupDao_Impl$3 maps to a list. Both methods return Object, the
 * Java view of a suspend function's result.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PatientGroupDao_Impl implements PatientGroupDao {
  public final AppDatabase_Impl database;

  public final EntityInsertionAdapter __insertionAdapterOfPatientGroup;

  public PatientGroupDao_Impl(AppDatabase_Impl database) {
    this.database = database;
    this.__insertionAdapterOfPatientGroup = new PatientGroupDao_Impl$1(database);
  }

  @Override
  public Object insertAll(final List groups, Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new PatientGroupDao_Impl$2(this, groups), continuation);
  }

  @Override
  public Object getPatientGroups(final String clinicId, Continuation continuation) {
    final String _sql = "SELECT * FROM patient_groups WHERE clinic_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clinicId binds SQL NULL, and clinic_id = NULL is never true, so the list comes back
    // empty rather than matching groups that have no clinic.
    if (clinicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinicId);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new PatientGroupDao_Impl$3(this, _statement), continuation);
  }
}
