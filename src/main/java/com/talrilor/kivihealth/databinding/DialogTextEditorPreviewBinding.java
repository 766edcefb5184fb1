package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.common.PreviewDialog;
import com.talrilor.kivihealth.ui.clinicsettings.print.common.PreviewDialogObserver;

/**
 * Abstract holder for the print preview dialog's views. It has two variables: a
 * PreviewDialogObserver that supplies the texts and a PreviewDialog that is closed on click.
 */
public abstract class DialogTextEditorPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final ImageView previewImage;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView signatureText;

  public final TextView pageNumberText;

  public PreviewDialogObserver mPreviewDialogObserver;

  public PreviewDialog mPreviewDialog;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eight of these ten view parameters share the TextView or ConstraintLayout type. If this order
   * drifts from the subclass call, views bind to the wrong fields without a compile error.
   */
  public DialogTextEditorPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      ImageView previewImage, ImageView logoImage, TextView titleText, TextView subtitleText,
      TextView bodyText, TextView footerText, TextView signatureText, TextView pageNumberText) {
    // One local observable slot, which the subclass uses for the observer.
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.previewImage = previewImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.signatureText = signatureText;
    this.pageNumberText = pageNumberText;
  }

  public abstract void setPreviewDialogObserver(PreviewDialogObserver previewDialogObserver);

  public abstract void setPreviewDialog(PreviewDialog previewDialog);

    public PreviewDialogObserver getPreviewDialogObserver() {
        return mPreviewDialogObserver;
    }

    public PreviewDialog getPreviewDialog() {
        return mPreviewDialog;
    }
}
