/*
 * Exposes the views of a hand-writing screen as final fields: a DrawView canvas, a SeekBar with
 * its progress text, a color-picker card, a clear-page text and a container. Binding behavior is
 * left to the subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.draw_view.views.DrawView;

public abstract class ActivityHandWritingBinding extends ViewDataBinding {
  public final TextView seekProgressText;

  public final CardView colorPickerCard;

  public final DrawView drawView;

  /**
   * Typed RelativeLayout despite its name. Code that uses it must treat it as a RelativeLayout.
   */
  public final RelativeLayout linearLayout;

  public final SeekBar seekBar;

  public final TextView clearPageText;

  public ActivityHandWritingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView seekProgressText, CardView colorPickerCard, DrawView drawView,
      RelativeLayout linearLayout, SeekBar seekBar, TextView clearPageText) {
    // No observed local fields are registered.
    super(_bindingComponent, _root, 0);
    this.seekProgressText = seekProgressText;
    this.colorPickerCard = colorPickerCard;
    this.drawView = drawView;
    this.linearLayout = linearLayout;
    this.seekBar = seekBar;
    this.clearPageText = clearPageText;
  }
}
