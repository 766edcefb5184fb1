/*
 * Binds a profile editing layout to four variables: a title string, a ProfileBaseObserver, a
 * ProfileViewModel and a ProfileFragment. Each setter, and each observed property of the observer,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears that
 * mask, reads from the observer only the properties whose bits are set, and writes them into the
 * matching views. Clicks arrive through OnClickListener instances that carry numeric ids, and
 * _internalCallbackOnClick routes them to private handlers that call into the fragment, the
 * observer or the view model. The init block clears tags, creates those listeners and calls
 * invalidateAll, so the first binding pass writes every view.
 */
package com.talrilor.kivihealth.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.model.response.SpecialityList
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileBaseObserver
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileViewModel
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpecialityClickListener
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.view.NoMenuEditText

import unnamed.ClickDispatcher
import unnamed.DateSetDispatcher

/**
 * The array os holds the views that ViewDataBinding.mapBindings found, in 41 slots indexed 0 to
 * 40. Each index passed to the superclass or read in init must match the slot the layout assigns,
 * and a cast throws ClassCastException if the view there has another type. As
 * OnClickListener.Listener, this class receives each listener's id in _internalCallbackOnClick.
 */
class FragmentProfileBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentProfileBinding(component, view, os[29] as Button, os[19] as EditText, os[7] as EditText, os[5] as NoMenuEditText, os[14] as EditText, os[6] as NoMenuEditText, os[15] as EditText, os[16] as EditText, os[23] as TextView, os[24] as EditText, os[8] as NoMenuEditText, os[28] as EditText, os[40] as FlexboxLayout, os[1] as ShapeableImageView, os[9] as ImageView, os[17] as ImageView, os[25] as ImageView, os[20] as ImageView, os[3] as ProgressBar, os[10] as ProgressBar, os[27] as AppCompatSpinner, os[12] as AppCompatSpinner, os[22] as LinearLayout, os[4] as TextView, os[11] as TextView, os[13] as TextView), OnClickListener.Listener {
    /**
     * Wrapper of the first collapsible section, taken from slot 18. It is shown (0) when the
     * observer's isFirstSectionExpanded is true and GONE (8) otherwise.
     */
    private val mLayoutHeader: LinearLayout
    /**
     * Taken from slot 2. Its clicks go to onPhotoClicked, and its visibility follows the
     * observer's isEditVisible.
     */
    private val mPhotoImage: ImageView
    /**
     * Second collapsible section, from slot 21, driven by isSecondSectionExpanded.
     */
    private val mLayoutSecondary: LinearLayout
    /**
     * Third collapsible section, from slot 26, driven by isThirdSectionExpanded.
     */
    private val mLayoutTertiary: LinearLayout
    /**
     * Id 7, attached to spinnerContainer; runs onSpecialityClicked.
     */
    private val mSpecialityClickListener: OnClickListener
    /**
     * Id 3, attached to firstImageView; runs onCheckUserNameClicked.
     */
    private val mTextSubmitListener: OnClickListener
    /**
     * Id 4, attached to thirdTextView; runs onDateClicked.
     */
    private val mDocumentPickListener: OnClickListener
    /**
     * Id 8, attached to thirdImageView; toggles the observer's third section.
     */
    private val mToggleGenderListener: OnClickListener
    /**
     * Id 5, attached to secondImageView; toggles the observer's first section.
     */
    private val mToggleEmailListener: OnClickListener
    /**
     * Id 1, attached to mPhotoImage; runs onPhotoClicked.
     */
    private val mPhotoClickListener: OnClickListener
    /**
     * Id 9, attached to saveButton; runs onSaveClicked.
     */
    private val mRefreshClickListener: OnClickListener
    /**
     * Id 6, attached to fourthImageView; toggles the observer's second section.
     */
    private val mToggleMobileListener: OnClickListener
    /**
     * Id 2, attached to firstTextView; flips the observer's isEditing.
     */
    private val mToggleCallListener: OnClickListener
    /**
     * Pending-change mask, read and written only inside synchronized(this). Bit 0x1 means a new
     * observer, 0x2 the title, 0x4 the fragment and 0x8 the view model. Bits 0x10 through
     * 0x80000000 each stand for one observer property, and 0x100000000 means rebind everything. It
     * starts with every bit set, but the init block replaces that value with 0x100000000 through
     * invalidateAll.
     */
    var mDirtyFlags = -0x1L

