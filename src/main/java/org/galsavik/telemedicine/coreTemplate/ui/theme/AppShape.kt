/*
 * Holds named corner shapes, rounded from 4 to 26 dp and cut from 4 to 28 dp. Every field has a
 * default, so AppShape() needs no arguments, and copy can change single sizes.
 */
package org.galsavik.telemedicine.coreTemplate.ui.theme

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * mediumLargeRoundedCornerShape, at 18 dp, sits between large (16 dp) and extraLarge (26 dp), not
 * between medium and large.
 */
data class AppShape(
    val smallRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(4.dp),
    val mediumRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(8.dp),

    val largeRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(16.dp),
    val mediumLargeRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(18.dp),
    val extraLargeRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(26.dp),

    val smallCutCornerShape: CutCornerShape = CutCornerShape(4.dp),
    val mediumCutCornerShape: CutCornerShape = CutCornerShape(8.dp),
    val largeCutCornerShape: CutCornerShape = CutCornerShape(16.dp),
    val extraCutCornerShape: CutCornerShape = CutCornerShape(28.dp)
)
