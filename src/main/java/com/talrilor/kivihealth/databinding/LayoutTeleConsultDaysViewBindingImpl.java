/*
 * Binds seven day TextViews to a VerificationConsultationObservable, so that tapping a day flips
 * one boolean on the observable and the resulting property change repaints only that day. Clicks
 * arrive in _internalCallbackOnClick through the seven OnClickListener callbacks, which toggle a
 * flag and call notifyPropertyChanged with that property's id. Because setObservable registers the
 * observable on local field 0, the notification reaches onFieldChange, which ORs one bit per
 * property into mDirtyFlags. executeBindings then snapshots and clears those bits under the lock
 * and repaints each view whose mask is hit; every mask is bit 0 plus the view's own bit plus bit
 * 8. invalidateAll sets bit 8 alone, which repaints every view and also attaches the click
 * listeners.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public class LayoutTeleConsultDaysViewBindingImpl extends LayoutTeleConsultDaysViewBinding implements OnClickListener.Listener {

    /**
     * Gives the six guidelines binding slots 8 to 13 in the 14-slot array that mapBindings fills;
     * slot 0 holds the root ConstraintLayout and slots 1 to 7 hold the day views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine1, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine2, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine3, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine4, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine5, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine6, 13);
    }

    // bit 0: whole observable, bits 1-7: one flag per day, bit 8: initial bind
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;

    /**
     * Lets mapBindings walk the inflated root and collect its 14 views into an array, then hands
     * that array to the private constructor.
     */
    public LayoutTeleConsultDaysViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Pulls the views out of their slots and clears the tags of the root and the seven day views.
     * It ends with invalidateAll so that the first executeBindings pass paints every day and
     * installs the listeners.
     */
    private LayoutTeleConsultDaysViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order (6, 2, 7, 1, 5, 3, 4); the parameter order of
        // the base constructor decides which day field each slot lands in.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        Guideline guideLine1 = (Guideline) bindings[8];
        Guideline guideLine2 = (Guideline) bindings[9];
        Guideline guideLine3 = (Guideline) bindings[10];
        Guideline guideLine4 = (Guideline) bindings[11];
        Guideline guideLine5 = (Guideline) bindings[12];
        Guideline guideLine6 = (Guideline) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dayOneView.setTag(null);
        this.dayTwoView.setTag(null);
        this.dayThreeView.setTag(null);
        this.dayFourView.setTag(null);
        this.dayFiveView.setTag(null);
        this.daySixView.setTag(null);
        this.daySevenView.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on, and it
        // differs from the digit in the field name: mCallback6 reports 5, mCallback7 reports 6,
        // mCallback8 reports 7, and mCallback3, mCallback4 and mCallback5 report 2, 3 and 4.
        mCallback7 = new OnClickListener(this, 6);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        // Sets bit 8 and requests a rebind. Bit 8 sits in every view mask and is the only bit the
        // 0x100 listener test checks, so this single bit drives a full first pass.
        invalidateAll();
    }

    // toggles the day behind the clicked view and notifies its property id
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Example: a tap on dayTwoView fires mCallback3 with id 2, so case 2 flips
        // isSection1Checked and notifies 441. onFieldChange maps 441 to bit 0x4, and the next
        // executeBindings repaints only dayTwoView through mask 0x105.
        switch (sourceId) {
            case 1: {
                // The field is read into a local once and null-checked, so a click made while no
                // observable is set changes nothing.
                VerificationConsultationObservable observable = mObservable;
                if (observable != null) {
                    observable.setFooterExpanded(!observable.isFooterExpanded());
                    // dayFourView reaches this case through mCallback1. The id 524 must match the
                    // one onFieldChange maps to bit 0x2; with any other id onFieldChange returns
                    // false and dayFourView would not be repainted.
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
            // Source ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }

    /**
     * Computes the text and background of only those days whose dirty bits are set, then applies
     * them. With a null observable every flag reads false, so each repainted day gets its off
     * resources: color_e1e1e1 or the grey drawable for the background, and color_7d7d7d for the
     * text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the flags under the lock means a change that lands during this
        // pass sets fresh bits for another pass instead of being wiped out by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VerificationConsultationObservable observable = mObservable;
        // Starts as null because the day-four else branch below assigns only the text color, and
        // Java requires the variable to be assigned before the apply step.
        Drawable dayFourBackground = null;
        // Stays false when the observable is null, since only the non-null branch for day two
        // overwrites it.
        boolean isSection1Checked = false;
        int dayOneTextColor;
        int dayOneBackgroundColor;
        int daySixBackgroundColor;
        Drawable dayThreeBackground;
        int dayThreeTextColor;
        int dayFourTextColor;
        int daySevenTextColor;
        int dayFiveTextColor;
        int dayFiveBackgroundColor;
        int dayTwoTextColor;
        int dayTwoBackgroundColor;
        int daySevenBackgroundColor;
        int daySixTextColor;

        // 0x1ff covers bits 0 to 8. When none of them is set every value is zeroed, and because
        // each apply test below is a subset of 0x1ff, no view is touched.
        if ((0x1ffL & dirtyFlags) != 0L) {
            int whiteColorRes = com.talrilor.kividoctors.R.color.white;
            // 0x141 is bits 0, 6 and 8: a new observable, property 155 (section 2 enabled), or a
            // full invalidate. Example: isSection2Enabled true gives a colorPrimary background
            // with white text, and false gives color_e1e1e1 with color_7d7d7d.
            long dayOneFlags = dirtyFlags & 0x141L;
            if (dayOneFlags != 0L) {
                boolean isSection2Enabled;
                if (observable != null) {
                    isSection2Enabled = observable.isSection2Enabled();
                } else {
                    isSection2Enabled = false;
                }
                if (dayOneFlags != 0L) {
                    dirtyFlags |= isSection2Enabled ? 68723671040L : 34361835520L;
                }
                TextView dayView = dayOneView;
                dayOneTextColor = isSection2Enabled ? ViewDataBinding.getColorFromResource(dayView, com.talrilor.kividoctors.R.color.white)
                        : ViewDataBinding.getColorFromResource(dayView, com.talrilor.kividoctors.R.color.color_7d7d7d);
                dayOneBackgroundColor = isSection2Enabled ? ViewDataBinding.getColorFromResource(dayOneView, com.talrilor.kividoctors.R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(dayOneView, com.talrilor.kividoctors.R.color.color_e1e1e1);
            } else {
                dayOneBackgroundColor = 0;
                dayOneTextColor = 0;
            }
            // 0x109 is bits 0, 3 and 8; bit 3 comes from property 619 (section 2 checked).
            long daySixFlags = dirtyFlags & 0x109L;
            if (daySixFlags != 0L) {
                boolean isSection2Checked;
                if (observable != null) {
                    isSection2Checked = observable.isSection2Checked();
                } else {
                    isSection2Checked = false;
                }
                if (daySixFlags != 0L) {
                    dirtyFlags |= isSection2Checked ? 17196646400L : 8598323200L;
                }
                TextView dayView = daySixView;
                daySixBackgroundColor = isSection2Checked ? ViewDataBinding.getColorFromResource(dayView, com.talrilor.kividoctors.R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(dayView, com.talrilor.kividoctors.R.color.color_e1e1e1);
                if (isSection2Checked) {
                    daySixTextColor = ViewDataBinding.getColorFromResource(daySixView, com.talrilor.kividoctors.R.color.white);
                } else {
                    daySixTextColor = ViewDataBinding.getColorFromResource(daySixView, com.talrilor.kividoctors.R.color.color_7d7d7d);
                }
            } else {
                daySixTextColor = 0;
                daySixBackgroundColor = 0;
            }
            // 0x121 is bits 0, 5 and 8; bit 5 comes from property 616 (section 1 enabled).
            long dayFiveFlags = dirtyFlags & 0x121L;
            if (dayFiveFlags != 0L) {
                boolean isSection1Enabled;
                if (observable != null) {
                    isSection1Enabled = observable.isSection1Enabled();
                } else {
                    isSection1Enabled = false;
                }
                if (dayFiveFlags != 0L) {
                    dirtyFlags |= isSection1Enabled ? 4362076160L : 2181038080L;
                }
                TextView dayView = dayFiveView;
                if (isSection1Enabled) {
                    dayFiveBackgroundColor = ViewDataBinding.getColorFromResource(dayView, com.talrilor.kividoctors.R.color.colorPrimary);
                } else {
                    dayFiveBackgroundColor = ViewDataBinding.getColorFromResource(dayView, com.talrilor.kividoctors.R.color.color_e1e1e1);
                }
                if (isSection1Enabled) {
                    dayFiveTextColor = ViewDataBinding.getColorFromResource(dayFiveView, com.talrilor.kividoctors.R.color.white);
                } else {
                    dayFiveTextColor = ViewDataBinding.getColorFromResource(dayFiveView, com.talrilor.kividoctors.R.color.color_7d7d7d);
                }
            } else {
                dayFiveTextColor = 0;
                dayFiveBackgroundColor = 0;
            }
            // 0x181 is bits 0, 7 and 8; bit 7 comes from property 493 (section 3 enabled). This
            // day swaps whole drawable resources instead of building a ColorDrawable.
            long dayThreeFlags = dirtyFlags & 0x181L;
            if (dayThreeFlags != 0L) {
                boolean isSection3Enabled;
                if (observable != null) {
                    isSection3Enabled = observable.isSection3Enabled();
                } else {
                    isSection3Enabled = false;
                }
                if (dayThreeFlags != 0L) {
                    dirtyFlags |= isSection3Enabled ? 327680L : 163840L;
                }
                // AppCompatResources.getDrawable resolves the drawable against the context of
                // dayThreeView.
                dayThreeBackground = isSection3Enabled
                        ? AppCompatResources.getDrawable(dayThreeView.getContext(),
                        com.talrilor.kividoctors.R.drawable.tele_consult_bg_saturday_blue)
                        : AppCompatResources.getDrawable(dayThreeView.getContext(),
                        com.talrilor.kividoctors.R.drawable.tele_consult_bg_saturday_grey);
                dayThreeTextColor = isSection3Enabled ? ViewDataBinding.getColorFromResource(dayThreeView, com.talrilor.kividoctors.R.color.white)
                        : ViewDataBinding.getColorFromResource(dayThreeView, com.talrilor.kividoctors.R.color.color_7d7d7d);
            } else {
                dayThreeBackground = null;
                dayThreeTextColor = 0;
            }
            // 0x103 is bits 0, 1 and 8; bit 1 comes from property 524 (footer expanded). Like day
            // three, this day uses drawable resources for its background.
            long dayFourFlags = dirtyFlags & 0x103L;
            if (dayFourFlags != 0L) {
                boolean isFooterExpanded;
                if (observable != null) {
                    isFooterExpanded = observable.isFooterExpanded();
                } else {
                    isFooterExpanded = false;
                }
                if (dayFourFlags != 0L) {
                    dirtyFlags |= isFooterExpanded ? 268436480L : 134218240L;
                }
                dayFourBackground = isFooterExpanded
                        ? AppCompatResources.getDrawable(dayFourView.getContext(),
                        com.talrilor.kividoctors.R.drawable.tele_consult_bg_sunday_blue)
                        : AppCompatResources.getDrawable(dayFourView.getContext(),
                        com.talrilor.kividoctors.R.drawable.tele_consult_bg_sunday_grey);
                dayFourTextColor = isFooterExpanded ? ViewDataBinding.getColorFromResource(dayFourView, com.talrilor.kividoctors.R.color.white)
                        : ViewDataBinding.getColorFromResource(dayFourView, com.talrilor.kividoctors.R.color.color_7d7d7d);
            } else {
                dayFourTextColor = 0;
            }
            // 0x111 is bits 0, 4 and 8; bit 4 comes from property 651 (section 3 checked).
            long daySevenFlags = dirtyFlags & 0x111L;
            if (daySevenFlags != 0L) {
                boolean isSection3Checked;
                if (observable != null) {
                    isSection3Checked = observable.isSection3Checked();
                } else {
                    isSection3Checked = false;
                }
                if (daySevenFlags != 0L) {
                    dirtyFlags |= isSection3Checked ? 1074790400L : 537395200L;
                }
                // whiteColorRes is the same white resource the other days name directly. The test
                // is inverted here, but it still yields white when the flag is checked and
                // color_7d7d7d when it is not.
                daySevenTextColor = ViewDataBinding.getColorFromResource(daySevenView, !isSection3Checked ? com.talrilor.kividoctors.R.color.color_7d7d7d : whiteColorRes);
                daySevenBackgroundColor = ViewDataBinding.getColorFromResource(daySevenView,
                        isSection3Checked ? com.talrilor.kividoctors.R.color.colorPrimary : com.talrilor.kividoctors.R.color.color_e1e1e1);
            } else {
                daySevenTextColor = 0;
                daySevenBackgroundColor = 0;
            }
            // 0x105 is bits 0, 2 and 8; bit 2 comes from property 441 (section 1 checked).
            long dayTwoFlags = dirtyFlags & 0x105L;
            if (dayTwoFlags != 0L) {
                if (observable != null) {
                    isSection1Checked = observable.isSection1Checked();
                }
                if (dayTwoFlags != 0L) {
                    dirtyFlags |= isSection1Checked ? 20480L : 10240L;
                }
                dayTwoTextColor = ViewDataBinding.getColorFromResource(dayTwoView,
                        isSection1Checked ? com.talrilor.kividoctors.R.color.white : com.talrilor.kividoctors.R.color.color_7d7d7d);
                if (isSection1Checked) {
                    dayTwoBackgroundColor = ViewDataBinding.getColorFromResource(dayTwoView, com.talrilor.kividoctors.R.color.colorPrimary);
                } else {
                    dayTwoBackgroundColor = ViewDataBinding.getColorFromResource(dayTwoView, com.talrilor.kividoctors.R.color.color_e1e1e1);
                }
            } else {
                dayTwoBackgroundColor = 0;
                dayTwoTextColor = 0;
            }
        } else {
            dayFourBackground = null;
            dayThreeBackground = null;
            dayTwoBackgroundColor = 0;
            dayTwoTextColor = 0;
            dayOneBackgroundColor = 0;
            dayOneTextColor = 0;
            dayFourTextColor = 0;
            dayFiveBackgroundColor = 0;
            dayFiveTextColor = 0;
            daySixTextColor = 0;
            daySixBackgroundColor = 0;
            dayThreeTextColor = 0;
            daySevenBackgroundColor = 0;
            daySevenTextColor = 0;
        }
        // Each apply test reuses the mask that computed its values, so a view is written only when
        // its values were just computed. The zero and null placeholders therefore never reach a
        // view.
        if ((dirtyFlags & 0x141L) != 0L) {
            // A new ColorDrawable is built every time this view is repainted.
            this.dayOneView.setBackground(new ColorDrawable(dayOneBackgroundColor));
            this.dayOneView.setTextColor(dayOneTextColor);
        }
        // Listeners are attached only on a pass where bit 8 is set, which invalidateAll provides.
        // Each view's callback toggles the property its own mask watches, for example dayOneView,
        // then mCallback7, then case 6, then property 155, then bit 0x40 inside mask 0x141.
        if ((0x100L & dirtyFlags) != 0L) {
            this.dayOneView.setOnClickListener(mCallback7);
            this.dayTwoView.setOnClickListener(mCallback3);
            this.dayThreeView.setOnClickListener(mCallback8);
            this.dayFourView.setOnClickListener(mCallback1);
            this.dayFiveView.setOnClickListener(mCallback6);
            this.daySixView.setOnClickListener(mCallback4);
            this.daySevenView.setOnClickListener(mCallback5);
        }
        if ((0x105L & dirtyFlags) != 0L) {
            this.dayTwoView.setBackground(new ColorDrawable(dayTwoBackgroundColor));
            this.dayTwoView.setTextColor(dayTwoTextColor);
        }
        if ((0x181L & dirtyFlags) != 0L) {
            this.dayThreeView.setBackground(dayThreeBackground);
            this.dayThreeView.setTextColor(dayThreeTextColor);
        }
        if ((0x103L & dirtyFlags) != 0L) {
            this.dayFourView.setBackground(dayFourBackground);
            this.dayFourView.setTextColor(dayFourTextColor);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.dayFiveView.setBackground(new ColorDrawable(dayFiveBackgroundColor));
            this.dayFiveView.setTextColor(dayFiveTextColor);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.daySixView.setBackground(new ColorDrawable(daySixBackgroundColor));
            this.daySixView.setTextColor(daySixTextColor);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.daySevenView.setBackground(new ColorDrawable(daySevenBackgroundColor));
            this.daySevenView.setTextColor(daySevenTextColor);
        }
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings. The flags are read under the
     * same lock that every writer takes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags rather than ORing into them, leaving only bit 8. Every view mask includes
     * bit 8, so the next pass repaints all seven days and reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Turns a property notification from the object on local field 0 into one dirty bit. Field id
     * 0 (the whole object) maps to 0x1, then 524, 441, 619, 651, 616, 155 and 493 map to 0x2
     * through 0x80 in that order. Returning true tells the base class to schedule a rebind; any
     * other local field or property id returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        VerificationConsultationObservable observable = (VerificationConsultationObservable) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 524) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (fieldId == 441) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (fieldId == 619) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else if (fieldId == 651) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 616) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == 155) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else {
            if (fieldId != 493) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        }
        return true;
    }

    /**
     * Registers the new observable on local field 0 so its notifications reach onFieldChange, then
     * stores it and sets bit 0. Bit 0 lies in every day's mask, so all seven views are repainted
     * against the new object; a null observable repaints them with their off resources.
     */
    @Override
    public final void setObservable(VerificationConsultationObservable observable) {
        updateRegistration(0, observable);
        this.mObservable = observable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies the listeners of this binding itself, not those of the observable.
        notifyPropertyChanged(454);
        requestRebind();
    }

    /**
     * Accepts only BR.observer, forwarding the value to setObservable and returning true. Any
     * other id returns false and changes nothing; a value of the wrong type fails the cast with
     * ClassCastException.
     */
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
