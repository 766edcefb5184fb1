/*
 * Turns one AppointmentDetails into the bound parameters of an insert-or-replace statement on the
 * appointments_details table. Room calls createQuery to compile the SQL, then calls bind once for
 * each entity passed to insert. The 39 placeholder positions used in bind must therefore follow
 * the column order written in the query string. Nullable text fields go in as NULL, primitive int
 * fields as integers, and the five boxed Boolean flags as 1, 0 or NULL.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.AppointmentDetails;

/**
 * Extends Room's insertion adapter, which reuses one compiled statement across calls; the DAO
 * holds a single instance as its insert adapter.
 */
class AppointmentDetailsDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // The cast assumes only AppointmentDetails values reach this adapter; any other type fails
        // here with ClassCastException.
        AppointmentDetails details = (AppointmentDetails)value;
        // Position 1 pairs with the nullif(?, 0) slot in the query, so an id of 0 reaches the
        // table as NULL rather than 0.
        stmt.bindLong(1, details.getId());
        // Each nullable String field follows the same pattern: a null getter result binds SQL NULL
        // at its slot, and anything else, an empty string included, binds the text unchanged.
        if (details.getDoctorId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, details.getDoctorId());
        }
        if (details.getLiveId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, details.getLiveId());
        }
        if (details.getPatientId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, details.getPatientId());
        }
        // Int fields such as is_deleted are bound directly and can never be NULL; whatever int the
        // getter returns is stored, not only 0 or 1.
        stmt.bindLong(5, details.getIsDeleted());
        if (details.getDate() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, details.getDate());
        }
        if (details.getCheckInDateTime() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, details.getCheckInDateTime());
        }
        if (details.getCheckOutDateTime() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, details.getCheckOutDateTime());
        }
        if (details.getEngagedDateTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, details.getEngagedDateTime());
        }
        // Positions 10 to 12 are three consecutive int fields with no null handling.
        stmt.bindLong(10, details.getIsCancelled());
        stmt.bindLong(11, details.getIsMissed());
        stmt.bindLong(12, details.getIsTeleAppointment());
        if (details.getReason() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, details.getReason());
        }
        if (details.getTime() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, details.getTime());
        }
        if (details.getTeleAppointmentChannel() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, details.getTeleAppointmentChannel());
        }
        if (details.getTeleAppointmentId() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, details.getTeleAppointmentId());
        }
        if (details.getClinicId() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, details.getClinicId());
        }
        stmt.bindLong(18, details.getIsUpload());
        if (details.getDuration() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, details.getDuration());
        }
        stmt.bindLong(20, details.getIsMultiAppointment());
        if (details.getTotalAppointment() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, details.getTotalAppointment());
        }
        if (details.getMultiDuration() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, details.getMultiDuration());
        }
        if (details.getDurationType() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, details.getDurationType());
        }
        // The getter is named getIsPtientSms but feeds column is_patient_sms at position 24. TRUE
        // becomes 1, FALSE becomes 0 and null becomes NULL, so the three states stay apart when
        // the row is read back.
        Integer _tmp = (details.getIsPtientSms() == null) ? null : Integer.valueOf(details.getIsPtientSms().booleanValue() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindLong(24, _tmp.intValue());
        }
        // _tmp is reused for each remaining Boolean flag at positions 25 to 28; it is recomputed
        // before its own null check, so no value carries over from the previous flag.
        _tmp = (details.getIsPatientEmail() == null) ? null : Integer.valueOf(details.getIsPatientEmail().booleanValue() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindLong(25, _tmp.intValue());
        }
        _tmp = (details.getIsPatientVoice() == null) ? null : Integer.valueOf(details.getIsPatientVoice().booleanValue() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindLong(26, _tmp.intValue());
        }
        _tmp = (details.getIsDoctorSms() == null) ? null : Integer.valueOf(details.getIsDoctorSms().booleanValue() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindLong(27, _tmp.intValue());
        }
        _tmp = (details.getIsDoctorEmail() == null) ? null : Integer.valueOf(details.getIsDoctorEmail().booleanValue() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindLong(28, _tmp.intValue());
        }
        // Positions 29 to 39 are all nullable text, ending with extra_data, the last column listed
        // in the query.
        if (details.getPatientUniqueId() == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, details.getPatientUniqueId());
        }
        if (details.getUniqueId() == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, details.getUniqueId());
        }
        if (details.getCreatedDateTimeStamp() == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, details.getCreatedDateTimeStamp());
        }
        if (details.getUpdatedDateTimeStamp() == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, details.getUpdatedDateTimeStamp());
        }
        if (details.getJhhReasonId() == null) {
            stmt.bindNull(33);
        } else {
            stmt.bindString(33, details.getJhhReasonId());
        }
        if (details.getJhhReasonText() == null) {
            stmt.bindNull(34);
        } else {
            stmt.bindString(34, details.getJhhReasonText());
        }
        if (details.getLatCheckIn() == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindString(35, details.getLatCheckIn());
        }
        if (details.getLatCheckout() == null) {
            stmt.bindNull(36);
        } else {
            stmt.bindString(36, details.getLatCheckout());
        }
        if (details.getLngCheckIn() == null) {
            stmt.bindNull(37);
        } else {
            stmt.bindString(37, details.getLngCheckIn());
        }
        if (details.getLngCheckout() == null) {
            stmt.bindNull(38);
        } else {
            stmt.bindString(38, details.getLngCheckout());
        }
        if (details.getExtraData() == null) {
            stmt.bindNull(39);
        } else {
            stmt.bindString(39, details.getExtraData());
        }
    }

    /**
     * OR REPLACE makes SQLite delete any existing row that conflicts on a primary or unique key
     * and insert this one, so inserting an entity whose id already exists overwrites that row
     * instead of failing. nullif(?, 0) yields NULL when the bound id is 0; for an integer primary
     * key SQLite then assigns a fresh rowid. For example, id 0 stores a new row, while id 7 writes
     * or replaces row 7.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `appointments_details` (`id`,`doctor_id`,`live_id`,`patient_id`,`is_deleted`,`date`,`checkin_datetime`,`checkout_datetime`,`engaged_datetime`,`is_cancelled`,`is_missed`,`is_tele_appointment`,`reason`,`time`,`tele_appointment_channel`,`tele_appointment_id`,`clinic_id`,`is_upload`,`duration`,`is_multi_appointment`,`total_appointment`,`multi_duration`,`duration_type`,`is_patient_sms`,`is_patient_email`,`is_patient_voice`,`is_doctor_sms`,`is_doctor_email`,`patient_unique_id`,`unique_id`,`created_datetime_stamp`,`updated_datetime_stamp`,`jhh_reason_id`,`jhh_reason_text`,`lat_check_in`,`lat_checkout`,`lng_check_in`,`lng_checkout`,`extra_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The database is handed to the superclass, which compiles the statement from createQuery on
     * first use and reuses it afterwards.
     */
    public AppointmentDetailsDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
