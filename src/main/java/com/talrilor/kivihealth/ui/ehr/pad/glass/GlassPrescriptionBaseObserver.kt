/*
 * Holds the text of a glasses prescription, per eye, as a data binding observable. Six properties
 * are bindable and raise a change event on every set, even when the new value equals the old; the
 * rest are plain fields that notify nothing, so a view bound to them sees a new value only when
 * the whole binding is re-evaluated.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class GlassPrescriptionBaseObserver : BaseObservable() {

    // The numbers passed to notifyPropertyChanged are the generated data binding ids of the properties.
    var sphereRight: String? = null
    var cylinderRight: String? = null
    @Bindable
    var axisRight: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextNLSphere)
        }
    @Bindable
    var sphereLeft: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextNLCylinder)
        }
    @Bindable
    var cylinderLeft: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextNLAxis)
        }
    var axisLeft: String = ""
    var additionValue: String = ""
    var pupilDistanceRight: String? = null
    var pupilDistanceLeft: String? = null
    var prismRight: String? = null
    var prismLeft: String? = null
    @Bindable
    var vaRight: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextNRSphere)
        }
    @Bindable
    var vaLeft: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextNRCylinder)
        }
    @Bindable
    var nearVa: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextNRAxis)
        }
    var farVa: String = ""
    var remarks: String? = null
    var doctorNote: String? = null
}
