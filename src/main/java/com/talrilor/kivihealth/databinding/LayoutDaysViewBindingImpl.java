/*
 * Binds a row of seven day TextViews to a VerificationConsultationObservable. Each view's text
 * color and background follow one boolean of the observable, and tapping that view flips the same
 * boolean. A tap reaches _internalCallbackOnClick through the view's OnClickListener id, flips a
 * getter/setter pair and notifies a property id. onChangeObservable turns that id into one bit of
 * mDirtyFlags, and executeBindings later re-reads only the booleans whose bit is set. Bit 0x1 (new
 * observable) and bit 0x100 (full rebind) are part of every view's mask, so either refreshes all
 * seven views. Click listeners are attached only on a full rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

/**
 * Implements OnClickListener.Listener so the seven mCallback objects can report taps back to this
 * binding by id.
 */
public class LayoutDaysViewBindingImpl extends LayoutDaysViewBinding implements OnClickListener.Listener {

    /**
     * Gives each of the six guideline ids its slot (8–13) in the 14-entry array that mapBindings
     * fills; slot 0 is the root ConstraintLayout and slots 1–7 are the day TextViews.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine1, 8);
        sViewsWithIds.put(R.id.guideLine2, 9);
        sViewsWithIds.put(R.id.guideLine3, 10);
        sViewsWithIds.put(R.id.guideLine4, 11);
        sViewsWithIds.put(R.id.guideLine5, 12);
        sViewsWithIds.put(R.id.guideLine6, 13);
    }
    // bit 0: observable replaced, bits 1-7: single observable properties, bit 8: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on. Field order differs
     * from id order, and executeBindings decides which view gets which callback (mCallback1 goes
     * on dayText4, for example).
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback7;

    public LayoutDaysViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates the root, the seven day views and the six guidelines into one 14-slot array
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutDaysViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–7 go to the base class as the seven TextViews; the guideline slots 8–13 are
        // located but not passed on.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags are cleared once mapBindings has used them to find each view.
        this.dayText1.setTag(null);
        this.dayText2.setTag(null);
        this.dayText3.setTag(null);
        this.dayText4.setTag(null);
        this.dayText5.setTag(null);
        this.dayText6.setTag(null);
        this.dayText7.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first full rebind (bit 0x100) can
        // attach them. They are final, and every later full rebind reuses them.
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setObservable(VerificationConsultationObservable Observable) {
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        // Schedules executeBindings; the bit set just above tells it which views to refresh.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((VerificationConsultationObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the observable into one dirty bit. Each id from 524 onward matches
     * the id notified by one click case, so a tap marks only the view it flipped. fieldId 0 sets
     * the same bit 0x1 that setObservable sets, so every view refreshes. Unknown ids return false
     * and leave the flags unchanged.
     */
    private boolean onChangeObservable(VerificationConsultationObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 524) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 441) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 619) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 651) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 616) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 493) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VerificationConsultationObservable observable = mObservable;
        Drawable dayText4Background = null;
        boolean isSection1Checked = false;
        int dayText1TextColor;
        int dayText1BackgroundColor;
        int dayText6BackgroundColor;
        Drawable dayText3Background;
        int dayText3TextColor;
        int dayText4TextColor;
        int dayText7TextColor;
        int dayText5TextColor;
        int dayText5BackgroundColor;
        int dayText2TextColor;
        int dayText2BackgroundColor;
        int dayText7BackgroundColor;
        int dayText6TextColor;
        // 0x1ff covers bits 0–8, every bit that invalidateAll, setObservable or onChangeObservable
        // can set. If none of them is set, the observable is not read at all.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Kept as a resource id rather than a resolved color, for the dayText7 text color
            // below.
            int whiteColor = R.color.white;
            // 0x141 is bit 0, bit 6 and bit 8; this block drives dayText1. Example: a tap on
            // dayText1 runs case 6, which notifies 155 → bit 0x40. Then 0x141 & 0x40 != 0, so
            // isSection2Enabled is read again.
            long section2EnabledDirty = dirtyFlags & 0x141L;
            if (section2EnabledDirty != 0L) {
                boolean isSection2Enabled;
                // A null observable counts as false, so the view shows the unset look:
                // color_7d7d7d text on color_e1e1e1.
                if (observable != null) {
                    isSection2Enabled = observable.isSection2Enabled();
                } else {
                    isSection2Enabled = false;
                }
                if (section2EnabledDirty != 0L) {
                    dirtyFlags |= isSection2Enabled ? 68720525312L : 34360262656L;
                }
                TextView view = dayText1;
                // True gives white text on colorPrimary and false gives color_7d7d7d on
                // color_e1e1e1. dayText2, dayText5, dayText6 and dayText7 use the same pairing.
                dayText1TextColor = isSection2Enabled ? ViewDataBinding.getColorFromResource(view, R.color.white)
                        : ViewDataBinding.getColorFromResource(view, R.color.color_7d7d7d);
                dayText1BackgroundColor = isSection2Enabled ? ViewDataBinding.getColorFromResource(dayText1, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(dayText1, R.color.color_e1e1e1);
            } else {
                dayText1BackgroundColor = 0;
                dayText1TextColor = 0;
            }
            // 0x109 is bit 3 (id 619, notified by case 3 after a tap on dayText6) plus bits 0 and
            // 8; this block drives dayText6.
            long section2CheckedDirty = dirtyFlags & 0x109L;
            if (section2CheckedDirty != 0L) {
                boolean isSection2Checked;
                if (observable != null) {
                    isSection2Checked = observable.isSection2Checked();
                } else {
                    isSection2Checked = false;
                }
                if (section2CheckedDirty != 0L) {
                    dirtyFlags |= isSection2Checked ? 4299161600L : 2149580800L;
                }
                TextView view = dayText6;
                dayText6BackgroundColor = isSection2Checked ? ViewDataBinding.getColorFromResource(view, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(view, R.color.color_e1e1e1);
                if (isSection2Checked) {
                    dayText6TextColor = ViewDataBinding.getColorFromResource(dayText6, R.color.white);
                } else {
                    dayText6TextColor = ViewDataBinding.getColorFromResource(dayText6, R.color.color_7d7d7d);
                }
            } else {
                dayText6TextColor = 0;
                dayText6BackgroundColor = 0;
            }
            // 0x121 is bit 5 (id 616, case 5) plus bits 0 and 8; this block drives dayText5.
            long section1EnabledDirty = dirtyFlags & 0x121L;
            if (section1EnabledDirty != 0L) {
                boolean isSection1Enabled;
                if (observable != null) {
                    isSection1Enabled = observable.isSection1Enabled();
                } else {
                    isSection1Enabled = false;
                }
                if (section1EnabledDirty != 0L) {
                    dirtyFlags |= isSection1Enabled ? 1090519040L : 545259520L;
                }
                TextView view = dayText5;
                if (isSection1Enabled) {
                    dayText5BackgroundColor = ViewDataBinding.getColorFromResource(view, R.color.colorPrimary);
                } else {
                    dayText5BackgroundColor = ViewDataBinding.getColorFromResource(view, R.color.color_e1e1e1);
                }
                if (isSection1Enabled) {
                    dayText5TextColor = ViewDataBinding.getColorFromResource(dayText5, R.color.white);
                } else {
                    dayText5TextColor = ViewDataBinding.getColorFromResource(dayText5, R.color.color_7d7d7d);
                }
            } else {
                dayText5TextColor = 0;
                dayText5BackgroundColor = 0;
            }
            // 0x181 is bit 7 (id 493, case 7) plus bits 0 and 8; this block drives dayText3.
            // Unlike the plain-color views, dayText3 gets a drawable background: bg_saturday_blue
            // when true and bg_saturday_grey when false.
            long section3EnabledDirty = dirtyFlags & 0x181L;
            if (section3EnabledDirty != 0L) {
                boolean isSection3Enabled;
                if (observable != null) {
                    isSection3Enabled = observable.isSection3Enabled();
                } else {
                    isSection3Enabled = false;
                }
                if (section3EnabledDirty != 0L) {
                    dirtyFlags |= isSection3Enabled ? 69632L : 34816L;
                }
                dayText3Background = isSection3Enabled ? AppCompatResources.getDrawable(dayText3.getContext(), R.drawable.bg_saturday_blue)
                        : AppCompatResources.getDrawable(dayText3.getContext(), R.drawable.bg_saturday_grey);
                dayText3TextColor = isSection3Enabled ? ViewDataBinding.getColorFromResource(dayText3, R.color.white)
                        : ViewDataBinding.getColorFromResource(dayText3, R.color.color_7d7d7d);
            } else {
                dayText3Background = null;
                dayText3TextColor = 0;
            }
            // 0x103 is bit 1 (id 524, case 1) plus bits 0 and 8; this block drives dayText4, whose
            // background is bg_sunday_blue or bg_sunday_grey.
            long footerExpandedDirty = dirtyFlags & 0x103L;
            if (footerExpandedDirty != 0L) {
                boolean isFooterExpanded;
                if (observable != null) {
                    isFooterExpanded = observable.isFooterExpanded();
                } else {
                    isFooterExpanded = false;
                }
                if (footerExpandedDirty != 0L) {
                    dirtyFlags |= isFooterExpanded ? 17246978048L : 8623489024L;
                }
                TextView view = dayText4;
                dayText4TextColor = isFooterExpanded ? ViewDataBinding.getColorFromResource(view, R.color.white)
                        : ViewDataBinding.getColorFromResource(view, R.color.color_7d7d7d);
                Context context;
                int drawableRes;
                if (isFooterExpanded) {
                    context = dayText4.getContext();
                    drawableRes = R.drawable.bg_sunday_blue;
                } else {
                    context = dayText4.getContext();
                    drawableRes = R.drawable.bg_sunday_grey;
                }
                dayText4Background = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                // dayText4Background keeps its initial null. It is not applied, because the 0x103
                // guard below is also false here.
                dayText4TextColor = 0;
            }
            // 0x111 is bit 4 (id 651, case 4) plus bits 0 and 8; this block drives dayText7.
            long section3CheckedDirty = dirtyFlags & 0x111L;
            if (section3CheckedDirty != 0L) {
                boolean isSection3Checked;
                if (observable != null) {
                    isSection3Checked = observable.isSection3Checked();
                } else {
                    isSection3Checked = false;
                }
                if (section3CheckedDirty != 0L) {
                    dirtyFlags |= isSection3Checked ? 268697600L : 134348800L;
                }
                // The resource id is chosen first and resolved once. whiteColor is the
                // R.color.white id taken above.
                dayText7TextColor = ViewDataBinding.getColorFromResource(dayText7, !isSection3Checked ? R.color.color_7d7d7d : whiteColor);
                TextView view;
                int colorRes;
                if (isSection3Checked) {
                    view = dayText7;
                    colorRes = R.color.colorPrimary;
                } else {
                    view = dayText7;
                    colorRes = R.color.color_e1e1e1;
                }
                dayText7BackgroundColor = ViewDataBinding.getColorFromResource(view, colorRes);
            } else {
                dayText7BackgroundColor = 0;
                dayText7TextColor = 0;
            }
            // 0x105 is bit 2 (id 441, case 2) plus bits 0 and 8; this block drives dayText2.
            // isSection1Checked keeps its initial false when the observable is null.
            long section1CheckedDirty = dirtyFlags & 0x105L;
            if (section1CheckedDirty != 0L) {
                if (observable != null) {
                    isSection1Checked = observable.isSection1Checked();
                }
                if (section1CheckedDirty != 0L) {
                    dirtyFlags |= isSection1Checked ? 17408L : 8704L;
                }
                dayText2TextColor = ViewDataBinding.getColorFromResource(dayText2,
                        isSection1Checked ? R.color.white : R.color.color_7d7d7d);
                if (isSection1Checked) {
                    dayText2BackgroundColor = ViewDataBinding.getColorFromResource(dayText2, R.color.colorPrimary);
                } else {
                    dayText2BackgroundColor = ViewDataBinding.getColorFromResource(dayText2, R.color.color_e1e1e1);
                }
            } else {
                dayText2BackgroundColor = 0;
                dayText2TextColor = 0;
            }
        } else {
            // No relevant bit is set. These values exist only to give every local a value, since
            // every setter below is skipped in this case.
            dayText4Background = null;
            dayText3Background = null;
            dayText2BackgroundColor = 0;
            dayText2TextColor = 0;
            dayText1BackgroundColor = 0;
            dayText1TextColor = 0;
            dayText5BackgroundColor = 0;
            dayText5TextColor = 0;
            dayText7BackgroundColor = 0;
            dayText6TextColor = 0;
            dayText6BackgroundColor = 0;
            dayText3TextColor = 0;
            dayText4TextColor = 0;
            dayText7TextColor = 0;
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // Plain colors are wrapped in a new ColorDrawable on each refresh. dayText3 and
            // dayText4 get the drawables resolved above instead.
            this.dayText1.setBackground(new ColorDrawable(dayText1BackgroundColor));
            this.dayText1.setTextColor(dayText1TextColor);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Pairs each view with the callback whose case flips the same boolean that the view's
            // colors read. For example, dayText1 gets mCallback6, and case 6 flips
            // section2Enabled.
            this.dayText1.setOnClickListener(mCallback6);
            this.dayText2.setOnClickListener(mCallback2);
            this.dayText3.setOnClickListener(mCallback7);
            this.dayText4.setOnClickListener(mCallback1);
            this.dayText5.setOnClickListener(mCallback5);
            this.dayText6.setOnClickListener(mCallback3);
            this.dayText7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            this.dayText2.setBackground(new ColorDrawable(dayText2BackgroundColor));
            this.dayText2.setTextColor(dayText2TextColor);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.dayText3.setBackground(dayText3Background);
            this.dayText3.setTextColor(dayText3TextColor);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            this.dayText4.setBackground(dayText4Background);
            this.dayText4.setTextColor(dayText4TextColor);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.dayText5.setBackground(new ColorDrawable(dayText5BackgroundColor));
            this.dayText5.setTextColor(dayText5TextColor);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.dayText6.setBackground(new ColorDrawable(dayText6BackgroundColor));
            this.dayText6.setTextColor(dayText6TextColor);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.dayText7.setBackground(new ColorDrawable(dayText7BackgroundColor));
            this.dayText7.setTextColor(dayText7TextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // Copies the field into a local, so the null check and the calls below all see the
                // same object even if setObservable runs meanwhile.
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setFooterExpanded(!observable.isFooterExpanded());
                    observable.notifyPropertyChanged(524);
                }
                break;
            }
            case 2: {
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setSection1Checked(!observable.isSection1Checked());
                    observable.notifyPropertyChanged(441);
                }
                break;
            }
            case 3: {
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setSection2Checked(!observable.isSection2Checked());
                    observable.notifyPropertyChanged(619);
                }
                break;
            }
            case 4: {
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setSection3Checked(!observable.isSection3Checked());
                    observable.notifyPropertyChanged(651);
                }
                break;
            }
            case 5: {
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setSection1Enabled(!observable.isSection1Enabled());
                    observable.notifyPropertyChanged(616);
                }
                break;
            }
            case 6: {
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setSection2Enabled(!observable.isSection2Enabled());
                    observable.notifyPropertyChanged(155);
                }
                break;
            }
            case 7: {
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setSection3Enabled(!observable.isSection3Enabled());
                    observable.notifyPropertyChanged(493);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((VerificationConsultationObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
