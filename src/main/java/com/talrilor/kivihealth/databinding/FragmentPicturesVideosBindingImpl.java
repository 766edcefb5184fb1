/*
 * Keeps a parent binding and its two included layout bindings in step. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to both children, while one
 * dirty-flag word records what changed at this level. A change reported by either child arrives
 * through onFieldChange, which sets that child's bit. executeBindings then clears the word and
 * runs the children's pending bindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPicturesVideosBindingImpl extends FragmentPicturesVideosBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: index 1 is the view holding the two includes at slots 2 and 3, and
        // slot 4 is the public-profile card, looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_profile_pictures", "layout_edit_profile_videos"},
            new int[] {2, 3},
            new int[] {com.talrilor.kividoctors.R.layout.layout_edit_profile_pictures,
                com.talrilor.kividoctors.R.layout.layout_edit_profile_videos});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardViewForPublicProfile, 4);
    }

    public FragmentPicturesVideosBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutEditProfilePicturesBinding picturesLayout, CardView publicProfileCard,
            LayoutEditProfileVideosBinding videosLayout) {
        super(bindingComponent, root, picturesLayout, publicProfileCard, videosLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier change bits, because a full rebind
                // covers them.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full rebind of the parent also refreshes every
        // included view.
        picturesLayout.invalidateAll();
        videosLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this level is clean, and any child with work pending
        // makes the result true.
        if (picturesLayout.hasPendingBindings()) {
            return true;
        }
        if (videosLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        picturesLayout.setLifecycleOwner(lifecycleOwner);
        videosLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LayoutEditProfilePicturesBinding pictures = (LayoutEditProfilePicturesBinding) object;
                return onChangeLayoutEditProfilePictures(fieldId);
            case 1 :
                LayoutEditProfileVideosBinding videos = (LayoutEditProfileVideosBinding) object;
                // Same rule as for pictures, except that fieldId 0 sets the videos bit 0x2.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the pictures bit. Any other id returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeLayoutEditProfilePictures(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // is kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(picturesLayout);
        executeBindingsOn(videosLayout);
    }
    // bit 0: pictures layout changed, bit 1: videos layout changed, bit 2: full rebind requested
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
