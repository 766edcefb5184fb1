/*
 * Tells Room how to write a LocalImage: the SQL to compile, and how each field binds to its
 * numbered placeholder, with null strings bound as SQL NULL.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.LocalImage;

class LocalImageInsertAdapter extends EntityInsertionAdapter<LocalImage> {
  public LocalImageInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE deletes any stored row that conflicts on a unique key before inserting; nullif(?,
    // 0) sends NULL in place of an id of 0.
    return "INSERT OR REPLACE INTO `local_image` (`id`,`image_uri`,`clinic_id`,`unique_id`,`live_id`,`is_upload`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, LocalImage value) {
    stmt.bindLong(1, value.getId());
    if (value.getImage() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getImage());
    }
    if (value.getClinicId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getClinicId());
    }
    if (value.getUniqueId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getUniqueId());
    }
    if (value.getLiveId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLiveId());
    }
    // isUpload is bound as a number, matching the is_upload = 0 test used when listing images to
    // upload.
    stmt.bindLong(6, value.getIsUpload());
  }
}
