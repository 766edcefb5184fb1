package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measure for Java callers (MiscHelpers): Measurable.measure takes the Constraints value class,
 * whose JVM name Java can't spell.
 */
object MeasurableCompat {
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
