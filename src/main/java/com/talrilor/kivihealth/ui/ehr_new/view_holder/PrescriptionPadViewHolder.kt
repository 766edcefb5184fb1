/*
 * Common base type for the prescription pad's RecyclerView view holders.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PrescriptionPadViewHolder (view: View) :RecyclerView.ViewHolder(view)
