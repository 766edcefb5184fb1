/*
 * View model for the cancel dialog; it adds nothing to BaseViewModel.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import com.talrilor.kivihealth.base.BaseViewModel

class CancelAppointmentViewModel  : BaseViewModel() {

}
