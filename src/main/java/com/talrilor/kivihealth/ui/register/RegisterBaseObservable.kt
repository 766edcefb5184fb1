package com.talrilor.kivihealth.ui.register

import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import kotlin.properties.Delegates

class RegisterBaseObservable : BaseObservable()
{
    /**
     * Every assignment notifies the binding, even when the new value equals the old one, under the
     * field id FragmentRegisterBindingImpl listens for (352, which it also notifies itself).
     */
    var speciality: String? by Delegates.observable<String?>(null) { _, _, _ -> notifyPropertyChanged(BR.mSpeciality) }
}
