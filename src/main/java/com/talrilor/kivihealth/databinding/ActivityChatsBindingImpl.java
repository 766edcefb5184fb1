/*
 * Connects the chat screen's seven action icons to the Listener returned by the bound
 * ChatsViewModel. Construction collects sixteen layout slots, passes twelve views to the parent,
 * clears the tags on the icons and root, builds one click callback per icon and requests a full
 * rebind. executeBindings attaches the callbacks on that full rebind. Each click comes back to
 * _internalCallbackOnClick with its id, which looks up the view model and its listener at click
 * time and calls the matching action.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.chat.ChatsViewModel;
import com.talrilor.kivihealth.chat.Listener;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class ActivityChatsBindingImpl extends ActivityChatsBinding implements OnClickListener.Listener {

    /**
     * Slots 8 to 15 are views found by id; slots 0 to 7, the root and the seven icons, are not
     * listed here.
     */
    public static final SparseIntArray viewsWithIds;

    public final OnClickListener videoCallCallback;

    public final OnClickListener backCallback;

    public final OnClickListener phoneCallCallback;

    public final OnClickListener cameraCallback;

    public final OnClickListener attachCallback;

    public final OnClickListener sendCallback;

    public final OnClickListener optionsCallback;

    // bit 0: view model changed, bit 1: full rebind pending
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_header, 8);
        viewsWithIds.put(R.id.civAvatar, 9);
        viewsWithIds.put(R.id.tvName, 10);
        viewsWithIds.put(R.id.rv_messages, 11);
        viewsWithIds.put(R.id.view_divider, 12);
        viewsWithIds.put(R.id.cl_bottom, 13);
        viewsWithIds.put(R.id.et_message, 14);
        viewsWithIds.put(R.id.progressBar, 15);
    }

    public ActivityChatsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewsWithIds));
    }

    private ActivityChatsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order and constructor order differ: for example, ivPhoneCall is the second icon
        // argument but comes from slot 3, and ivVideoCall is the last but comes from slot 2. Each
        // icon's slot number equals the callback id given to it below.
        super(dataBindingComponent, view, (ShapeableImageView) bindings[9], (EditText) bindings[14], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[11], (TextView) bindings[10], (View) bindings[12]);
        // Clears the tags on the icons and root once mapBindings has placed them in the array.
        this.ivBack.setTag((Object) null);
        this.ivPhoneCall.setTag((Object) null);
        this.ivCamera.setTag((Object) null);
        this.ivAttach.setTag((Object) null);
        this.ivOptions.setTag((Object) null);
        this.ivSend.setTag((Object) null);
        this.ivVideoCall.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // The ids are 1 back, 2 video call, 3 phone call, 4 options, 5 camera, 6 attach and 7
        // send. _internalCallbackOnClick dispatches on these, so changing one here requires
        // changing the matching branch there.
        this.videoCallCallback = new OnClickListener(this, 2);
        this.backCallback = new OnClickListener(this, 1);
        this.sendCallback = new OnClickListener(this, 7);
        this.cameraCallback = new OnClickListener(this, 5);
        this.attachCallback = new OnClickListener(this, 6);
        this.phoneCallCallback = new OnClickListener(this, 3);
        this.optionsCallback = new OnClickListener(this, 4);
        // Sets dirtyFlags to 2, replacing the initial -1, so the first executeBindings attaches
        // all seven listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 1 is handled first and id 2 last in the else branch; ids 3 to 7 go through the
        // switch, and any other id does nothing. For example, tapping ivSend carries id 7 and ends
        // in onMessageSend.
        if (i == 1) {
            ChatsViewModel chatsViewModel = this.viewModel;
            // A click before setViewModel, or while getChatsActivity returns null, is ignored
            // rather than failing.
            if (chatsViewModel != null) {
                Listener listener = chatsViewModel.getChatsActivity();
                if (listener != null) {
                    listener.goBack();
                }
            }
        } else if (i != 2) {
            switch (i) {
                case 3: {
                    ChatsViewModel chatsViewModel2 = this.viewModel;
                    if (chatsViewModel2 != null) {
                        Listener listener = chatsViewModel2.getChatsActivity();
                        if (listener != null) {
                            listener.startPhoneCall();
                        }
                    }
                    return;
                }
                case 4: {
                    ChatsViewModel chatsViewModel3 = this.viewModel;
                    if (chatsViewModel3 != null) {
                        Listener listener = chatsViewModel3.getChatsActivity();
                        if (listener != null) {
                            listener.onOptionClick();
                        }
                    }
                    return;
                }
                case 5: {
                    ChatsViewModel chatsViewModel4 = this.viewModel;
                    if (chatsViewModel4 != null) {
                        Listener listener = chatsViewModel4.getChatsActivity();
                        if (listener != null) {
                            listener.openCamera();
                        }
                    }
                    return;
                }
                case 6: {
                    ChatsViewModel chatsViewModel5 = this.viewModel;
                    if (chatsViewModel5 != null) {
                        Listener listener = chatsViewModel5.getChatsActivity();
                        if (listener != null) {
                            listener.onAttachFile();
                        }
                    }
                    return;
                }
                case 7: {
                    ChatsViewModel chatsViewModel6 = this.viewModel;
                    if (chatsViewModel6 != null) {
                        Listener listener = chatsViewModel6.getChatsActivity();
                        if (listener != null) {
                            listener.onMessageSend();
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        } else {
            ChatsViewModel chatsViewModel7 = this.viewModel;
            if (chatsViewModel7 != null) {
                Listener listener = chatsViewModel7.getChatsActivity();
                if (listener != null) {
                    listener.connectVideoCall();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. setViewModel raises bit 0 alone, which needs no
        // work here because clicks read the view model when they happen.
        if ((j & 2) != 0) {
            this.ivBack.setOnClickListener(this.backCallback);
            this.ivPhoneCall.setOnClickListener(this.phoneCallCallback);
            this.ivCamera.setOnClickListener(this.cameraCallback);
            this.ivAttach.setOnClickListener(this.attachCallback);
            this.ivOptions.setOnClickListener(this.optionsCallback);
            this.ivSend.setOnClickListener(this.sendCallback);
            this.ivVideoCall.setOnClickListener(this.videoCallCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, dropping a pending bit 0; the full rebind covers it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so field changes never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setViewModel(ChatsViewModel chatsViewModel) {
        this.viewModel = chatsViewModel;
        synchronized (this) {
            // Sets the view-model bit, then notifies observers and schedules a rebind; the new
            // model is used from the next click onward, even before that rebind runs.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted; any other id returns false and stores nothing.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((ChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
