/*
 * Holds one instruction row's summary and notes for data binding.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog

import androidx.databinding.BaseObservable

class InstructionListObservable :
    BaseObservable() {
    lateinit var summary: String
    lateinit var notes: String
}
