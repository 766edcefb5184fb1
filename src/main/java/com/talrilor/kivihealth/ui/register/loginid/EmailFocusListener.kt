/*
 * Starts an e-mail availability check when the user-id field loses focus. If the address is
 * non-empty and KiviUtils.isInvalidEmail returns false, it updates the fragment's observable and
 * launches repository.getEmailIdCheckData on the IO dispatcher. The result is posted into the view
 * model's emailResult, which the fragment observes. An address that fails that test puts the
 * valid_email text in the screen title, and an empty field sets the status to BLANK.
 */
package com.talrilor.kivihealth.ui.register.loginid

import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.utils.KiviUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils

class EmailFocusListener(
    private val fragment: SetUpLoginFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The cast assumes the listener is attached only to an EditText, as the fragment does
            // with userIdEdit.
            val email = (v as EditText).text.toString()
            if (email.isNotEmpty()) {
                if (!KiviUtils.isInvalidEmail(email)) {
                    val observable = fragment.observable
                    observable.emailErrorVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(BR.mProgressBarVisibility)
                    observable.emailLoadingVisibility = View.GONE
                    observable.notifyPropertyChanged(BR.mEmailImageVisibility)
                    fragment.viewModel.run {
                        viewModelScope.launch(Dispatchers.IO) {
                            CommonUtils.postResourceEvent<Resource<*>>(repository.getEmailIdCheckData(email), emailResult)
                        }
                    }
                } else {
                    fragment.setActivityTitle(fragment.resources.getString(R.string.valid_email))
                }
            } else {
                fragment.viewModel.emailStatus = SetUpLoginViewModel.EmailStatus.BLANK
            }
        }
    }
}
