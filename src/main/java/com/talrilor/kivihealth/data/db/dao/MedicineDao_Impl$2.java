/*
 * Holds the reusable statement that empties the medicines table; MedicineDao_Impl$4 acquires, runs
 * and releases it.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MedicineDao_Impl$2 extends SharedSQLiteStatement {
  public MedicineDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM medicines";
    return _query;
  }
}
