/*
 * Callbacks that receive a clicked view with its Medicine, or a list position for previous
 * medicines.
 */
package com.talrilor.kivihealth.ui.ehr_new.listener

import android.view.View
import com.talrilor.kivihealth.model.Medicine

interface PrevRxClickListener {

    fun onMedicineClick(view: View, medicine: Medicine)

    fun onPreviousMedicinesClick(position: Int)
}
