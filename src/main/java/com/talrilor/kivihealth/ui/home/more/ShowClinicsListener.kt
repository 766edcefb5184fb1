package com.talrilor.kivihealth.ui.home.more

/** The More tab's clinic picker, under the name its list callback gives it. */
typealias ShowClinicsListener = ClinicSpinnerListener
