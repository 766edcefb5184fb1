/*
 * Binds an Appointment to an update that rewrites all 23 columns of the row whose appointment id
 * equals the entity's. The DAO's update adapter uses it. Positions 1 to 23 are the SET values in
 * column order and position 24 is the WHERE key, so the statement needs 24 bindings in all.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Appointment;

/**
 * Room's update adapter calls bind for each entity and then executes the statement; handle returns
 * the number of rows it changed.
 */
class AppointmentDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Appointment> {
  @Override
  public final String createQuery() {
    // OR REPLACE: if the new values break a uniqueness constraint held by another row, SQLite
    // deletes that other row instead of failing the update.
    return "UPDATE OR REPLACE `appointments` SET `appointment_id` = ?,`appointment_doctor_id` = ?,`appointment_patient_id` = ?,`appointment_is_deleted` = ?,`appointment_date` = ?,`checkin_datetime` = ?,`checkout_datetime` = ?,`end_datetime` = ?,`end_time` = ?,`engaged_datetime` = ?,`is_cancelled` = ?,`is_missed` = ?,`is_tele_appointment` = ?,`reason` = ?,`reviewed` = ?,`start_datetime` = ?,`start_time` = ?,`tele_appointment_channel` = ?,`skype_id` = ?,`appointment_unique_id` = ?,`appointment_clinic_id` = ?,`is_appointment_upload` = ?,`appointment_status` = ? WHERE `appointment_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Appointment entity) {
    // Position 1 writes back the same value that is used as the WHERE key, so the id itself cannot
    // change through this adapter. It must be non-null, as there is no bindNull branch.
    stmt.bindString(1, entity.getAppointmentId());
    if (entity.getDoctorId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getDoctorId());
    }
    if (entity.getPatientId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getPatientId());
    }
    // Flags are bound as long and never as NULL.
    stmt.bindLong(4, entity.getIsDeleted());
    if (entity.getAppointmentDate() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getAppointmentDate());
    }
    if (entity.getCheckinDatetime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getCheckinDatetime());
    }
    if (entity.getCheckoutDatetime() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getCheckoutDatetime());
    }
    if (entity.getEndDatetime() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getEndDatetime());
    }
    if (entity.getEndTime() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getEndTime());
    }
    if (entity.getEngagedDatetime() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getEngagedDatetime());
    }
    stmt.bindLong(11, entity.getIsCancelled());
    stmt.bindLong(12, entity.getIsMissed());
    stmt.bindLong(13, entity.getIsTeleAppointment());
    if (entity.getReason() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.getReason());
    }
    if (entity.getReviewed() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, entity.getReviewed());
    }
    if (entity.getStartDatetime() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, entity.getStartDatetime());
    }
    if (entity.getStartTime() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, entity.getStartTime());
    }
    if (entity.getTeleAppointmentChannel() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, entity.getTeleAppointmentChannel());
    }
    if (entity.getSkypeId() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, entity.getSkypeId());
    }
    if (entity.getUniqueId() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, entity.getUniqueId());
    }
    if (entity.getClinicId() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, entity.getClinicId());
    }
    stmt.bindLong(22, entity.getIsUpload());
    // Status is the last SET value.
    stmt.bindLong(23, entity.getStatus());
    // Key of the row to update (WHERE clause)
    stmt.bindString(24, entity.getAppointmentId());
  }

  public AppointmentDao_Impl$2(RoomDatabase database) {
    super(database);
  }
}
