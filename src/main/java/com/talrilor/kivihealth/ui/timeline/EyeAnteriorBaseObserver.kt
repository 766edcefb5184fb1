/*
 * Data-binding observable holding nullable cornea, lens and conjunctiva text, each starting null.
 */
package com.talrilor.kivihealth.ui.timeline

import androidx.databinding.BaseObservable

class EyeAnteriorBaseObserver : BaseObservable(){
    var cornea : String? = null
    var lens: String? = null
    var conjunctiva : String? = null
}
