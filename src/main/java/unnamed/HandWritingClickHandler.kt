/*
 * Handles two kinds of click on the handwriting screen, chosen by kind: 0 opens a circular
 * colour-wheel dialog that starts on the draw view's current colour, and any other value wipes the
 * drawing history. The dialog path sets up a ColorPickerDialogBuilder. It then attaches the picker
 * view, its initial selection and any enabled sliders to the builder's AlertDialog before showing
 * it. A chosen colour leaves through ColorPickedHandler on the positive button. The clear path
 * resets the draw view's history indices and notifies its listener.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.flask.colorpicker.builder.ColorWheelRendererBuilder
import com.flask.colorpicker.builder.PaintBuilder
import com.flask.colorpicker.renderer.AbsColorWheelRenderer
import com.flask.colorpicker.slider.AlphaSlider
import com.flask.colorpicker.slider.LightnessSlider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity

/**
 * kind is fixed at construction, so one instance always performs the same action; both branches
 * read activity.binding on each click, so the binding must be ready when the click arrives.
 */
class HandWritingClickHandler(val activity: HandWritingActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = activity.binding
                val builder = ColorPickerDialogBuilder.with(activity)
                val dialogBuilder: AlertDialog.Builder = builder.builder
                dialogBuilder.setTitle("Choose color")
                // Fills slot 0 of the builder's colour array, which the selection loop below
                // reads, so the wheel opens on the pen's current colour.
                builder.initialColor[0] = binding.drawView.drawColor
                val renderer: AbsColorWheelRenderer =
                    ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE)
                val pickerView = builder.colorPickerView
                pickerView.setRenderer(renderer)
                pickerView.setDensity(12)
                builder.isAlphaSliderEnabled = false
                pickerView.colorSelectedListeners.add(PickerColorListener())
                builder.setPositiveButton("ok", ColorPickedHandler(activity))
                dialogBuilder.setNegativeButton("cancel", DialogButtonListener(7))

                // The remaining steps configure the picker and its sliders before the dialog is
                // created at the end; slider views and resource lookups use this
                // AlertDialog.Builder's context.
                val alertBuilder: AlertDialog.Builder = builder.builder
                val context: Context = alertBuilder.context
                val initialColors = builder.initialColor
                // the initially selected color is half the number of leading non-null colors
                var selection = 0
                var index = 0
                // Example: with three leading non-null entries, index ends at 3 and selection at
                // 1; with only slot 0 filled, selection stays 0; a null slot 0 skips the loop
                // entirely.
                while (index < initialColors.size && initialColors[index] != null) {
                    index++
                    selection = index / 2
                }
                val colorPickerView = builder.colorPickerView
                colorPickerView.initialColors = initialColors
                colorPickerView.colorSelection = selection
                val selectedColor = initialColors[selection]
                // A null selected entry falls back to -1, which as an ARGB int is opaque white.
                colorPickerView.setInitialColor(selectedColor ?: -1, true)
                colorPickerView.setShowBorder(builder.isBorderEnabled)
                val container: ViewGroup = builder.pickerContainer
                if (builder.isLightnessSliderEnabled) {
                    // Width -1 is MATCH_PARENT; the height adds 0.5 before truncating, so a 23.6
                    // px dimension becomes 24 px rather than 23.
                    val params = LinearLayout.LayoutParams(
                        -1,
                        (context.resources.getDimension(R.dimen.default_slider_height) + 0.5f).toInt()
                    )
                    val slider = LightnessSlider(context)
                    slider.barPaint = PaintBuilder.newPaint().build()
                    slider.solid = PaintBuilder.newPaint().build()
                    val holder: PaintBuilder.PaintHolder = PaintBuilder.newPaint()
                    val clearPaint: Paint = holder.build()
                    clearPaint.color = -1
                    holder.build().xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    slider.clearingStroke = clearPaint
                    // The slider is stored on the builder before it is added and linked, and the
                    // calls below read it back through builder.lightnessSlider.
                    builder.lightnessSlider = slider
                    slider.layoutParams = params
                    container.addView(builder.lightnessSlider)
                    colorPickerView.setLightnessSlider(builder.lightnessSlider)
                    var lightnessSelection = 0
                    var lightnessIndex = 0
                    // Repeats the selection count from above over the same array, so the slider
                    // starts on the same entry as the wheel.
                    while (lightnessIndex < initialColors.size && initialColors[lightnessIndex] != null) {
                        lightnessIndex++
                        lightnessSelection = lightnessIndex / 2
                    }
                    builder.lightnessSlider.setColor(initialColors[lightnessSelection]!!)
                    builder.lightnessSlider.setShowBorder(builder.isBorderEnabled)
                }
                // Built the same way as the lightness slider, with an extra alpha pattern paint
                // and clear stroke.
                if (builder.isAlphaSliderEnabled) {
                    val params = LinearLayout.LayoutParams(
                        -1,
                        (context.resources.getDimension(R.dimen.default_slider_height) + 0.5f).toInt()
                    )
                    val slider = AlphaSlider(context)
                    slider.alphaPatternPaint = PaintBuilder.newPaint().build()
                    slider.barPaint = PaintBuilder.newPaint().build()
                    slider.solid = PaintBuilder.newPaint().build()
                    val holder: PaintBuilder.PaintHolder = PaintBuilder.newPaint()
                    val clearPaint: Paint = holder.build()
                    clearPaint.color = -1
                    holder.build().xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    slider.clearingStroke = clearPaint
                    slider.clearStroke = PaintBuilder.newPaint().build()
                    builder.alphaSlider = slider
                    slider.layoutParams = params
                    container.addView(builder.alphaSlider)
                    colorPickerView.setAlphaSlider(builder.alphaSlider)
                    var alphaSelection = 0
                    var alphaIndex = 0
                    while (alphaIndex < initialColors.size && initialColors[alphaIndex] != null) {
                        alphaIndex++
                        alphaSelection = alphaIndex / 2
                    }
                    builder.alphaSlider.setColor(initialColors[alphaSelection]!!)
                    builder.alphaSlider.setShowBorder(builder.isBorderEnabled)
                }
                // Nothing is shown until this call, so every setting above must be made before it.
                alertBuilder.create().show()
            }

            else -> {
                val binding = activity.binding
                val drawView = binding.drawView
                val history = drawView.drawHistory
                // With a null history there is nothing to reset, so only a redraw is requested and
                // the listener gets no callback.
                if (history != null) {
                    history.clear()
                    // Both indices go to -1 along with the emptied list, and invalidate comes
                    // afterwards so the redraw sees the reset state.
                    drawView.historyIndex = -1
                    drawView.lastHistoryIndex = -1
                    drawView.invalidate()
                    val listener = drawView.drawViewListener
                    // The listener is optional; a null one simply receives no callback.
                    listener?.onDrawingCleared()
                } else {
                    drawView.invalidate()
                }
            }
        }
    }
}
