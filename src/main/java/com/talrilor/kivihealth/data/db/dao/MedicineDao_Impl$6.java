/*
 * Callable behind searchLocalMedicines. It executes the bound search query, whose rows SQLite has
 * already limited to one clinic, a name substring and one page, and converts each row into a
 * Medicine. Column positions are resolved once by name before the loop. Every row is then copied
 * field by field, with SQL NULL text kept as Java null. The list keeps cursor order. The cursor is
 * closed and the pooled query released in finally on every path, so the statement belongs to this
 * callable only until call returns.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class MedicineDao_Impl$6 implements Callable<List<Medicine>> {
  public final MedicineDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public MedicineDao_Impl$6(MedicineDao_Impl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this.statement = _statement;
  }

  @Override
  public List<Medicine> call() throws Exception {
    RoomSQLiteQuery _statement=statement;
    // The LIKE filter and LIMIT run inside SQLite, so every row in the cursor goes into the result
    // and no filtering happens here.
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      // Looking positions up by name keeps this mapping correct whatever order SELECT * produces.
      // An absent column throws IllegalArgumentException before the loop starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
      final int _cursorIndexOfMedInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final int _cursorIndexOfNight = CursorUtil.getColumnIndexOrThrow(_cursor, "night");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBeforeFood = CursorUtil.getColumnIndexOrThrow(_cursor, "before_food");
      final int _cursorIndexOfMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "morning");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfManualTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_timing");
      final int _cursorIndexOfNoon = CursorUtil.getColumnIndexOrThrow(_cursor, "noon");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfStrengthType = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_type");
      final int _cursorIndexOfActualMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine_name");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_type");
      // Example: on page 0 with size 10 and only 3 matching names in that clinic, the cursor holds
      // 3 rows and the list ends with those 3. No match gives an empty list.
      final List<Medicine> _result = new ArrayList<Medicine>(_cursor.getCount());
      // moveToNext advances from before the first row, so each matching row is read exactly once.
      while (_cursor.moveToNext()) {
        final Medicine _item;
        final String _tmpActualId;
        final String _tmpClinic;
        final String _tmpMedInstruction;
        final String _tmpStrength;
        final String _tmpNight;
        final String _tmpType;
        final int _tmpBeforeFood;
        final String _tmpMorning;
        final String _tmpDuration;
        final String _tmpManualTiming;
        final String _tmpNoon;
        final String _tmpCompanyName;
        final String _tmpStrengthType;
        final String _tmpActualMedicineName;
        final String _tmpSalt;
        final String _tmpDurationType;
        // id has no isNull check, consistent with insertion, where it is always bound as text.
        _tmpActualId = _cursor.getString(_cursorIndexOfId);
        // The text columns from here on are checked with isNull so a stored NULL stays null in the
        // Medicine instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfClinic)) {
          _tmpClinic = null;
        } else {
          _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
        }
        if (_cursor.isNull(_cursorIndexOfMedInstruction)) {
          _tmpMedInstruction = null;
        } else {
          _tmpMedInstruction = _cursor.getString(_cursorIndexOfMedInstruction);
        }
        if (_cursor.isNull(_cursorIndexOfStrength)) {
          _tmpStrength = null;
        } else {
          _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
        }
        if (_cursor.isNull(_cursorIndexOfNight)) {
          _tmpNight = null;
        } else {
          _tmpNight = _cursor.getString(_cursorIndexOfNight);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // before_food comes back as the int flag originally bound as a long.
        _tmpBeforeFood = _cursor.getInt(_cursorIndexOfBeforeFood);
        if (_cursor.isNull(_cursorIndexOfMorning)) {
          _tmpMorning = null;
        } else {
          _tmpMorning = _cursor.getString(_cursorIndexOfMorning);
        }
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfManualTiming)) {
          _tmpManualTiming = null;
        } else {
          _tmpManualTiming = _cursor.getString(_cursorIndexOfManualTiming);
        }
        if (_cursor.isNull(_cursorIndexOfNoon)) {
          _tmpNoon = null;
        } else {
          _tmpNoon = _cursor.getString(_cursorIndexOfNoon);
        }
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        if (_cursor.isNull(_cursorIndexOfStrengthType)) {
          _tmpStrengthType = null;
        } else {
          _tmpStrengthType = _cursor.getString(_cursorIndexOfStrengthType);
        }
        if (_cursor.isNull(_cursorIndexOfActualMedicineName)) {
          _tmpActualMedicineName = null;
        } else {
          _tmpActualMedicineName = _cursor.getString(_cursorIndexOfActualMedicineName);
        }
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _tmpSalt = null;
        } else {
          _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
        }
        if (_cursor.isNull(_cursorIndexOfDurationType)) {
          _tmpDurationType = null;
        } else {
          _tmpDurationType = _cursor.getString(_cursorIndexOfDurationType);
        }
        // Constructor order, not column order, decides placement: instructions goes to the
        // MedInstruction parameter and medicine_name to the ActualMedicineName parameter.
        _item = new Medicine(_tmpActualId,_tmpClinic,_tmpMedInstruction,_tmpStrength,_tmpNight,_tmpType,_tmpBeforeFood,_tmpMorning,_tmpDuration,_tmpManualTiming,_tmpNoon,_tmpCompanyName,_tmpStrengthType,_tmpActualMedicineName,_tmpSalt,_tmpDurationType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when a read throws: the cursor is closed, and the query object acquired in
      // searchLocalMedicines goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
