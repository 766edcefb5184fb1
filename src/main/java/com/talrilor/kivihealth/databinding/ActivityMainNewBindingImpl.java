/*
 * Binds the main screen layout: it resolves the root ConstraintLayout, the floating button and the
 * bottom navigation view, shows the icon held by a MainActivityObservable on the button, and
 * routes button taps to the view model's navigator. Setters and observable field changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * object lock, clears them and applies only the view updates whose bits are set. The constructor
 * must call invalidateAll once so that the first pass attaches the click listener.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

import dashboard.MainActivityObservable;
import dashboard.MainNavigator;
import dashboard.MainViewModel;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have no binding expression to their slots in the array
     * that mapBindings fills; slots 0 and 1 are the views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.bottom_navigation_view, 3);
    }
    public final OnClickListener mCallback3;

    public ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates four slots, one per view this binding refers to, and fills them by walking the
        // view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomNavigationView) bindings[3]
            , (FloatingActionButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings matched on; the root gets its own binding tag from
        // setRootTag instead.
        this.floatingButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick when the button is tapped.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing into them: 0x10 alone stands for a full rebind, and
        // every mask tested in executeBindings includes 0x10, so every view update runs on the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObservable(MainActivityObservable Observable) {
        // Registers the new observable in observed slot 0, so its property changes reach
        // onFieldChange with localFieldId 0; the previous observable, if any, is released from
        // that slot.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        // The view model is not registered for changes; it is read only when the button is
        // clicked, so a new value takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; returning true tells the framework a rebind is needed, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((MainActivityObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(MainActivityObservable Observable, int fieldId) {
        // Field id 0 reports a change of the whole object and marks the observable bit, which
        // every display mask covers; ids 146 and 462 mark only the bits that feed the drawable and
        // the tag. Example: a change with id 462 sets 0x8, which matches 0x19 but not 0x15, so
        // only the tag is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes that arrive while views are
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityObservable observable = mObservable;
        int observableImageRes = 0;
        int observableImageViewVisibility = 0;
        Drawable observableImage = null;

        // 0x1d is the union of the observable, image, resource-id and full-rebind bits; if none of
        // them is set, nothing is read from the observable.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                    // With no observable, the resource id stays 0 and the drawable stays null.
                    if (observable != null) {
                        // read observable.imageRes
                        observableImageRes = observable.iconId;
                    }
            }
            // Example: an observable whose icon is null, or no observable at all, yields
            // View.GONE, so the button is hidden with no drawable; a non-null icon yields
            // View.VISIBLE.
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (observable != null) {
                        // read observable.image
                        observableImage = observable.icon;
                    }


                    // read (observable.image) == (null)
                    boolean observableImageViewVisibilityImageNull = (observableImage) == (null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(observableImageViewVisibilityImageNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (observable.image) == (null) ? View.GONE : View.VISIBLE
                    observableImageViewVisibility = ((observableImageViewVisibilityImageNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The listener is attached only on a full rebind, which the constructor guarantees; the
        // same listener object serves for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.floatingButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.floatingButton.setImageDrawable(observableImage);
            this.floatingButton.setVisibility(observableImageViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int resource id is boxed and stored as the button's tag, replacing the null set
            // in the constructor.
            this.floatingButton.setTag(observableImageRes);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both the view model and its navigator are checked for null, so a tap before
        // setViewModel, or while getActivity returns null, does nothing.
        MainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            MainNavigator viewModelActivity = viewModel.getActivity();
            if (viewModelActivity != null) {
                viewModelActivity.onFabClick();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): observable.image
        flag 3 (0x8L): observable.imageRes
        flag 4 (0x10L): null
        flag 5 (0x20L): observable.image != null
        flag 6 (0x40L): observable.image == null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by generated variable id and returns false for ids this layout does not
        // declare; a value of the wrong type fails the cast with ClassCastException.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((MainActivityObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
