/*
 * Sends a tap on one of four tooth areas in a dental chart row to the holder's item click
 * callback. The callback receives the row position, the anchor view, the jaw and the tooth part.
 * flag fixes the area when the listener is built, so each area needs its own listener instance.
 */
package unnamed

import android.view.View

import com.talrilor.kivihealth.databinding.LayoutDentalViewRowItemBinding
import com.talrilor.kivihealth.ui.dentalchart.add.DentalAdapter
import com.talrilor.kivihealth.ui.dentalchart.add.ToothParts
import com.talrilor.kivihealth.ui.dentalchart.add.ToothType

import kotlin.jvm.functions.Function4

class DentalToothClickListener(
  @JvmField val holder: DentalAdapter.DentalContentViewHolder,
  @JvmField val binding: LayoutDentalViewRowItemBinding,
  @JvmField val flag: Int
) : View.OnClickListener {

  /**
   * The callback is cast to a four-argument function without a type check. bindingAdapterPosition
   * can be RecyclerView.NO_POSITION (-1) while the adapter is updating.
   */
  override fun onClick(v: View?) {
    when (flag) {
      // Flags 0 and 1 both use upperToothHolder as the anchor view and differ only in the part: 0
      // is ROOT_TOOTH and 1 is OUTER_TOOTH.
      0 -> {
        (holder.onItemClickCallback as Function4<Int?, View, ToothType, ToothParts, Unit>).invoke(
          holder.bindingAdapterPosition,
          binding.upperToothHolder,
          ToothType.UPPER_TOOTH, ToothParts.ROOT_TOOTH
        )
      }
      1 -> {
        (holder.onItemClickCallback as Function4<Int?, View, ToothType, ToothParts, Unit>).invoke(
          holder.bindingAdapterPosition,
          binding.upperToothHolder,
          ToothType.UPPER_TOOTH, ToothParts.OUTER_TOOTH
        )
      }
      // Flag 2 and every higher flag anchor on lowerCircleToothView. Any flag other than 0, 1 or 2
      // reports OUTER_TOOTH.
      2 -> {
        (holder.onItemClickCallback as Function4<Int?, View, ToothType, ToothParts, Unit>).invoke(
          holder.bindingAdapterPosition,
          binding.lowerCircleToothView,
          ToothType.LOWER_TOOTH, ToothParts.ROOT_TOOTH
        )
      }
      else -> {
        (holder.onItemClickCallback as Function4<Int?, View, ToothType, ToothParts, Unit>).invoke(
          holder.bindingAdapterPosition,
          binding.lowerCircleToothView, ToothType.LOWER_TOOTH, ToothParts.OUTER_TOOTH
        )
      }
    }
  }
}
