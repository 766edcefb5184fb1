package com.talrilor.kivihealth.ui.patients.add

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.dialog.AddReferrerDialog
import com.talrilor.kivihealth.data.db.model.Referrer

/**
 * Hands AddReferrerDialog the form it adds a new referrer to: the new referrer joins the
 * view model's list and becomes the form's "referred by".
 */
class AddReferralClickHandler(val activity: AddPatientActivity) : AddReferrerDialog.OnOptionClickListener {
    override fun onReferrerAdded(referrer: Referrer) {
        activity.viewModel.referrers.add(referrer)
        activity.mObservable.referrer = referrer
        activity.mObservable.referredByName = referrer.name
        activity.mObservable.notifyPropertyChanged(BR.referralName)
    }
}
