/*
 * Binds a DocVerificationActivityObservable to three step icons, two step background colours and
 * the visibility of a content layout. setObservable registers the observable in slot 0 and marks
 * it wholly changed. Each of its property notifications then comes through onFieldChange, which
 * sets one bit for that property. executeBindings takes the bits, calls only the getters those
 * bits select and writes each result to its view, wrapping colours in new ColorDrawable objects.
 * Nothing is bound until invalidateAll or setObservable sets a bit, since the constructor calls
 * neither.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.docVerification.DocVerificationActivityObservable;

public class ActivityDoctorVerificationBindingImpl extends ActivityDoctorVerificationBinding {

    /**
     * Only the toolbar and the fragment container are mapped, at slots 7 and 8; the bound views
     * arrive already resolved through the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
    }
    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll or setObservable. Bits: 0x1 is the whole observable, 0x2 to 0x40 one
     * property each, and 0x80 a full invalidation.
     */
    public long dirtyFlags;

    public ActivityDoctorVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout contentLayout, ImageView icon1, ImageView icon2, ImageView icon3, Toolbar toolbar,
            View backgroundView1, View backgroundView2) {
        super(bindingComponent, root, contentLayout, icon1, icon2, icon3, toolbar, backgroundView1, backgroundView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings tests, so this single bit refreshes
                // every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable registered in setObservable; other slots return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((DocVerificationActivityObservable) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the observable to its dirty flag bit
    private boolean onChangeObservable(DocVerificationActivityObservable Observable, int fieldId) {
        // fieldId 0 means all properties changed; each other id sets one bit. For example, 521
        // sets 0x2, which only the description-visibility mask 0x83 contains, so only
        // contentLayout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 521) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 518) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 636) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 519) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 637) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 520) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    public final void setObservable(DocVerificationActivityObservable Observable) {
        // Points the slot-0 listener at the new observable so its notifications reach
        // onFieldChange. Bit 0x1 then marks every value stale.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot and clears the bits under the lock, so a bit set by another thread
            // during the pass triggers a later pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        int observableDescriptionVisibility = 0;
        DocVerificationActivityObservable observable = this.mObservable;
        int observableStep1Color = 0;
        int observableStep2Color = 0;
        Drawable observableStep3Icon = null;
        Drawable observableStep2Icon = null;
        Drawable observableStep1Icon = null;

        // 0xff covers every bit, so this guard skips the getters only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                    // With a null observable the defaults are written: visibility 0, which is
                    // View.VISIBLE; colour 0, which gives a fully transparent ColorDrawable; and
                    // null icons, which clear the image views.
                    if (observable != null) {
                        observableDescriptionVisibility = observable.getDescriptionVisibility();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (observable != null) {
                        observableStep1Icon = observable.getStep1Icon();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (observable != null) {
                        observableStep1Color = observable.getStep1Color();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (observable != null) {
                        observableStep2Color = observable.getStep2Color();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (observable != null) {
                        observableStep3Icon = observable.getStep3Icon();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (observable != null) {
                        observableStep2Icon = observable.getStep2Icon();
                    }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.contentLayout.setVisibility(observableDescriptionVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.icon1.setImageDrawable(observableStep1Icon);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.icon2.setImageDrawable(observableStep2Icon);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.icon3.setImageDrawable(observableStep3Icon);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A new ColorDrawable is built on each pass that touches the colour, and it replaces
            // whatever background the view had.
            this.backgroundView1.setBackground(new ColorDrawable(observableStep1Color));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.backgroundView2.setBackground(new ColorDrawable(observableStep2Color));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observer variable id is accepted, and it is routed to setObservable; any other
        // id returns false.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((DocVerificationActivityObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
