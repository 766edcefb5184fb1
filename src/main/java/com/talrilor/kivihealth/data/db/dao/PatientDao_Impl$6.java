/*
 * SQL for updateImageUrl. Placeholder 1 is the new image value, and placeholder 2 is the
 * patient_id of the rows to change.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$6 extends SharedSQLiteStatement {
  public PatientDao_Impl$6(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE patients SET patient_image =? WHERE patient_id =?";
  }
}
