/*
 * Binds a row layout of a caption, three icons and a verification flag to a
 * VerificationCertificateFragment, and turns icon taps into fragment calls. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits and writes only the views whose bits are set;
 * 0x80 forces every view. The three OnClickListener fields carry ids 1, 2 and 3, and
 * _internalCallbackOnClick switches on them: 1 starts image selection, 2 opens the stored document
 * and 3 shows a delete confirmation. No tap acts while the fragment is unset, and position must be
 * set before the left or center icon is tapped.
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
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.CertificateRemoveClickListener
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment

import unnamed.AlertDialogDismissListener

open class LayoutVerificationImageBindingImpl : LayoutVerificationImageBinding, OnClickListener.Listener {

	companion object
	{
		// Maps the view ids of cardView and imageViewId to binding slots 5 and 6. mapBindings
		// fills the other slots, so the array holds seven entries.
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
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
	 * alone. The bits are 0x1 message, 0x2 fragment, 0x4 title, 0x8 iconResId, 0x10 position, 0x20
	 * subtitle, 0x40 verified and 0x80 full rebind.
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
		// Clears the tags that mapBindings used to find these views; setRootTag then links this
		// binding to root.
		this.leftIcon.tag = null
		this.centerIcon.tag = null
		this.rightIcon.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		this.captionText.tag = null
		setRootTag( root )
		// listeners
		mCallback2 = OnClickListener( this, 2 )
		// Each callback passes its id back to _internalCallbackOnClick. executeBindings attaches 1
		// to leftIcon, 3 to centerIcon and 2 to rightIcon.
		mCallback3 = OnClickListener( this, 3 )
		mCallback1 = OnClickListener( this, 1 )

		// Runs last, so the first executeBindings sees 0x80 and writes every view once.
		invalidateAll()
	}

	override fun invalidateAll()
	{
		synchronized( this ) {
			// Assigns rather than ORs, because 0x80 alone already makes executeBindings treat
			// every variable as changed.
			mDirtyFlags = 0x80L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean
	{
		synchronized( this ) {
			// Stays true from any setter call until executeBindings clears the flags.
			return mDirtyFlags != 0L
		}
	}

	override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean
	{
		// No observable fields are bound, so a field change never triggers a rebind here.
		return false
	}

	/**
	 * Stores into this.subtitle, which only onClicked reads. Bit 0x20 is never tested in
	 * executeBindings, so this changes nothing on screen.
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
	 * Bit 0x2 drives no view update; the fragment is only read when an icon is tapped.
	 */
	override fun setCertificateFragment( verificationCertificateFragment: VerificationCertificateFragment? )
	{
		this.certificateFragment = verificationCertificateFragment
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged( 152 )
		super.requestRebind()
	}

	/**
	 * Stores into this.message. Bit 0x1 makes executeBindings parse it as HTML into captionText.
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
	 * Bit 0x8 refreshes the leftIcon and rightIcon visibility and also recomputes centerIcon.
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
	 * Stores into this.title. Bit 0x4 reloads the rightIcon image from it, and a rightIcon tap
	 * passes it to openDocument.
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
	 * Only the tap handlers read position, so bit 0x10 updates no view.
	 */
	override fun setPosition( position: Int? )
	{
		this.position = position
		synchronized( this )
		{
			mDirtyFlags = mDirtyFlags or 0x10L
		}
		notifyPropertyChanged( 201 )
		super.requestRebind()
	}

	/**
	 * Bit 0x40 recomputes centerIcon visibility. It also re-sets the leftIcon and centerIcon
	 * listeners, with verified as their clickable flag.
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
			// rightIcon tap: passes subtitle and then title to openDocument. Nothing happens when
			// no fragment is set.
			2->
			{
				// localize variables for thread safety
				//fragment
				val certificateFragment = this.certificateFragment
				//title
				val title = this.title
				//subtitle
				val subtitle = this.subtitle
				//fragment != null
				val fragmentJavaLangObjectNull = certificateFragment != null



				if( fragmentJavaLangObjectNull )
				{

					certificateFragment.openDocument( subtitle , title )
				}
			}
			// centerIcon tap: builds a confirmation dialog from dialog_delete. The position,
			// fragment and dialog go to CertificateRemoveClickListener, which acts only when Yes
			// is pressed.
			3->
			{
				// localize variables for thread safety
				//fragment
				val certificateFragment = this.certificateFragment
				val fragmentJavaLangObjectNull = certificateFragment != null
				//position
				val position = this.position
				// fragment != null
				if( !fragmentJavaLangObjectNull)
				{
					return
				}
				// Throws if position was never set, so the row needs setPosition before its center
				// icon is tapped.
				val selectedPosition = position!!

				// context
				val context = certificateFragment.requireActivity()
				val alertDialog = AlertDialog.Builder( context )

				val decorView = certificateFragment.requireActivity().findViewById<View>( android.R.id.content )
				val rootView = decorView as ViewGroup

				// rootView only supplies layout parameters; with attachToRoot false, the view ends
				// up only in the dialog.
				val dialogView = DataBindingUtil.inflate<DialogDeleteBinding>(
					certificateFragment.layoutInflater, R.layout.dialog_delete, rootView, false, null)

				dialogView.textReVerify.text = String.format( "%s", "Delete Certificate" )
				dialogView.textVerified.text = String.format( "%s", "Are you sure you want to delete certificate?" )

				alertDialog.setView( dialogView.root )
				val builder = alertDialog.create()
				// Called before show, because window features must be requested before the dialog
				// installs its content.
				builder.requestWindowFeature( Window.FEATURE_NO_TITLE )

				val window = builder.window
				// With a transparent window background, only the inflated layout's own drawing is
				// seen.
				window?.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )

				builder.show()
				dialogView.btnYes.setOnClickListener(
					CertificateRemoveClickListener( selectedPosition , certificateFragment , builder ) )
				dialogView.btnCancel.setOnClickListener(
					AlertDialogDismissListener( builder, 1 ) )
			}
			// leftIcon tap: records the position in imageSelection, then opens the selection
			// dialog. Position 0 first needs a non-blank registration number; for example,
			// textMRNNo "  " trims to empty and shows a toast instead. Positions 1 to 4 open the
			// dialog directly, and any other position only updates imageSelection.
			1->
			{
				// localize variables for thread safety
				//fragment != null
				val certificateFragment = this.certificateFragment
				val fragmentJavaLangObjectNull = certificateFragment != null
				//position
				val position = this.position


				if( fragmentJavaLangObjectNull )
				{
					val selectedPosition = position!!

					certificateFragment.imageSelection = selectedPosition
					if( selectedPosition == 0 ) {

						// A null number also counts as empty, because TextUtils.isEmpty returns
						// true for null.
						if (TextUtils.isEmpty( certificateFragment.observable.textMRNNo?.trim() )) {
							Toast.makeText( certificateFragment.requireActivity(), "Enter Medical Registration No. first", Toast.LENGTH_LONG ).show()
						}else{
							certificateFragment.showDialog()
						}
					}else if( selectedPosition == 1 || selectedPosition == 2 || selectedPosition == 3 || selectedPosition == 4 ) {
						certificateFragment.showDialog()
					}


				}
			}
		}
	}

	override fun executeBindings()
	{
		var dirtyFlags: Long
		// Takes and clears the flags in one locked step. A setter that runs during this update
		// therefore marks its bit for the next pass and is not lost.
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
		// Each value is computed only when one of its input bits or 0x80 is set. Otherwise it
		// keeps a placeholder, which the view-writing branches never use because they test the
		// same or narrower masks.
		var centerIconVisibility = 0
		val iconFlags = dirtyFlags and 0x88L
		val rightIconVisibility: Int
		val leftIconVisibility: Int
		// Example: with 0x8 set and iconResId null or 0, leftIcon becomes GONE; any nonzero id
		// makes it VISIBLE.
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
			// safeUnbox turns a null verified into false.
			verifiedValue = ViewDataBinding.safeUnbox( verified )
			if ( verifiedFlags != 0L ) {
				dirtyFlags = dirtyFlags or ( if ( verifiedValue ) 0x200L else 0x100L )
			}
		} else {
			verifiedValue = false
		}
		// Uses the same 0xc8 mask, so centerIcon is recomputed when only 0x8 is set as well. While
		// verified is false, centerIcon is GONE.
		val centerIconFlags = dirtyFlags and 0xc8L
		if ( centerIconFlags != 0L ) {
			centerIconVisibility = if ( verifiedValue ) iconResId!! else View.GONE
		}

		if ( (dirtyFlags and 0x88L) != 0L ) {
			this.leftIcon.visibility = leftIconVisibility

			this.rightIcon.visibility = rightIconVisibility
		}
		// When verified is false, both icons still get their listener but are made non-clickable.
		if ( (dirtyFlags and 0xc0L) != 0L ) {
			ViewBindingAdapter.setOnClick(this.leftIcon, mCallback1, verifiedValue)
			ViewBindingAdapter.setOnClick(this.centerIcon, mCallback3, verifiedValue)
		}
		if ( centerIconFlags != 0L ) {
			this.centerIcon.visibility = centerIconVisibility
		}
		// The rightIcon listener depends on no variable, so it is attached only on a full rebind.
		if ( (dirtyFlags and 0x80L) != 0L ) {
			this.rightIcon.setOnClickListener( mCallback2 )
		}
		// The image string comes from setMessage, stored in this.title under bit 0x4.
		if ( (dirtyFlags and 0x84L) != 0L ) {
			BindingAdapterClass.loadImage( this.rightIcon , title )
		}
		// Example: setSubtitle("<b>Id</b>") sets only 0x1, so captionText is the only view written
		// and it shows Id in bold.
		if ( (dirtyFlags and 0x81L) != 0L ) {
			TextViewBindingAdapter.setText(this.captionText , spannedMessage )
		}
	}

    /**
     * Accepts only three variable ids; any other id returns false. BR.title reaches setTitle and
     * so ends up in this.subtitle.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.title -> setTitle(variable as String?)
            com.talrilor.kividoctors.BR.position -> setPosition(variable as Int?)
            com.talrilor.kividoctors.BR.subtitle -> setSubtitle(variable as String?)
            else -> return false
        }
        return true
    }
}