    /**
     * Builds the binding from an inflated root: mapBindings walks the view tree into a 41-slot
     * array, using sIdIndexMap to place views by id, and hands that array to the private
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 41, null, sIdIndexMap))

    /**
     * The title only affects the click listener on profileImageView (bit 0x2). Like the other
     * setters, it stores the value, marks its bit, notifies property id 172 and schedules
     * executeBindings through requestRebind.
     */
    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(172)
        requestRebind()
    }

    /**
     * updateRegistration(0, ...) makes the observer local field 0, so its property change events
     * reach onFieldChange. Bit 0x1 is part of every observer-dependent mask in executeBindings, so
     * setting a new observer, or null, refreshes every view that reads from it.
     */
    override fun setProfileObserver(profileObserver: ProfileBaseObserver?) {
        updateRegistration(0, profileObserver)
        mProfileObserver = profileObserver
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(453)
        requestRebind()
    }

    /**
     * The view model is read only at click time, by onCheckUserNameClicked, so bit 0x8 matches no
     * mask in executeBindings and updates no view.
     */
    override fun setProfileViewModel(profileViewModel: ProfileViewModel?) {
        mProfileViewModel = profileViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(642)
        requestRebind()
    }

    /**
     * The fragment is likewise read only when a click arrives (photo, date, speciality, save), and
     * bit 0x4 matches no mask in executeBindings.
     */
    override fun setProfileFragment(profileFragment: ProfileFragment?) {
        mProfileFragment = profileFragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * Copies and zeroes the mask under the lock, so changes made while views are being written set
     * fresh bits for the next pass instead of being lost. Locals keep their null, 0 or false
     * defaults unless their bit is set and the observer is non-null. With a null observer, every
     * text becomes null, ints read from the observer stay 0 (VISIBLE), and the boolean-driven
     * views become GONE.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val title = mTitle
        val profileObserver = mProfileObserver
        var saveButtonVisibility = 0
        var userNameTag = 0
        var subTitle: String? = null
        var hospital: String? = null
        var thirdSectionVisibility = 0
        var firstSectionVisibility = 0
        var isEditing = false
        var detail: String? = null
        var thirdSectionArrowIcon: Drawable? = null
        var dateOfBirth: String? = null
        var extraDetail: String? = null
        var userNameProgressVisibility = 0
        var photoProgressVisibility = 0
        var secondSectionVisibility = 0
        var userName: String? = null
        var lockedDetail: String? = null
        var userNameStatusVisibility = 0
        var editLabel: String? = null
        var specialityDetail: String? = null
        var specialityName: String? = null
        var secondSectionArrowIcon: Drawable? = null
        var userNameStatusColor = 0
        var firstSectionArrowIcon: Drawable? = null
        var photoVisibility = 0
        var name: String? = null
        var checkUserNameVisibility = 0
        var readOnlyText: String? = null
        var secondName: String? = null
        var userNameStatus: String? = null
        // 0x1fffffff1 covers bit 0x1, every property bit from 0x10 to 0x80000000 and the
        // full-rebind bit, but not 0x2, 0x4 or 0x8, so a title-only change skips every observer
        // read. Each mask below is 0x100000001 plus one property bit, so a property is reread when
        // it changed, when the observer was replaced, or on a full rebind.
        if ((dirtyFlags and 0x1fffffff1L) != 0L) {
            if ((dirtyFlags and 0x140000001L) != 0L && profileObserver != null) {
                subTitle = profileObserver.subtitle
            }
            if ((dirtyFlags and 0x100800001L) != 0L && profileObserver != null) {
                hospital = profileObserver.hospital
            }
            // Example: the mask includes 0x20000000 (property id 506) and isThirdSectionExpanded
            // is true, so thirdSectionVisibility becomes 0 and mLayoutTertiary is shown. With a
            // null observer the flag reads false and the layout becomes GONE (8).
            val thirdSectionDirty = dirtyFlags and 0x120000001L
            if (thirdSectionDirty != 0L) {
                val thirdSectionExpanded = if (profileObserver != null) profileObserver.isThirdSectionExpanded else false
                if (thirdSectionDirty != 0L) {
                    // Records in the local mask which branch of the boolean was taken, using bits
                    // above 0x100000000 that no setter or property change sets.
                    dirtyFlags = dirtyFlags or if (thirdSectionExpanded) 0x40000000000L else 0x20000000000L
                }
                thirdSectionVisibility = if (!thirdSectionExpanded) 8 else 0
            }
            val firstSectionDirty = dirtyFlags and 0x100400001L
            if (firstSectionDirty != 0L) {
                val firstSectionExpanded = if (profileObserver != null) profileObserver.isFirstSectionExpanded else false
                if (firstSectionDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (firstSectionExpanded) 0x4000000000L else 0x2000000000L
                }
                firstSectionVisibility = if (!firstSectionExpanded) 8 else 0
            }
            if ((dirtyFlags and 0x100000081L) != 0L && profileObserver != null) {
                isEditing = profileObserver.isEditing
            }
            if ((dirtyFlags and 0x100040001L) != 0L && profileObserver != null) {
                detail = profileObserver.headline
            }
            if ((dirtyFlags and 0x110000001L) != 0L && profileObserver != null) {
                thirdSectionArrowIcon = profileObserver.thirdSectionIcon
            }
            if ((dirtyFlags and 0x100020001L) != 0L && profileObserver != null) {
                dateOfBirth = profileObserver.location
            }
            if ((dirtyFlags and 0x100100001L) != 0L && profileObserver != null) {
                extraDetail = profileObserver.website
            }
            if ((dirtyFlags and 0x100002001L) != 0L && profileObserver != null) {
                userNameProgressVisibility = profileObserver.editButtonVisibility
            }
            val updatingDirty = dirtyFlags and 0x100000021L
            if (updatingDirty != 0L) {
                val updating = if (profileObserver != null) profileObserver.isProgressVisible else false
                if (updatingDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (updating) 0x10000000000L else 0x8000000000L
                }
                photoProgressVisibility = if (!updating) 8 else 0
            }
            val secondSectionDirty = dirtyFlags and 0x102000001L
            if (secondSectionDirty != 0L) {
                val secondSectionExpanded = if (profileObserver != null) profileObserver.isSecondSectionExpanded else false
                if (secondSectionDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (secondSectionExpanded) 0x100000000000L else 0x80000000000L
                }
                secondSectionVisibility = if (!secondSectionExpanded) 8 else 0
            }
            val userNameDirty = dirtyFlags and 0x100000801L
            if (userNameDirty != 0L) {
                if (profileObserver != null) {
                    userName = profileObserver.address
                }
                // userNameTag becomes 1 when the address is non-empty and 0 when it is null or
                // empty. TextUtils.isEmpty gives 1 for empty text, and xor with 1 flips it. The
                // result becomes the tag of thirdNoMenuEditText.
                val empty = if (TextUtils.isEmpty(userName)) 1 else 0
                if (userNameDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (empty != 0) 0x400000000L else 0x200000000L
                }
                userNameTag = empty xor 1
            }
            if ((dirtyFlags and 0x100080001L) != 0L && profileObserver != null) {
                lockedDetail = profileObserver.bio
            }
            if ((dirtyFlags and 0x100010001L) != 0L && profileObserver != null) {
                userNameStatusVisibility = profileObserver.descriptionVisibility
            }
            if ((dirtyFlags and 0x100000041L) != 0L && profileObserver != null) {
                editLabel = profileObserver.buttonText
            }
            if ((dirtyFlags and 0x108000001L) != 0L && profileObserver != null) {
                specialityDetail = profileObserver.language
            }
            if ((dirtyFlags and 0x104000001L) != 0L && profileObserver != null) {
                specialityName = profileObserver.title
            }
            if ((dirtyFlags and 0x101000001L) != 0L && profileObserver != null) {
                secondSectionArrowIcon = profileObserver.secondSectionIcon
            }
            if ((dirtyFlags and 0x100008001L) != 0L && profileObserver != null) {
                // This int is passed to secondTextView.setTextColor. With a null observer it stays
                // 0, which as an ARGB color is fully transparent.
                userNameStatusColor = profileObserver.photoVisibility
            }
            if ((dirtyFlags and 0x100200001L) != 0L && profileObserver != null) {
                firstSectionArrowIcon = profileObserver.firstSectionIcon
            }
            val profileExistsDirty = dirtyFlags and 0x100000011L
            if (profileExistsDirty != 0L) {
                // isEditVisible decides mPhotoImage: true keeps it visible (0), while false or a
                // null observer hides it (8).
                val profileExists = if (profileObserver != null) profileObserver.isEditVisible else false
                if (profileExistsDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (profileExists) 0x400000000000L else 0x200000000000L
                }
                photoVisibility = if (!profileExists) 8 else 0
            }
            if ((dirtyFlags and 0x100000101L) != 0L && profileObserver != null) {
                name = profileObserver.displayName
            }
            if ((dirtyFlags and 0x100001001L) != 0L && profileObserver != null) {
                checkUserNameVisibility = profileObserver.cancelVisibility
            }
            val saveButtonDirty = dirtyFlags and 0x180000001L
            if (saveButtonDirty != 0L) {
                // saveButtonVisibility starts at 0, so the save button stays shown unless
                // isSaveVisible is false or the observer is null; either case sets it to GONE (8).
                val showSaveButton = if (profileObserver != null) profileObserver.isSaveVisible else false
                if (saveButtonDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (showSaveButton) 0x1000000000L else 0x800000000L
                }
                if (!showSaveButton) {
                    saveButtonVisibility = 8
                }
            }
            if ((dirtyFlags and 0x100000401L) != 0L && profileObserver != null) {
                readOnlyText = profileObserver.phone
            }
            if ((dirtyFlags and 0x100000201L) != 0L && profileObserver != null) {
                secondName = profileObserver.email
            }
            if ((dirtyFlags and 0x100004001L) != 0L && profileObserver != null) {
                userNameStatus = profileObserver.description
            }
        }
        // The listeners depend on no variable, so they are attached only on a full rebind, which
        // after construction comes from invalidateAll in init.
        if ((dirtyFlags and 0x100000000L) != 0L) {
            saveButton.setOnClickListener(mRefreshClickListener)
            firstImageView.setOnClickListener(mTextSubmitListener)
            secondImageView.setOnClickListener(mToggleEmailListener)
            thirdImageView.setOnClickListener(mToggleGenderListener)
            fourthImageView.setOnClickListener(mToggleMobileListener)
            mPhotoImage.setOnClickListener(mPhotoClickListener)
            spinnerContainer.setOnClickListener(mSpecialityClickListener)
            firstTextView.setOnClickListener(mToggleCallListener)
            thirdTextView.setOnClickListener(mDocumentPickListener)
        }
        // Mask 0x180000001 matches a replaced observer, property id 32 (bit 0x80000000) or a full
        // rebind.
        if ((dirtyFlags and 0x180000001L) != 0L) {
            saveButton.setVisibility(saveButtonVisibility)
        }
        // One flag enables or disables all these inputs and spinners plus thirdTextView together,
        // so they all stay disabled while no observer is set.
        if ((dirtyFlags and 0x100000081L) != 0L) {
            firstEditText.setEnabled(isEditing)
            firstNoMenuEditText.setEnabled(isEditing)
            thirdEditText.setEnabled(isEditing)
            secondNoMenuEditText.setEnabled(isEditing)
            fifthEditText.setEnabled(isEditing)
            headerTextView.setEnabled(isEditing)
            sixthEditText.setEnabled(isEditing)
            thirdNoMenuEditText.setEnabled(isEditing)
            seventhEditText.setEnabled(isEditing)
            firstSpinner.setEnabled(isEditing)
            secondSpinner.setEnabled(isEditing)
            thirdTextView.setEnabled(isEditing)
        }
        if ((dirtyFlags and 0x100800001L) != 0L) {
            TextViewBindingAdapter.setText(firstEditText, hospital)
        }
        if ((dirtyFlags and 0x100000401L) != 0L) {
            TextViewBindingAdapter.setText(secondEditText, readOnlyText)
        }
        if ((dirtyFlags and 0x100000101L) != 0L) {
            TextViewBindingAdapter.setText(firstNoMenuEditText, name)
        }
        if ((dirtyFlags and 0x100040001L) != 0L) {
            TextViewBindingAdapter.setText(thirdEditText, detail)
        }
        if ((dirtyFlags and 0x100000201L) != 0L) {
            TextViewBindingAdapter.setText(secondNoMenuEditText, secondName)
        }
        if ((dirtyFlags and 0x100080001L) != 0L) {
            TextViewBindingAdapter.setText(fourthEditText, lockedDetail)
        }
        if ((dirtyFlags and 0x100100001L) != 0L) {
            TextViewBindingAdapter.setText(fifthEditText, extraDetail)
        }
        if ((dirtyFlags and 0x104000001L) != 0L) {
            TextViewBindingAdapter.setText(headerTextView, specialityName)
        }
        if ((dirtyFlags and 0x108000001L) != 0L) {
            TextViewBindingAdapter.setText(sixthEditText, specialityDetail)
        }
        if ((dirtyFlags and 0x100000801L) != 0L) {
            thirdNoMenuEditText.setTag(userNameTag)
            TextViewBindingAdapter.setText(thirdNoMenuEditText, userName)
        }
        if ((dirtyFlags and 0x140000001L) != 0L) {
            TextViewBindingAdapter.setText(seventhEditText, subTitle)
        }
        // Runs only for the title bit 0x2 or a full rebind, so the listener is rebuilt on every
        // title change. ClickDispatcher receives id 9, the view and the current title.
        if ((dirtyFlags and 0x100000002L) != 0L) {
            val view: View = profileImageView
            // the title click is only attached when a title is set
            if (!TextUtils.isEmpty(title)) {
                view.setOnClickListener(ClickDispatcher(9, view, title))
            } else {
                view.setOnClickListener(null)
            }
        }
        if ((dirtyFlags and 0x100001001L) != 0L) {
            firstImageView.setVisibility(checkUserNameVisibility)
        }
        if ((dirtyFlags and 0x100200001L) != 0L) {
            secondImageView.setImageDrawable(firstSectionArrowIcon)
        }
        if ((dirtyFlags and 0x110000001L) != 0L) {
            thirdImageView.setImageDrawable(thirdSectionArrowIcon)
        }
        if ((dirtyFlags and 0x101000001L) != 0L) {
            fourthImageView.setImageDrawable(secondSectionArrowIcon)
        }
        if ((dirtyFlags and 0x100400001L) != 0L) {
            mLayoutHeader.setVisibility(firstSectionVisibility)
        }
        if ((dirtyFlags and 0x100000011L) != 0L) {
            mPhotoImage.setVisibility(photoVisibility)
        }
        if ((dirtyFlags and 0x102000001L) != 0L) {
            mLayoutSecondary.setVisibility(secondSectionVisibility)
        }
        if ((dirtyFlags and 0x120000001L) != 0L) {
            mLayoutTertiary.setVisibility(thirdSectionVisibility)
        }
        if ((dirtyFlags and 0x100000021L) != 0L) {
            // firstProgressBar is visible only while isProgressVisible is true.
            firstProgressBar.setVisibility(photoProgressVisibility)
        }
        if ((dirtyFlags and 0x100002001L) != 0L) {
            secondProgressBar.setVisibility(userNameProgressVisibility)
        }
        if ((dirtyFlags and 0x100000041L) != 0L) {
            TextViewBindingAdapter.setText(firstTextView, editLabel)
        }
        if ((dirtyFlags and 0x100004001L) != 0L) {
            TextViewBindingAdapter.setText(secondTextView, userNameStatus)
        }
        if ((dirtyFlags and 0x100008001L) != 0L) {
            secondTextView.setTextColor(userNameStatusColor)
        }
        if ((dirtyFlags and 0x100010001L) != 0L) {
            secondTextView.setVisibility(userNameStatusVisibility)
        }
        if ((dirtyFlags and 0x100020001L) != 0L) {
            TextViewBindingAdapter.setText(thirdTextView, dateOfBirth)
        }
    }

    /**
     * Does nothing until setProfileFragment has supplied a fragment. When getActivityFlag is
     * false, it shows a short toast with the no_internet_connection string and stops. Otherwise it
     * casts the host activity to EditProfileActivity, which throws ClassCastException for any
     * other host, and calls showFileSelectionDialog. requireActivity throws IllegalStateException
     * when the fragment is not attached.
     */
    private fun onPhotoClicked() {
        val profileFragment = mProfileFragment
        if (profileFragment != null) {
            if (!profileFragment.getActivityFlag()) {
                Toast.makeText(profileFragment.requireActivity(), profileFragment.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }
            val activity = profileFragment.requireActivity()
            (activity as EditProfileActivity).showFileSelectionDialog()
        }
    }

    /**
     * Flips isEditing on the observer. If the observer then reports property id 125,
     * onChangeProfileObserver sets 0x80, and the next pass enables or disables the inputs.
     */
    private fun onEditToggleClicked() {
        val profileObserver = mProfileObserver
        if (profileObserver != null) {
            profileObserver.setEditing(!profileObserver.isEditing)
        }
    }

    /**
     * Sends the current text of thirdNoMenuEditText, the view bound to the observer's address, as
     * a string to checkUserNameAvailability. Without a view model the click does nothing.
     */
    private fun onCheckUserNameClicked() {
        val profileViewModel = mProfileViewModel
        if (profileViewModel != null) {
            val text = thirdNoMenuEditText
            if (text != null) {
                text.text
                if (text.text != null) {
                    text.text.toString()
                    profileViewModel.checkUserNameAvailability(text.text.toString())
                }
            }
        }
    }

    /**
     * Receives the id each listener was created with in init: 1 photo, 2 edit toggle, 3 user name
     * check, 4 date, 5 first section, 6 second section, 7 speciality, 8 third section, 9 save. Any
     * other id is ignored.
     */
    override fun _internalCallbackOnClick(callbackId: Int) {
        when (callbackId) {
            1 -> onPhotoClicked()
            2 -> onEditToggleClicked()
            3 -> onCheckUserNameClicked()
            4 -> onDateClicked()
            5 -> onFirstSectionClicked()
            6 -> onSecondSectionClicked()
            7 -> onSpecialityClicked()
            8 -> onThirdSectionClicked()
            9 -> onSaveClicked()
        }
    }

    /**
     * Hides the keyboard, then opens the picker through KiviUtils.showDatePickerWithRange with
     * both range arguments set to 0L. The listener passed is a DateSetDispatcher built from the
     * fragment and id 11.
     */
    private fun onDateClicked() {
        val profileFragment = mProfileFragment
        if (profileFragment != null) {
            val activity = profileFragment.requireActivity()
            val dateSetListener = DateSetDispatcher(profileFragment, 11)
            KiviUtils.hideKeyboard(activity)
            KiviUtils.showDatePickerWithRange(activity, dateSetListener, 0L, 0L)
        }
    }

    /**
     * Toggles the observer's flag. If the observer reports property id 2, bit 0x400000 reaches the
     * mask 0x100400001, and mLayoutHeader and the secondImageView icon are rebound.
     */
    private fun onFirstSectionClicked() {
        val profileObserver = mProfileObserver
        if (profileObserver != null) {
            profileObserver.setFirstSectionExpanded(!profileObserver.isFirstSectionExpanded)
        }
    }

    /**
     * The matching property id is 509 (bit 0x2000000), which updates mLayoutSecondary.
     */
    private fun onSecondSectionClicked() {
        val profileObserver = mProfileObserver
        if (profileObserver != null) {
            profileObserver.setSecondSectionExpanded(!profileObserver.isSecondSectionExpanded)
        }
    }

    /**
     * Continues only when the fragment, its view model's speciality and that object's speciality
     * list are all present; the viewModel cast throws for any type other than ProfileViewModel. It
     * collects each entry's name, skipping nulls, and shows a CustomBottomDialog with those names,
     * the current selection and a ProfileSpecialityClickListener for the fragment. Example:
     * entries named A, null and B give the list [A, B].
     */
    private fun onSpecialityClicked() {
        val profileFragment = mProfileFragment
        if (profileFragment != null && (profileFragment.viewModel as ProfileViewModel).speciality != null) {
            val speciality = (profileFragment.viewModel as ProfileViewModel).speciality
            if (speciality?.speciality != null) {
                val currentSpeciality = (profileFragment.viewModel as ProfileViewModel).speciality
                val list = currentSpeciality?.speciality
                val stringList = ArrayList<String>()
                if (list != null) {
                    for (item in list) {
                        val name = (item as SpecialityList).name
                        if (name != null) {
                            stringList.add(name)
                        }
                    }
                }
                val activity = profileFragment.requireActivity()
                // String concatenation turns a null title into the text "null" and leaves any
                // other title unchanged.
                val selected = "" + profileFragment.observer.title
                val customBottomDialog = CustomBottomDialog(activity, stringList, selected, ProfileSpecialityClickListener(profileFragment))
                customBottomDialog.show()
            }
        }
    }

    /**
     * The matching property id is 506 (bit 0x20000000), which updates mLayoutTertiary.
     */
    private fun onThirdSectionClicked() {
        val profileObserver = mProfileObserver
        if (profileObserver != null) {
            profileObserver.setThirdSectionExpanded(!profileObserver.isThirdSectionExpanded)
        }
    }

    /**
     * Passes saving to the fragment's updateProfile. Without a fragment the click does nothing.
     */
    private fun onSaveClicked() {
        val profileFragment = mProfileFragment
        if (profileFragment != null) {
            profileFragment.updateProfile()
        }
    }

    /**
     * Returns true while any bit is set, including bits set after the last executeBindings took
     * the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x100000000. Every mask in
     * executeBindings includes that bit, so the next pass rewrites every view and reattaches the
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x100000000L }
        requestRebind()
    }

    /**
     * Only local field 0, the observer registered in setProfileObserver, is watched. Returning
     * false for other ids tells the base class that no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeProfileObserver(observable as ProfileBaseObserver?, fieldId)
            else -> return false
        }
    }

    /**
     * Field id 0, a change of the whole object, maps to the same bit 0x1 as replacing the
     * observer, so every observer-backed view rebinds. Each other known id sets one property bit.
     * Example: id 55 sets 0x10, which only the mask 0x100000011 matches, so only isEditVisible is
     * reread and mPhotoImage's visibility updated. Unlisted ids return false and mark nothing.
     */
    private fun onChangeProfileObserver(observable: ProfileBaseObserver?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
            55 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }
            630 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }
            31 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                return true
            }
            125 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                return true
            }
            145 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                return true
            }
            241 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                return true
            }
            136 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                return true
            }
            621 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
                return true
            }
            408 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
                return true
            }
            440 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
                return true
            }
            409 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
                return true
            }
            410 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }
                return true
            }
            411 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000L }
                return true
            }
            110 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000L }
                return true
            }
            166 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40000L }
                return true
            }
            85 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000L }
                return true
            }
            463 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000L }
                return true
            }
            115 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200000L }
                return true
            }
            2 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400000L }
                return true
            }
            1 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800000L }
                return true
            }
            117 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000000L }
                return true
            }
            509 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000000L }
                return true
            }
            507 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000000L }
                return true
            }
            525 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000000L }
                return true
            }
            116 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000000L }
                return true
            }
            506 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000000L }
                return true
            }
            650 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40000000L }
                return true
            }
            32 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000000L }
                return true
            }
            else -> return false
        }
    }

    companion object {
        /**
         * Gives mapBindings the slots 30 to 40 for views it places by id. Of these, only slot 40,
         * the FlexboxLayout, is referenced by this binding.
         */
        @JvmField
        val sIdIndexMap = SparseIntArray()

        init {
            sIdIndexMap.put(R.id.cardViewBasicDetail, 30)
            sIdIndexMap.put(R.id.guideLine, 31)
            sIdIndexMap.put(R.id.spinnerSexLinear, 32)
            sIdIndexMap.put(R.id.cardViewAboutUs, 33)
            sIdIndexMap.put(R.id.textAboutUs, 34)
            sIdIndexMap.put(R.id.cardViewSpecialization, 35)
            sIdIndexMap.put(R.id.textSpecialization, 36)
            sIdIndexMap.put(R.id.cardViewSocialDetails, 37)
            sIdIndexMap.put(R.id.textSocialDetails, 38)
            sIdIndexMap.put(R.id.spinnerLanguageLinear, 39)
            sIdIndexMap.put(R.id.flexBox, 40)
        }
    }

    /**
     * Clearing each bound view's tag removes the markers that mapBindings used to locate it, and
     * setRootTag links the root view to this binding. invalidateAll comes last, so the first pass,
     * with mask 0x100000000, writes every view and attaches the listeners created just above.
     */
    init {
        saveButton.setTag(null)
        firstEditText.setTag(null)
        secondEditText.setTag(null)
        firstNoMenuEditText.setTag(null)
        thirdEditText.setTag(null)
        secondNoMenuEditText.setTag(null)
        fourthEditText.setTag(null)
        fifthEditText.setTag(null)
        headerTextView.setTag(null)
        sixthEditText.setTag(null)
        thirdNoMenuEditText.setTag(null)
        seventhEditText.setTag(null)
        profileImageView.setTag(null)
        firstImageView.setTag(null)
        secondImageView.setTag(null)
        thirdImageView.setTag(null)
        fourthImageView.setTag(null)
        (os[0] as NestedScrollView).setTag(null)
        mLayoutHeader = os[18] as LinearLayout
        mLayoutHeader.setTag(null)
        mPhotoImage = os[2] as ImageView
        mPhotoImage.setTag(null)
        mLayoutSecondary = os[21] as LinearLayout
        mLayoutSecondary.setTag(null)
        mLayoutTertiary = os[26] as LinearLayout
        mLayoutTertiary.setTag(null)
        firstProgressBar.setTag(null)
        secondProgressBar.setTag(null)
        firstSpinner.setTag(null)
        secondSpinner.setTag(null)
        spinnerContainer.setTag(null)
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        thirdTextView.setTag(null)
        setRootTag(view)
        mSpecialityClickListener = OnClickListener(this, 7)
        mTextSubmitListener = OnClickListener(this, 3)
        mDocumentPickListener = OnClickListener(this, 4)
        mToggleGenderListener = OnClickListener(this, 8)
        mToggleEmailListener = OnClickListener(this, 5)
        mPhotoClickListener = OnClickListener(this, 1)
        mRefreshClickListener = OnClickListener(this, 9)
        mToggleMobileListener = OnClickListener(this, 6)
        mToggleCallListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Maps the BR ids to setters: image to setTitle, observable to the observer, viewmodel and
     * fragment to their setters. A wrong value type throws ClassCastException in the cast, and
     * returning false for an unknown id tells the caller that this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.image -> setTitle(variable as String?)
            com.talrilor.kividoctors.BR.observable -> setProfileObserver(variable as ProfileBaseObserver?)
            com.talrilor.kividoctors.BR.viewmodel -> setProfileViewModel(variable as ProfileViewModel?)
            com.talrilor.kividoctors.BR.fragment -> setProfileFragment(variable as ProfileFragment?)
            else -> return false
        }
        return true
    }
}
