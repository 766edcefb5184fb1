package com.talrilor.kivihealth.ui.patients.add

/**
 * Hands AddReferrerDialog the form it adds a new referrer to.
 */
class AddReferralClickHandler(val activity: AddPatientActivity)
