/*
 * Shared corner shapes: small and medium components get 4dp rounded corners, and large ones get
 * square corners.
 */
package org.galsavik.telemedicine.templates.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val CoreShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
