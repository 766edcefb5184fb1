/*
 * Stand-in for the colour picker library com.flask.colorpicker (not served here), written from the
 * app's callers: the renderer for a wheel type (circle: even dots; flower: dots growing outwards).
 */
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.AbsColorWheelRenderer;

public class ColorWheelRendererBuilder {
    public static AbsColorWheelRenderer a(ColorPickerView.WHEEL_TYPE type) {
        final boolean flower = type == ColorPickerView.WHEEL_TYPE.FLOWER;
        return new AbsColorWheelRenderer() {
            @Override
            protected float dotRadius(float radius, int density, int ring) {
                float half = radius / density / 2f;
                return flower ? half * (0.5f + ring / (float) density) : half * 0.9f;
            }
        };
    }
}
