/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers (its fields carry the names the app's calls use): a dialog with the colour wheel in a
 * vertical container (the caller adds the sliders and shows it).
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {
    /** the dialog */
    public final AlertDialog.Builder a;
    /** the container of the wheel and the sliders */
    public final LinearLayout b;
    /** the wheel */
    public final ColorPickerView c;
    public LightnessSlider d;
    public AlphaSlider e;
    /** whether the lightness slider, the alpha slider and borders are shown */
    public boolean f = true;
    public boolean g = true;
    public boolean h = true;
    /** the colours the picker opens with */
    public final Integer[] i = new Integer[5];

    private ColorPickerDialogBuilder(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        c = new ColorPickerView(context);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        a.setView(b);
    }

    public static ColorPickerDialogBuilder b(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    /** The positive button hands on the picked colour. */
    public ColorPickerDialogBuilder a(ColorPickerClickListener listener) {
        a.setPositiveButton("ok", (dialog, which) -> listener.onClick(dialog, c.getSelectedColor(), c.x));
        return this;
    }
}
