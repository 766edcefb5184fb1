/*
 * Base binding for a layout with no named child views. Its constructor takes the binding component
 * as a plain Object and leaves the observed-field count to the subclass. inflate builds the layout
 * through the data binding library and returns it typed as this class.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTouchViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

  public LayoutTouchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates layout/layout_touch_view with this binding; the caller decides whether it joins root. */
  public static LayoutTouchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates with no binding component; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_touch_view, root, attachToRoot, null);
  }
}
