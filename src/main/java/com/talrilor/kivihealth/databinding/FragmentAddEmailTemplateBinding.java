/*
 * Abstract binding for an email-template form. It keeps references to the name, subject and
 * content inputs, the attachment button, text and holder, a horizontal scroller and a next
 * container. The concrete binding fills these through the constructor, and callers read them
 * directly because no variables are declared.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddEmailTemplateBinding extends ViewDataBinding {

  public final ImageView attachmentBtn;

  public final LinearLayoutCompat attachmentHolder;

  public final TextView attachmentTv;

  public final EditText emailContentEdt;

  public final EditText emailSubjectEdt;

  public final HorizontalScrollView horizontalScrollView;

  public final ConstraintLayout next;

  public final EditText templateNameEdt;

  public FragmentAddEmailTemplateBinding(DataBindingComponent bindingComponent, View root,
      ImageView attachmentBtn, LinearLayoutCompat attachmentHolder,
      TextView attachmentTv, EditText emailContentEdt, EditText emailSubjectEdt,
      HorizontalScrollView horizontalScrollView, ConstraintLayout next, EditText templateNameEdt) {
    // Reserves zero observed local fields, so nothing in this layout is watched for property
    // changes.
    super(bindingComponent, root, 0);
    this.attachmentBtn = attachmentBtn;
    this.attachmentHolder = attachmentHolder;
    this.attachmentTv = attachmentTv;
    this.emailContentEdt = emailContentEdt;
    this.emailSubjectEdt = emailSubjectEdt;
    this.horizontalScrollView = horizontalScrollView;
    this.next = next;
    this.templateNameEdt = templateNameEdt;
  }
}
