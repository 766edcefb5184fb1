/*
 * Room insertion adapter that writes a City into the cities table as id and name, replacing any
 * existing row whose key conflicts.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.City;

class CityDao_Impl$1 extends EntityInsertionAdapter<City> {
  public CityDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `cities` (`id`,`name`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, City value) {
    // The id is always bound as text, and only the name has a null path, where it is stored as SQL
    // NULL.
    stmt.bindString(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
  }
}
