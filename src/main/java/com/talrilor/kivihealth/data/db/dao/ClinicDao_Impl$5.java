/*
 * Reads every row of the clinics query into Clinic objects, looking up each column's position by
 * name once before the loop. The cursor is closed and the pooled query released when done, even on
 * error.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Clinic;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class ClinicDao_Impl$5 implements Callable {
    public final ClinicDao_Impl dao;
    public final RoomSQLiteQuery roomQuery;

    public ClinicDao_Impl$5(ClinicDao_Impl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            // Positions are looked up by name because the query uses SELECT *;
            // getColumnIndexOrThrow throws if the table lacks any of these columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int openingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opening_time");
            int closingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closing_time");
            int voiceSubscriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voice_subscription");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            // getCount sizes the list up front; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Clinic clinic = new Clinic();
                // id is read without an isNull check, unlike the text columns after it, which map
                // SQL NULL to null.
                clinic.setId(cursor.getString(idIndex));
                clinic.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                clinic.setMobile(cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex));
                clinic.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                clinic.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                clinic.setOpeningTime(cursor.isNull(openingTimeIndex) ? null : cursor.getString(openingTimeIndex));
                clinic.setClosingTime(cursor.isNull(closingTimeIndex) ? null : cursor.getString(closingTimeIndex));
                // Any nonzero stored value reads as true, so 1 or 2 gives true and only 0 gives
                // false.
                clinic.setVoiceSubscription(cursor.getInt(voiceSubscriptionIndex) != 0);
                // The query keeps only rows with is_deleted = 0, so each clinic returned here
                // carries 0.
                clinic.setClinicIsDeleted(cursor.getInt(isDeletedIndex));
                arrayList.add(clinic);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.roomQuery.release();
        }
    }
}
