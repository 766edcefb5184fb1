/*
 * Backs the LiveData observer for a query supplied by the caller. Each run opens a cursor, maps
 * the first row through the DAO's column-tolerant converter, closes the cursor and returns the
 * object, or null if there is no row. The query is never released, so the same instance can run
 * again each time clinic_settings is invalidated.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.talrilor.kivihealth.data.db.model.ClinicSettings;

import java.util.concurrent.Callable;

class ClinicSettingsDao_Impl$8 implements Callable<ClinicSettings> {
   public final ClinicSettingsDao_Impl dao;
   public final SupportSQLiteQuery query;

   public ClinicSettingsDao_Impl$8(ClinicSettingsDao_Impl dao, SupportSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final ClinicSettings call() {
      ClinicSettingsDao_Impl dao = this.dao;
      Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);

      ClinicSettings settings;
      try {
         if(cursor.moveToFirst()) {
            settings = ClinicSettingsDao_Impl.__entityCursorConverter_comKiviKivihealthDataDbModelClinicSettings(dao, cursor);
         } else {
            settings = null;
         }
      } finally {
         cursor.close();
      }

      return settings;
   }
}
