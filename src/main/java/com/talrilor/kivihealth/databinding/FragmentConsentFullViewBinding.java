/*
 * Holds the consent detail screen's views as public final fields. Every field except createdDateTv
 * is passed into the constructor; createdDateTv is looked up from the root at the end of
 * construction. No observable slots are reserved.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConsentFullViewBinding extends ViewDataBinding {

  /**
   * Not a constructor parameter; it is found in the root view after the other fields are set.
   * findViewById returns null when no view under the root has this id, so this field can be null.
   */
  public final android.widget.TextView createdDateTv;

    public final ConstraintLayout issuedByView;
    public final TextView issuedByTv;
    public final ImageView issuedByIcon;
    public final WebView descWebView;
    public final TextView doctorTv;
    public final ImageView markDefaultImg;
    public final ConstraintLayout bottomLayout;
    public final ImageView editIcon;
    public final TextView markDefaultTv;

    public FragmentConsentFullViewBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout issuedByView, TextView issuedByTv, ImageView issuedByIcon,
        WebView descWebView, TextView doctorTv, ImageView markDefaultImg,
        ConstraintLayout bottomLayout, ImageView editIcon, TextView markDefaultTv) {
        super(_bindingComponent, _root, 0);
        this.issuedByView = issuedByView;
        this.issuedByTv = issuedByTv;
        this.issuedByIcon = issuedByIcon;
        this.descWebView = descWebView;
        this.doctorTv = doctorTv;
        this.markDefaultImg = markDefaultImg;
        this.bottomLayout = bottomLayout;
        this.editIcon = editIcon;
        this.markDefaultTv = markDefaultTv;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.createdDateTv = _root.findViewById(com.talrilor.kividoctors.R.id.createdDateTv);
    }

}
