/*
 * Carries out PatientDao over the Room database for the patients table. The constructor builds one
 * insertion adapter and seven shared statements once. Each write method wraps a numbered Callable
 * that borrows one of them, and CoroutinesRoom.execute runs it as a suspending call. Read methods
 * acquire a RoomSQLiteQuery, bind their arguments and hand it to a Callable, a LiveData or a
 * paging source, which maps rows to Patient objects and releases the query. Writes pass true to
 * execute, routing them to Room's transaction executor; one-shot reads pass false and a
 * cancellation signal.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Patient;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientDao_Impl implements PatientDao {
  public final AppDatabase_Impl database;

  // Serves insertPatient and insertAll. With INSERT OR REPLACE, inserting a patient whose key is
  // already stored overwrites that row.
  public final EntityInsertionAdapter<Patient> insertionAdapter;

  public final SharedSQLiteStatement updatePatientStatement;

  public final SharedSQLiteStatement updatePatientIdStatement;

  public final SharedSQLiteStatement updatePatientIdCaseStatement;

  public final SharedSQLiteStatement markDeletedStatement;

  public final SharedSQLiteStatement updateImageUrlStatement;

  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement updateAllStatement;

  // Each statement is created once here and lives as long as the DAO. Every Callable borrows one
  // with acquire and returns it with release.
  public PatientDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.insertionAdapter = new PatientDao_Impl$1(__db);
    this.updatePatientStatement = new PatientDao_Impl$2(__db);
    this.updatePatientIdStatement = new PatientDao_Impl$3(__db);
    this.updatePatientIdCaseStatement = new PatientDao_Impl$4(__db);
    this.markDeletedStatement = new PatientDao_Impl$5(__db);
    this.updateImageUrlStatement = new PatientDao_Impl$6(__db);
    this.deleteStatement = new PatientDao_Impl$7(__db);
    this.updateAllStatement = new PatientDao_Impl$8(__db);
  }

  @Override
  public Object insertPatient(final Patient patient, Continuation<? super Unit> $completion) {
    // true routes the call to Room's transaction executor, while PatientDao_Impl$9 itself begins,
    // marks and ends the transaction.
    return CoroutinesRoom.execute(database, true, new PatientDao_Impl$9(this, patient), $completion);
  }

  @Override
  public Object insertAll(final List<Patient> patientList,
      Continuation<? super Unit> $completion) {
    // All patients go through one transaction in PatientDao_Impl$10, so a failure part-way writes
    // none of them.
    return CoroutinesRoom.execute(database, true, new PatientDao_Impl$10(this, patientList), $completion);
  }

  @Override
  public PagingSource<Integer, Patient> getPagedPatients(SupportSQLiteQuery query) {
    // Naming patients lets the source invalidate when that table changes. The caller's SQL decides
    // which fields PatientDao_Impl$24 can fill.
    final String[] _tables = {"patients"};
    return new PatientDao_Impl$24(this, query, database, _tables);
  }

  @Override
  public PagingSource<Integer, Patient> searchPatients(String clinicId, String query) {
    // Each LIKE wraps the term as '%term%', a substring test, and SQLite's LIKE ignores ASCII case
    // by default. The space-joined name pairs catch full names: for the query 'ann lee', a patient
    // with first name Ann and last name Lee matches through patient_first_name || ' ' ||
    // patient_last_name. A concatenation with any NULL part is NULL and matches nothing, so a
    // patient with no middle name is found only by the other tests. Only rows of the given clinic
    // with patient_is_deleted = 0 qualify.
    final String _sql = "SELECT * FROM patients WHERE patient_clinic_id = ? AND patient_is_deleted = 0 AND (patient_first_name LIKE '%' || ? || '%' OR patient_first_name || ' ' || patient_last_name LIKE '%' || ? || '%' OR patient_middle_name LIKE '%' || ? || '%' OR patient_first_name || ' ' || patient_middle_name || ' ' || patient_last_name LIKE '%' || ? || '%' OR patient_last_name LIKE '%' || ? || '%'OR patient_phone LIKE '%' || ? || '%'OR patient_case_id LIKE '%' || ? || '%'OR nh_id LIKE '%' || ? || '%')";
    // There are nine placeholders: clinicId first, then the search term once for each of the eight
    // LIKE tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (clinicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinicId);
    }
    // Positions 2 to 9 all take query. A null query makes every LIKE yield NULL, so the search
    // returns no rows.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 8;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final String[] _tables = {"patients"};
    return new PatientDao_Impl$18(_statement, database, _tables);
  }

  @Override
  public Object getPatientByUniqueId(String uniqueId,
      Continuation<? super Patient> $completion) {
    final String _sql = "SELECT * FROM patients WHERE patient_unique_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new PatientDao_Impl$20(this, _statement), $completion);
  }

  @Override
  public LiveData<Patient> getLivePatientByUniqueId(String uniqueId) {
    final String _sql = "SELECT * FROM patients WHERE patient_unique_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // The tracker reruns PatientDao_Impl$21 whenever the patients table changes while the LiveData
    // is active; false means each run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"patients"}, false,
        new PatientDao_Impl$21(this, _statement));
  }

  @Override
  public Object getLiveIdByUniqueId(String uniqueId,
      Continuation<? super String> $completion) {
    // Only patient_id is selected. PatientDao_Impl$22 returns null both for no match and for a
    // NULL id.
    final String _sql = "SELECT patient_id FROM patients WHERE patient_unique_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new PatientDao_Impl$22(this, _statement), $completion);
  }

  @Override
  public Object fetchPatientsByIds(List<String> patientIds,
      Continuation<? super List<Patient>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM patients WHERE patient_id IN (");
    // A null list still counts as one placeholder, which is bound to NULL below to give IN (NULL),
    // and that matches no row. An empty list gives IN () with no arguments. Example: three ids
    // build IN (?,?,?) and bind positions 1 to 3.
    final int _inputSize = patientIds == null ? 1 : patientIds.size();
    // one placeholder per id, separated by commas
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (patientIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids bind in list order from position 1. A null element binds NULL, which matches no
      // patient.
      for (String _item : patientIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new PatientDao_Impl$23(this, _statement), $completion);
  }

  @Override
  public Object updatePatient(final String phone, final String caseId, final String image,
      final String clinicId, final String firstName, final String middleName,
      final String lastName, final int patientDeleted, final String sex, final String nhID,
      final String patientId, Continuation<? super Unit> $completion) {
    // The values reach PatientDao_Impl$11 by position. Its parameter names differ from the
    // arguments passed, but this order makes placeholders 1 to 11 of PatientDao_Impl$2 receive
    // phone, caseId, image, clinicId, firstName, middleName, lastName, patientDeleted, sex, nhID
    // and patientId. Reordering either list writes values into other columns without any error.
    return CoroutinesRoom.execute(database, true,
        new PatientDao_Impl$11(this, phone, caseId, image, clinicId, firstName, middleName,
            lastName, patientDeleted, sex, nhID, patientId), $completion);
  }

  @Override
  public Object setUploaded(final String patientId, final String uniqueId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new PatientDao_Impl$12(this, patientId, uniqueId),
        $completion);
  }

  @Override
  public Object setUploaded(final String patientId, final String uniqueId, final String caseId,
      Continuation<? super Integer> $completion) {
    // caseId goes before uniqueId here, matching patient_id, patient_case_id and then the WHERE
    // key in PatientDao_Impl$4.
    return CoroutinesRoom.execute(database, true,
        new PatientDao_Impl$13(this, patientId, caseId, uniqueId), $completion);
  }

  // This is a soft delete: the row stays with patient_is_deleted = 1, which searchPatients filters
  // out.
  @Override
  public Object markDeleteById(final String patientId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new PatientDao_Impl$14(this, patientId), $completion);
  }

  @Override
  public Object updateImageUrl(final String imageUrl, final String patientId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new PatientDao_Impl$15(this, imageUrl, patientId),
        $completion);
  }

  @Override
  public Object deleteById(final String patientId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new PatientDao_Impl$16(this, patientId), $completion);
  }

  @Override
  public Object updatePatientByUniqueId(final String phone, final String caseId,
      final String image, final String clinicId, final String firstName,
      final String middleName, final String lastName, final int patientDeleted, final String sex,
      final String dob, final String age, final String nhID, final String createMethod,
      final String externalPatientType, final String patientId, final String uniqueId,
      Continuation<? super Unit> $completion) {
    // phone is passed first and patientId second. PatientDao_Impl$17 binds them to placeholders 1
    // and 2, which are patient_phone and patient_id in PatientDao_Impl$8. Because the row is found
    // by uniqueId, this call can change a patient's patient_id.
    return CoroutinesRoom.execute(database, true,
        new PatientDao_Impl$17(this, phone, patientId, caseId, image, clinicId, firstName,
            middleName, lastName, patientDeleted, sex, dob, age, nhID, createMethod,
            externalPatientType, uniqueId), $completion);
  }

  @Override
  public Object getPatientByLiveId(String liveId, Continuation<? super Patient> $completion) {
    // Looks up by patient_id rather than by unique id; PatientDao_Impl$19 returns the first
    // matching row or null.
    final String _sql = "SELECT * FROM patients WHERE patient_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (liveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, liveId);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new PatientDao_Impl$19(this, _statement), $completion);
  }
}
