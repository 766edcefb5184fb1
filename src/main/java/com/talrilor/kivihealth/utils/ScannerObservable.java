/*
 * Turns a ScannerResponse into display strings, visibility flags and an appointment status for
 * data binding. The constructor first fills every text field with "NA", then overwrites values
 * from the patient, corporate, care, CoWin, clinic and appointment parts of the response when
 * those parts exist. At the end it notifies bound views. The corporate and care sections stay GONE
 * unless at least one of their key values is real. The appointment status either gets the
 * cancelled look directly or is delegated to updateStatus, and both paths notify the same five
 * status properties.
 */
package com.talrilor.kivihealth.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.talrilor.kividoctors.BR;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.data.db.model.Appointment;
import com.talrilor.kivihealth.data.db.model.Clinic;
import com.talrilor.kivihealth.data.db.model.Patient;
import com.talrilor.kivihealth.model.response.CoWinDetails;
import com.talrilor.kivihealth.model.response.CorporateDetails;
import com.talrilor.kivihealth.model.response.ScannerResponse;
import com.talrilor.kivihealth.model.response.WeCare;

import java.util.Date;

import unnamed.TextViewFormatter;

public class ScannerObservable extends BaseObservable {
    public String appointmentTime;
    public String careMemberId;
    public String careProgramCode;
    public String careStatus;
    public String careTier;
    public int careVisibility;
    public boolean cancelled;
    public String clinicName;
    public String coWinBeneficiaryId;
    public String coWinDoseNumber;
    public String coWinId;
    public String corporateCode;
    public String corporateDepartment;
    public String corporateId;
    public String corporateName;
    public int corporateVisibility;
    /**
     * todayVisibility and futureVisibility only ever hold View.VISIBLE or View.GONE, and they are
     * changed only when the appointment has a date.
     */
    public int futureVisibility;
    public String patientIdNumber;
    public String patientName;
    /**
     * Kept so that updateStatus can read the appointment date again when the status is scheduled.
     */
    public final ScannerResponse response;
    public int statusIconVisibility;
    /**
     * Stays null until a status is applied. It also stays null when the response has no
     * appointment, or when updateStatus is only ever called with a value outside 0 to 3.
     */
    public Drawable statusIcon = null;
    public String statusText = null;
    public int statusTextColor;
    public int todayVisibility;

