/*
 * Reads the first row of an already-bound query on appointments_details into one
 * AppointmentDetails, or returns null when the query yields no rows. The DAO builds and binds the
 * query, then hands it here for Room's coroutine executor to run through call. call resolves every
 * column index by name, decodes the first row field by field, and always closes the cursor and
 * releases the query. Because call releases the query in its finally block, the query must not be
 * used again after call returns.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.AppointmentDetails;

import java.util.concurrent.Callable;

class AppointmentDetailsDao_Impl$10 implements Callable {
    /**
     * Supplies the database that the query runs against.
     */
    public final AppointmentDetailsDao_Impl dao;
    /**
     * Bound by the DAO before construction; call owns it from then on and releases it when it
     * finishes.
     */
    public final RoomSQLiteQuery query;

    public AppointmentDetailsDao_Impl$10(AppointmentDetailsDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * All database work and all cleanup for this read happen inside this one method, on whichever
     * thread Room's executor runs it.
     */
    @Override
    public final Object call() {
        // _result stays null unless a row exists, which is how the caller tells "not found" from a
        // found appointment.
        AppointmentDetails _result = null;
        // The false argument tells DBUtil not to copy the cursor into memory first, and null means
        // the query itself receives no cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            // Indexes are looked up by column name rather than assumed from position, so the
            // column order of SELECT * does not matter. A missing column throws
            // IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
            int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_id");
            int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfCheckInDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_datetime");
            int _cursorIndexOfCheckOutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_datetime");
            int _cursorIndexOfEngagedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engaged_datetime");
            int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancelled");
            int _cursorIndexOfIsMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_missed");
            int _cursorIndexOfIsTeleAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tele_appointment");
            int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfTeleAppointmentChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "tele_appointment_channel");
            int _cursorIndexOfTeleAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tele_appointment_id");
            int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
            int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfIsMultiAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_appointment");
            int _cursorIndexOfTotalAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "total_appointment");
            int _cursorIndexOfMultiDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_duration");
            int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_type");
            // The index variable keeps the IsPtientSms spelling but looks up column
            // is_patient_sms.
            int _cursorIndexOfIsPtientSms = CursorUtil.getColumnIndexOrThrow(_cursor, "is_patient_sms");
            int _cursorIndexOfIsPatientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_patient_email");
            int _cursorIndexOfIsPatientVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_patient_voice");
            int _cursorIndexOfIsDoctorSms = CursorUtil.getColumnIndexOrThrow(_cursor, "is_doctor_sms");
            int _cursorIndexOfIsDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_doctor_email");
            int _cursorIndexOfPatientUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_unique_id");
            int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            int _cursorIndexOfCreatedDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_datetime_stamp");
            int _cursorIndexOfUpdatedDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_datetime_stamp");
            int _cursorIndexOfJhhReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jhh_reason_id");
            int _cursorIndexOfJhhReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "jhh_reason_text");
            int _cursorIndexOfLatCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_check_in");
            int _cursorIndexOfLatCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_checkout");
            int _cursorIndexOfLngCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_check_in");
            int _cursorIndexOfLngCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_checkout");
            int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
            // Only the first row is read, so if several rows share the unique id the rest are
            // ignored. With no rows, moveToFirst returns false and _result stays null.
            if (_cursor.moveToFirst()) {
                // Int columns are read without an isNull check because the entity fields they fill
                // are primitive ints.
                final int tmpId = _cursor.getInt(_cursorIndexOfId);
                // Nullable text columns are checked with isNull first, so a stored NULL comes back
                // as null.
                final String tmpDoctorId = _cursor.isNull(_cursorIndexOfDoctorId) ? null : _cursor.getString(_cursorIndexOfDoctorId);
                final String tmpLiveId = _cursor.isNull(_cursorIndexOfLiveId) ? null : _cursor.getString(_cursorIndexOfLiveId);
                final String tmpPatientId = _cursor.isNull(_cursorIndexOfPatientId) ? null : _cursor.getString(_cursorIndexOfPatientId);
                final int tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                final String tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                final String tmpCheckInDateTime = _cursor.isNull(_cursorIndexOfCheckInDateTime) ? null : _cursor.getString(_cursorIndexOfCheckInDateTime);
                final String tmpCheckOutDateTime = _cursor.isNull(_cursorIndexOfCheckOutDateTime) ? null : _cursor.getString(_cursorIndexOfCheckOutDateTime);
                final String tmpEngagedDateTime = _cursor.isNull(_cursorIndexOfEngagedDateTime) ? null : _cursor.getString(_cursorIndexOfEngagedDateTime);
                final int tmpIsCancelled = _cursor.getInt(_cursorIndexOfIsCancelled);
                final int tmpIsMissed = _cursor.getInt(_cursorIndexOfIsMissed);
                final int tmpIsTeleAppointment = _cursor.getInt(_cursorIndexOfIsTeleAppointment);
                final String tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                final String tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
                final String tmpTeleAppointmentChannel = _cursor.isNull(_cursorIndexOfTeleAppointmentChannel) ? null : _cursor.getString(_cursorIndexOfTeleAppointmentChannel);
                final String tmpTeleAppointmentId = _cursor.isNull(_cursorIndexOfTeleAppointmentId) ? null : _cursor.getString(_cursorIndexOfTeleAppointmentId);
                final String tmpClinicId = _cursor.isNull(_cursorIndexOfClinicId) ? null : _cursor.getString(_cursorIndexOfClinicId);
                final int tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                final String tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getString(_cursorIndexOfDuration);
                final int tmpIsMultiAppointment = _cursor.getInt(_cursorIndexOfIsMultiAppointment);
                final String tmpTotalAppointment = _cursor.isNull(_cursorIndexOfTotalAppointment) ? null : _cursor.getString(_cursorIndexOfTotalAppointment);
                final String tmpMultiDuration = _cursor.isNull(_cursorIndexOfMultiDuration) ? null : _cursor.getString(_cursorIndexOfMultiDuration);
                final String tmpDurationType = _cursor.isNull(_cursorIndexOfDurationType) ? null : _cursor.getString(_cursorIndexOfDurationType);
                // One Integer temporary decodes all five flag columns in turn, and each is
                // overwritten before its own conversion.
                Integer _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfIsPtientSms) ? null : _cursor.getInt(_cursorIndexOfIsPtientSms);
                // A NULL column stays null, 0 becomes FALSE and any other integer becomes TRUE, so
                // a stored 2 also reads as TRUE. This mirrors the 1, 0 or NULL written by the
                // insert and update adapters.
                final Boolean tmpIsPtientSms = _tmp == null ? null : _tmp != 0;
                _tmp = _cursor.isNull(_cursorIndexOfIsPatientEmail) ? null : _cursor.getInt(_cursorIndexOfIsPatientEmail);
                final Boolean tmpIsPatientEmail = _tmp == null ? null : _tmp != 0;
                _tmp = _cursor.isNull(_cursorIndexOfIsPatientVoice) ? null : _cursor.getInt(_cursorIndexOfIsPatientVoice);
                final Boolean tmpIsPatientVoice = _tmp == null ? null : _tmp != 0;
                _tmp = _cursor.isNull(_cursorIndexOfIsDoctorSms) ? null : _cursor.getInt(_cursorIndexOfIsDoctorSms);
                final Boolean tmpIsDoctorSms = _tmp == null ? null : _tmp != 0;
                _tmp = _cursor.isNull(_cursorIndexOfIsDoctorEmail) ? null : _cursor.getInt(_cursorIndexOfIsDoctorEmail);
                final Boolean tmpIsDoctorEmail = _tmp == null ? null : _tmp != 0;
                final String tmpPatientUniqueId = _cursor.isNull(_cursorIndexOfPatientUniqueId) ? null : _cursor.getString(_cursorIndexOfPatientUniqueId);
                final String tmpUniqueId = _cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId);
                final String tmpCreatedDateTimeStamp = _cursor.isNull(_cursorIndexOfCreatedDateTimeStamp) ? null : _cursor.getString(_cursorIndexOfCreatedDateTimeStamp);
                final String tmpUpdatedDateTimeStamp = _cursor.isNull(_cursorIndexOfUpdatedDateTimeStamp) ? null : _cursor.getString(_cursorIndexOfUpdatedDateTimeStamp);
                final String tmpJhhReasonId = _cursor.isNull(_cursorIndexOfJhhReasonId) ? null : _cursor.getString(_cursorIndexOfJhhReasonId);
                final String tmpJhhReasonText = _cursor.isNull(_cursorIndexOfJhhReasonText) ? null : _cursor.getString(_cursorIndexOfJhhReasonText);
                final String tmpLatCheckIn = _cursor.isNull(_cursorIndexOfLatCheckIn) ? null : _cursor.getString(_cursorIndexOfLatCheckIn);
                final String tmpLatCheckout = _cursor.isNull(_cursorIndexOfLatCheckout) ? null : _cursor.getString(_cursorIndexOfLatCheckout);
                final String tmpLngCheckIn = _cursor.isNull(_cursorIndexOfLngCheckIn) ? null : _cursor.getString(_cursorIndexOfLngCheckIn);
                final String tmpLngCheckout = _cursor.isNull(_cursorIndexOfLngCheckout) ? null : _cursor.getString(_cursorIndexOfLngCheckout);
                final String tmpExtraData = _cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData);
                // Arguments are passed by position, so their order must match the
                // AppointmentDetails constructor exactly. The compiler catches swapped types but
                // not two swapped String fields.
                _result = new AppointmentDetails(tmpId, tmpDoctorId, tmpLiveId, tmpPatientId, tmpIsDeleted, tmpDate, tmpCheckInDateTime, tmpCheckOutDateTime, tmpEngagedDateTime, tmpIsCancelled, tmpIsMissed, tmpIsTeleAppointment, tmpReason, tmpTime, tmpTeleAppointmentChannel, tmpTeleAppointmentId, tmpClinicId, tmpIsUpload, tmpDuration, tmpIsMultiAppointment, tmpTotalAppointment, tmpMultiDuration, tmpDurationType, tmpIsPtientSms, tmpIsPatientEmail, tmpIsPatientVoice, tmpIsDoctorSms, tmpIsDoctorEmail, tmpPatientUniqueId, tmpUniqueId, tmpCreatedDateTimeStamp, tmpUpdatedDateTimeStamp, tmpJhhReasonId, tmpJhhReasonText, tmpLatCheckIn, tmpLatCheckout, tmpLngCheckIn, tmpLngCheckout, tmpExtraData);
            }
            // The value is returned inside try, so the finally block still closes the cursor and
            // releases the query before the caller sees the result.
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when a
            // column lookup throws.
            _cursor.close();
            query.release();
        }
    }
}
