/*
 * Maps a Medicine object onto one row of the medicines table for Room's insertion adapter.
 * createQuery supplies an INSERT OR REPLACE statement with sixteen placeholders, and bind fills
 * them from the object's getters in column order. MedicineDao_Impl builds one instance and passes
 * whole lists to it for batch inserts.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;

class MedicineDao_Impl$1 extends EntityInsertionAdapter<Medicine> {
  public MedicineDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Placeholder n belongs to the n-th column in this list, so bind must use the same order, and
    // adding or moving a column means changing both. OR REPLACE makes a row that hits a uniqueness
    // conflict overwrite the stored row instead of failing the batch.
    return "INSERT OR REPLACE INTO `medicines` (`id`,`clinic`,`instructions`,`strength`,`night`,`type`,`before_food`,`morning`,`duration`,`manual_timing`,`noon`,`company_name`,`strength_type`,`medicine_name`,`salt`,`duration_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Medicine value) {
    // id is bound without a null check, so getActualId must return a value. Each nullable text
    // column below binds SQL NULL when its getter returns null.
    stmt.bindString(1, value.getActualId());
    if (value.getClinic() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getClinic());
    }
    if (value.getMedInstruction() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getMedInstruction());
    }
    if (value.getStrength() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getStrength());
    }
    if (value.getNight() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getNight());
    }
    if (value.getType() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getType());
    }
    // before_food holds an int flag widened to a long, since the statement binds integers only as
    // longs.
    stmt.bindLong(7, value.getBeforeFood());
    if (value.getMorning() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getMorning());
    }
    if (value.getDuration() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getDuration());
    }
    if (value.getManualTiming() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getManualTiming());
    }
    if (value.getNoon() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getNoon());
    }
    if (value.getCompanyName() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCompanyName());
    }
    if (value.getStrengthType() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getStrengthType());
    }
    if (value.getActualMedicineName() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getActualMedicineName());
    }
    if (value.getSalt() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getSalt());
    }
    if (value.getDurationType() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getDurationType());
    }
  }
}
