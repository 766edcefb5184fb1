/*
 * Binds a glasses-prescription form: seventeen TextViews show strings read from an observable
 * GlassPrescriptionBaseObserver, and tapping any of them posts a field key through
 * AddEhrSharedViewModel. The setters and onChangeObserver only set bits in mDirtyFlags and ask for
 * a rebind; executeBindings later snapshots and clears those bits, reads the observer getters, and
 * updates just the views whose bits are set. Bit 0x1 is the observer reference, 0x2 the view
 * model, 0x4 through 0x40000 one observer property each, and 0x80000 a full rebind that also
 * attaches the click listeners. The view model is never read while binding, only inside
 * _internalCallbackOnClick when a click arrives.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel;
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionBaseObserver;
import com.talrilor.kivihealth.utils.SingleEvent;

public class FragmentGlassPrescriptionBindingImpl extends FragmentGlassPrescriptionBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the 52-entry
     * bindings array, indices 18 to 51, so mapBindings can place them; slots 0 to 17 hold the root
     * and the seventeen bound TextViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_right_eye, 18);
        sViewsWithIds.put(R.id.guide_right_line1, 19);
        sViewsWithIds.put(R.id.guide_right_line2, 20);
        sViewsWithIds.put(R.id.guide_right_line3, 21);
        sViewsWithIds.put(R.id.guide_right_line4, 22);
        sViewsWithIds.put(R.id.text_right_eye, 23);
        sViewsWithIds.put(R.id.view_right_eye, 24);
        sViewsWithIds.put(R.id.text_label_vn_right, 25);
        sViewsWithIds.put(R.id.text_label_sphere_right, 26);
        sViewsWithIds.put(R.id.text_label_cylinder_right, 27);
        sViewsWithIds.put(R.id.text_label_axis_right, 28);
        sViewsWithIds.put(R.id.text_label_va_right, 29);
        sViewsWithIds.put(R.id.barr_line1, 30);
        sViewsWithIds.put(R.id.text_label_d_right, 31);
        sViewsWithIds.put(R.id.barr_line2, 32);
        sViewsWithIds.put(R.id.card_left_eye, 33);
        sViewsWithIds.put(R.id.guide_left_line1, 34);
        sViewsWithIds.put(R.id.guide_left_line2, 35);
        sViewsWithIds.put(R.id.guide_left_line3, 36);
        sViewsWithIds.put(R.id.guide_left_line4, 37);
        sViewsWithIds.put(R.id.text_left_eye, 38);
        sViewsWithIds.put(R.id.view_left_eye, 39);
        sViewsWithIds.put(R.id.text_label_vn_left, 40);
        sViewsWithIds.put(R.id.text_label_sphere_left, 41);
        sViewsWithIds.put(R.id.text_label_cylinder_left, 42);
        sViewsWithIds.put(R.id.text_label_axis_left, 43);
        sViewsWithIds.put(R.id.text_label_va_left, 44);
        sViewsWithIds.put(R.id.barr_line3, 45);
        sViewsWithIds.put(R.id.text_label_d_left, 46);
        sViewsWithIds.put(R.id.barr_line4, 47);
        sViewsWithIds.put(R.id.card_pd, 48);
        sViewsWithIds.put(R.id.text_pd, 49);
        sViewsWithIds.put(R.id.view_pd, 50);
        sViewsWithIds.put(R.id.barr_line5, 51);
    }
    /**
     * Dirty bits awaiting executeBindings, always read and written under synchronized(this); it
     * starts as all ones, but the constructor's invalidateAll overwrites it with 0x80000 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback6;
    /**
     * Each listener is built with a number from 1 to 17 and hands that number to
     * _internalCallbackOnClick, which picks the posted key from it; every field's numeral matches
     * the number it is built with.
     */
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback16;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback17;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback15;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback1;

    public FragmentGlassPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 52-slot array, using sViewsWithIds for the views
        // without binding expressions, before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    private FragmentGlassPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the TextViews from slots 1 to 17 and the views in slots 39, 50 and 24 to the base
        // constructor; arguments bind by position, so reordering them would swap which field holds
        // which view.
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (View) bindings[39]
            , (View) bindings[50]
            , (View) bindings[24]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Resets each bound view's tag to null now that it has been located, and setRootTag below
        // stores this binding on the root view.
        this.tvOdObj.setTag(null);
        this.tvObjectiveText.setTag(null);
        this.tvLabel.setTag(null);
        this.tvOdRx.setTag(null);
        this.tvPrismRx.setTag(null);
        this.tvPrismObj.setTag(null);
        this.tvPrismOsRx.setTag(null);
        this.tvPrismValObj.setTag(null);
        this.tvDiaObj.setTag(null);
        this.tvAxisRx.setTag(null);
        this.tvAxisObj.setTag(null);
        this.tvDiaRx.setTag(null);
        this.tvPrismAxisRx.setTag(null);
        this.tvOsRx.setTag(null);
        this.tvOsObj.setTag(null);
        this.tvPrismOdRx.setTag(null);
        this.tvPrismValRx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 14);
        mCallback2 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 16);
        mCallback12 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 17);
        mCallback13 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 13);
        mCallback3 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 11);
        mCallback15 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 15);
        mCallback9 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set and requests a rebind, so the first executeBindings
        // attaches all seventeen listeners and fills every text; the listeners must already exist
        // by then, which is why this call comes last.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the 0x80000 full-rebind bit, counts as pending; the check
                // takes the same lock the setters use.
                if (mDirtyFlags == 0L) {
                    return false;
                }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80000 is part of every mask in executeBindings,
                // so on its own it forces every view and listener to be rebound, which makes the
                // other bits redundant.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public final void setObserver(GlassPrescriptionBaseObserver Observer) {
        // Registers the observer under local field id 0, so its property-change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            // Bit 0x1 is in all seventeen text masks, so a new observer refreshes every text on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        requestRebind();
    }
    @Override
    public final void setViewModel(AddEhrSharedViewModel ViewModel) {
        // The view model is stored without any change registration, so updates inside it never
        // mark this binding dirty; it is read fresh on each click instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is left out of the 0xffffd read mask and out of every text mask, so setting
            // only the view model reads no getters and changes no text: 0x2 & 0xffffd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the observer registered in setObserver, is handled; any other id
        // returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((GlassPrescriptionBaseObserver) object, fieldId);
        }
        return false;
    }
    // each observed property of the observer marks its own dirty bit
    private boolean onChangeObserver(GlassPrescriptionBaseObserver Observer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 394) {
            // Id 394 sets 0x40000, the highest property bit, which reaches tvPrismValRx through
            // mask 0xc0001.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Reaching here means the id is none of the eighteen handled above, so the caller is told
        // nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null and stays null when no observer is set, so such a pass hands
        // null to each setText block that runs.
        java.lang.String observerDistanceRightSphere = null;
        java.lang.String observerDistanceRightCylinder = null;
        java.lang.String observerDistanceRightAxis = null;
        java.lang.String observerDistanceRightVa = null;
        java.lang.String observerNearRightSphere = null;
        java.lang.String observerNearRightCylinder = null;
        java.lang.String observerNearRightAxis = null;
        java.lang.String observerNearRightVa = null;
        java.lang.String observerDistanceLeftSphere = null;
        java.lang.String observerDistanceLeftCylinder = null;
        java.lang.String observerDistanceLeftAxis = null;
        java.lang.String observerDistanceLeftVa = null;
        java.lang.String observerNearLeftSphere = null;
        java.lang.String observerNearLeftCylinder = null;
        java.lang.String observerNearLeftAxis = null;
        java.lang.String observerNearLeftVa = null;
        java.lang.String observerPupillaryDistance = null;
        GlassPrescriptionBaseObserver observer = mObserver;

        // 0xffffd is every bit except 0x2, so any observer, property or full-rebind bit causes all
        // seventeen getters to be read at once, even when only one view is updated below.
        if ((dirtyFlags & 0xffffdL) != 0) {



                if (observer != null) {
                    // Each local holds whatever its getter returns, regardless of its name, and
                    // the setText blocks below decide the view: observerDistanceRightSphere
                    // carries getPupilDistanceRight() into tvPrismOsRx, and
                    // observerDistanceLeftAxis carries getSphereRight() into tvOdObj.
                    observerDistanceRightSphere = observer.getPupilDistanceRight();
                    observerDistanceRightCylinder = observer.getPupilDistanceLeft();
                    observerDistanceRightAxis = observer.getPrismRight();
                    observerDistanceRightVa = observer.getPrismLeft();
                    observerNearRightSphere = observer.getVaRight();
                    observerNearRightCylinder = observer.getVaLeft();
                    observerNearRightAxis = observer.getNearVa();
                    observerNearRightVa = observer.getFarVa();
                    observerDistanceLeftSphere = observer.getRemarks();
                    observerDistanceLeftCylinder = observer.getDoctorNote();
                    observerDistanceLeftAxis = observer.getSphereRight();
                    observerDistanceLeftVa = observer.getCylinderRight();
                    observerNearLeftSphere = observer.getAxisRight();
                    observerNearLeftCylinder = observer.getSphereLeft();
                    observerNearLeftAxis = observer.getCylinderLeft();
                    observerNearLeftVa = observer.getAxisLeft();
                    observerPupillaryDistance = observer.getAdditionValue();
                }
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x80000L) != 0) {

            // Each view's listener number selects its key in _internalCallbackOnClick: tvOdObj
            // gets 11 and posts "dlaxis", tvPrismOsRx gets 1 and posts "drsphere", tvPrismValRx
            // gets 17 and posts "pdistance".
            this.tvOdObj.setOnClickListener(mCallback11);
            this.tvObjectiveText.setOnClickListener(mCallback10);
            this.tvLabel.setOnClickListener(mCallback9);
            this.tvOdRx.setOnClickListener(mCallback12);
            this.tvPrismRx.setOnClickListener(mCallback3);
            this.tvPrismObj.setOnClickListener(mCallback2);
            this.tvPrismOsRx.setOnClickListener(mCallback1);
            this.tvPrismValObj.setOnClickListener(mCallback4);
            this.tvDiaObj.setOnClickListener(mCallback15);
            this.tvAxisRx.setOnClickListener(mCallback14);
            this.tvAxisObj.setOnClickListener(mCallback13);
            this.tvDiaRx.setOnClickListener(mCallback16);
            this.tvPrismAxisRx.setOnClickListener(mCallback7);
            this.tvOsRx.setOnClickListener(mCallback6);
            this.tvOsObj.setOnClickListener(mCallback5);
            this.tvPrismOdRx.setOnClickListener(mCallback8);
            this.tvPrismValRx.setOnClickListener(mCallback17);
        }
        // Each text block tests 0x80000 (full rebind), 0x1 (observer replaced or property id 0)
        // and the one property bit set in onChangeObserver; here 0x1000 comes from property id
        // 358, so a change to it rewrites only tvOdObj with getSphereRight().
        if ((dirtyFlags & 0x81001L) != 0) {

            TextViewBindingAdapter.setText(this.tvOdObj, observerDistanceLeftAxis);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            TextViewBindingAdapter.setText(this.tvAxisRx, observerNearLeftCylinder);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            TextViewBindingAdapter.setText(this.tvAxisObj, observerNearLeftSphere);
        }
        // Mask 0xa0001 holds bit 0x20000, set by property id 378, so that property puts
        // getAxisLeft() into tvDiaRx.
        if ((dirtyFlags & 0xa0001L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiaRx, observerNearLeftVa);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismAxisRx, observerNearRightAxis);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            TextViewBindingAdapter.setText(this.tvOsRx, observerNearRightCylinder);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            TextViewBindingAdapter.setText(this.tvOsObj, observerNearRightSphere);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismOdRx, observerNearRightVa);
        }
        // Bit 0x40000 comes from property id 394; tvPrismValRx shows getAdditionValue().
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismValRx, observerPupillaryDistance);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            // Bit 0x800 comes from property id 359 and routes getDoctorNote() into
            // tvObjectiveText.
            TextViewBindingAdapter.setText(this.tvObjectiveText, observerDistanceLeftCylinder);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            // Bit 0x400 comes from property id 360 and routes getRemarks() into tvLabel.
            TextViewBindingAdapter.setText(this.tvLabel, observerDistanceLeftSphere);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            TextViewBindingAdapter.setText(this.tvOdRx, observerDistanceLeftVa);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismRx, observerDistanceRightAxis);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismObj, observerDistanceRightCylinder);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismOsRx, observerDistanceRightSphere);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrismValObj, observerDistanceRightVa);
        }
        // Bit 0x10000 comes from property id 375; tvDiaObj shows getCylinderLeft().
        if ((dirtyFlags & 0x90001L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiaObj, observerNearLeftAxis);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the number each listener was built with; every case does the same three
        // steps, differing only in the key: read mViewModel once, drop the click if no view model
        // is set, and post a new SingleEvent holding the key.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // A fresh SingleEvent is built per click, so two taps on the same view post
                    // two separate event objects carrying the same key.
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("drsphere"));
                }
                break;
            }
            case 2: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("drcylinder"));
                }
                break;
            }
            case 3: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("draxis"));
                }
                break;
            }
            case 4: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("drva"));
                }
                break;
            }
            case 5: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nrsphere"));
                }
                break;
            }
            case 6: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nrcylinder"));
                }
                break;
            }
            case 7: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nraxis"));
                }
                break;
            }
            case 8: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nrva"));
                }
                break;
            }
            case 9: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("dlsphere"));
                }
                break;
            }
            case 10: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("dlcylinder"));
                }
                break;
            }
            case 11: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("dlaxis"));
                }
                break;
            }
            case 12: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("dlva"));
                }
                break;
            }
            case 13: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nlsphere"));
                }
                break;
            }
            case 14: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nlcylinder"));
                }
                break;
            }
            case 15: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nlaxis"));
                }
                break;
            }
            case 16: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("nlva"));
                }
                break;
            }
            case 17: {
                AddEhrSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedFieldEvent().postValue(new SingleEvent<>("pdistance"));
                }
                break;
            }
            // Numbers outside 1 to 17 are ignored; none of the listeners built in the constructor
            // uses one.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id to the matching setter and returns false for ids this
        // layout does not declare; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((AddEhrSharedViewModel) variable);
        }
        else if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((GlassPrescriptionBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
