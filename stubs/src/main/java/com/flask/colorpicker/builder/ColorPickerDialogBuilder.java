/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): an AlertDialog builder whose content is a vertical container holding the ColorPickerView
 * (the caller adds the sliders to it).
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final LinearLayout pickerContainer;
    public final ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public boolean isLightnessSliderEnabled = true;
    public boolean isAlphaSliderEnabled = true;
    public boolean isBorderEnabled = true;
    public final Integer[] initialColor = new Integer[5];

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(pickerContainer);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    /** The positive button hands the picked colour and the picker's colours to [listener]. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) ->
                listener.onClick(dialog, colorPickerView.getSelectedColor(), colorPickerView.getAllColors()));
        return this;
    }
}
