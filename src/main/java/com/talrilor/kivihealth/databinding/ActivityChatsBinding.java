/*
 * Holds the chat screen's views that code touches (the avatar, the message box, seven action
 * icons, the message list, the name label and the divider), plus a ChatsViewModel variable that a
 * subclass sets through setViewModel.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.chat.ChatsViewModel;

public abstract class ActivityChatsBinding extends ViewDataBinding {

    public final ShapeableImageView civAvatar;

    public final EditText etMessage;

    public final ImageView ivBack;

    public final ImageView ivPhoneCall;

    public final ImageView ivCamera;

    public final ImageView ivAttach;

    public final ImageView ivOptions;

    public final ImageView ivSend;

    public final ImageView ivVideoCall;

    public final RecyclerView rvMessages;

    public final TextView tvName;

    public final View viewDivider;
    public ChatsViewModel viewModel;

    /**
     * The seven ImageView arguments map by position to back, phone call, camera, attach, options,
     * send and video call. Because all share one type, a caller that passes them in another order
     * still compiles but wires the wrong icons.
     */
    public ActivityChatsBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, RecyclerView recyclerView, TextView textView, View view2) {
        super(dataBindingComponent, view, 0);
        this.civAvatar = shapeableImageView;
        this.etMessage = editText;
        this.ivBack = imageView;
        this.ivPhoneCall = imageView2;
        this.ivCamera = imageView3;
        this.ivAttach = imageView4;
        this.ivOptions = imageView5;
        this.ivSend = imageView6;
        this.ivVideoCall = imageView7;
        this.rvMessages = recyclerView;
        this.tvName = textView;
        this.viewDivider = view2;
    }

    public abstract void setViewModel(ChatsViewModel chatsViewModel);
}
