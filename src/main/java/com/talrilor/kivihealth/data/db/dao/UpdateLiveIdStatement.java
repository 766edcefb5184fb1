/*
 * Supplies the UPDATE that Room compiles once and shares; placeholder 1 is the new live_id and
 * placeholder 2 the unique_id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateLiveIdStatement extends SharedSQLiteStatement {
  public UpdateLiveIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE local_image SET live_id=? WHERE unique_id =?";
    return _query;
  }
}
