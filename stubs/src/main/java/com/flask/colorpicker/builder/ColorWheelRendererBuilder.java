/*
 * Stand-in for the colour-picker library the hand-writing screen uses (com.flask.colorpicker is not
 * served): the wheel renderer for a wheel type.
 */
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.AbsColorWheelRenderer;
import com.flask.colorpicker.renderer.SimpleColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {}

    public static AbsColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        return new SimpleColorWheelRenderer(type == ColorPickerView.WHEEL_TYPE.FLOWER);
    }
}
