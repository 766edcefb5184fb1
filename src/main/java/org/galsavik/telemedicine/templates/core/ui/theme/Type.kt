/*
 * Defines the app's type scale on one bundled font family and supplies it as the Typography passed
 * to MaterialTheme. Text that asks for a weight looks it up in jioFontFamily, so each TextStyle's
 * fontWeight decides which font file is drawn. Only eight Material3 slots are set here; the others
 * keep the library defaults, which do not use jioFontFamily.
 */
package org.galsavik.telemedicine.templates.core.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.talrilor.kividoctors.R

/**
 * Four font files serve six weights: ExtraBold reuses the black file and SemiBold reuses the
 * medium file, so each of those pairs renders identically.
 */
val jioFontFamily = FontFamily(
    Font(R.font.jio_type_black, FontWeight.Black),
    Font(R.font.jio_type_light, FontWeight.Light),
    Font(R.font.jio_type_medium, FontWeight.Medium),
    Font(R.font.jio_type_bold, FontWeight.Bold),
    Font(R.font.jio_type_black, FontWeight.ExtraBold),
    Font(R.font.jio_type_medium, FontWeight.SemiBold)
)

/**
 * Letter spacing is given in em, so it scales with font size: headlineLarge's -0.03em at 24sp
 * tightens each character by 0.72sp, while -0.005em at 14sp tightens it by only 0.07sp.
 */
val CoreTypography = Typography(
    headlineLarge = TextStyle(
        fontFamily = jioFontFamily,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 24.sp,
        letterSpacing = (-0.03).em,
        lineHeight = 28.sp
    ),
    headlineSmall = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = (-0.005).em,
        lineHeight = 20.sp
    ),
    titleLarge = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.005).em,
        lineHeight = 24.sp
    ),
    titleMedium = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.005).em,
        lineHeight = 24.sp
    ),
    titleSmall = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.005).em,
        lineHeight = 20.sp
    ),
    bodyLarge = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.005).em,
        lineHeight = 32.sp
    ),
    bodySmall = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.005).em,
        lineHeight = 16.sp
    ),
    labelSmall = TextStyle(
        fontFamily = jioFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.005).em,
        lineHeight = 24.sp
    ),
)
