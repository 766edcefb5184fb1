/*
 * Holds the diagnosis suggestions; setting the list does not notify bound views.
 */
package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DiagnosisViewObservable : BaseObservable(){
    @get:Bindable var diagnosisList:ArrayList<String>? = null
}
