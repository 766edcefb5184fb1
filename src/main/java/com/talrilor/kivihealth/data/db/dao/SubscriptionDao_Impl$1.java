/*
 * Maps a Subscription onto an insert-or-replace of six columns in the subscriptions table. Writing
 * a subscription that clashes with an existing row on a key therefore overwrites that row rather
 * than failing.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Subscription;

class SubscriptionDao_Impl$1 extends EntityInsertionAdapter<Subscription> {
    public SubscriptionDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `subscriptions` (`id`,`days_remaining`,`status`,`subscription`,`end_date`,`clinic_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Subscription value) {
        // id is bound without a null check, while the other text columns turn null into SQL NULL.
        stmt.bindString(1, value.getId());
        if (value.getDaysRemaining() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDaysRemaining());
        }
        if (value.getStatus() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getStatus());
        }
        // The subscription column is always bound as an integer, never NULL, while days_remaining
        // above is bound as text.
        stmt.bindLong(4, value.getSubscription());
        if (value.getEndDate() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getEndDate());
        }
        if (value.getClinicId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getClinicId());
        }
    }
}
