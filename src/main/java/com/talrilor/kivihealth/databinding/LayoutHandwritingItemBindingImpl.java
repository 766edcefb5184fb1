/*
 * Concrete handwriting-item binding that passes its seven view references to the parent and keeps
 * only a dirty-flag word. invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears
 * it without writing any view, and hasPendingBindings tests it. sViewsWithIds maps twelve layout
 * ids, among them a handwriting image and a text container, to indexes one to twelve.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutHandwritingItemBindingImpl extends LayoutHandwritingItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // A SparseIntArray keeps the ids as int keys without boxing; the entries are added once,
        // when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.image_doc_type, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.barr_line1, 4);
        sViewsWithIds.put(R.id.card_cbMain, 5);
        sViewsWithIds.put(R.id.text_doctor_name, 6);
        sViewsWithIds.put(R.id.image_option_icon, 7);
        sViewsWithIds.put(R.id.barr_line2, 8);
        sViewsWithIds.put(R.id.view_text, 9);
        sViewsWithIds.put(R.id.main, 10);
        sViewsWithIds.put(R.id.handwritingImage, 11);
        sViewsWithIds.put(R.id.text_upload_time, 12);
    }

    public LayoutHandwritingItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView docTypeImage
        , ImageView optionIcon, TextView doctorNameView, TextView uploadTimeView,
        View barrLine1, View barrLine2, View mainView) {
        super(bindingComponent, root
            , docTypeImage
            , optionIcon
            , doctorNameView
            , uploadTimeView
            , barrLine1
            , barrLine2
            , mainView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Done under the lock, so a concurrent executeBindings either sees the bit or has
                // already cleared the older value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id gets true and no field changes.
        return variableSet;
    }
}
