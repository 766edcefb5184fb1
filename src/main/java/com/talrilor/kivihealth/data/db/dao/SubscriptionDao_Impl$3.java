/*
 * Computes the current subscription for the LiveData built by
 * SubscriptionDao_Impl.getSubscription. Each call runs the stored, already bound query and maps at
 * most one row into a Subscription. Unlike the list readers, call only closes its cursor and
 * leaves the query usable, so the same instance can run many times.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Subscription;

import java.util.concurrent.Callable;

class SubscriptionDao_Impl$3 implements Callable<Subscription> {
    public final SubscriptionDao_Impl dao;

    public final RoomSQLiteQuery statement;

    public SubscriptionDao_Impl$3(SubscriptionDao_Impl subscriptionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = subscriptionDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Subscription call() {
        // _result stays null when no row matches, so observers receive null for a clinic with no
        // subscription.
        Subscription _result = null;
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so a missing one throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDaysRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "days_remaining");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
            int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
            // Only the first row is mapped. If several rows share the clinic id, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpDaysRemaining;
                if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
                    _tmpDaysRemaining = null;
                } else {
                    _tmpDaysRemaining = _cursor.getString(_cursorIndexOfDaysRemaining);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final int _tmpSubscription;
                // subscription is read as an int with no null check.
                _tmpSubscription = _cursor.getInt(_cursorIndexOfSubscription);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpClinicId;
                if (_cursor.isNull(_cursorIndexOfClinicId)) {
                    _tmpClinicId = null;
                } else {
                    _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
                }
                // The constructor takes subscription first and then the remaining columns in table
                // order, which differs from the column order used when inserting.
                _result = new Subscription(_tmpSubscription, _tmpId, _tmpDaysRemaining, _tmpStatus, _tmpEndDate, _tmpClinicId);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query is reused on every LiveData refresh, so it is only released once this callable is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
