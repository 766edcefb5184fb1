/*
 * Shared update that rewrites 22 columns of the rows matching a unique id. The unique id itself is
 * only the WHERE key and is never written. The update-by-unique-id callable binds the 23
 * placeholders by position, so the column order here fixes its bind order.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDao_Impl$8 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "UPDATE appointments SET appointment_id=?, appointment_doctor_id=?, appointment_patient_id=?, appointment_is_deleted=?, appointment_date=?, checkin_datetime=?, checkout_datetime=?, end_datetime=?, end_time=?, engaged_datetime=?, is_cancelled=?, is_missed=?, is_tele_appointment=?, reason=?, reviewed=?, start_datetime=?, start_time=?, tele_appointment_channel=?, skype_id=?, appointment_clinic_id=?, is_appointment_upload=?, appointment_status=? WHERE appointment_unique_id =?";
    return _query;
  }

  public AppointmentDao_Impl$8(RoomDatabase database) {
    super(database);
  }
}
