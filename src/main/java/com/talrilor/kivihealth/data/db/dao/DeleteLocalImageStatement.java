/*
 * Supplies the parameterised DELETE that Room compiles once and shares between delete calls
 * through acquire and release.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteLocalImageStatement extends SharedSQLiteStatement {
  public DeleteLocalImageStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM local_image WHERE live_id =?";
    return _query;
  }
}
