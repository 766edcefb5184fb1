package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform

/** What a tap on a consent form row asks for. */
enum class ConsentFormEventType {
    FULL_VIEW, DELETE, EDIT, MARK_AS_DEFAULT
}
