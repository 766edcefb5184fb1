/*
 * Binds the same row layout of caption, three icons and verification flag to an
 * MrnVerificationFragment, turning icon taps into fragment calls. Each setter stores a value, ORs
 * its bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings takes
 * and clears the bits and writes only the views they select; 0x80 writes all of them. Callbacks 1,
 * 2 and 3 reach _internalCallbackOnClick: 1 opens the fragment's dialog once an MRN number is
 * entered, 2 opens the attachment and 3 asks before removal. No tap acts while the fragment is
 * unset.
 */
package com.talrilor.kivihealth.databinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.BindingAdapterClass
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment
import com.talrilor.kivihealth.ui.mrnverification.RemoveMrnClickListener

import unnamed.AlertDialogDismissListener

open class LayoutVerificationMrnImageBindingImpl : LayoutVerificationMrnImageBinding, OnClickListener.Listener {

	companion object
	{
		// Maps cardView and imageViewId to binding slots 5 and 6 out of the seven slots that
		// mapBindings returns.
		val sViewsWithIds = SparseIntArray()
		init {
			sViewsWithIds.put( R.id.cardView, 5 )
			sViewsWithIds.put( R.id.imageViewId, 6 )
		}
	}

	// listeners
	private val mCallback2: OnClickListener
	private val mCallback3: OnClickListener
	private val mCallback1: OnClickListener


	/**
	 * Starts with every bit set, but the constructor's invalidateAll leaves only 0x80. The bits
	 * are 0x1 message, 0x2 fragment, 0x4 title, 0x8 iconResId, 0x20 subtitle, 0x40 verified and
	 * 0x80 full rebind.
	 */
	private var mDirtyFlags = -0x1L


	constructor( bindingComponent: DataBindingComponent?, root: View ) : this(
		 bindingComponent, root, ViewDataBinding.mapBindings(
			 bindingComponent, root, 7, null, sViewsWithIds)
	)
	private constructor( bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?> )
			: super( bindingComponent, root
			, bindings[2] as ImageView
			, bindings[4] as ImageView
			, bindings[3] as ImageView
			, bindings[1] as TextView
	)
	{
		// Clears the tags that mapBindings used to locate these views, before setRootTag ties this
		// binding to root.
		this.leftIcon.tag = null
		this.centerIcon.tag = null
		this.rightIcon.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		this.captionText.tag = null
		setRootTag( root )
		// listeners
		mCallback2 = OnClickListener( this, 2 )
		// The ids return through _internalCallbackOnClick: 1 for leftIcon, 2 for rightIcon and 3
		// for centerIcon.
		mCallback3 = OnClickListener( this, 3 )
		mCallback1 = OnClickListener( this, 1 )

		// Runs after the callbacks exist, so the first full rebind can attach them.
		invalidateAll()
	}

	override fun invalidateAll()
	{
		synchronized( this ) {
			// Assigns rather than ORs, because 0x80 alone makes every view branch in
			// executeBindings run.
			mDirtyFlags = 0x80L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean
	{
		synchronized( this ) {
			// Remains true from any setter call until executeBindings clears the flags.
			return mDirtyFlags != 0L
		}
	}

	override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean
	{
		// No observable fields are bound, so this never requests a rebind.
		return false
	}

	/**
	 * The value goes to this.subtitle, which only onClicked reads; bit 0x20 triggers no view update.
	 */
	override fun setTitle( subtitle: String? )
	{
		this.subtitle = subtitle
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x20L
		}
		notifyPropertyChanged( 144 )
		super.requestRebind()
	}

	/**
	 * Bit 0x2 drives no view; the fragment is only read when an icon is tapped.
	 */
	override fun setMrnFragment( mrnVerificationFragment: MrnVerificationFragment? )
	{
		this.mrnFragment = mrnVerificationFragment
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged( 152 )
		super.requestRebind()
	}

	/**
	 * Stores into this.message. Bit 0x1 has it parsed as HTML into captionText.
	 */
	override fun setSubtitle( message: String? )
	{
		this.message = message
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged( 165 )
		super.requestRebind()
	}

	/**
	 * Bit 0x8 refreshes the leftIcon and rightIcon visibility and recomputes centerIcon.
	 */
	override fun setIconResId( iconResId: Int? )
	{
		this.iconResId = iconResId
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x8L
		}
		notifyPropertyChanged( 174 )
		super.requestRebind()
	}

