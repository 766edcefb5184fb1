/*
 * Converts each page of a three-table result into AppointmentData objects for the paging library.
 * LimitOffsetPagingSource runs the caller's query with LIMIT and OFFSET added, passes the cursor
 * to convertRows, and invalidates itself when any listed table changes. convertRows resolves every
 * column index once per page. For each row it then builds a Patient, an Appointment and a
 * ClinicDoctors from their own column groups. A group can be wholly absent or NULL, for example
 * when a LEFT JOIN finds no match, and that part of the item is then null.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Appointment;
import com.talrilor.kivihealth.data.db.model.AppointmentData;
import com.talrilor.kivihealth.data.db.model.ClinicDoctors;
import com.talrilor.kivihealth.data.db.model.Patient;

import java.util.ArrayList;

/**
 * getPagedAppointments builds a new instance for each call. The paging library asks for a fresh
 * source whenever this one is invalidated.
 */
class AppointmentDao_Impl$22 extends LimitOffsetPagingSource<AppointmentData> {
  @Override
  public final ArrayList<AppointmentData> convertRows(Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select instead of throwing. A query
    // may therefore select any subset of the three tables' columns, and every read below is
    // guarded by a -1 check.
    final int _cursorIndexOfPatientId = CursorUtil.getColumnIndex(cursor, "patient_id");
    final int _cursorIndexOfPatientFirstName = CursorUtil.getColumnIndex(cursor, "patient_first_name");
    final int _cursorIndexOfPatientMiddleName = CursorUtil.getColumnIndex(cursor, "patient_middle_name");
    final int _cursorIndexOfPatientLastName = CursorUtil.getColumnIndex(cursor, "patient_last_name");
    final int _cursorIndexOfPatientPhone = CursorUtil.getColumnIndex(cursor, "patient_phone");
    final int _cursorIndexOfPatientImage = CursorUtil.getColumnIndex(cursor, "patient_image");
    final int _cursorIndexOfPatientCaseId = CursorUtil.getColumnIndex(cursor, "patient_case_id");
    final int _cursorIndexOfPatientDeleted = CursorUtil.getColumnIndex(cursor, "patient_is_deleted");
    // patient_clinic_id is the patient's clinic. It must stay a different name from
    // appointment_clinic_id and the doctor table's clinic_id, because this lookup tells columns
    // apart only by name.
    final int _cursorIndexOfClinicId = CursorUtil.getColumnIndex(cursor, "patient_clinic_id");
    // is_updated has no table prefix. A column of the same name in another joined table could not
    // be told apart from it by this lookup.
    final int _cursorIndexOfPatientUpdated = CursorUtil.getColumnIndex(cursor, "is_updated");
    final int _cursorIndexOfPatientUniqueId = CursorUtil.getColumnIndex(cursor, "patient_unique_id");
    final int _cursorIndexOfPatientUpload = CursorUtil.getColumnIndex(cursor, "is_patient_upload");
    final int _cursorIndexOfCreatedDateTimeStamp = CursorUtil.getColumnIndex(cursor, "created_time_stamp");
    final int _cursorIndexOfSex = CursorUtil.getColumnIndex(cursor, "sex");
    final int _cursorIndexOfDob = CursorUtil.getColumnIndex(cursor, "dob");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfCreateMethod = CursorUtil.getColumnIndex(cursor, "create_method");
    final int _cursorIndexOfNhId = CursorUtil.getColumnIndex(cursor, "nh_id");
    final int _cursorIndexOfExternalPatientType = CursorUtil.getColumnIndex(cursor, "external_patient_type");
    // The appointment group starts here. Its 23 names match those read by the single-row mappers,
    // with the unique id and clinic id again prefixed by appointment_.
    final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(cursor, "appointment_id");
    final int _cursorIndexOfAppointmentDoctorId = CursorUtil.getColumnIndex(cursor, "appointment_doctor_id");
    final int _cursorIndexOfAppointmentPatientId = CursorUtil.getColumnIndex(cursor, "appointment_patient_id");
    final int _cursorIndexOfAppointmentIsDeleted = CursorUtil.getColumnIndex(cursor, "appointment_is_deleted");
    final int _cursorIndexOfAppointmentDate = CursorUtil.getColumnIndex(cursor, "appointment_date");
    final int _cursorIndexOfCheckinDatetime = CursorUtil.getColumnIndex(cursor, "checkin_datetime");
    final int _cursorIndexOfCheckoutDatetime = CursorUtil.getColumnIndex(cursor, "checkout_datetime");
    final int _cursorIndexOfEndDatetime = CursorUtil.getColumnIndex(cursor, "end_datetime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "end_time");
    final int _cursorIndexOfEngagedDatetime = CursorUtil.getColumnIndex(cursor, "engaged_datetime");
    final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndex(cursor, "is_cancelled");
    final int _cursorIndexOfIsMissed = CursorUtil.getColumnIndex(cursor, "is_missed");
    final int _cursorIndexOfIsTeleAppointment = CursorUtil.getColumnIndex(cursor, "is_tele_appointment");
    final int _cursorIndexOfReason = CursorUtil.getColumnIndex(cursor, "reason");
    final int _cursorIndexOfReviewed = CursorUtil.getColumnIndex(cursor, "reviewed");
    final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndex(cursor, "start_datetime");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "start_time");
    final int _cursorIndexOfTeleAppointmentChannel = CursorUtil.getColumnIndex(cursor, "tele_appointment_channel");
    final int _cursorIndexOfSkypeId = CursorUtil.getColumnIndex(cursor, "skype_id");
    final int _cursorIndexOfAppointmentUniqueId = CursorUtil.getColumnIndex(cursor, "appointment_unique_id");
    final int _cursorIndexOfAppointmentClinicId = CursorUtil.getColumnIndex(cursor, "appointment_clinic_id");
    final int _cursorIndexOfIsAppointmentUpload = CursorUtil.getColumnIndex(cursor, "is_appointment_upload");
    final int _cursorIndexOfAppointmentStatus = CursorUtil.getColumnIndex(cursor, "appointment_status");
    // The doctor group uses the bare names id, clinic_id and doctor_id. Any column the query
    // exposes under one of these names is fed into ClinicDoctors.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfClinicId_1 = CursorUtil.getColumnIndex(cursor, "clinic_id");
    final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndex(cursor, "doctor_id");
    final int _cursorIndexOfConsultantName = CursorUtil.getColumnIndex(cursor, "consultant_name");
    final int _cursorIndexOfConsultantEmail = CursorUtil.getColumnIndex(cursor, "consultant_email");
    final int _cursorIndexOfConsultantContact = CursorUtil.getColumnIndex(cursor, "consultant_contact");
    final int _cursorIndexOfConsultantIsDoctor = CursorUtil.getColumnIndex(cursor, "consultant_is_doctor");
    final int _cursorIndexOfConsultantSpeciality = CursorUtil.getColumnIndex(cursor, "consultant_speciality");
    final int _cursorIndexOfConsultantColor = CursorUtil.getColumnIndex(cursor, "consultant_color");
    final int _cursorIndexOfConsultantClinicColor = CursorUtil.getColumnIndex(cursor, "consultant_clinic_color");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndex(cursor, "consultant_clinic_role");
    final int _cursorIndexOfConsultantLoginActivated = CursorUtil.getColumnIndex(cursor, "consultant_login_activated");
    final int _cursorIndexOfConsultantConsultationCharge = CursorUtil.getColumnIndex(cursor, "consultant_consultation_charge");
    final int _cursorIndexOfConsultantFollowupCharge = CursorUtil.getColumnIndex(cursor, "consultant_followup_charge");
    final int _cursorIndexOfConsultantDeleted = CursorUtil.getColumnIndex(cursor, "consultant_is_deleted");
    // The lookup uses this exact all-lower-case name without separators, so an alias with
    // different spelling would be treated as absent.
    final int _cursorIndexOfCanDeleteReceipt = CursorUtil.getColumnIndex(cursor, "candeletereceipt");
    final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndex(cursor, "extra_info");
    // The list is sized to the page's row count up front, so it never has to grow while rows are
    // added.
    final ArrayList<AppointmentData> _result = new ArrayList<AppointmentData>(cursor.getCount());
    // moveToNext from the before-first position visits each row once. An empty page gives an empty
    // list, never null.
    while (cursor.moveToNext()) {
      // An embedded object stays null when none of its columns holds a value.
      final Patient _tmpPatient;
      // All 19 patient columns must be absent or NULL for the patient to be null. A single
      // non-null value, even a patient_is_deleted of 0, produces a Patient.
      if (((_cursorIndexOfPatientId == -1 || cursor.isNull(_cursorIndexOfPatientId)) && (_cursorIndexOfPatientFirstName == -1 || cursor.isNull(_cursorIndexOfPatientFirstName)) && (_cursorIndexOfPatientMiddleName == -1 || cursor.isNull(_cursorIndexOfPatientMiddleName)) && (_cursorIndexOfPatientLastName == -1 || cursor.isNull(_cursorIndexOfPatientLastName)) && (_cursorIndexOfPatientPhone == -1 || cursor.isNull(_cursorIndexOfPatientPhone)) && (_cursorIndexOfPatientImage == -1 || cursor.isNull(_cursorIndexOfPatientImage)) && (_cursorIndexOfPatientCaseId == -1 || cursor.isNull(_cursorIndexOfPatientCaseId)) && (_cursorIndexOfPatientDeleted == -1 || cursor.isNull(_cursorIndexOfPatientDeleted)) && (_cursorIndexOfClinicId == -1 || cursor.isNull(_cursorIndexOfClinicId)) && (_cursorIndexOfPatientUpdated == -1 || cursor.isNull(_cursorIndexOfPatientUpdated)) && (_cursorIndexOfPatientUniqueId == -1 || cursor.isNull(_cursorIndexOfPatientUniqueId)) && (_cursorIndexOfPatientUpload == -1 || cursor.isNull(_cursorIndexOfPatientUpload)) && (_cursorIndexOfCreatedDateTimeStamp == -1 || cursor.isNull(_cursorIndexOfCreatedDateTimeStamp)) && (_cursorIndexOfSex == -1 || cursor.isNull(_cursorIndexOfSex)) && (_cursorIndexOfDob == -1 || cursor.isNull(_cursorIndexOfDob)) && (_cursorIndexOfAge == -1 || cursor.isNull(_cursorIndexOfAge)) && (_cursorIndexOfCreateMethod == -1 || cursor.isNull(_cursorIndexOfCreateMethod)) && (_cursorIndexOfNhId == -1 || cursor.isNull(_cursorIndexOfNhId)) && (_cursorIndexOfExternalPatientType == -1 || cursor.isNull(_cursorIndexOfExternalPatientType)))) {
        _tmpPatient = null;
      } else {
        // Patient is filled through a no-arg constructor and setters. A column the query left out
        // is simply not set and keeps whatever the constructor gave it.
        _tmpPatient = new Patient();
        final String _tmp;
        // patient_id is read with getString and no isNull check, unlike the other patient text
        // fields.
        if (_cursorIndexOfPatientId != -1) {
          _tmp = cursor.getString(_cursorIndexOfPatientId);
          _tmpPatient.setId(_tmp);
        }
        final String _tmp_1;
        if (_cursorIndexOfPatientFirstName != -1) {
          // A text column that is present but NULL sets an explicit null, which overwrites any
          // constructor default. An absent column skips the setter entirely.
          if (cursor.isNull(_cursorIndexOfPatientFirstName)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfPatientFirstName);
          }
          _tmpPatient.setFirstName(_tmp_1);
        }
        final String _tmp_2;
        if (_cursorIndexOfPatientMiddleName != -1) {
          if (cursor.isNull(_cursorIndexOfPatientMiddleName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfPatientMiddleName);
          }
          _tmpPatient.setMiddleName(_tmp_2);
        }
        final String _tmp_3;
        if (_cursorIndexOfPatientLastName != -1) {
          if (cursor.isNull(_cursorIndexOfPatientLastName)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfPatientLastName);
          }
          _tmpPatient.setLastName(_tmp_3);
        }
        final String _tmp_4;
        if (_cursorIndexOfPatientPhone != -1) {
          if (cursor.isNull(_cursorIndexOfPatientPhone)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfPatientPhone);
          }
          _tmpPatient.setPhone(_tmp_4);
        }
        final String _tmp_5;
        if (_cursorIndexOfPatientImage != -1) {
          if (cursor.isNull(_cursorIndexOfPatientImage)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfPatientImage);
          }
          _tmpPatient.setImage(_tmp_5);
        }
        final String _tmp_6;
        if (_cursorIndexOfPatientCaseId != -1) {
          if (cursor.isNull(_cursorIndexOfPatientCaseId)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfPatientCaseId);
          }
          _tmpPatient.setCaseId(_tmp_6);
        }
        final int _tmp_7;
        if (_cursorIndexOfPatientDeleted != -1) {
          // Int columns are read with getInt and no isNull check. The guard only skips them when
          // the column is absent.
          _tmp_7 = cursor.getInt(_cursorIndexOfPatientDeleted);
          _tmpPatient.setPatientDeleted(_tmp_7);
        }
        final String _tmp_8;
        // This is the patient's clinic column, passed to setClinicId. The doctor group's clinic_id
        // has its own index variable with a _1 suffix.
        if (_cursorIndexOfClinicId != -1) {
          if (cursor.isNull(_cursorIndexOfClinicId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfClinicId);
          }
          _tmpPatient.setClinicId(_tmp_8);
        }
        final int _tmp_9;
        if (_cursorIndexOfPatientUpdated != -1) {
          _tmp_9 = cursor.getInt(_cursorIndexOfPatientUpdated);
          // is_updated and is_patient_upload go through int setters, like the deleted flag.
          _tmpPatient.setPatientUpdated(_tmp_9);
        }
        final String _tmp_10;
        if (_cursorIndexOfPatientUniqueId != -1) {
          if (cursor.isNull(_cursorIndexOfPatientUniqueId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfPatientUniqueId);
          }
          _tmpPatient.setUniqueId(_tmp_10);
        }
        final int _tmp_11;
        if (_cursorIndexOfPatientUpload != -1) {
          _tmp_11 = cursor.getInt(_cursorIndexOfPatientUpload);
          _tmpPatient.setPatientUpload(_tmp_11);
        }
        final String _tmp_12;
        if (_cursorIndexOfCreatedDateTimeStamp != -1) {
          if (cursor.isNull(_cursorIndexOfCreatedDateTimeStamp)) {
            _tmp_12 = null;
          } else {
            // created_time_stamp is kept as text, and no parsing happens here.
            _tmp_12 = cursor.getString(_cursorIndexOfCreatedDateTimeStamp);
          }
          _tmpPatient.setCreatedDateTimeStamp(_tmp_12);
        }
        final String _tmp_13;
        if (_cursorIndexOfSex != -1) {
          if (cursor.isNull(_cursorIndexOfSex)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getString(_cursorIndexOfSex);
          }
          _tmpPatient.setSex(_tmp_13);
        }
        final String _tmp_14;
        if (_cursorIndexOfDob != -1) {
          if (cursor.isNull(_cursorIndexOfDob)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getString(_cursorIndexOfDob);
          }
          _tmpPatient.setDob(_tmp_14);
        }
        final String _tmp_15;
        if (_cursorIndexOfAge != -1) {
          if (cursor.isNull(_cursorIndexOfAge)) {
            _tmp_15 = null;
          } else {
            // age is read with getString, so a number stored in the column comes back as its text
            // form.
            _tmp_15 = cursor.getString(_cursorIndexOfAge);
          }
          _tmpPatient.setAge(_tmp_15);
        }
        final String _tmp_16;
        if (_cursorIndexOfCreateMethod != -1) {
          if (cursor.isNull(_cursorIndexOfCreateMethod)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = cursor.getString(_cursorIndexOfCreateMethod);
          }
          _tmpPatient.setCreateMethod(_tmp_16);
        }
        final String _tmp_17;
        if (_cursorIndexOfNhId != -1) {
          if (cursor.isNull(_cursorIndexOfNhId)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getString(_cursorIndexOfNhId);
          }
          _tmpPatient.setNhId(_tmp_17);
        }
        final String _tmp_18;
        if (_cursorIndexOfExternalPatientType != -1) {
          if (cursor.isNull(_cursorIndexOfExternalPatientType)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = cursor.getString(_cursorIndexOfExternalPatientType);
          }
          _tmpPatient.setExternalPatientType(_tmp_18);
        }
      }
      final Appointment _tmpAppointment;
      // The check covers all 23 appointment columns. The insertion adapter always binds the int
      // flags and status, so any row it wrote has non-null values there. Any such row the join
      // finds therefore produces an Appointment.
      if (((_cursorIndexOfAppointmentId == -1 || cursor.isNull(_cursorIndexOfAppointmentId)) && (_cursorIndexOfAppointmentDoctorId == -1 || cursor.isNull(_cursorIndexOfAppointmentDoctorId)) && (_cursorIndexOfAppointmentPatientId == -1 || cursor.isNull(_cursorIndexOfAppointmentPatientId)) && (_cursorIndexOfAppointmentIsDeleted == -1 || cursor.isNull(_cursorIndexOfAppointmentIsDeleted)) && (_cursorIndexOfAppointmentDate == -1 || cursor.isNull(_cursorIndexOfAppointmentDate)) && (_cursorIndexOfCheckinDatetime == -1 || cursor.isNull(_cursorIndexOfCheckinDatetime)) && (_cursorIndexOfCheckoutDatetime == -1 || cursor.isNull(_cursorIndexOfCheckoutDatetime)) && (_cursorIndexOfEndDatetime == -1 || cursor.isNull(_cursorIndexOfEndDatetime)) && (_cursorIndexOfEndTime == -1 || cursor.isNull(_cursorIndexOfEndTime)) && (_cursorIndexOfEngagedDatetime == -1 || cursor.isNull(_cursorIndexOfEngagedDatetime)) && (_cursorIndexOfIsCancelled == -1 || cursor.isNull(_cursorIndexOfIsCancelled)) && (_cursorIndexOfIsMissed == -1 || cursor.isNull(_cursorIndexOfIsMissed)) && (_cursorIndexOfIsTeleAppointment == -1 || cursor.isNull(_cursorIndexOfIsTeleAppointment)) && (_cursorIndexOfReason == -1 || cursor.isNull(_cursorIndexOfReason)) && (_cursorIndexOfReviewed == -1 || cursor.isNull(_cursorIndexOfReviewed)) && (_cursorIndexOfStartDatetime == -1 || cursor.isNull(_cursorIndexOfStartDatetime)) && (_cursorIndexOfStartTime == -1 || cursor.isNull(_cursorIndexOfStartTime)) && (_cursorIndexOfTeleAppointmentChannel == -1 || cursor.isNull(_cursorIndexOfTeleAppointmentChannel)) && (_cursorIndexOfSkypeId == -1 || cursor.isNull(_cursorIndexOfSkypeId)) && (_cursorIndexOfAppointmentUniqueId == -1 || cursor.isNull(_cursorIndexOfAppointmentUniqueId)) && (_cursorIndexOfAppointmentClinicId == -1 || cursor.isNull(_cursorIndexOfAppointmentClinicId)) && (_cursorIndexOfIsAppointmentUpload == -1 || cursor.isNull(_cursorIndexOfIsAppointmentUpload)) && (_cursorIndexOfAppointmentStatus == -1 || cursor.isNull(_cursorIndexOfAppointmentStatus)))) {
        _tmpAppointment = null;
      } else {
        final String _tmpAppointmentId;
        // Unlike Patient, Appointment is built through its constructor, so absent columns need a
        // fallback: null for text and 0 for ints. When the id column is present it is read without
        // an isNull check.
        if (_cursorIndexOfAppointmentId == -1) {
          _tmpAppointmentId = null;
        } else {
          _tmpAppointmentId = cursor.getString(_cursorIndexOfAppointmentId);
        }
        final String _tmpDoctorId;
        if (_cursorIndexOfAppointmentDoctorId == -1 || cursor.isNull(_cursorIndexOfAppointmentDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = cursor.getString(_cursorIndexOfAppointmentDoctorId);
        }
        final String _tmpPatientId;
        if (_cursorIndexOfAppointmentPatientId == -1 || cursor.isNull(_cursorIndexOfAppointmentPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = cursor.getString(_cursorIndexOfAppointmentPatientId);
        }
        final int _tmpIsDeleted;
        // An absent int column defaults to 0. For example, a query that selects only
        // appointment_id still yields an Appointment whose deleted, cancelled and missed flags are
        // all 0.
        if (_cursorIndexOfAppointmentIsDeleted == -1) {
          _tmpIsDeleted = 0;
        } else {
          _tmpIsDeleted = cursor.getInt(_cursorIndexOfAppointmentIsDeleted);
        }
        final String _tmpAppointmentDate;
        if (_cursorIndexOfAppointmentDate == -1 || cursor.isNull(_cursorIndexOfAppointmentDate)) {
          _tmpAppointmentDate = null;
        } else {
          _tmpAppointmentDate = cursor.getString(_cursorIndexOfAppointmentDate);
        }
        final String _tmpCheckinDatetime;
        if (_cursorIndexOfCheckinDatetime == -1 || cursor.isNull(_cursorIndexOfCheckinDatetime)) {
          _tmpCheckinDatetime = null;
        } else {
          _tmpCheckinDatetime = cursor.getString(_cursorIndexOfCheckinDatetime);
        }
        final String _tmpCheckoutDatetime;
        if (_cursorIndexOfCheckoutDatetime == -1 || cursor.isNull(_cursorIndexOfCheckoutDatetime)) {
          _tmpCheckoutDatetime = null;
        } else {
          _tmpCheckoutDatetime = cursor.getString(_cursorIndexOfCheckoutDatetime);
        }
        final String _tmpEndDatetime;
        if (_cursorIndexOfEndDatetime == -1 || cursor.isNull(_cursorIndexOfEndDatetime)) {
          _tmpEndDatetime = null;
        } else {
          _tmpEndDatetime = cursor.getString(_cursorIndexOfEndDatetime);
        }
        final String _tmpEndTime;
        if (_cursorIndexOfEndTime == -1 || cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpEngagedDatetime;
        if (_cursorIndexOfEngagedDatetime == -1 || cursor.isNull(_cursorIndexOfEngagedDatetime)) {
          _tmpEngagedDatetime = null;
        } else {
          _tmpEngagedDatetime = cursor.getString(_cursorIndexOfEngagedDatetime);
        }
        final int _tmpIsCancelled;
        if (_cursorIndexOfIsCancelled == -1) {
          _tmpIsCancelled = 0;
        } else {
          _tmpIsCancelled = cursor.getInt(_cursorIndexOfIsCancelled);
        }
        final int _tmpIsMissed;
        if (_cursorIndexOfIsMissed == -1) {
          _tmpIsMissed = 0;
        } else {
          _tmpIsMissed = cursor.getInt(_cursorIndexOfIsMissed);
        }
        final int _tmpIsTeleAppointment;
        if (_cursorIndexOfIsTeleAppointment == -1) {
          _tmpIsTeleAppointment = 0;
        } else {
          _tmpIsTeleAppointment = cursor.getInt(_cursorIndexOfIsTeleAppointment);
        }
        final String _tmpReason;
        // A present column is checked with isNull before getString, so SQL NULL becomes null, as
        // in the single-row mappers.
        if (_cursorIndexOfReason == -1 || cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = cursor.getString(_cursorIndexOfReason);
        }
        final String _tmpReviewed;
        if (_cursorIndexOfReviewed == -1 || cursor.isNull(_cursorIndexOfReviewed)) {
          _tmpReviewed = null;
        } else {
          _tmpReviewed = cursor.getString(_cursorIndexOfReviewed);
        }
        final String _tmpStartDatetime;
        if (_cursorIndexOfStartDatetime == -1 || cursor.isNull(_cursorIndexOfStartDatetime)) {
          _tmpStartDatetime = null;
        } else {
          _tmpStartDatetime = cursor.getString(_cursorIndexOfStartDatetime);
        }
        final String _tmpStartTime;
        if (_cursorIndexOfStartTime == -1 || cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpTeleAppointmentChannel;
        if (_cursorIndexOfTeleAppointmentChannel == -1 || cursor.isNull(_cursorIndexOfTeleAppointmentChannel)) {
          _tmpTeleAppointmentChannel = null;
        } else {
          _tmpTeleAppointmentChannel = cursor.getString(_cursorIndexOfTeleAppointmentChannel);
        }
        final String _tmpSkypeId;
        if (_cursorIndexOfSkypeId == -1 || cursor.isNull(_cursorIndexOfSkypeId)) {
          _tmpSkypeId = null;
        } else {
          _tmpSkypeId = cursor.getString(_cursorIndexOfSkypeId);
        }
        final String _tmpUniqueId;
        // The unique id comes from appointment_unique_id, not from the patient_unique_id read
        // above.
        if (_cursorIndexOfAppointmentUniqueId == -1 || cursor.isNull(_cursorIndexOfAppointmentUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = cursor.getString(_cursorIndexOfAppointmentUniqueId);
        }
        final String _tmpClinicId;
        // appointment_clinic_id is used here, while the patient took patient_clinic_id and the
        // doctor below takes clinic_id.
        if (_cursorIndexOfAppointmentClinicId == -1 || cursor.isNull(_cursorIndexOfAppointmentClinicId)) {
          _tmpClinicId = null;
        } else {
          _tmpClinicId = cursor.getString(_cursorIndexOfAppointmentClinicId);
        }
        final int _tmpIsUpload;
        if (_cursorIndexOfIsAppointmentUpload == -1) {
          _tmpIsUpload = 0;
        } else {
          _tmpIsUpload = cursor.getInt(_cursorIndexOfIsAppointmentUpload);
        }
        final int _tmpStatus;
        if (_cursorIndexOfAppointmentStatus == -1) {
          _tmpStatus = 0;
        } else {
          _tmpStatus = cursor.getInt(_cursorIndexOfAppointmentStatus);
        }
        // The argument order must match Appointment's constructor, as in the single-row mappers.
        _tmpAppointment = new Appointment(_tmpAppointmentId,_tmpDoctorId,_tmpPatientId,_tmpIsDeleted,_tmpAppointmentDate,_tmpCheckinDatetime,_tmpCheckoutDatetime,_tmpEndDatetime,_tmpEndTime,_tmpEngagedDatetime,_tmpIsCancelled,_tmpIsMissed,_tmpIsTeleAppointment,_tmpReason,_tmpReviewed,_tmpStartDatetime,_tmpStartTime,_tmpTeleAppointmentChannel,_tmpSkypeId,_tmpUniqueId,_tmpClinicId,_tmpIsUpload,_tmpStatus);
      }
      final ClinicDoctors _tmpClinicDoctors;
      // The doctor group has 17 columns, and every one must be absent or NULL for the
      // ClinicDoctors to be null.
      if (((_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfClinicId_1 == -1 || cursor.isNull(_cursorIndexOfClinicId_1)) && (_cursorIndexOfDoctorId == -1 || cursor.isNull(_cursorIndexOfDoctorId)) && (_cursorIndexOfConsultantName == -1 || cursor.isNull(_cursorIndexOfConsultantName)) && (_cursorIndexOfConsultantEmail == -1 || cursor.isNull(_cursorIndexOfConsultantEmail)) && (_cursorIndexOfConsultantContact == -1 || cursor.isNull(_cursorIndexOfConsultantContact)) && (_cursorIndexOfConsultantIsDoctor == -1 || cursor.isNull(_cursorIndexOfConsultantIsDoctor)) && (_cursorIndexOfConsultantSpeciality == -1 || cursor.isNull(_cursorIndexOfConsultantSpeciality)) && (_cursorIndexOfConsultantColor == -1 || cursor.isNull(_cursorIndexOfConsultantColor)) && (_cursorIndexOfConsultantClinicColor == -1 || cursor.isNull(_cursorIndexOfConsultantClinicColor)) && (_cursorIndexOfRole == -1 || cursor.isNull(_cursorIndexOfRole)) && (_cursorIndexOfConsultantLoginActivated == -1 || cursor.isNull(_cursorIndexOfConsultantLoginActivated)) && (_cursorIndexOfConsultantConsultationCharge == -1 || cursor.isNull(_cursorIndexOfConsultantConsultationCharge)) && (_cursorIndexOfConsultantFollowupCharge == -1 || cursor.isNull(_cursorIndexOfConsultantFollowupCharge)) && (_cursorIndexOfConsultantDeleted == -1 || cursor.isNull(_cursorIndexOfConsultantDeleted)) && (_cursorIndexOfCanDeleteReceipt == -1 || cursor.isNull(_cursorIndexOfCanDeleteReceipt)) && (_cursorIndexOfExtraInfo == -1 || cursor.isNull(_cursorIndexOfExtraInfo)))) {
        _tmpClinicDoctors = null;
      } else {
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
          // id is an int and defaults to 0 when absent. A ClinicDoctors built from a partial
          // projection therefore has id 0.
          _tmpId = 0;
        } else {
          _tmpId = cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpClinicId_1;
        if (_cursorIndexOfClinicId_1 == -1 || cursor.isNull(_cursorIndexOfClinicId_1)) {
          _tmpClinicId_1 = null;
        } else {
          _tmpClinicId_1 = cursor.getString(_cursorIndexOfClinicId_1);
        }
        final String _tmpDoctorId_1;
        if (_cursorIndexOfDoctorId == -1 || cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId_1 = null;
        } else {
          _tmpDoctorId_1 = cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpConsultantName;
        if (_cursorIndexOfConsultantName == -1 || cursor.isNull(_cursorIndexOfConsultantName)) {
          _tmpConsultantName = null;
        } else {
          _tmpConsultantName = cursor.getString(_cursorIndexOfConsultantName);
        }
        final String _tmpConsultantEmail;
        if (_cursorIndexOfConsultantEmail == -1 || cursor.isNull(_cursorIndexOfConsultantEmail)) {
          _tmpConsultantEmail = null;
        } else {
          _tmpConsultantEmail = cursor.getString(_cursorIndexOfConsultantEmail);
        }
        final String _tmpConsultantContact;
        if (_cursorIndexOfConsultantContact == -1 || cursor.isNull(_cursorIndexOfConsultantContact)) {
          _tmpConsultantContact = null;
        } else {
          _tmpConsultantContact = cursor.getString(_cursorIndexOfConsultantContact);
        }
        final int _tmpConsultantIsDoctor;
        if (_cursorIndexOfConsultantIsDoctor == -1) {
          _tmpConsultantIsDoctor = 0;
        } else {
          _tmpConsultantIsDoctor = cursor.getInt(_cursorIndexOfConsultantIsDoctor);
        }
        final String _tmpConsultantSpeciality;
        if (_cursorIndexOfConsultantSpeciality == -1 || cursor.isNull(_cursorIndexOfConsultantSpeciality)) {
          _tmpConsultantSpeciality = null;
        } else {
          _tmpConsultantSpeciality = cursor.getString(_cursorIndexOfConsultantSpeciality);
        }
        final String _tmpConsultantColor;
        if (_cursorIndexOfConsultantColor == -1 || cursor.isNull(_cursorIndexOfConsultantColor)) {
          _tmpConsultantColor = null;
        } else {
          _tmpConsultantColor = cursor.getString(_cursorIndexOfConsultantColor);
        }
        final String _tmpConsultantClinicColor;
        if (_cursorIndexOfConsultantClinicColor == -1 || cursor.isNull(_cursorIndexOfConsultantClinicColor)) {
          _tmpConsultantClinicColor = null;
        } else {
          _tmpConsultantClinicColor = cursor.getString(_cursorIndexOfConsultantClinicColor);
        }
        final String _tmpRole;
        // The role comes from consultant_clinic_role.
        if (_cursorIndexOfRole == -1 || cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = cursor.getString(_cursorIndexOfRole);
        }
        final int _tmpLoginActivated;
        if (_cursorIndexOfConsultantLoginActivated == -1) {
          _tmpLoginActivated = 0;
        } else {
          _tmpLoginActivated = cursor.getInt(_cursorIndexOfConsultantLoginActivated);
        }
        final String _tmpConsultationCharge;
        // Both charges are text and are read without any numeric conversion.
        if (_cursorIndexOfConsultantConsultationCharge == -1 || cursor.isNull(_cursorIndexOfConsultantConsultationCharge)) {
          _tmpConsultationCharge = null;
        } else {
          _tmpConsultationCharge = cursor.getString(_cursorIndexOfConsultantConsultationCharge);
        }
        final String _tmpFollowupCharge;
        if (_cursorIndexOfConsultantFollowupCharge == -1 || cursor.isNull(_cursorIndexOfConsultantFollowupCharge)) {
          _tmpFollowupCharge = null;
        } else {
          _tmpFollowupCharge = cursor.getString(_cursorIndexOfConsultantFollowupCharge);
        }
        // This _tmpIsDeleted holds consultant_is_deleted. It shares its name with the
        // appointment's deleted flag above but lives in a separate block.
        final int _tmpIsDeleted;
        if (_cursorIndexOfConsultantDeleted == -1) {
          _tmpIsDeleted = 0;
        } else {
          _tmpIsDeleted = cursor.getInt(_cursorIndexOfConsultantDeleted);
        }
        final int _tmpCanDeleteReceipt;
        // candeletereceipt is an int read directly, defaulting to 0 when absent.
        if (_cursorIndexOfCanDeleteReceipt == -1) {
          _tmpCanDeleteReceipt = 0;
        } else {
          _tmpCanDeleteReceipt = cursor.getInt(_cursorIndexOfCanDeleteReceipt);
        }
        final String _tmpExtraInfo;
        if (_cursorIndexOfExtraInfo == -1 || cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = cursor.getString(_cursorIndexOfExtraInfo);
        }
        // The 17 arguments follow ClinicDoctors' constructor order; the two charges sit between
        // login activated and the deleted flag.
        _tmpClinicDoctors = new ClinicDoctors(_tmpId,_tmpClinicId_1,_tmpDoctorId_1,_tmpConsultantName,_tmpConsultantEmail,_tmpConsultantContact,_tmpConsultantIsDoctor,_tmpConsultantSpeciality,_tmpConsultantColor,_tmpConsultantClinicColor,_tmpRole,_tmpLoginActivated,_tmpConsultationCharge,_tmpFollowupCharge,_tmpIsDeleted,_tmpCanDeleteReceipt,_tmpExtraInfo);
      }
      // Each of the three parts may be null on its own. An item is added for every row, even when
      // all three parts are null.
      final AppointmentData _item = new AppointmentData(_tmpPatient,_tmpAppointment,_tmpClinicDoctors);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * tables lists the tables whose changes invalidate this source. query is the caller's raw query,
   * before the paging limits are added.
   */
  public AppointmentDao_Impl$22(SupportSQLiteQuery query, AppDatabase_Impl database, String[] tables) {
    super(query, database, tables);
  }
}
