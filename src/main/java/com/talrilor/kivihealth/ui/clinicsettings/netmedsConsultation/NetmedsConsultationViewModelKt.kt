/*
 * Extension functions that map weekday strings onto boolean flags of
 * VerificationConsultationObservable and read them back. SUN is stored in isFooterExpanded, MON to
 * WED in isSection1Checked to isSection3Checked, and THU to SAT in isSection1Enabled to
 * isSection3Enabled. selectWeekDay and joinWeekDays must keep this same mapping, or saved days
 * will change when they are read back.
 */
@file:JvmName("NetmedsConsultationViewModelKt")

package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable

// Marks the given day as selected and notifies its data-binding property id.
fun VerificationConsultationObservable.selectWeekDay(
    weekDay: String
) {
    // Only sets flags to true and never clears them; a string that matches no WeekDays value
    // changes nothing.
    when (weekDay) {
        WeekDays.SUN.value -> {
            isFooterExpanded = true
            notifyPropertyChanged(BR.sundayChecked)
        }

        WeekDays.MON.value -> {
            isSection1Checked = true
            notifyPropertyChanged(BR.mondayChecked)
        }
        WeekDays.TUE.value -> {
            isSection2Checked = true
            notifyPropertyChanged(BR.tuesdayChecked)
        }
        WeekDays.WED.value -> {
            isSection3Checked = true
            notifyPropertyChanged(BR.wednesdayChecked)
        }
        WeekDays.THU.value -> {
            isSection1Enabled = true
            notifyPropertyChanged(BR.thursdayChecked)
        }
        WeekDays.FRI.value -> {
            isSection2Enabled = true
            notifyPropertyChanged(BR.fridayChecked)
        }
        WeekDays.SAT.value -> {
            isSection3Enabled = true
            notifyPropertyChanged(BR.saturdayChecked)
        }
    }
}

/**
 * Reads the flags in Sunday to Saturday order. For example, with only the MON and FRI flags set,
 * the result is the MON value, a comma, then the FRI value; with no flags set, it is an empty
 * string.
 */
fun VerificationConsultationObservable.joinWeekDays(): String {
    val result = arrayListOf<String>()
    if (isFooterExpanded) {
        result.add(WeekDays.SUN.value)
    }
    if (isSection1Checked) {
        result.add(WeekDays.MON.value)
    }
    if (isSection2Checked) {
        result.add(WeekDays.TUE.value)
    }
    if (isSection3Checked) {
        result.add(WeekDays.WED.value)
    }
    if (isSection1Enabled) {
        result.add(WeekDays.THU.value)
    }
    if (isSection2Enabled) {
        result.add(WeekDays.FRI.value)
    }
    if (isSection3Enabled) {
        result.add(WeekDays.SAT.value)
    }

    return result.joinToString(separator = ",")
}
