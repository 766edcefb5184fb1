/*
 * A closed set of singleton keys, one for each field gathered while registering a doctor and
 * clinic: contact details, password, clinic location and area, charges, opening days, and opening
 * and closing times for the day and evening sessions.
 */
package com.talrilor.kivihealth.utils

/**
 * Being sealed with data objects, a when over these keys can be exhaustive without else, and each
 * key's toString is its name, such as "RegDrEmail".
 */
sealed class RegisterBundleKeys {
    data object RegDrName : RegisterBundleKeys()
    data object RegDrSpeciality : RegisterBundleKeys()
    data object RegDrClinicName : RegisterBundleKeys()
    data object RegDrClinicCity : RegisterBundleKeys()
    data object RegDrClinicAreaId : RegisterBundleKeys()
    data object RegDrClinicAreaList : RegisterBundleKeys()
    data object RegDrClinicAddress : RegisterBundleKeys()
    data object RegDrClinicContactNo : RegisterBundleKeys()
    data object RegDrMobNo : RegisterBundleKeys()
    data object RegDrEmail : RegisterBundleKeys()
    data object RegDrPassword : RegisterBundleKeys()
    data object RegDrClinicConsultancyCharge : RegisterBundleKeys()
    data object RegDrClinicFollowUpCharge : RegisterBundleKeys()
    data object RegDrClinicClosingTimeEve : RegisterBundleKeys()
    data object RegDrClinicOpeningTimeEve : RegisterBundleKeys()
    data object RegDrClinicOpeningDays : RegisterBundleKeys()
    data object RegDrClinicOpeningTimeDay : RegisterBundleKeys()
    data object RegDrClinicClosingTimeDay : RegisterBundleKeys()
}