    public ScannerObservable(ScannerResponse scannerResponse) {
        // Local fallback for the clinic name, replaced only when the clinic has a non-empty name.
        String str = "NA";
        this.patientName = "NA";
        this.corporateId = "NA";
        this.patientIdNumber = "NA";
        this.corporateName = "NA";
        this.coWinId = "NA";
        this.coWinDoseNumber = "NA";
        this.coWinBeneficiaryId = "NA";
        this.clinicName = "NA";
        this.corporateCode = "NA";
        this.corporateDepartment = "NA";
        this.appointmentTime = "NA";
        // Every section and the today and future markers start hidden. The status icon starts
        // INVISIBLE, so it still takes up layout space.
        this.todayVisibility = View.GONE;
        this.statusIconVisibility = View.INVISIBLE;
        this.cancelled = false;
        this.futureVisibility = View.GONE;
        this.careVisibility = View.GONE;
        this.corporateVisibility = View.GONE;
        this.careMemberId = "NA";
        this.careProgramCode = "NA";
        this.careTier = "NA";
        this.careStatus = "NA";
        this.response = scannerResponse;
        // scannerResponse must not be null. Its patient, clinic and appointment parts may each be
        // null, and a null part leaves that part's fields at their defaults.
        Patient patientDetails = scannerResponse.getPatientDetails();
        if (patientDetails != null) {
            // A missing first name gives "NA" whatever else is set, a missing last name also drops
            // the middle name, and a missing middle name joins first and last. For example, first
            // A, middle B, last C gives "A B C", while first A, middle B and no last name gives
            // "A".
            if (Validator.isEmptyOrNull(patientDetails.getFirstName())) {
                this.patientName = "NA";
            } else if (Validator.isEmptyOrNull(patientDetails.getLastName())) {
                this.patientName = patientDetails.getFirstName();
            } else if (Validator.isEmptyOrNull(patientDetails.getMiddleName())) {
                this.patientName = patientDetails.getFirstName() + " " + patientDetails.getLastName();
            } else {
                this.patientName = patientDetails.getFirstName() + " " + patientDetails.getMiddleName() + " " + patientDetails.getLastName();
            }
            CorporateDetails corporateDetails = patientDetails.getCorporateDetails();
            if (corporateDetails != null) {
                this.corporateId = Validator.isEmptyOrNull(corporateDetails.getEmployeeId()) ? "NA" : String.valueOf(corporateDetails.getEmployeeId());
                this.corporateName = Validator.isEmptyOrNull(corporateDetails.getCompanyName()) ? "NA" : corporateDetails.getCompanyName();
                this.corporateCode = Validator.isEmptyOrNull(corporateDetails.getRelation()) ? "NA" : corporateDetails.getRelation();
                this.corporateDepartment = Validator.isEmptyOrNull(corporateDetails.getDepartment()) ? "NA" : corporateDetails.getDepartment();
                // The section is hidden only when company name, employee id and relation are all
                // "NA". The department is not checked, so a record with only a department set
                // stays hidden.
                if (this.corporateName.equals(this.corporateId) && this.corporateId.equals(this.corporateCode) && this.corporateCode.equals("NA")) {
                    this.corporateVisibility = View.GONE;
                } else {
                    this.corporateVisibility = View.VISIBLE;
                }
            } else {
                this.corporateVisibility = View.GONE;
            }
            WeCare weCareDetails = patientDetails.getWeCareDetails();
            if (weCareDetails != null) {
                this.careMemberId = Validator.isEmptyOrNull(weCareDetails.getId()) ? "NA" : String.valueOf(weCareDetails.getId());
                this.careProgramCode = Validator.isEmptyOrNull(weCareDetails.getName()) ? "NA" : weCareDetails.getName();
                this.careTier = Validator.isEmptyOrNull(weCareDetails.getRelation()) ? "NA" : weCareDetails.getRelation();
                // Only status 1 reads as verified; 0 or any other value reads "Not Verified",
                // whether or not the section is shown.
                this.careStatus = weCareDetails.getStatus() == 1 ? "Verified" : "Not Verified";
                // Same rule as the corporate section: the section is hidden only when id, name and
                // relation are all "NA".
                if (this.careProgramCode.equals(this.careMemberId) && this.careMemberId.equals(this.careTier) && this.careTier.equals("NA")) {
                    this.careVisibility = View.GONE;
                } else {
                    this.careVisibility = View.VISIBLE;
                }
            } else {
                this.careVisibility = View.GONE;
            }
            this.patientIdNumber = Validator.isEmptyOrNull(patientDetails.getPhone()) ? "NA" : patientDetails.getPhone();
            CoWinDetails cowinDetails = patientDetails.getCowinDetails();
            // Without CoWin details the three CoWin fields keep "NA". The mobile value is checked
            // with isEmptyOrZero, so a zero also becomes "NA".
            if (cowinDetails != null) {
                this.coWinBeneficiaryId = Validator.isEmptyOrNull(cowinDetails.getName()) ? "NA" : cowinDetails.getName();
                this.coWinId = Validator.isEmptyOrNull(cowinDetails.getBeneficiaryId()) ? "NA" : cowinDetails.getBeneficiaryId();
                this.coWinDoseNumber = Validator.isEmptyOrZero(cowinDetails.getMobileNo()) ? "NA" : String.valueOf(cowinDetails.getMobileNo());
            }
        }
        Clinic clinic = scannerResponse.getClinic();
        if (clinic != null) {
            if (!Validator.isEmptyOrNull(clinic.getName())) {
                str = clinic.getName();
            }
            this.clinicName = str;
        }
        Appointment appointments = scannerResponse.getAppointments();
        if (appointments != null) {
            StringBuilder sb = new StringBuilder();
            // Builds "date time", with the date passed through formatDateForDisplay together with
            // the "M/d/yyyy" argument. An appointment with neither a date nor a start time yields
            // an empty string rather than "NA".
            sb.append(Validator.isEmptyOrNull(appointments.getDate()) ? "" : KiviUtils.formatDateForDisplay(appointments.getDate(), "M/d/yyyy"));
            // The space is added only after a non-empty date, so a start time on its own has no
            // leading space.
            if (!Validator.isEmptyOrNull(sb.toString())) {
                sb.append(" ");
            }
            sb.append(Validator.isEmptyOrNull(appointments.getStartTime()) ? "" : appointments.getStartTime());
            this.appointmentTime = sb.toString();
            // Both markers compare the raw stored date with today's formatDateSlashed text, so a
            // date counts as today only when it is stored in that same format. With no date, both
            // markers stay GONE.
            if (!Validator.isEmptyOrNull(appointments.getDate())) {
                // Today is shown only for a date equal to today with isCancelled exactly 0. Future
                // is shown for any other date unless isCancelled is exactly 1. For example,
                // isCancelled 2 on another date still shows the future marker while the status
                // below takes the cancelled look.
                this.todayVisibility = (!appointments.getDate().equals(KiviUtils.formatDateSlashed(new Date())) || appointments.getIsCancelled() != 0) ? View.GONE : View.VISIBLE;
                this.futureVisibility = (!appointments.getDate().equals(KiviUtils.formatDateSlashed(new Date())) && appointments.getIsCancelled() != 1) ? View.VISIBLE : View.GONE;
            }
            // Any non-zero isCancelled takes the cancelled branch, which sets the status fields
            // directly instead of calling updateStatus.
            if (appointments.getIsCancelled() == 0) {
                updateStatus(appointments.getAppointmentStatus());
                this.cancelled = false;
            } else {
                this.cancelled = true;
                this.statusTextColor = KiviApplication.Companion.getInstance().getResources().getColor(R.color.white);
                this.statusText = TextViewFormatter.getStringRes(R.string.canceled);
                this.statusIcon = ContextCompat.getDrawable(KiviApplication.Companion.getInstance(), R.drawable.bg_cancel_selected);
                this.statusIconVisibility = View.INVISIBLE;
                // Notifies the same five status ids as updateStatus, so bound views refresh the
                // same way on both paths.
                notifyPropertyChanged(BR.textAppointmentStatus);
                notifyPropertyChanged(BR.textAppointmentStatusColor);
                notifyPropertyChanged(BR.textAppointmentStatusBackground);
                notifyPropertyChanged(BR.waitingVisibility);
                notifyPropertyChanged(BR.strikeDate);
            }
        }
        // Notifies the detail ids so bound views re-read the text and visibility values set above.
        notifyPropertyChanged(BR.patientName);
        notifyPropertyChanged(BR.empId);
        notifyPropertyChanged(BR.contactNo);
        notifyPropertyChanged(BR.corporateName);
        notifyPropertyChanged(BR.coWinBeneficiary);
        notifyPropertyChanged(BR.coWinContact);
        notifyPropertyChanged(BR.coWinName);
        notifyPropertyChanged(BR.relation);
        notifyPropertyChanged(BR.clinicName);
        notifyPropertyChanged(BR.appointmentSchedule);
        notifyPropertyChanged(BR.buttonVisibility);
        notifyPropertyChanged(BR.department);
        notifyPropertyChanged(BR.weCareId);
        notifyPropertyChanged(BR.weCareName);
        notifyPropertyChanged(BR.weCareRelation);
        notifyPropertyChanged(BR.weCareStatus);
        notifyPropertyChanged(BR.weCareVisibility);
        notifyPropertyChanged(BR.corporateDetailsVisibility);
    }

