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

class HandWritingClickHandler(val activity: HandWritingActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 opens the color picker. Any other value clears the drawing.
            0 -> {
                val binding = activity.binding
                val builder = ColorPickerDialogBuilder.b(activity)
                val dialogBuilder: AlertDialog.Builder = builder.a
                dialogBuilder.setTitle("Choose color")
                // Slot 0 gets the current draw color, so the dialog opens on it.
                builder.i[0] = binding.drawView.drawColor
                val renderer: AbsColorWheelRenderer =
                    ColorWheelRendererBuilder.a(ColorPickerView.WHEEL_TYPE.CIRCLE)
                val pickerView = builder.c
                pickerView.setRenderer(renderer)
                pickerView.setDensity(12)
                builder.g = false
                pickerView.G.add(ColorSelectionListener())
                builder.a(ColorPickedHandler(activity))
                dialogBuilder.c("cancel", DialogButtonListener(7))

                val alertBuilder: AlertDialog.Builder = builder.a
                val context: Context = alertBuilder.context
                val initialColors = builder.i
                // the initially selected color is half the number of leading non-null colors
                var selection = 0
                var index = 0
                // With only slot 0 filled, index ends at 1 and selection is 1 / 2 = 0. With three
                // leading colors, selection is 1.
                while (index < initialColors.size && initialColors[index] != null) {
                    index++
                    selection = index / 2
                }
                val colorPickerView = builder.c
                colorPickerView.x = initialColors
                colorPickerView.y = selection
                val selectedColor = initialColors[selection]
                // -1 is opaque white in ARGB. It is used when the selected slot is null.
                colorPickerView.c(selectedColor ?: -1, true)
                colorPickerView.setShowBorder(builder.h)
                val container: ViewGroup = builder.b
                if (builder.f) {
                    // -1 is MATCH_PARENT. Adding 0.5 before toInt rounds the pixel height to
                    // nearest, e.g. 36.6 becomes 37.
                    val params = LinearLayout.LayoutParams(
                        -1,
                        (context.resources.getDimension(R.dimen.default_slider_height) + 0.5f).toInt()
                    )
                    val slider = LightnessSlider(context)
                    slider.B = PaintBuilder.b().a
                    slider.C = PaintBuilder.b().a
                    val holder: PaintBuilder.PaintHolder = PaintBuilder.b()
                    val clearPaint: Paint = holder.a
                    // This paint is white and draws with CLEAR, so it erases pixels rather than
                    // painting them.
                    clearPaint.color = -1
                    holder.a.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    slider.D = clearPaint
                    builder.d = slider
                    slider.layoutParams = params
                    container.addView(builder.d)
                    colorPickerView.setLightnessSlider(builder.d)
                    // This repeats the scan above, so it lands on the same slot as the picker's
                    // selection.
                    var lightnessSelection = 0
                    var lightnessIndex = 0
                    while (lightnessIndex < initialColors.size && initialColors[lightnessIndex] != null) {
                        lightnessIndex++
                        lightnessSelection = lightnessIndex / 2
                    }
                    // The `!!` throws if that slot is null. The picker's fallback to -1 does not
                    // apply here.
                    builder.d.setColor(initialColors[lightnessSelection]!!)
                    builder.d.setShowBorder(builder.h)
                }
                if (builder.g) {
                    val params = LinearLayout.LayoutParams(
                        -1,
                        (context.resources.getDimension(R.dimen.default_slider_height) + 0.5f).toInt()
                    )
                    val slider = AlphaSlider(context)
                    slider.B = PaintBuilder.b().a
                    slider.C = PaintBuilder.b().a
                    slider.D = PaintBuilder.b().a
                    val holder: PaintBuilder.PaintHolder = PaintBuilder.b()
                    val clearPaint: Paint = holder.a
                    clearPaint.color = -1
                    holder.a.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    slider.E = clearPaint
                    slider.F = PaintBuilder.b().a
                    builder.e = slider
                    slider.layoutParams = params
                    container.addView(builder.e)
                    colorPickerView.setAlphaSlider(builder.e)
                    var alphaSelection = 0
                    var alphaIndex = 0
                    while (alphaIndex < initialColors.size && initialColors[alphaIndex] != null) {
                        alphaIndex++
                        alphaSelection = alphaIndex / 2
                    }
                    builder.e.setColor(initialColors[alphaSelection]!!)
                    builder.e.setShowBorder(builder.h)
                }
                // Sliders must be added to the container before the dialog is created, or they
                // will not appear in it.
                alertBuilder.create().show()
            }

            else -> {
                val binding = activity.binding
                val drawView = binding.drawView
                val history = drawView.drawHistory
                // With no history there is nothing to reset, so the view only redraws and the
                // listener is not told.
                if (history != null) {
                    history.clear()
                    // Both indices go to -1 to match the now-empty history.
                    drawView.historyIndex = -1
                    drawView.lastHistoryIndex = -1
                    drawView.invalidate()
                    val listener = drawView.drawViewListener
                    // The listener is notified after invalidate, so the redraw is already queued
                    // when it reacts.
                    listener?.onDrawingCleared()
                } else {
                    drawView.invalidate()
                }
            }
        }
    }
}
