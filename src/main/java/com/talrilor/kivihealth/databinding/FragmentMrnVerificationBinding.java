/*
 * Holds the views of the MRN verification screen: a button, an input field, two images, two lists,
 * three texts, a divider and a nested binding for an included image layout. It also keeps a bound
 * observable and fragment, whose abstract setters a subclass supplies. The getters read those same
 * fields back.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment;
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationObservable;

public abstract class FragmentMrnVerificationBinding extends ViewDataBinding {
  public final Button button;

  public final EditText editText;

  public final ImageView imageView;

  public final ImageView imageView2;

  /**
   * A nested binding object rather than a view, so the included layout's own views and variables
   * are reached through it.
   */
  public final LayoutVerificationMrnImageBinding layoutMrnImage;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final View viewDivider;

  public MrnVerificationObservable mObservable;

  public MrnVerificationFragment mFragment;

  public FragmentMrnVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, EditText editText, ImageView imageView,
      ImageView imageView2, LayoutVerificationMrnImageBinding layoutMrnImage,
      RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2,
      TextView textView3, View viewDivider) {
    // Two local field slots allow up to two observable objects to be watched by this binding.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layoutMrnImage = layoutMrnImage;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewDivider = viewDivider;
  }

  public abstract void setObservable(MrnVerificationObservable observable);

  public abstract void setFragment(MrnVerificationFragment fragment);

    /**
     * Returns whatever mObservable holds. Nothing in this class assigns it, so the value depends
     * on the subclass setter or a direct write to the public field, and is null before either
     * happens.
     */
    public MrnVerificationObservable getObservable() {
        return mObservable;
    }

    public MrnVerificationFragment getFragment() {
        return mFragment;
    }
}
