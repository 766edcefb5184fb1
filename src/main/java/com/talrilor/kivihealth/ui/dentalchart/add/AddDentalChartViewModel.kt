package com.talrilor.kivihealth.ui.dentalchart.add

import com.talrilor.kividoctors.R

/**
 * Any type code not listed here falls back to white.
 */
fun getToothColor(type: Int): Int {
    return when (type) {
        5 -> R.color.restoration_filling
        2 -> R.color.caries_decay
        6 -> R.color.amalgam
        16 -> R.color.facet_abfraction
        19 -> R.color.cracked
        else -> R.color.white
    }
}
