/*
 * Builds the IPD print settings screen from a view array and keeps its views' visibility in step
 * with an IpdPrintSettingsObserver. The public constructor runs mapBindings over 29 slots; the
 * private one casts each slot to the field it fills, clears view tags and calls invalidateAll so
 * the first pass binds everything. onFieldChange turns property changes of the observer (local
 * field 0) and of the included print layout (local field 1) into bits of mDirtyFlags.
 * executeBindings snapshots those bits, calls only the getters whose bits are set, writes the
 * matching views and then runs the included layout's bindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsObserver;

public class FragmentIpdPrintSettingsBindingImpl extends FragmentIpdPrintSettingsBinding {

    /**
     * 29 slots cover indices 0 through 28, the highest index used by sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2, the ConstraintLayout cleared below, contains the layout_ipd_print include, whose
        // binding goes to slot 13 and becomes printLayout.
        sIncludes.setIncludes(2,
            new String[]{"layout_ipd_print"},
            new int[]{13},
            new int[]{R.layout.layout_ipd_print});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_print_setting_label, 14);
        sViewsWithIds.put(R.id.image_down_arrow, 15);
        sViewsWithIds.put(R.id.text_ipd_notes_label, 16);
        sViewsWithIds.put(R.id.image_down_arrow_ipd_notes, 17);
        sViewsWithIds.put(R.id.radioNormal, 18);
        sViewsWithIds.put(R.id.viewLine1, 19);
        sViewsWithIds.put(R.id.textRadio12, 20);
        sViewsWithIds.put(R.id.radioRatio1, 21);
        sViewsWithIds.put(R.id.viewLine2, 22);
        sViewsWithIds.put(R.id.textRadio21, 23);
        sViewsWithIds.put(R.id.radioRatio2, 24);
        sViewsWithIds.put(R.id.text_ipd_notes_format_label, 25);
        sViewsWithIds.put(R.id.image_down_arrow_ipd_notes_format, 26);
        sViewsWithIds.put(R.id.text_pad_section_label, 27);
        sViewsWithIds.put(R.id.image_down_arrow_pad_section, 28);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts as all ones, so the binding is pending from construction; the constructor's
     * invalidateAll then sets it to 0x200. Bit map: 0x1 means a new observer or observer field 0,
     * 0x2 means print layout field 0, 0x4 through 0x100 are one bit per observed property id, and
     * 0x200 is a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentIpdPrintSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 29-element array from the view tree using sIncludes and
        // sViewsWithIds, and the private constructor then reads the views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match those mapBindings writes. For example, slot 13 is the included print
     * layout binding and slot 6 becomes rootLayout, the only view this class keeps in its own
     * field.
     */
    private FragmentIpdPrintSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutIpdPrintBinding) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (CardView) bindings[4]
            , (CardView) bindings[7]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[12]
            , (CardView) bindings[10]
            , (CardView) bindings[1]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (View) bindings[19]
            , (View) bindings[22]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[3]
            );
        // marks the included print layout as contained in this binding
        setContainedBinding(this.printLayout);
        // Clears the tag of each bound view; setRootTag then tags the root with this binding.
        this.normalCard.setTag(null);
        this.normalCardLine.setTag(null);
        this.notesRecycler.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[6];
        this.rootLayout.setTag(null);
        this.padSectionRecycler.setTag(null);
        this.ratioCard.setTag(null);
        this.ratioCardLine.setTag(null);
        this.viewAutoCaseId.setTag(null);
        this.padSectionLine.setTag(null);
        this.notesFormatLine.setTag(null);
        this.notesLine.setTag(null);
        setRootTag(root);
        // The first pass must bind everything, so invalidateAll sets the full-rebind bit and also
        // invalidates the included layout.
        invalidateAll();
    }

    // Marks the dirty bit that belongs to the changed observer property.
    public final boolean onChangeObserver(int fieldId) {
        // fieldId 0 sets 0x1, and every view mask in executeBindings includes 0x1, so it refreshes
        // all views. An unlisted fieldId returns false, meaning nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change during this pass sets
        // fresh bits for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IpdPrintSettingsObserver observer = mObserver;
        int ratioCardLineVisibility;
        int notesRecyclerVisibility;
        int normalCardVisibility;
        int padSectionRecyclerVisibility;
        int notesLineVisibility;
        int rootLayoutVisibility;
        int ratioCardVisibility;

        // 0x3fd is every bit except 0x2. A change reported only by the print layout therefore
        // skips every getter and view write here and reaches only executeBindingsOn below.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each value has its own mask made of its property bit, 0x1 and 0x200. For example,
            // 0x205 = 0x200 | 0x4 | 0x1, so getPageSizeIndex is called only after a full rebind, a
            // new observer or a change of property 50. A null observer yields 0.
            ratioCardLineVisibility = (dirtyFlags & 0x205L) != 0 && observer != null ? observer.getPageSizeIndex() : 0;
            if ((dirtyFlags & 0x241L) != 0 && observer != null) {
                notesRecyclerVisibility = observer.getMarginIndex();
            } else {
                notesRecyclerVisibility = 0;
            }
            if ((dirtyFlags & 0x211L) != 0 && observer != null) {
                normalCardVisibility = observer.getPageOrientationIndex();
            } else {
                normalCardVisibility = 0;
            }
            if ((dirtyFlags & 0x301L) != 0 && observer != null) {
                padSectionRecyclerVisibility = observer.getPaddingIndex();
            } else {
                padSectionRecyclerVisibility = 0;
            }
            if ((dirtyFlags & 0x209L) != 0 && observer != null) {
                notesLineVisibility = observer.getHeaderFontSizeIndex();
            } else {
                notesLineVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0 && observer != null) {
                rootLayoutVisibility = observer.getFooterFontSizeIndex();
            } else {
                rootLayoutVisibility = 0;
            }
            ratioCardVisibility = (dirtyFlags & 0x281L) != 0 && observer != null ? observer.getFontSizeIndex() : 0;
        } else {
            // With none of those bits set, the locals are zeroed only so they are definitely
            // assigned; every guard below is false in that case, so nothing is written.
            ratioCardVisibility = 0;
            ratioCardLineVisibility = 0;
            notesRecyclerVisibility = 0;
            normalCardVisibility = 0;
            padSectionRecyclerVisibility = 0;
            notesLineVisibility = 0;
            rootLayoutVisibility = 0;
        }
        // Each write block uses the same mask as its getter, so a view is touched only when its
        // source may have changed. Here the print layout's root and notesLine share one value.
        if ((dirtyFlags & 0x209L) != 0) {
            this.printLayout.getRoot().setVisibility(notesLineVisibility);
            this.notesLine.setVisibility(notesLineVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.normalCard.setVisibility(normalCardVisibility);
            this.normalCardLine.setVisibility(normalCardVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.notesRecycler.setVisibility(notesRecyclerVisibility);
            this.padSectionLine.setVisibility(notesRecyclerVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.viewAutoCaseId.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.padSectionRecycler.setVisibility(padSectionRecyclerVisibility);
            this.notesFormatLine.setVisibility(padSectionRecyclerVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.ratioCard.setVisibility(ratioCardVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.ratioCardLine.setVisibility(ratioCardLineVisibility);
        }
        // Runs after this layout's writes, so the included print layout applies its own pending
        // bindings in the same pass.
        executeBindingsOn(this.printLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included print layout also counts as pending here.
        if (printLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x200 alone, which every view mask contains, so the next
                // pass recomputes every value.
                mDirtyFlags = 0x200L;
        }
        printLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observer and local field 1 is the included print layout. For the
        // layout only fieldId 0 counts and sets 0x2; other local ids are ignored.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LayoutIpdPrintBinding includedBinding = (LayoutIpdPrintBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        IpdPrintSettingsObserver changedObserver = (IpdPrintSettingsObserver) object;
        return onChangeObserver(fieldId);
    }

    /**
     * The included layout gets the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        printLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setObserver(IpdPrintSettingsObserver Observer) {
        // updateRegistration moves change listening from the previous observer to this one, or
        // stops it for null, before the value is stored. Later property changes then arrive as
        // local field 0.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.observer id is accepted. Other ids return false, and a value of the wrong
        // non-null type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((IpdPrintSettingsObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
