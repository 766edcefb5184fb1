package org.galsavik.telemedicine.coreTemplate.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Set of text styles with defaults, so copy() can replace single entries and keep the rest; being
 * a data class, two instances are equal when all styles match. Default expressions run on each
 * construction, so jioFontFamily is called again for every new instance. outline is the only
 * style that fixes a color (colorPrimary); the others leave color unspecified for the caller to
 * supply. body4's 1.em line height equals its font size, so 12sp. title's 0.3.em letter spacing at
 * 24sp adds 7.2sp per character, inside a 28sp line height.
 */
data class AppTypography(
    val h1 : TextStyle = TextStyle(
        fontWeight = FontWeight.W300,
        fontSize = 96.sp,
        fontFamily = muktaFontType
    ),

    val h2 : TextStyle = TextStyle(
        fontWeight = FontWeight.W300,
        fontSize = 60.sp,
        fontFamily = muktaFontType
    ),

    val h3 : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        fontFamily = muktaFontType
    ),

    val h4 : TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.W600,
        fontFamily = muktaFontType
    ),

    val h5 : TextStyle = TextStyle(
        fontWeight = FontWeight.W300,
        fontSize = 28.sp,
        fontFamily = muktaFontType
    ),

    val h6 : TextStyle = TextStyle(
        fontWeight = FontWeight.W400,
        fontSize = 24.sp,
        fontFamily = muktaFontType
    ),

    val h7 : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = muktaFontType
    ),

    val subtitle1 : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        fontFamily = muktaFontType
    ),
    val subtitle2 : TextStyle = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 18.sp,
        fontFamily = muktaFontType
    ),
    val subtitle3 : TextStyle = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 16.sp,
        fontFamily = muktaFontType
    ),

    val body1 : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = muktaFontType
    ),

    val body2 : TextStyle = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 14.sp,
        fontFamily = muktaFontType
    ),

    val body3 : TextStyle = TextStyle(
        fontWeight = FontWeight.W500,
        fontSize = 13.sp,
        fontFamily = muktaFontType
    ),

    val body4 : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        fontFamily = muktaFontType,
        lineHeight = 1.em
    ),

    val button : TextStyle = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 16.sp,
        fontFamily = muktaFontType
    ),
    val caption : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        fontFamily = muktaFontType
    ),

    val caption1 : TextStyle = TextStyle(
        fontWeight = FontWeight.W300,
        fontSize = 14.sp,
        fontFamily = muktaFontType
    ),

    val overline : TextStyle = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 16.sp,
        fontFamily = muktaFontType
    ),

    val outline : TextStyle = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 11.sp,
        fontFamily = muktaFontType,
        color = colorPrimary
    ),

    val initials : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        fontFamily = muktaFontType
    ),

    val title: TextStyle = TextStyle(
        fontFamily = jioFontFamily,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 24.sp,
        letterSpacing = 0.3.em,
        lineHeight = 28.sp
    ),

    val customToastHeading : TextStyle = TextStyle(
        fontWeight = FontWeight.Bold, fontSize = 16.sp, fontFamily = jioFontFamily, lineHeight = 24.sp,

        )


)
