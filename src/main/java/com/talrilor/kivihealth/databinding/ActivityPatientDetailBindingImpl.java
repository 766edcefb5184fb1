/*
 * Connects the patient detail layout to its view model. It resolves views from the inflated tree
 * and wires every action icon, the floating button and the overlay to one shared click dispatcher.
 * It also passes the view model down to the included fab menu binding. State lives in mDirtyFlags,
 * a bit set guarded by synchronizing on this binding: invalidateAll, setViewModel and
 * onFieldChange set bits, and executeBindings clears them and applies only the work they ask for.
 * Click handling reads mViewModel when a view is tapped and forwards to the navigator it returns,
 * so a view model set after the listeners were attached still takes effect.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailNavigator;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailViewModel;

public class ActivityPatientDetailBindingImpl extends ActivityPatientDetailBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the view at binding slot 8 contains layout_fab_menu, whose
     * binding lands in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(8,
                new String[] {"layout_fab_menu"},
                new int[] {11},
                new int[] {R.layout.layout_fab_menu});
        // Maps layout ids to slots 12 to 31, after slots 0 to 11 used by bound views; the array
        // size 32 passed to mapBindings must stay one past the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.tvLocalId, 14);
        sViewsWithIds.put(R.id.ll_main, 15);
        sViewsWithIds.put(R.id.civ_avatar, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvGuardianName, 18);
        sViewsWithIds.put(R.id.tvAge, 19);
        sViewsWithIds.put(R.id.tvGender, 20);
        sViewsWithIds.put(R.id.tvPhone, 21);
        sViewsWithIds.put(R.id.tvEmail, 22);
        sViewsWithIds.put(R.id.llActions, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.toolbarName, 25);
        sViewsWithIds.put(R.id.civTitleAvatar, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.swipe_refresh_view, 29);
        sViewsWithIds.put(R.id.viewPager, 30);
        sViewsWithIds.put(R.id.ivConsultType, 31);
    }
    /**
     * Bits: 0x1 means the fab menu binding changed, 0x2 means the view model was set, 0x4 means
     * full invalidation. Starting at -1 makes hasPendingBindings report true until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries the number that _internalCallbackOnClick switches on; one instance per
     * clickable view is created once and reused across rebinds.
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback7;

    public ActivityPatientDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 32 slots from view tags, the include table and the id
        // map; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPatientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the tables above, for example fab is slot 10 and overlay slot 9.
        // A cast that points at a view of another type fails at runtime, and one that points at
        // the same type silently binds the wrong view.
        super(bindingComponent, root
            , (AppBarLayout) bindings[12]
            , (ShapeableImageView) bindings[16]
            , (ShapeableImageView) bindings[26]
            , (FloatingActionButton) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[31]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[23]
            , (FrameLayout) bindings[9]
            , (LayoutFabMenuBinding) bindings[11]
            , (SwipeRefreshLayout) bindings[29]
            , (TabLayout) bindings[28]
            , (Toolbar) bindings[24]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (ViewPager2) bindings[30]
            );
        // These views were tagged only so mapBindings could find them; resetting the tags to null
        // leaves each tag free for other use.
        this.fab.setTag(null);
        this.backIcon.setTag(null);
        this.phoneIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.reviewIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.chatIcon.setTag(null);
        this.whatsAppIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[8]).setTag(null);
        this.overlay.setTag(null);
        // Registers the included fab menu binding as a child of this one.
        this.setContainedBinding(this.fabMenuLayout);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        // Sets the starting dirty bits so the first executeBindings attaches every listener and
        // pushes the view model down.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is enough alone because executeBindings attaches
                // listeners on 0x4 and its view model mask 0x6 also includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also rebinds the fab menu.
        fabMenuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included fab menu counts, so the result
            // is true if either has changes left to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fabMenuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PatientDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, so the next pass updates the fab menu's view model but leaves
            // listeners alone; the listeners already read mViewModel when tapped.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the view model property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(640);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, matching the count of one given to the base constructor;
        // any other index is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        // any change of the included fab menu binding
        if (fieldId == 0) {
            // Returning true reports the change as recorded. Bit 0x1 on its own makes the next
            // executeBindings run only the child's bindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        fabMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setViewModel arriving while bindings run sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientDetailViewModel viewModel = mViewModel;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the view model
        // is passed on. After only a fab menu change the flags are 0x1, and 0x1 & 0x6 = 0, so that
        // step is skipped.
        long viewModelDirty = dirtyFlags & 0x6L;
        // Listeners are attached only on full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            // Callback numbers: fab 9, back 6, phone 1, menu 7, review 3, share 4, chat 5,
            // WhatsApp 2, overlay 8.
            this.fab.setOnClickListener(mCallback9);
            this.backIcon.setOnClickListener(mCallback6);
            this.phoneIcon.setOnClickListener(mCallback1);
            this.menuIcon.setOnClickListener(mCallback7);
            this.reviewIcon.setOnClickListener(mCallback3);
            this.shareIcon.setOnClickListener(mCallback4);
            this.chatIcon.setOnClickListener(mCallback5);
            this.whatsAppIcon.setOnClickListener(mCallback2);
            this.overlay.setOnClickListener(mCallback8);
        }
        if (viewModelDirty != 0) {
            this.fabMenuLayout.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, so the fab menu stays in step with this
        // layout even when no bit of this binding applies to it.
        executeBindingsOn(fabMenuLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case re-reads mViewModel and then the navigator, and does nothing if either is
        // null, so a tap before a view model is set is dropped.
        switch(sourceId) {
            case 1: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.makePhoneCall();
                    }
                }
                break;
            }
            case 2: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openWhatsAppDialog();
                    }
                }
                break;
            }
            case 3: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openAskReviewDialog();
                    }
                }
                break;
            }
            case 4: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onShareClick();
                    }
                }
                break;
            }
            case 5: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.openChatDetailActivity();
                    }
                }
                break;
            }
            case 6: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.goBack();
                    }
                }
                break;
            }
            case 7: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailNavigator navigator = viewModel.getActivity();
                    if (navigator != null) {
                        navigator.onMenuIconClick();
                    }
                }
                break;
            }
            // The overlay and the fab both call toggleFabMenu with true, so a tap on either goes
            // through the same path.
            case 8: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = viewModel.getActivity();
                    if (activity != null) {
                        activity.toggleFabMenu(true);
                    }
                }
                break;
            }
            case 9: {
                PatientDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PatientDetailActivity activity = viewModel.getActivity();
                    if (activity != null) {
                        activity.toggleFabMenu(true);
                    }
                }
                break;
            }
            // Unknown numbers are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((PatientDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
