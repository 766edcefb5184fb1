/*
 * Connects the add-prescription-file layout to an AddPrescriptionFileActivity. Four views get
 * generated click listeners, and each listener's source id selects which activity method runs. The
 * constructor maps 11 view slots, creates the callbacks and invalidates, so the first
 * executeBindings pass attaches all four listeners. setActivity only replaces the stored activity,
 * which the handlers read when a tap happens. Taps made before an activity is set are ignored.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class ActivityAddPrescriptionFileBindingImpl extends ActivityAddPrescriptionFileBinding implements OnClickListener.Listener {

    /**
     * Slots 5 to 10 are looked up by id. Slots 0 to 4 are the root and the bound views, which are
     * taken from the array in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.card_bottom, 6);
        sViewsWithIds.put(R.id.ll_gallery, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.horizontalLayout, 9);
        sViewsWithIds.put(R.id.addImageView, 10);
    }
    /**
     * The view in slot 2. The superclass has no named field for it, but it still needs a click
     * listener.
     */
    public final android.widget.LinearLayout mboundView1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;

    public ActivityAddPrescriptionFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAddPrescriptionFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As cast here, the superclass field cameraOption receives slot 10 (the view with id
        // addImageView), and galleryOption receives slot 1.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.submitButton.setTag(null);
        this.galleryOption.setTag(null);
        this.filesOption.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field number is not the source id. Traced through _internalCallbackOnClick:
        // mCallback2 (id 1) calls cameraClick, mCallback3 (id 2) calls galleryClick, mCallback4
        // (id 3) calls onFilesClick, and mCallback1 (id 4) calls addFileClick.
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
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
                // 2L is the invalidate-all flag, the only bit executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setActivity(com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets flag 0, which executeBindings does not test. The listeners look up mActivity
            // themselves at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        // With these assignments, a tap on submitButton runs addFileClick, galleryOption runs
        // cameraClick, filesOption runs onFilesClick, and the slot-2 view runs galleryClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            this.galleryOption.setOnClickListener(mCallback2);
            this.filesOption.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // 1: camera, 2: gallery, 3: files, 4: add file
        switch (sourceId) {
            case 1: {
                // Reads the field into a local once, so the null check and the call see the same
                // object even if setActivity runs in between.
                com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity activity = mActivity;
                if (activity != null) {
                    activity.cameraClick();
                }
                break;
            }
            case 2: {
                com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity activity = mActivity;
                if (activity != null) {
                    activity.galleryClick();
                }
                break;
            }
            case 3: {
                com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity activity = mActivity;
                if (activity != null) {
                    activity.onFilesClick();
                }
                break;
            }
            case 4: {
                com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity activity = mActivity;
                if (activity != null) {
                    activity.addFileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.activiy id is accepted; any other id returns false and stores nothing.
        if (com.talrilor.kividoctors.BR.activiy == variableId) {
            setActivity((AddPrescriptionFileActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
