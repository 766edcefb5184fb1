/*
 * Maps one Appointment onto the 23 placeholders of an insert-or-replace statement on the
 * appointments table, so the DAO can write single rows or whole lists. The column list in the SQL
 * and the index numbers in bind must match position for position. A column added to one side but
 * not the other shifts every later value into the wrong column.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Appointment;

/**
 * Held once per DAO as its insertion adapter. The adapter compiles createQuery once and then calls
 * bind for each entity before executing the statement.
 */
class AppointmentDao_Impl$1 extends EntityInsertionAdapter<Appointment> {
  @Override
  public final String createQuery() {
    // OR REPLACE means an insert that collides with a stored row on a uniqueness constraint
    // removes the old row first. Re-inserting an appointment that is already stored therefore
    // overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `appointments` (`appointment_id`,`appointment_doctor_id`,`appointment_patient_id`,`appointment_is_deleted`,`appointment_date`,`checkin_datetime`,`checkout_datetime`,`end_datetime`,`end_time`,`engaged_datetime`,`is_cancelled`,`is_missed`,`is_tele_appointment`,`reason`,`reviewed`,`start_datetime`,`start_time`,`tele_appointment_channel`,`skype_id`,`appointment_unique_id`,`appointment_clinic_id`,`is_appointment_upload`,`appointment_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Appointment entity) {
    // The appointment id has no bindNull branch, unlike the other text columns, so the entity must
    // carry a non-null id before it is inserted.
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
    // Int fields are widened to long and never bind NULL, so these columns always receive a
    // number.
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
    // Positions 22 and 23 are the last two names in the column list above: the upload flag, then
    // status.
    stmt.bindLong(22, entity.getIsUpload());
    stmt.bindLong(23, entity.getStatus());
  }

  /**
   * The database is passed to the superclass, which prepares the statement against it when it is
   * first acquired.
   */
  public AppointmentDao_Impl$1(RoomDatabase database) {
    super(database);
  }
}
