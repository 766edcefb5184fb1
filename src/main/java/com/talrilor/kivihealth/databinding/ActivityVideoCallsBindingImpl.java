/*
 * Implements the video-call binding. The public constructor maps the inflated layout into a
 * 14-slot array, picks out views by slot, creates four click callbacks and invalidates. Its only
 * pass attaches those callbacks to the four buttons. Each click is routed by source id through
 * _internalCallbackOnClick to the navigator returned by the current view model. The view model is
 * stored and announced but never drives a view property, and no field changes are observed.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.video.VideoCallsNavigator;
import com.talrilor.kivihealth.video.VideoCallsViewModel;

public class ActivityVideoCallsBindingImpl extends ActivityVideoCallsBinding implements OnClickListener.Listener {

    /**
     * Views located by resource id go into slots 5 to 13. Slots 1 to 4 hold the four buttons
     * mapped from binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.subscriberContainer, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.userInfo, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.civImage, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvName, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvStatus, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.publisherContainer, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.progressPublisher, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.bottomControls, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.quality_warning, 13);
    }
    // click sources: 1 video, 2 audio, 3 swap camera, 4 end call
    public final OnClickListener mCallback6;
    /**
     * Field names do not follow source order: as set in the constructor, mCallback7 carries id 1,
     * mCallback6 id 2, mCallback8 id 3 and mCallback9 id 4.
     */
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;

    public ActivityVideoCallsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the top slot index, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoCallsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: avatar 7, audio 2, swap
        // 3, end call 4, video 1, publisher container 10, quality warning 13, subscriber container
        // 5, name 8, status 9, user info 6.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[6]
            );
        // Only the tag-mapped views, the four buttons and the root, have their tags cleared; views
        // taken from the id table keep theirs.
        this.audioButton.setTag(null);
        this.swapCameraButton.setTag(null);
        this.endCallButton.setTag(null);
        this.videoButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The ids given here must match the cases in _internalCallbackOnClick; otherwise a button
        // would trigger another button's action. All four exist before invalidateAll runs.
        mCallback9 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 3);
        // The field initializer has already set every bit; this narrows the word to bit 1, the
        // only bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so this assignment is what gets the
                // button listeners attached.
                mDirtyFlags = 0x2l;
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
    public final void setViewModel(VideoCallsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is never tested in executeBindings, so the pass requested here just clears the
            // word. The new view model still takes effect because clicks read mViewModel each
            // time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding under id 640, the same id the
        // vaccination-schedule binding's setViewModel uses.
        notifyPropertyChanged(640);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a bit set during the pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, audioButton gets mCallback6 (source 2, muteAudio) and videoButton gets
        // mCallback7 (source 1, muteVideo).
        if ((dirtyFlags & 0x2l) != 0) {
            this.audioButton.setOnClickListener(mCallback6);
            this.swapCameraButton.setOnClickListener(mCallback8);
            this.endCallButton.setOnClickListener(mCallback9);
            this.videoButton.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // Each case reads the current view model and its navigator, and skips the action
                // when either is null. Clicks before setViewModel, or while getActivity returns
                // null, do nothing.
                VideoCallsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    VideoCallsNavigator viewModelActivity = viewModel.getActivity();
                    if (viewModelActivity != null) {
                        viewModelActivity.muteVideo();
                    }
                }
                break;
            }
            case 2: {
                VideoCallsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    VideoCallsNavigator viewModelActivity = viewModel.getActivity();
                    if (viewModelActivity != null) {
                        viewModelActivity.muteAudio();
                    }
                }
                break;
            }
            case 3: {
                VideoCallsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    VideoCallsNavigator viewModelActivity = viewModel.getActivity();
                    if (viewModelActivity != null) {
                        viewModelActivity.swapCamera();
                    }
                }
                break;
            }
            case 4: {
                VideoCallsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    VideoCallsNavigator viewModelActivity = viewModel.getActivity();
                    if (viewModelActivity != null) {
                        viewModelActivity.endCall();
                    }
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 viewModel, bit 1 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((VideoCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
