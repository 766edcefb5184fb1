/*
 * Turns the first row of a query result into one Appointment, or null when the result is empty. It
 * backs the lookup by appointment id, whose SQL has no LIMIT. If several rows share an id, only
 * the first row SQLite returns is mapped. Every appointments column must be present by name, or
 * the index lookup throws. The cursor and the pooled query are both released in finally, so an
 * instance is single-use.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Appointment;

import java.util.concurrent.Callable;

class AppointmentDao_Impl$19 implements Callable<Appointment> {
  public final AppointmentDao_Impl dao;
  /**
   * Owned by this callable. It goes back to Room's pool after call, so the caller must not use it
   * again.
   */
  public final RoomSQLiteQuery statement;

  public AppointmentDao_Impl$19(AppointmentDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Appointment call() {
    final AppDatabase_Impl database = dao.database;
    // Runs the bound query on the DAO's database. The cursor is read directly, with no in-memory
    // copy.
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // All 23 indexes are resolved up front. A schema change that drops or renames a column fails
      // here instead of yielding a half-filled entity.
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfAppointmentDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_doctor_id");
      final int _cursorIndexOfAppointmentPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_patient_id");
      final int _cursorIndexOfAppointmentIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_is_deleted");
      final int _cursorIndexOfAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_date");
      final int _cursorIndexOfCheckinDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_datetime");
      final int _cursorIndexOfCheckoutDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_datetime");
      final int _cursorIndexOfEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_datetime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfEngagedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "engaged_datetime");
      final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancelled");
      final int _cursorIndexOfIsMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_missed");
      final int _cursorIndexOfIsTeleAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tele_appointment");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed");
      final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfTeleAppointmentChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "tele_appointment_channel");
      final int _cursorIndexOfSkypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skype_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_unique_id");
      final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_clinic_id");
      final int _cursorIndexOfIsAppointmentUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_appointment_upload");
      final int _cursorIndexOfAppointmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_status");
      final Appointment _result;
      // moveToFirst returns false on an empty result, and that is how an unknown id turns into a
      // null return.
      if(_cursor.moveToFirst()) {
        final String _tmpAppointmentId;
        // No null check here: every stored row is taken to hold a value in the id column.
        _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
        final String _tmpDoctorId;
        // Each nullable text field checks isNull first and stores a Java null for SQL NULL.
        if (_cursor.isNull(_cursorIndexOfAppointmentDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfAppointmentDoctorId);
        }
        final String _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfAppointmentPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getString(_cursorIndexOfAppointmentPatientId);
        }
        final int _tmpIsDeleted;
        // The deleted flag is a primitive int and is read directly.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfAppointmentIsDeleted);
        final String _tmpAppointmentDate;
        if (_cursor.isNull(_cursorIndexOfAppointmentDate)) {
          _tmpAppointmentDate = null;
        } else {
          _tmpAppointmentDate = _cursor.getString(_cursorIndexOfAppointmentDate);
        }
        final String _tmpCheckinDatetime;
        if (_cursor.isNull(_cursorIndexOfCheckinDatetime)) {
          _tmpCheckinDatetime = null;
        } else {
          _tmpCheckinDatetime = _cursor.getString(_cursorIndexOfCheckinDatetime);
        }
        final String _tmpCheckoutDatetime;
        if (_cursor.isNull(_cursorIndexOfCheckoutDatetime)) {
          _tmpCheckoutDatetime = null;
        } else {
          _tmpCheckoutDatetime = _cursor.getString(_cursorIndexOfCheckoutDatetime);
        }
        final String _tmpEndDatetime;
        if (_cursor.isNull(_cursorIndexOfEndDatetime)) {
          _tmpEndDatetime = null;
        } else {
          _tmpEndDatetime = _cursor.getString(_cursorIndexOfEndDatetime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpEngagedDatetime;
        if (_cursor.isNull(_cursorIndexOfEngagedDatetime)) {
          _tmpEngagedDatetime = null;
        } else {
          _tmpEngagedDatetime = _cursor.getString(_cursorIndexOfEngagedDatetime);
        }
        final int _tmpIsCancelled;
        // The three flag columns use the same direct int read.
        _tmpIsCancelled = _cursor.getInt(_cursorIndexOfIsCancelled);
        final int _tmpIsMissed;
        _tmpIsMissed = _cursor.getInt(_cursorIndexOfIsMissed);
        final int _tmpIsTeleAppointment;
        _tmpIsTeleAppointment = _cursor.getInt(_cursorIndexOfIsTeleAppointment);
        final String _tmpReason;
        // Reason and reviewed are both nullable text columns.
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final String _tmpReviewed;
        if (_cursor.isNull(_cursorIndexOfReviewed)) {
          _tmpReviewed = null;
        } else {
          _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        }
        final String _tmpStartDatetime;
        if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
          _tmpStartDatetime = null;
        } else {
          _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpTeleAppointmentChannel;
        if (_cursor.isNull(_cursorIndexOfTeleAppointmentChannel)) {
          _tmpTeleAppointmentChannel = null;
        } else {
          _tmpTeleAppointmentChannel = _cursor.getString(_cursorIndexOfTeleAppointmentChannel);
        }
        final String _tmpSkypeId;
        if (_cursor.isNull(_cursorIndexOfSkypeId)) {
          _tmpSkypeId = null;
        } else {
          _tmpSkypeId = _cursor.getString(_cursorIndexOfSkypeId);
        }
        // The unique id and the clinic id can both be null here. A row with a null unique id can
        // never be reached by the statements that match on unique id.
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpClinicId;
        if (_cursor.isNull(_cursorIndexOfClinicId)) {
          _tmpClinicId = null;
        } else {
          _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
        }
        final int _tmpIsUpload;
        // The upload flag and status end the column list.
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsAppointmentUpload);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfAppointmentStatus);
        // The field order must match Appointment's constructor exactly. Swapping two neighbouring
        // String arguments would still compile but would store values in the wrong fields.
        _result = new Appointment(_tmpAppointmentId,_tmpDoctorId,_tmpPatientId,_tmpIsDeleted,_tmpAppointmentDate,_tmpCheckinDatetime,_tmpCheckoutDatetime,_tmpEndDatetime,_tmpEndTime,_tmpEngagedDatetime,_tmpIsCancelled,_tmpIsMissed,_tmpIsTeleAppointment,_tmpReason,_tmpReviewed,_tmpStartDatetime,_tmpStartTime,_tmpTeleAppointmentChannel,_tmpSkypeId,_tmpUniqueId,_tmpClinicId,_tmpIsUpload,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs on both the normal and the exception path, so neither the cursor
      // nor the pooled query is left open.
      _cursor.close();
      statement.release();
    }
  }
}
