/*
 * Top-level Compose colour constants in 0xAARRGGBB form, where the first byte is alpha and FF
 * means fully opaque. Several constants share a value, but each is a separate val, so changing one
 * leaves the others as they are.
 */
package org.galsavik.telemedicine.coreTemplate.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Alpha F2 makes this nearly opaque, so content behind it shows through only faintly.
 */
val Black80 = Color(0xF20A051C)

val CharcoalGrey = Color(0xFF404040)
val BlackBackGround = Color(0xFF15131C)
val ColorDarkRed = Color(0xFFC61924)
/**
 * Alpha 0x65 is 101 of 255, about 40% opacity over whatever lies beneath.
 */
val White20T = Color(0x65FFFFFF)
val ColorRed = Color(0xFFE96971)
val TextBlue =  Color(0xFF94ABF3)
/**
 * Same value as TileBackground.
 */
val CoreBackground = Color(0xFF2B2B2B)
val activeTileBorder = Color(0xFF5ACD94)
/**
 * Eight fully opaque colours held in an Array, so entries are read by index 0 to 7.
 */
val videoViewBackground = arrayOf(
    Color(0xFFDB9A4A),
    Color(0xFF51A58C),
    Color(0xFFA66274),
    Color(0xFF6162AB),
    Color(0xFF726E9A),
    Color(0xFF90847B),
    Color(0xFF66728D),
    Color(0xFF7B668D)
)
val ToastBackGround = Color(0xFF222222)
val darkGray = Color(0xFF5A5A5A)
val TileBackground = Color(0xFF2B2B2B)
val MenuBgColor = Color(0xFF17181A)

val ChatNameBackground = Color(0xFFFBE5F4)
val ChatEditTextBackground = Color(0xFF333333)
val ChatEditText = Color(0xFFA1A1A1)
/**
 * Same value as TextBlue.
 */
val ChatUserName = Color(0xFF94ABF3)
val ChatTileBackground = Color(0xFF393B47)
val buttonBackground = Color(0xFF1144E4)
val colorPrimary = Color(0xFF315CBB)

val recording_red = Color(0xFFA01300)
val indicator_white = Color(0xFFE0E0E0)
/**
 * Same value as darkGray.
 */
val indicator_grey = Color(0xFF5A5A5A)
val blueSwitchColor = Color(0xff587cec)
