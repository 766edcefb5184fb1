/*
 * Builds two Compose font families from font files bundled in the app's R resources, each file
 * registered under one FontWeight. When text asks a family for a weight, Compose picks the font
 * registered for that weight.
 */
package org.galsavik.telemedicine.coreTemplate.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.talrilor.kividoctors.R

/**
 * Internal, so only code in this module can use it. There is one file per weight from ExtraLight
 * to ExtraBold.
 */
internal val muktaFontType = FontFamily(
    Font(R.font.mukta_extra_bold, FontWeight.ExtraBold),
    Font(R.font.mukta_bold, FontWeight.Bold),
    Font(R.font.mukta_semi_bold, FontWeight.SemiBold),
    Font(R.font.mukta_extra_light, FontWeight.ExtraLight),
    Font(R.font.mukta_medium, FontWeight.Medium),
    Font(R.font.mukta_regular, FontWeight.Normal),
    Font(R.font.mukta_light, FontWeight.Light)
)

/**
 * jio_type_black serves Normal weight, and jio_type_light_italic serves SemiBold under the default
 * upright style. jio_type_bold serves both Bold and Black, so those two weights render the same.
 */
val jioFontFamily = FontFamily(
    Font(R.font.jio_type_black, FontWeight.Normal),
    Font(R.font.jio_type_light, FontWeight.Light),
    Font(R.font.jio_type_medium, FontWeight.Medium),
    Font(R.font.jio_type_light_italic, FontWeight.SemiBold),
    Font(R.font.jio_type_bold, FontWeight.Bold),
    Font(R.font.jio_type_bold, FontWeight.Black)
)
