/*
 * Concrete binding for the AddFileActivity layout: the constructor maps 21 view slots from the
 * inflated tree, wraps nine click sources in OnClickListener callbacks, and invalidates everything
 * so the first executeBindings pass attaches them and fills fileTypeText from an HTML string
 * resource. Clicks come back through _internalCallbackOnClick, which forwards to whatever activity
 * mActivity holds at that moment, so setActivity only records a dirty bit and never rewires views.
 * Dirty bit 1 means the activity changed and bit 4 means a full rebind; only bit 4 has any effect
 * in executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.addfile.AddFileActivity;

import unnamed.MiscHelpers;

public class ActivityAddFileBindingImpl extends ActivityAddFileBinding implements OnClickListener.Listener {
    /**
     * Views that have resource ids but no binding expression, keyed to their slot in the
     * 21-element array from mapBindings; the remaining slots are filled by mapBindings from the
     * layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 8 of the bindings array; it has no field in the base class and forwards clicks to
     * galleryClick through source id 7.
     */
    public final LinearLayout mboundView8;
    /**
     * Each callback carries the source id later passed to _internalCallbackOnClick; the field
     * suffix minus ten matches that id for most of them, but mCallback18 is id 1 and mCallback19
     * is id 9.
     */
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback15;
    public final OnClickListener mCallback16;
    public final OnClickListener mCallback17;
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback19;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 at once; bit 1 is set
     * by setActivity and bit 4 by invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.cardViewTop, 12);
        sViewsWithIds.put(R.id.edit_document_name, 13);
        sViewsWithIds.put(R.id.view_spinner, 14);
        sViewsWithIds.put(R.id.spinner_folder_names, 15);
        sViewsWithIds.put(R.id.card_bottom, 16);
        sViewsWithIds.put(R.id.ll_gallery, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
        sViewsWithIds.put(R.id.horizontalLayout, 19);
        sViewsWithIds.put(R.id.addImageView, 20);
    }

    public ActivityAddFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 21 slots, putting the views listed in
        // sViewsWithIds at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityAddFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot examples: bindings[20] becomes addImageLayout, bindings[10] addFileButton and
        // bindings[1] fileTypeText; the order must match the base constructor's parameter list
        // exactly.
        super(bindingComponent, root, (LinearLayout) bindings[20], (Button) bindings[10], (EditText) bindings[13], (HorizontalScrollView) bindings[19], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (AppCompatSpinner) bindings[15], (TextView) bindings[5], (TextView) bindings[6], (Toolbar) bindings[11], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[18]);
        // Views located through layout tags have their tag reset to null once mapping is done.
        this.addFileButton.setTag((Object) null);
        this.cameraLayout.setTag((Object) null);
        this.filesLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.addFolderText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.fileTypeText.setTag((Object) null);
        // The three file-type texts keep a fixed string tag instead, so the view handed to
        // onFileTypeClick can be told apart by its tag.
        this.invoiceReceiptText.setTag("tag_invoice_receipt");
        this.othersText.setTag("tag_others");
        this.prescriptionText.setTag("tag_prescription");
        // Marks the root so the binding can later be looked up from that view.
        setRootTag(root);
        this.mCallback15 = new OnClickListener(this, 6);
        this.mCallback13 = new OnClickListener(this, 4);
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback17 = new OnClickListener(this, 8);
        this.mCallback16 = new OnClickListener(this, 7);
        this.mCallback14 = new OnClickListener(this, 5);
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback18 = new OnClickListener(this, 1);
        this.mCallback19 = new OnClickListener(this, 9);
        // Sets dirty bit 4 and requests a rebind; without it the listeners would never be
        // attached, because setActivity sets only bit 1.
        invalidateAll();
    }

    @Override
    public final void setActivity(AddFileActivity Activity) {
        this.mActivity = Activity;
        // The lock guards mDirtyFlags, which executeBindings reads and clears on a separate call
        // path.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops any earlier bit, since bit 4 already forces
            // every binding.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so that a setter running during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work; flags of 1 from setActivity alone give 1 & 4 = 0,
        // and nothing is rebound.
        if ((dirtyFlags & 4) != 0) {
            addFileButton.setOnClickListener(mCallback19);
            cameraLayout.setOnClickListener(mCallback15);
            filesLayout.setOnClickListener(mCallback17);
            mboundView8.setOnClickListener(mCallback16);
            addFolderText.setOnClickListener(mCallback13);
            dateText.setOnClickListener(mCallback14);
            MiscHelpers.setHtmlStringResource(fileTypeText, R.string.file_type, fileTypeText);
            invoiceReceiptText.setOnClickListener(mCallback11);
            othersText.setOnClickListener(mCallback12);
            prescriptionText.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 1, which executeBindings otherwise ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies mActivity into a local once and does nothing when it is null, so clicks
        // made before setActivity are dropped.
        switch (sourceId) {
            // Sources 1 to 3 pass the clicked text view itself, so onFileTypeClick handles
            // prescription, invoice/receipt and others through one method.
            case 1:
                AddFileActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.onFileTypeClick(prescriptionText);
                    return;
                }
                return;
            case 2:
                AddFileActivity Activity2 = mActivity;
                if (Activity2 != null) {
                    Activity2.onFileTypeClick(invoiceReceiptText);
                    return;
                }
                return;
            case 3:
                AddFileActivity Activity3 = mActivity;
                if (Activity3 != null) {
                    Activity3.onFileTypeClick(othersText);
                    return;
                }
                return;
            // Sources 4 to 9 come from addFolderText, dateText, cameraLayout, mboundView8,
            // filesLayout and addFileButton, in that order.
            case 4:
                AddFileActivity Activity4 = mActivity;
                if (Activity4 != null) {
                    Activity4.showAddNewFolderDialog();
                    return;
                }
                return;
            case 5:
                AddFileActivity Activity5 = mActivity;
                if (Activity5 != null) {
                    Activity5.showDateDialog();
                    return;
                }
                return;
            case 6:
                AddFileActivity Activity6 = mActivity;
                if (Activity6 != null) {
                    Activity6.cameraClick();
                    return;
                }
                return;
            case 7:
                AddFileActivity Activity7 = mActivity;
                if (Activity7 != null) {
                    Activity7.galleryClick();
                    return;
                }
                return;
            case 8:
                AddFileActivity Activity8 = mActivity;
                if (Activity8 != null) {
                    Activity8.onFilesClick();
                    return;
                }
                return;
            case 9:
                AddFileActivity Activity9 = mActivity;
                if (Activity9 != null) {
                    Activity9.addFileClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.activiy is accepted; the cast throws ClassCastException for any non-null object
        // that is not an AddFileActivity.
        if (com.talrilor.kividoctors.BR.activiy == variableId) {
            setActivity((AddFileActivity) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }
}
