/*
 * Keeps a header's visibility and a title text view in step with a WebViewObservable.
 * setObservable registers the observable in observed slot 0 and marks it dirty. Property changes
 * arrive through onFieldChange, which marks which property moved. executeBindings later takes and
 * clears the dirty bits and writes only the views whose inputs changed. mDirtyFlags is the state
 * shared by these paths, and every read or write of it is guarded by synchronized(this).
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that have no binding expressions to slots 3 and 4 of the five-slot
        // array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns five views: slots 3 and 4 come from
        // sViewsWithIds, and slots 0 to 2 are found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate slots 0, 1 and 2.
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules the first full pass, so
        // the title and visibility are applied without waiting for any change event.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It matches both masks in executeBindings (0xd for
                // the title, 0xb for showHeader), so the next pass reads both properties and
                // writes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, setObservable or a marked field change until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObservable(@Nullable com.talrilor.kivihealth.ui.web.WebViewObservable Observable) {
        // Registers the observable under local field id 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0x1 means the whole observable changed. It sits inside both 0xd and 0xb, so the
            // title and the visibility are both refreshed.
            mDirtyFlags |= 0x1L;
        }
        // 453 is the binding id of the observable variable
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other localFieldId falls through and
                // returns false.
                return onChangeObservable((com.talrilor.kivihealth.ui.web.WebViewObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit and returns true, which tells the library to schedule
     * a rebind. An unknown property id returns false and marks nothing.
     */
    private boolean onChangeObservable(com.talrilor.kivihealth.ui.web.WebViewObservable Observable, int fieldId) {
        // 0 means all properties changed; 351 is showHeader and 402 is title
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change marked after this point sets
            // fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String observableTitle = null;
        int observableShowHeaderViewVISIBLEViewGONE = 0;
        boolean observableShowHeader = false;
        // Reads mObservable once into a local, so both property reads below use the same object.
        com.talrilor.kivihealth.ui.web.WebViewObservable observable = mObservable;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is observable, title and full refresh. For example, a showHeader-only change
                // (0x2) gives 0x2 & 0xd == 0, so the title is neither read nor written.
                if ((dirtyFlags & 0xdL) != 0) {
                    // With a null observable the title stays null, and null is what gets passed to
                    // setText.
                    if (observable != null) {
                        // read observable.title
                        observableTitle = observable.getTitle();
                    }
                }
                // 0xb is observable, showHeader and full refresh. A null observable leaves
                // showHeader false, which yields View.GONE.
                if((dirtyFlags & 0xbL) != 0) {
                    if (observable != null) {
                        // read observable.showHeader
                        observableShowHeader = observable.getShowHeader();
                    }
                    if(observableShowHeader) {
                            // Bits 0x20 and 0x10 record which branch was taken. They go only into
                            // the local copy; mDirtyFlags is not changed here.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read observable.showHeader ? View.VISIBLE : View.GONE
                    observableShowHeaderViewVISIBLEViewGONE = ((observableShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility is written under the same 0xb mask it was computed under. A pass that
            // touched only the title therefore leaves the layout's current visibility alone.
            this.rootLayout.setVisibility(observableShowHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, observableTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): observable.showHeader
        flag 2 (0x4L): observable.title
        flag 3 (0x8L): null
        flag 4 (0x10L): observable.showHeader ? View.VISIBLE : View.GONE
        flag 5 (0x20L): observable.showHeader ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the BR.observable id to setObservable and reports true; any other id reports
        // false. A value of another type throws ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((com.talrilor.kivihealth.ui.web.WebViewObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
