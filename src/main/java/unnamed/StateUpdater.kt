/*
 * Writes a value into a Compose MutableState so that its readers recompose. Type 0 stores a
 * layout's measured integer size converted to a float Size, and any other type stores a string.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

import kotlin.jvm.functions.Function1

class StateUpdater(
  @JvmField val mutableField: MutableState<Any?>,
  @JvmField val callbackFieldType: Int,
) : Function1<Any, Unit> {

  override fun invoke(value: Any) {
    when (callbackFieldType) {
      0 -> {
        value as LayoutCoordinates
        mutableField.value = value.size.toSize()
      }
      else -> {
        value as String
        mutableField.value = value
      }
    }
  }
}
