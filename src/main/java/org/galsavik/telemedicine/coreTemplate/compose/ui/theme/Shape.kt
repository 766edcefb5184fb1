/*
 * Material 3 shapes: 4 dp rounded corners for small and medium components, square corners for
 * large ones.
 */
@file:JvmName("ShapeKt")

package org.galsavik.telemedicine.coreTemplate.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes =
    Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )
