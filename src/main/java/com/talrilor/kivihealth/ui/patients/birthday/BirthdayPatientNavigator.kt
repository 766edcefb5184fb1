/*
 * Declares BirthdayPatientNavigator, an interface with no members.
 */
package com.talrilor.kivihealth.ui.patients.birthday

interface BirthdayPatientNavigator