	/**
	 * Stores into this.title, which loads the rightIcon image and is passed to openAttachment.
	 */
	override fun setMessage( title: String? )
	{
		this.title = title
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		notifyPropertyChanged( 181 )
		super.requestRebind()
	}

	/**
	 * Bit 0x40 recomputes centerIcon and re-sets the clickable flag on leftIcon and centerIcon.
	 */
	override fun setVerified( verified: Boolean? )
	{
		this.verified = verified
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x40L
		}
		notifyPropertyChanged( 142 )
		super.requestRebind()
	}

	override fun _internalCallbackOnClick( sourceId: Int )
	{
		when ( sourceId )
		{
			// rightIcon tap: calls openAttachment with subtitle and title, and only while a
			// fragment is set.
			2->
			{
				// localize variables for thread safety
				//fragment
				val mrnFragment = this.mrnFragment
				//title
				val title = this.title
				//subtitle
				val subtitle = this.subtitle
				//fragment != null
				val fragmentJavaLangObjectNull = mrnFragment != null



				if( fragmentJavaLangObjectNull )
				{

					mrnFragment.openAttachment( subtitle , title )

				}
			}
			// centerIcon tap: shows the dialog_delete confirmation. RemoveMrnClickListener gets
			// only the fragment and the dialog, because this row has no position.
			3->
			{
				// localize variables for thread safety
				//fragment != null
				val mrnFragment = this.mrnFragment
				val fragmentJavaLangObjectNull = mrnFragment != null



				if( fragmentJavaLangObjectNull )
				{

					val activity = mrnFragment.requireActivity()
					val alertDialog = AlertDialog.Builder( activity )

					val decorView = mrnFragment.requireActivity().findViewById<View>( android.R.id.content )
					val rootView = decorView as ViewGroup

					// rootView gives layout parameters only; attachToRoot false keeps the view out
					// of the activity's content.
					val dialogView = DataBindingUtil.inflate<DialogDeleteBinding>(
						mrnFragment.layoutInflater, R.layout.dialog_delete, rootView, false, null)

					dialogView.textReVerify.text = String.format( "%s", "Delete Certificate" )
					dialogView.textVerified.text = String.format( "%s", "Are you sure you want to delete certificate?" )

					alertDialog.setView( dialogView.root )
					val alert = alertDialog.create()
					// Requested before show, since window features must be set before the dialog's
					// content is installed.
					alert.requestWindowFeature( Window.FEATURE_NO_TITLE )

					val window = alert.window
					window?.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )

					alert.show()
					dialogView.btnYes.setOnClickListener( RemoveMrnClickListener( mrnFragment , alert ) )
					dialogView.btnCancel.setOnClickListener( AlertDialogDismissListener( alert, 0 ) )
				}
			}
			// leftIcon tap: opens showDialog(null) only when the observable's mrnNumber is
			// non-blank. For example, null or "  " shows the toast instead.
			1->
			{
				// localize variables for thread safety
				//fragment != null
				val mrnFragment = this.mrnFragment
				val fragmentJavaLangObjectNull = mrnFragment != null



				if( fragmentJavaLangObjectNull )
				{



					if( TextUtils.isEmpty( mrnFragment.getObservable().mrnNumber?.trim() ) ) {
						Toast.makeText( mrnFragment.requireActivity(), "Enter Medical Registration No. first", Toast.LENGTH_LONG ).show()
					}else {
						mrnFragment.showDialog(null)
					}

				}
			}
		}
	}

	override fun executeBindings()
	{
		var dirtyFlags: Long
		// Reads and clears the flags under the lock, so a setter that runs during this update
		// flags its change for the next pass.
		synchronized( this ) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		// variables
		val message = this.message
		val title = this.title
		val iconResId = this.iconResId
		val verified = this.verified
		// 0x80 marks a full rebind, the lower bits mark which variables changed
		val spannedMessage: Spanned? = if ( (dirtyFlags and 0x81L) != 0L ) Html.fromHtml( message ) else null
		// Values are computed only under their input bits or 0x80. Each view branch tests the same
		// or a narrower mask, so the placeholders are never written to a view.
		var centerIconVisibility = 0
		val iconFlags = dirtyFlags and 0x88L
		val rightIconVisibility: Int
		val leftIconVisibility: Int
		// Example: with 0x8 set, an iconResId of null or 0 makes leftIcon GONE, and any other
		// value makes it VISIBLE.
		if ( iconFlags != 0L ) {
			rightIconVisibility = iconResId ?: 0
			val isIconResIdZero = rightIconVisibility == 0
			if ( iconFlags != 0L ) {
				dirtyFlags = dirtyFlags or ( if ( isIconResIdZero ) 0x800L else 0x400L )
			}
			leftIconVisibility = if ( isIconResIdZero ) View.GONE else View.VISIBLE
		} else {
			rightIconVisibility = 0
			leftIconVisibility = 0
		}
		val verifiedFlags = dirtyFlags and 0xc8L
		val verifiedValue: Boolean
		if ( verifiedFlags != 0L ) {
			// A null verified unboxes to false.
			verifiedValue = ViewDataBinding.safeUnbox( verified )
			if ( verifiedFlags != 0L ) {
				dirtyFlags = dirtyFlags or ( if ( verifiedValue ) 0x200L else 0x100L )
			}
		} else {
			verifiedValue = false
		}
		// The 0xc8 mask means that an iconResId change alone also recomputes centerIcon, which is
		// GONE while verified is false.
		val centerIconFlags = dirtyFlags and 0xc8L
		if ( centerIconFlags != 0L ) {
			centerIconVisibility = if ( verifiedValue ) iconResId!! else View.GONE
		}

		if ( (dirtyFlags and 0x88L) != 0L ) {
			this.leftIcon.visibility = leftIconVisibility

			this.rightIcon.visibility = rightIconVisibility
		}
		// When verified is false, the listeners stay attached but both icons become non-clickable.
		if ( (dirtyFlags and 0xc0L) != 0L ) {
			ViewBindingAdapter.setOnClick(this.leftIcon, mCallback1, verifiedValue)
			ViewBindingAdapter.setOnClick(this.centerIcon, mCallback3, verifiedValue)
		}
		if ( centerIconFlags != 0L ) {
			this.centerIcon.visibility = centerIconVisibility
		}
		// This listener uses no variable, so it is attached only on a full rebind.
		if ( (dirtyFlags and 0x80L) != 0L ) {
			this.rightIcon.setOnClickListener( mCallback2 )
		}
		// Reloads the image whenever setMessage flags 0x4 or a full rebind runs.
		if ( (dirtyFlags and 0x84L) != 0L ) {
			BindingAdapterClass.loadImage( this.rightIcon , title )
		}
		// Example: after setSubtitle alone, only 0x1 is set and captionText is the only view
		// written.
		if ( (dirtyFlags and 0x81L) != 0L ) {
			TextViewBindingAdapter.setText(this.captionText , spannedMessage )
		}
	}

    /**
     * Accepts only BR.title and BR.subtitle; other ids return false and need their own setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.title -> setTitle(variable as String?)
            com.talrilor.kividoctors.BR.subtitle -> setSubtitle(variable as String?)
            else -> return false
        }
        return true
    }
}
