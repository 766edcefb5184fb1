/*
 * Holds the display state of a profile screen as public bindable fields, with setters that change
 * several related fields together and send data-binding change notifications. Each section setter
 * stores its expanded flag and notifies. It then loads the matching arrow drawable from the
 * application context and notifies again. setEditing sets the button label, the edit and save
 * flags, and the cancel visibility from one flag. Fields assigned directly, without these setters,
 * send no notification, so bound views only refresh when some later setter notifies.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication

// The ids passed to notifyPropertyChanged are the generated BR field values.
class ProfileBaseObserver : BaseObservable() {
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var isEditing = false
    @JvmField
    var buttonText: String? = null
    @JvmField
    var isFirstSectionExpanded = false
    @JvmField
    var isSecondSectionExpanded = false
    @JvmField
    var isThirdSectionExpanded = false
    @JvmField
    var firstSectionIcon: Drawable? = null
    @JvmField
    var secondSectionIcon: Drawable? = null
    @JvmField
    var thirdSectionIcon: Drawable? = null
    @JvmField
    var isSaveVisible = false
    @JvmField
    var isProgressVisible = false
    @JvmField
    var isEditVisible = false
    @JvmField
    var displayName: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var address: String? = null
    @JvmField
    var extra: String? = null
    /**
     * Holds an android View visibility constant; the default 0 equals View.VISIBLE, so cancel
     * starts visible until setEditing(false) sets it to GONE.
     */
    @JvmField
    var cancelVisibility = 0
    @JvmField
    var editButtonVisibility = 0
    @JvmField
    var photoVisibility = 0
    @JvmField
    var description: String? = null
    /**
     * Written only by setDescription, which keeps it in step with whether description is empty.
     */
    @JvmField
    var descriptionVisibility: Int = 0
    @JvmField
    var bio: String? = null
    @JvmField
    var headline: String? = null
    @JvmField
    var website: String? = null
    @JvmField
    var hospital: String? = null
    @JvmField
    var location: String? = null
    @JvmField
    var language: String? = null
    /**
     * The flag must be stored before the icon is chosen, since the icon is picked from the flag:
     * true loads ic_profile_collapse_arrow and false loads ic_profile_expand_arrow.
     */
    fun setFirstSectionExpanded(expanded: Boolean) {
        isFirstSectionExpanded = expanded
        notifyPropertyChanged(BR.aboutUsVisible)
        firstSectionIcon = ContextCompat.getDrawable(KiviApplication.getInstance(), if (isFirstSectionExpanded) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow)
        notifyPropertyChanged(BR.drawableAboutUsIcon)
    }

    /**
     * For example, true sets buttonText to "Cancel" and sets isEditVisible and isSaveVisible to
     * true. False sets "Edit Profile", clears both flags and sets cancelVisibility to GONE.
     * Entering edit mode leaves cancelVisibility unchanged.
     */
    fun setEditing(editing: Boolean) {
        this.isEditing = editing
        notifyPropertyChanged(BR.editable)
        buttonText = if (this.isEditing) "Cancel" else "Edit Profile"
        notifyPropertyChanged(BR.btnText)
        isEditVisible = this.isEditing
        notifyPropertyChanged(BR.changeProfileImage)
        isSaveVisible = this.isEditing
        notifyPropertyChanged(BR.btnVisibility)
        if (!this.isEditing) {
            cancelVisibility = View.GONE
            notifyPropertyChanged(BR.mUserNameIconCheckVisibility)
        }
    }

    /**
     * Leading and trailing whitespace is removed before storing, so "  abc " is kept as "abc".
     */
    fun setDisplayName(displayName: String) {
        this.displayName = displayName.trim()
        notifyPropertyChanged(BR.firstName)
    }

    /**
     * An empty string hides the description with GONE. A string holding only spaces is not empty,
     * so it stays VISIBLE. Both the visibility and the text are notified.
     */
    fun setDescription(description: String) {
        this.description = description
        descriptionVisibility = if (description.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        notifyPropertyChanged(BR.mUserNameStatusTextVisibility)
        notifyPropertyChanged(BR.mUserNameStatusText)
    }

    /**
     * Same pattern as the first section: the flag is set first, then the arrow drawable is chosen
     * from it.
     */
    fun setThirdSectionExpanded(thirdSectionExpanded: Boolean) {
        isThirdSectionExpanded = thirdSectionExpanded
        notifyPropertyChanged(BR.socialDetailVisible)
        thirdSectionIcon = ContextCompat.getDrawable(KiviApplication.getInstance(), if (isThirdSectionExpanded) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow)
        notifyPropertyChanged(BR.drawableSocialDetailIcon)
    }

    /**
     * Same pattern as the other sections, with its own BR ids for the flag and the icon.
     */
    fun setSecondSectionExpanded(secondSectionExpanded: Boolean) {
        isSecondSectionExpanded = secondSectionExpanded
        notifyPropertyChanged(BR.specializationVisible)
        secondSectionIcon = ContextCompat.getDrawable(KiviApplication.getInstance(), if (isSecondSectionExpanded) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow)
        notifyPropertyChanged(BR.drawableSpecializationIcon)
    }
}
