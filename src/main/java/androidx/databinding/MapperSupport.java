package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Lets the app's mapper (com.talrilor.kivihealth.DataBinderMapperImpl), whose cases build the
 * bindings in place of their constructors, reach the ViewDataBinding members those constructors
 * use, which are open to this package.
 */
public final class MapperSupport {
  private MapperSupport() {
  }

  public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
