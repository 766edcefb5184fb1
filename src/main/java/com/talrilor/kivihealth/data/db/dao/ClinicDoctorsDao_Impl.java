/*
 * Room DAO for the clinic_doctors table, exposing suspend-style methods that take a Continuation
 * and return the result or a suspension marker. Writes wrap the single shared INSERT OR REPLACE
 * adapter in a transaction callable and run with inTransaction set to true. Reads acquire a pooled
 * RoomSQLiteQuery, bind its arguments, and pass it to a callable that maps the cursor and releases
 * the statement. Reads run outside a transaction with a cancellation signal.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ClinicDoctorsDao_Impl implements ClinicDoctorsDao {
  /**
   * The database is shared by every callable, which reach into this field directly to query and to
   * open transactions.
   */
  public final AppDatabase_Impl __db;

  /**
   * One adapter is built per DAO instance and reused by insert, insertAll and update.
   */
  public final EntityInsertionAdapter<ClinicDoctors> __insertionAdapterOfClinicDoctors;

  public ClinicDoctorsDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfClinicDoctors = new ClinicDoctorsDao_Impl$1(__db);
  }

  @Override
  public Object insert(final ClinicDoctors clinicDoctors, final Continuation continuation) {
    final ClinicDoctorsDao_Impl$2 _callable = new ClinicDoctorsDao_Impl$2(this, clinicDoctors);
    // The flag true sends the work to Room's transaction context, while the callable itself begins
    // and ends the actual transaction.
    return CoroutinesRoom.execute(__db, true, _callable, continuation);
  }

  @Override
  public Object insertAll(final List doctors, final Continuation continuation) {
    final ClinicDoctorsDao_Impl$3 _callable = new ClinicDoctorsDao_Impl$3(this, doctors);
    return CoroutinesRoom.execute(__db, true, _callable, continuation);
  }

  @Override
  public Object update(final ClinicDoctors clinicDoctors, final Continuation continuation) {
    // The row is replaced through the INSERT OR REPLACE adapter.
    final ClinicDoctorsDao_Impl$4 _callable = new ClinicDoctorsDao_Impl$4(this, clinicDoctors);
    // Because the write is INSERT OR REPLACE, an update for an id not yet stored inserts a new row
    // instead of doing nothing.
    return CoroutinesRoom.execute(__db, true, _callable, continuation);
  }

  @Override
  public Object fetchClinicConsultants(final String clinicId, final Continuation continuation) {
    // The inner joins drop rows that have no matching clinics or consultants record. Rows with a
    // NULL speciality are also excluded, because NULL != 'Nurse' is not true in SQL. For example,
    // a doctor with speciality 'Cardiology' and consultants.consultant_is_deleted 0 is kept, while
    // one marked 'Nurse' is not.
    final String _sql = "SELECT clinic_doctors.doctor_id AS consultant_id, clinic_doctors.consultant_name AS consultant_name, clinic_doctors.consultant_email AS consultant_email, clinic_doctors.consultant_contact AS consultant_contact, clinic_doctors.consultant_is_doctor AS isDoctor, clinic_doctors.consultant_is_deleted AS consultant_is_deleted FROM clinic_doctors INNER JOIN clinics ON clinics.id= clinic_doctors.clinic_id INNER JOIN consultants ON consultants.consultant_id= clinic_doctors.doctor_id WHERE consultant_speciality != 'Receptionist' AND consultant_speciality != 'Nurse' AND consultants.consultant_is_deleted == 0 AND clinic_id =?";
    // The 1 is the number of placeholders. The statement comes from a pool and is released by the
    // callable after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, clinicId);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    final ClinicDoctorsDao_Impl$7 _callable = new ClinicDoctorsDao_Impl$7(this, _statement);
    // If the calling coroutine is cancelled, the signal is triggered and aborts the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }

  @Override
  public Object getLoggedInConsultant(final String clinic_id, final String doctorId, final Continuation continuation) {
    // Columns are aliased in a fixed order that the mapping callable reads by position, so this
    // list and that callable must change together.
    final String _sql = "SELECT clinic_doctors.id AS id, clinic_doctors.doctor_id AS doctor_id, clinic_doctors.clinic_id AS clinic_id, clinic_doctors.consultant_name AS consultant_name, clinic_doctors.consultant_email AS consultant_email, clinic_doctors.consultant_contact AS consultant_contact, clinic_doctors.consultant_is_doctor AS consultant_is_doctor, clinic_doctors.consultant_is_deleted AS consultant_is_deleted, clinic_doctors.consultant_speciality AS consultant_speciality, clinic_doctors.consultant_color AS consultant_color, clinic_doctors.consultant_clinic_color AS consultant_clinic_color, clinic_doctors.consultant_clinic_role AS consultant_clinic_role, clinic_doctors.consultant_login_activated AS consultant_login_activated, clinic_doctors.consultant_consultation_charge AS consultant_consultation_charge, clinic_doctors.consultant_followup_charge AS consultant_followup_charge, clinic_doctors.candeletereceipt AS candeletereceipt, clinic_doctors.extra_info AS extra_info FROM clinic_doctors INNER JOIN clinics ON clinics.id= clinic_doctors.clinic_id INNER JOIN consultants ON consultants.consultant_id= clinic_doctors.doctor_id WHERE doctor_id =? AND clinic_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder in the WHERE clause is doctor_id and the second is clinic_id, the
    // reverse of the parameter order. So doctorId is bound at 1 and clinic_id at 2.
    _statement.bindString(_argIndex, doctorId);
    _argIndex = 2;
    _statement.bindString(_argIndex, clinic_id);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    final ClinicDoctorsDao_Impl$6 _callable = new ClinicDoctorsDao_Impl$6(this, _statement);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }

  @Override
  public Object getClinicDoctor(final String clinic_id, final String doctor_id, final Continuation continuation) {
    // SELECT * is mapped by column name, so new table columns do not shift the mapping.
    final String _sql = "SELECT * FROM clinic_doctors WHERE clinic_id = ? AND doctor_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since clinic_id = NULL is never true in SQL, a null clinic
    // or doctor id yields no row and a null result.
    if (clinic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinic_id);
    }
    _argIndex = 2;
    if (doctor_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctor_id);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    final ClinicDoctorsDao_Impl$5 _callable = new ClinicDoctorsDao_Impl$5(this, _statement);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }
}
