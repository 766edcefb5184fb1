/*
 * Declares the Lato family, so Normal-weight text uses lato_regular and Bold text uses lato_bold.
 */
package com.talrilor.kivihealth.ui.compose.component

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.talrilor.kividoctors.R

val latoFontFamily = FontFamily(
    Font(R.font.lato_regular, FontWeight.Normal),
    Font(R.font.lato_bold, FontWeight.Bold)
)
