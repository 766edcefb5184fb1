/*
 * Abstract data binding for a horizontal text-editor bar. It holds fourteen image buttons for
 * font, style, alignment, color, list, indent and clear actions, plus a font spinner. It also
 * carries two variables, a print-settings fragment and a selected index. Subclasses implement the
 * two setters, and the getters here return whatever was last stored in the matching field.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment;

public abstract class LayoutHorizontalTextEditorBinding extends ViewDataBinding {
    public final ImageView alignCenterButton;

    public final ImageView alignJustifyButton;

    public final ImageView alignLeftButton;

    public final ImageView alignRightButton;

    public final ImageView boldButton;

    public final ImageView bulletButton;

    public final ImageView clearButton;

    public final ImageView colorButton;

    public final ImageView fontButton;

    public final ImageView indentButton;

    public final AppCompatSpinner fontSpinner;

    /**
     * Null until a value is stored; getFragment returns it as is.
     */
    public CommonPrintSettingsFragment mFragment;

    /**
     * A boxed Integer, so it can be null before setSelectedIndex runs, and callers that unbox it
     * must check first.
     */
    public Integer mSelectedIndex;
    public final ImageView italicButton;
    public final ImageView numberButton;
    public final ImageView outdentButton;
    public final ImageView underlineButton;

    public LayoutHorizontalTextEditorBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView fontButton, ImageView boldButton, ImageView italicButton, ImageView underlineButton
        , ImageView alignLeftButton, ImageView alignCenterButton, ImageView alignRightButton
        , ImageView alignJustifyButton, ImageView colorButton, ImageView bulletButton,
        ImageView numberButton, ImageView indentButton, ImageView outdentButton,
        ImageView clearButton, AppCompatSpinner fontSpinner) {
        // Zero observable slots: this base class does not track either variable for property
        // changes.
        super(_bindingComponent, _root, 0);
        this.fontButton = fontButton;
        this.boldButton = boldButton;
        this.italicButton = italicButton;
        this.underlineButton = underlineButton;
        this.alignLeftButton = alignLeftButton;
        this.alignCenterButton = alignCenterButton;
        this.alignRightButton = alignRightButton;
        this.alignJustifyButton = alignJustifyButton;
        this.colorButton = colorButton;
        this.bulletButton = bulletButton;
        this.numberButton = numberButton;
        this.indentButton = indentButton;
        this.outdentButton = outdentButton;
        this.clearButton = clearButton;
        this.fontSpinner = fontSpinner;
    }

    public abstract void setFragment(CommonPrintSettingsFragment fragment);

    public abstract void setSelectedIndex(Integer selectedIndex);

    public CommonPrintSettingsFragment getFragment() {
        return mFragment;
    }

    /**
     * Returns the raw stored value, which may be null.
     */
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }
}
