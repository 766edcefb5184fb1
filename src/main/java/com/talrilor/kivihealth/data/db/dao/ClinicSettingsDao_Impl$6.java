/*
 * Reads a single string, column 0 of the first row, from a query that is already bound, then
 * closes the cursor and releases the query.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

class ClinicSettingsDao_Impl$6 implements Callable<String> {
   public final ClinicSettingsDao_Impl dao;
   public final RoomSQLiteQuery statement;

   public ClinicSettingsDao_Impl$6(ClinicSettingsDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final String call() {
      AppDatabase_Impl db = this.dao.__db;
      Cursor cursor = DBUtil.query(db, this.statement, false, null);

      try {
         // Returns null both when no row matches and when the stored value is SQL NULL, so a
         // caller cannot tell these two cases apart.
         return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
      } finally {
         cursor.close();
         // Releasing hands the query back to Room's pool, so this callable must not be run a
         // second time.
         this.statement.release();
      }
   }
}
