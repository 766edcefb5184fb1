/*
 * Binds one AppointmentDetails to an update statement that rewrites every column of the
 * appointments_details row whose id matches the entity's id. Room compiles the query from
 * createQuery and calls bind for each entity. Positions 1 to 39 follow the SET list in order, and
 * position 40 feeds the WHERE clause. Values are handled as in the insert adapter: nullable text
 * as NULL, ints as integers, and the Boolean flags as 1, 0 or NULL.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.AppointmentDetails;

/**
 * The DAO keeps one instance as its update adapter. Each handle call runs the statement and
 * reports how many rows changed, which is 0 when no row has the entity's id.
 */
class AppointmentDetailsDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // Any value other than an AppointmentDetails fails this cast with ClassCastException.
        AppointmentDetails details = (AppointmentDetails)value;
        // SET id receives the same value as the WHERE id at position 40, so the row keeps its key.
        // Unlike the insert query, no nullif is applied, so an id of 0 targets a row whose id is
        // literally 0.
        stmt.bindLong(1, details.getId());
        // A null getter result binds NULL, so an update can clear a column; for example, a null
        // getCheckOutDateTime erases a stored checkout time.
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
        // Int fields are bound as they are, with no null branch.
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
        // Getter getIsPtientSms fills is_patient_sms at position 24: TRUE binds 1, FALSE binds 0
        // and null binds NULL.
        Integer _tmp = (details.getIsPtientSms() == null) ? null : Integer.valueOf(details.getIsPtientSms().booleanValue() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindLong(24, _tmp.intValue());
        }
        // The same temporary is reassigned for each flag up to position 28 before its own null
        // test.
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
        // extra_data at position 39 is the last SET column; the next bind must stay at position 40
        // so the WHERE placeholder receives the id.
        if (details.getExtraData() == null) {
            stmt.bindNull(39);
        } else {
            stmt.bindString(39, details.getExtraData());
        }
        // id for the WHERE clause
        stmt.bindLong(40, details.getId());
    }

    /**
     * OR REPLACE applies when the new values break a unique constraint: SQLite deletes the other,
     * conflicting row and completes the update instead of aborting. For example, if unique_id is
     * declared unique, setting it to a value held by a different row would remove that other row.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `appointments_details` SET `id` = ?,`doctor_id` = ?,`live_id` = ?,`patient_id` = ?,`is_deleted` = ?,`date` = ?,`checkin_datetime` = ?,`checkout_datetime` = ?,`engaged_datetime` = ?,`is_cancelled` = ?,`is_missed` = ?,`is_tele_appointment` = ?,`reason` = ?,`time` = ?,`tele_appointment_channel` = ?,`tele_appointment_id` = ?,`clinic_id` = ?,`is_upload` = ?,`duration` = ?,`is_multi_appointment` = ?,`total_appointment` = ?,`multi_duration` = ?,`duration_type` = ?,`is_patient_sms` = ?,`is_patient_email` = ?,`is_patient_voice` = ?,`is_doctor_sms` = ?,`is_doctor_email` = ?,`patient_unique_id` = ?,`unique_id` = ?,`created_datetime_stamp` = ?,`updated_datetime_stamp` = ?,`jhh_reason_id` = ?,`jhh_reason_text` = ?,`lat_check_in` = ?,`lat_checkout` = ?,`lng_check_in` = ?,`lng_checkout` = ?,`extra_data` = ? WHERE `id` = ?";
    }

    /**
     * The database handed to the superclass is the one the statement is compiled against.
     */
    public AppointmentDetailsDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
