/*
 * Turns the rows of the given languages query into Language objects for the DAO's getLanguages.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LanguageDao_Impl$5 implements Callable<List<Language>> {
    public final LanguageDao_Impl dao;
    public final RoomSQLiteQuery query;

    public LanguageDao_Impl$5(LanguageDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<Language> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Indexes are resolved by column name once, and getColumnIndexOrThrow fails at once if
            // the query lacks one of the four columns.
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
            int langIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int clinicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clinic_id");
            List<Language> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String langId;
                String name;
                // local_id is read with no null check, unlike the three text columns, each of
                // which maps NULL to a Java null.
                int localId = cursor.getInt(localIdIndex);
                if (cursor.isNull(langIdIndex)) {
                    langId = null;
                } else {
                    langId = cursor.getString(langIdIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                // Arguments go to the constructor in the order local id, language id, name and
                // clinic id.
                list.add(new Language(localId, langId, name, cursor.isNull(clinicIdIndex) ? null : cursor.getString(clinicIdIndex)));
            }
            return list;
        } finally {
            cursor.close();
            // The query goes back to Room's pool here, so it must not be used again after this
            // call.
            this.query.release();
        }
    }
}
