/*
 * Maps a PatientGroup onto one row of patient_groups for the insertion adapter that
 * PatientGroupDao_Impl creates. createQuery gives a four-column INSERT OR REPLACE, and bind fills
 * placeholders 1 to 4 in that order.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.PatientGroup;

class PatientGroupDao_Impl$1 extends EntityInsertionAdapter<PatientGroup> {
  public PatientGroupDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `patient_groups` (`id`,`group_name`,`clinic_id`,`is_deleted`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PatientGroup value) {
    stmt.bindString(1, value.getId());
    if (value.getGroupName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getGroupName());
    }
    if (value.getClinicId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getClinicId());
    }
    // is_deleted is an int flag bound as a long with no null case, and the id at position 1 is
    // likewise bound without a null check.
    stmt.bindLong(4, value.getIsDeleted());
  }
}
