/*
 * Binds the auto-suggestion layout to an AutoSuggestionViewModel. Text typed into the search field
 * goes to the model's onBatchTextChanged, and a tap on the image view in slot 1 asks the model's
 * activity to finish. setViewModel marks the model dirty. executeBindings then points a reused
 * OnTextChangedImpl at the current model and installs it as the field's text watcher. The click
 * handler reads mViewModel when the tap happens.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class ActivityAutoSuggestionBindingImpl extends ActivityAutoSuggestionBinding implements OnClickListener.Listener {

    /**
     * Only the list is looked up by id (slot 3). Slots 0 to 2 are the root, the image view and the
     * search field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewBatchNo, 3);
    }
    /**
     * Created lazily on the first pass that has a model, then reused; later passes only change its
     * value field.
     */
    public OnTextChangedImpl mOnTextChangedImpl;
    public final android.widget.ImageView mboundView1;
    public final OnClickListener mCallback1;

    public ActivityAutoSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAutoSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.EditText) bindings[2]
            , bindingComponent
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so _internalCallbackOnClick does not switch on it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(com.talrilor.kivihealth.ui.vaccination.AutoSuggestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 feeds the 0x3 checks in executeBindings, so the text watcher is rebuilt for
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrilor.kivihealth.ui.vaccination.AutoSuggestionViewModel viewModel = mViewModel;
        OnTextChangedImpl onTextChangedImpl = null;

        // the text listener is reused and only bound while a view model is set
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Example: after setting a second model, this reuses the same instance and only
            // replaces value, so a single watcher object serves both.
            onTextChangedImpl = mOnTextChangedImpl;
            if (onTextChangedImpl == null) {
                onTextChangedImpl = new OnTextChangedImpl();
                mOnTextChangedImpl = onTextChangedImpl;
            }
            onTextChangedImpl.value = viewModel;
        }
        // The click listener is attached only on invalidate all; it reads mViewModel on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // This block runs when either bit is set. If the model is null, onTextChangedImpl is still
        // null here, so every watcher argument is null and no text is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, onTextChangedImpl, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel
        com.talrilor.kivihealth.ui.vaccination.AutoSuggestionViewModel viewModel = mViewModel;
        // viewModel.activity
        com.talrilor.kivihealth.ui.vaccination.AutoSuggestionNavigator viewModelActivity = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.activity != null
        boolean viewModelActivityJavaLangObjectNull = false;



        // A tap does nothing if the model or its activity is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelActivity = viewModel.getActivity();

            viewModelActivityJavaLangObjectNull = (viewModelActivity) != (null);
            if (viewModelActivityJavaLangObjectNull) {




                viewModelActivity.finishActivity();
            }
        }
    }
    /**
     * Bridges the text watcher callback to the view model. value must be set before text arrives,
     * because onTextChanged calls through it without checking for null.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.talrilor.kivihealth.ui.vaccination.AutoSuggestionViewModel value;
        /**
         * Forwards only the text; the start, before and count arguments are dropped.
         */
        @Override
        public final void onTextChanged(java.lang.CharSequence param0, int param1, int param2, int param3){        value.onBatchTextChanged(param0)
        ;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A non-matching id returns false, and an object of the
        // wrong type throws ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((AutoSuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
