/*
 * Compose colour constants written as ARGB hex, where the top byte is alpha; the JvmName makes
 * Java see them as ColorKt statics.
 */
@file:JvmName("ColorKt")

package org.galsavik.telemedicine.coreTemplate.compose.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val watchPartyBackground = Color(0xFF0A051C)
/**
 * Alpha 0x0D is 13 of 255, about 5% opacity.
 */
val white30 = Color(0x0DFFFFFF)
/**
 * Alpha 0xC8 is 200 of 255, about 78% opacity.
 */
val white78 = Color(0xC8FFFFFF)
val backgroundBar = Color(0xFF15131C)
val transparent = Color(0x10F1F1F1)
val backgroundSpan = Color(0x00211E2C)
/**
 * Alpha 0x00 makes this fully transparent; only the RGB part is white.
 */
val white = Color(0x00FFFFFF)

val TextOffWhite: Color = Color(0xFFA1A1A1)
val TabsBackground: Color = Color(0xFF2B2B2B)
val TabsIndicator: Color = Color(0xFF587CEC)
val moreViewBackground: Color = Color(0xFF2B2B2B)
val lightGray: Color = Color(0xFFA1A1A1)
val dividerColor: Color = Color(0xFF484848)
val coreUiBackground: Color = Color(0xFF1A1B1D)
val toastBorder: Color = Color(0xFF5A5A5A)
val buttonColor: Color = Color(0xFFE02934)
val dialogBackground: Color = Color(0xFF141414)
/**
 * Grey at 80% opacity, behind the white close icon of a custom background.
 */
val Grey80: Color = Color(0xCC5A5A5A)