    /**
     * Maps appointment status 0 to 3 to a text and an icon. Any other value keeps the previous
     * text and icon but still sets the colour and notifies. Status 0 requires the response's
     * appointment to be non-null.
     */
    public final void updateStatus(int status) {
        // White text is used for every status, including values that match none of the branches
        // below.
        this.statusTextColor = KiviApplication.Companion.getInstance().getResources().getColor(R.color.white);
        if (status == 0) {
            this.statusText = TextViewFormatter.getStringRes(R.string.scheduled);
            this.statusIcon = ContextCompat.getDrawable(KiviApplication.Companion.getInstance(), R.drawable.bg_schedule_selected);
            // The scheduled icon shows only when the appointment is dated today, using the same
            // string comparison as the constructor.
            this.statusIconVisibility = KiviUtils.formatDateSlashed(new Date()).equals(this.response.getAppointments().getDate()) ? View.VISIBLE : View.INVISIBLE;
        } else if (status == 1) {
            this.statusText = TextViewFormatter.getStringRes(R.string.waiting);
            this.statusIcon = ContextCompat.getDrawable(KiviApplication.Companion.getInstance(), R.drawable.bg_waiting_selected);
            this.statusIconVisibility = View.INVISIBLE;
        } else if (status == 2) {
            this.statusText = TextViewFormatter.getStringRes(R.string.engaged);
            this.statusIcon = ContextCompat.getDrawable(KiviApplication.Companion.getInstance(), R.drawable.bg_engaged_selected);
            this.statusIconVisibility = View.INVISIBLE;
        } else if (status == 3) {
            this.statusText = TextViewFormatter.getStringRes(R.string.done);
            this.statusIcon = ContextCompat.getDrawable(KiviApplication.Companion.getInstance(), R.drawable.bg_done_selected);
            this.statusIconVisibility = View.INVISIBLE;
        }
        // Runs even when no branch matched, so views re-read whatever status text and icon were
        // set earlier.
        notifyPropertyChanged(BR.textAppointmentStatus);
        notifyPropertyChanged(BR.textAppointmentStatusColor);
        notifyPropertyChanged(BR.textAppointmentStatusBackground);
        notifyPropertyChanged(BR.waitingVisibility);
        notifyPropertyChanged(BR.strikeDate);
    }
}
