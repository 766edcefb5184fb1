/*
 * Drives a procedure list row from a MedicalProcedureAdapterObservable and turns taps into calls
 * on a MedicalProcedureAdapter. setObservable registers the observable in slot 0,
 * onChangeObservable turns its property changes into dirty bits, and executeBindings snapshots the
 * bits, reads the changed properties and writes them to the text views, the row's click state and
 * the icon tint. Position and adapter are stored, but no view mask includes their bits. They are
 * read only when a click reaches _internalCallbackOnClick, which uses them to look up the tapped
 * procedure and either push it into one of the adapter's LiveData values or call the adapter
 * directly.
 */
package com.talrilor.kivihealth.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.model.response.ProceduresItem;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureAdapter;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureAdapterObservable;

import kotlin.text.StringsKt;

public class AdapterProcedureListBindingImpl extends AdapterProcedureListBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no expressions get slots 9 to 16 of the bindings array; slots 0 to 8
     * hold the views that are bound.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine1, 9);
        sViewsWithIds.put(R.id.guideLine2, 10);
        sViewsWithIds.put(R.id.label_price, 11);
        sViewsWithIds.put(R.id.barrier1, 12);
        sViewsWithIds.put(R.id.label_gst, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
        sViewsWithIds.put(R.id.label_notes, 15);
        sViewsWithIds.put(R.id.cl_edit_image, 16);
    }
    // views
    @NonNull
    public final ImageView mboundView6;
    /**
     * The slot 8 image; its tint follows observable.enabled.
     */
    @NonNull
    public final ImageView mboundView8;
    // listeners
    public final OnClickListener mCallback13;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback12 is
     * 1, mCallback10 is 2, mCallback13 is 3 and mCallback11 is 4.
     */
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback11;

    /**
     * Collects the row's 17 views (slots 0 to 16) through mapBindings, using sViewsWithIds for the
     * views found by id, then passes the array to the private constructor.
     */
    public AdapterProcedureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private AdapterProcedureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; the slot order decides which view each base-class
        // field points to, for example slot 3 becomes titleText and slot 1 becomes gstText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.gstText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.notesText.setTag(null);
        this.labelText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        // The listeners are built once here and never replaced, which is why executeBindings
        // attaches them only on the initial-bind bit.
        mCallback12 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 4);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body;
        // invalidateAll then narrows it to the initial-bind bit 0x800 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 appears in every view mask below, so this rewrites all views and
                // reattaches the click listeners.
                mDirtyFlags = 0x800L;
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
    public final void setObservable(@Nullable MedicalProcedureAdapterObservable Observable) {
        // Points listener slot 0 at the new observable so its property changes arrive in
        // onFieldChange; a null observable removes the registration.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }
    @Override
    public final void setPosition(@Nullable Integer Position) {
        // Position is not observed. It is read only at click time, and its bit 0x2 lies outside
        // every mask in executeBindings, so no view is redrawn because of it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(467);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(@Nullable MedicalProcedureAdapter Adapter) {
        // As with position, the adapter's bit 0x4 drives no view; only the click callbacks use the
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((MedicalProcedureAdapterObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observable property id to its bit from the flag mapping and returns true so a
     * rebind follows. fieldId 0 marks the whole observable, and an unmatched id returns false.
     */
    private boolean onChangeObservable(MedicalProcedureAdapterObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 563) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running on another thread
        // either lands in this pass or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalProcedureAdapterObservable observable = mObservable;
        String observableDiscount = null;
        int observableUnderlineColor = 0;
        boolean observableEnabled = false;
        String observableTitle = null;
        int observableTitleColor = 0;
        int observableEnabledIconColor = 0;
        String observablePrice = null;
        String observableInstructionsText = null;
        String observableLinkText = null;

        // 0xff9 is every bit from 0 to 11 except position (0x2) and adapter (0x4), so when only
        // those two changed nothing is read.
        if ((dirtyFlags & 0xff9L) != 0) {


            // Example: 0xc01 is observable (0x1), enabled (0x400) and initial bind (0x800), so
            // toggling enabled alone re-reads it and updates both the row's click state and the
            // icon tint.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // With no observable, enabled stays false, so the row ends up not clickable
                    // and the icon gets the color_b3b3b3 tint.
                    if (observable != null) {
                        // read observable.enabled
                        observableEnabled = observable.getEnabled();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    // 0x2000 and 0x1000 record the branch taken, on the local copy only.
                    if(observableEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read observable.enabled ? @color/color_ff867a : @color/color_b3b3b3
                    observableEnabledIconColor = getColorFromResource(mboundView8, observableEnabled ? R.color.color_ff867a : R.color.color_b3b3b3);
            }
            if ((dirtyFlags & 0xa01L) != 0) {


                    // A null observable leaves the colour at 0, which applies as transparent text.
                    if (observable != null) {
                        // read observable.titleColor
                        observableTitleColor = observable.getTitleColor();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {


                    if (observable != null) {
                        // read observable.underlineColor
                        observableUnderlineColor = observable.getUnderlineColor();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {


                    if (observable != null) {
                        // read observable.linkText
                        observableLinkText = observable.linkText;
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {


                    if (observable != null) {
                        // read observable.price
                        observablePrice = observable.price;
                    }
            }
            // Each of these blocks reads one field only when its own bit, the observable bit or
            // the initial-bind bit is set. A null observable leaves the string null, which
            // TextViewBindingAdapter.setText shows as empty text.
            if ((dirtyFlags & 0x821L) != 0) {


                    if (observable != null) {
                        // read observable.discount
                        observableDiscount = observable.discount;
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (observable != null) {
                        // read observable.instructionsText
                        observableInstructionsText = observable.instructionsText;
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {


                    if (observable != null) {
                        // read observable.title
                        observableTitle = observable.title;
                    }
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // setOnClick attaches mCallback11 and sets clickable to the enabled value, so a
            // disabled row ignores taps while the listener stays attached.
            ViewBindingAdapter.setOnClick(this.rootLayout, mCallback11, observableEnabled);
            // setImageTintList exists only from API 21, so older devices keep the icon's untinted
            // look.
            if(getBuildSdkInt() >= 21) {
                this.mboundView8.setImageTintList(ColorStateList.valueOf(observableEnabledIconColor));
            }
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, observableDiscount);
        }
        // The click listeners never change, so they are attached only on the initial-bind bit; a
        // later observable change leaves them in place.
        if ((dirtyFlags & 0x800L) != 0) {

            this.priceText.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback13);
            this.notesText.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, observableInstructionsText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.priceText.setTextColor(observableTitleColor);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.gstText, observableTitle);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.notesText, observableLinkText);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.notesText.setTextColor(observableUnderlineColor);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, observablePrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        Integer position = mPosition;
        MedicalProcedureAdapter adapter = mAdapter;


        // Source ids map to the views set up in executeBindings: 1 is notesText, 2 is priceText, 3
        // is the slot 6 image and 4 is the row root.
        switch(sourceId) {
            case 1: {
                // Unboxing position requires setPosition to have run first.
                // getLazyFooter().getValue() is cast to MutableLiveData and setValue hands it the
                // item, so this has to run on the main thread; notes of "  " trim to length 0 and
                // post nothing.
                if (adapter != null) {
                    int index = position;
                    // only items with non-blank notes are forwarded
                    if (StringsKt.trim(((ProceduresItem) adapter.getProcedures().get(index)).getNotes()).toString().length() > 0) {
                        ((MutableLiveData) adapter.getLazyFooter().getValue()).setValue(adapter.getProcedures().get(index));
                    }
                }
                break;
            }
            case 2: {
                // Passes the boxed position straight through; a null adapter turns every case into
                // a no-op.
                if (adapter != null) {
                    adapter.showInstructions(position);
                }
                break;
            }
            case 3: {
                // Posts the tapped procedure to the header LiveData without any check on its
                // content.
                if (adapter != null) {
                    int index = position;
                    ((MutableLiveData) adapter.getLazyHeader().getValue()).setValue(adapter.getProcedures().get(index));
                }
                break;
            }
            case 4: {
                // Records the selection before posting the item to the divider LiveData; setValue
                // notifies observers synchronously, so anything reacting to that value already
                // sees the new selected index.
                if (adapter != null) {
                    adapter.setSelectedIndex(position);
                    int index = position;
                    ((MutableLiveData) adapter.getLazyDivider().getValue()).setValue(adapter.getProcedures().get(index));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): position
        flag 2 (0x4L): adapter
        flag 3 (0x8L): observable.title
        flag 4 (0x10L): observable.price
        flag 5 (0x20L): observable.discount
        flag 6 (0x40L): observable.linkText
        flag 7 (0x80L): observable.underlineColor
        flag 8 (0x100L): observable.instructionsText
        flag 9 (0x200L): observable.titleColor
        flag 10 (0x400L): observable.enabled
        flag 11 (0x800L): initial bind
        flag 12 (0x1000L): observable.enabled is false
        flag 13 (0x2000L): observable.enabled is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for any id this binding does not
        // handle, leaving all state unchanged.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((MedicalProcedureAdapterObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (com.talrilor.kividoctors.BR.adapter == variableId) {
            setAdapter((MedicalProcedureAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
