/*
 * Returns the patient_id of the first row the bound query yields, as a String, for
 * getLiveIdByUniqueId. It gives null both when no row matches and when that row's patient_id is
 * NULL, then closes the cursor and releases the query.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class PatientDao_Impl$22 implements Callable {
  public final PatientDao_Impl dao;
  public final RoomSQLiteQuery query;

  public PatientDao_Impl$22(PatientDao_Impl dao, RoomSQLiteQuery query) {
    super();
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    String patientId;
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Column 0 is patient_id, the only column the SELECT asks for.
      if(cursor.moveToFirst() && !cursor.isNull(0)) {
        patientId = cursor.getString(0);
        return patientId;
      }

      patientId = null;
      return patientId;
    }
    finally {
      cursor.close();
      this.query.release();
    }

  }
}
