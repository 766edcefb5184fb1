package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

/** The days of a consultation setting, under the short names its `days` field joins with commas ("Mon,Tue"). */
enum class WeekDays(val value: String) {
    SUN("Sun"), MON("Mon"), TUE("Tue"), WED("Wed"), THU("Thu"), FRI("Fri"), SAT("Sat")
}
