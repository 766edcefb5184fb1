/*
 * Base binding for an editable dental chart row, exposing four divider views: one general line and
 * three tied to the current-condition and treatment-plan sections.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterEditDentalChartBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final View viewLine;
    public final View viewLineCurrent;
    public final View viewLineTp1;
    public final View viewLineTp2;

    public AdapterEditDentalChartBinding(DataBindingComponent _bindingComponent, View _root
        , View viewLine, View viewLineCurrent, View viewLineTp1, View viewLineTp2) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.viewLine = viewLine;
        this.viewLineCurrent = viewLineCurrent;
        this.viewLineTp1 = viewLineTp1;
        this.viewLineTp2 = viewLineTp2;
    }

}
