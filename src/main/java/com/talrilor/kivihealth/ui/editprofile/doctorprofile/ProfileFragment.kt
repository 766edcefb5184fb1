/*
 * Runs the doctor profile edit screen, keeping one shared observer object in sync with the layout
 * through notifyPropertyChanged. On view creation it fills that observer from the view model's
 * already loaded data, or else subscribes to the view model's LiveData and hands each emission to
 * ProfileFragmentCallback with a numeric code. Language chips are tagged TextViews in tagsLayout,
 * added and removed by name. A picture pick is copied to a cache file, checked, and sent as a
 * multipart upload. Saving checks the form in a fixed order, stops at the first failure with a
 * toast, and only then builds the update request.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentProfileBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.PersonalDetails
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CommonUtils
import unnamed.MaxLengthInputFilter
import unnamed.ProfileFragmentCallback
import unnamed.TextViewFormatter.getTextLength

/**
 * Hilt-injected fragment; onViewCreated hands the observer, the view model and the fragment itself
 * to the binding, which exposes them to the layout's binding expressions.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, ProfileViewModel>(), ProfileNavigator {
    private val viewModelClass = ProfileViewModel::class.java
    /**
     * Created in onViewCreated from the view model's gender options; null until then.
     */
    var spinnerAdapter: ProfileSpinnerAdapter? = null
    /**
     * Assigned only in updateProfile after every check passes; reading it before a successful save
     * throws UninitializedPropertyAccessException.
     */
    lateinit var personalDetailsAfterChange: PersonalDetails
    /**
     * A single lazily built instance, shared by the binding, this fragment and
     * ProfileSpecialityClickListener, so a change made by any of them reaches the same bound
     * fields.
     */
    val observer by lazy {
        ProfileBaseObserver()
    }
    /**
     * Filled from the loaded personal details' speciality and pushed to the observer's title by
     * applyUsername.
     */
    var username: String? = null


    override fun getViewModelClass(): Class<ProfileViewModel> = viewModelClass

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * The tag is set to the name so onProfileResult can find this chip again with findViewWithTag;
     * padding and margins are raw pixels, while textSize 10f is read as sp.
     */
    fun addChip(name: String) {
        val textView = TextView(requireActivity())
        textView.text = name
        textView.tag = name
        textView.setPadding(20, 10, 20, 10)
        textView.setTextColor(getFragmentColor(R.color.drColor))
        textView.textSize = 10f
        textView.typeface = ResourcesCompat.getFont(requireActivity(), R.font.lato_regular)
        textView.background = getFragmentDrawable(R.drawable.bg_border_afafaf_e4f8ff)

        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(10, 10, 10, 0)
        textView.layoutParams = layoutParams
        binding.tagsLayout.addView(textView)
    }

    /**
     * Stores the list in the view model before marking selections, then appends one chip per entry
     * to whatever chips the layout already holds.
     */
    fun showLanguages(language: ArrayList<String>) {
        viewModel.selectedLanguages = language
        viewModel.markSelectedLanguages()

        var i = 0
        val length = language.size
        while (i < length) {
            addChip(language[i])
            i++
        }
    }

    /**
     * Returns silently when the view model is missing, the Uri is null or the copy to cache yields
     * null; the copy returns a path string used for every later check.
     */
    fun uploadProfilePicture(uri: Uri?) {
        if (!hasViewModel() || uri == null) return
        val file = FileUtil.copyUriToCache(activity?.applicationContext, uri) ?: return
        // A non-image file reports an invalid-image message through setActivityTitle and uploads
        // nothing.
        if (FileUtil.isNotImage(file)) {
            setActivityTitle(resources.getString(R.string.text_invalid_image))
            return
        }
        val bitmap = ImageUtils.decodeAndCompressFile(requireContext(), file, 100)
        // 10 MB limit
        if (FileUtil.isFileLargerThan(10485760L, file)) {
            setActivityTitle(resources.getString(R.string.max_profile_pic_size))
            return
        }
        // The upload sends the cached file itself, so the decoded bitmap is released once the size
        // check has passed.
        bitmap?.recycle()
        if (file.isNotEmpty()) {
            val data = File(file)
            val mimeType = FileUtil.getMimeType(file)
            // Sent under the form field "files", with the cached file's name and a media type
            // built from the MIME type of its path.
            val filePart = MultipartBody.Part.createFormData(
                "files",
                data.name,
                data.asRequestBody(mimeType.toMediaType())
            )
            val clinicId =
                viewModel.dataManager.currentClinicId.toRequestBody(MultipartBody.FORM)

            val languagesKnown =
                "android".toRequestBody(MultipartBody.FORM)
            viewModel.uploadProfile(filePart, clinicId, languagesKnown, file)
        }
        // Shows the progress indicator and hides the edit control, which is always the inverse of
        // progress visibility.
        observer.isProgressVisible = true
        observer.notifyPropertyChanged(BR.verifyProgressUpdateProfile)
        observer.isEditVisible = !observer.isProgressVisible
        observer.notifyPropertyChanged(BR.changeProfileImage)
    }

    /**
     * The thumbnail URL loads as a preview while the full URL loads, and the default doctor
     * drawable replaces a failed load; the full URL is also saved to the data manager.
     */
    fun loadProfilePicture(response: DoctorEditProfilePictureResponse?) {
        Glide.with(requireActivity()).load(response?.url)
            .thumbnail(
            Glide.with(requireActivity()).load(response?.thumbnail))
            .error(getFragmentDrawable(R.drawable.ic_doctor_pic))
            .into(binding.profileImageView)
        binding.title = response?.url
        viewModel.dataManager.setUserImage(response?.url)
    }

    /**
     * Each check returns at its first failure, so the user sees one toast naming only the first
     * problem; nothing is sent until all pass.
     */
    fun updateProfile() {
        // Trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(binding.firstNoMenuEditText.text.toString().trim())) {
            Toast.makeText(requireActivity(), "Please enter First Name", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val lastName = binding.secondNoMenuEditText.text.toString().trim()
        if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(requireActivity(), "Please enter Last Name", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Position 0 is treated as no choice, and INVALID_POSITION (-1) fails the same test.
        if (binding.secondSpinner.selectedItemPosition <= 0) {
            Toast.makeText(requireActivity(), "Please select Gender", Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (binding.secondSpinner.selectedItemPosition <= 0) {
            Toast.makeText(requireActivity(), "Please select Gender", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // The username watcher sets this tag to 0 on every edit away from the loaded username, so
        // a changed username blocks saving until the tag is replaced.
        if (TextUtils.isEmpty(binding.thirdNoMenuEditText.text.toString()) || binding.thirdNoMenuEditText.getTag() == 0) {
            Toast.makeText(requireActivity(), "Please enter valid username", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (CommonUtils.isTextEmpty(binding.fourthEditText)) {
            Toast.makeText(requireActivity(), "Please enter valid contact number", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // The patient number is optional, but when given it must reach 10 as counted by
        // getTextLength; 9 fails and 10 passes.
        if (!CommonUtils.isTextEmpty(binding.fifthEditText)
            && getTextLength(binding.fifthEditText) < 10
        ) {
            Toast.makeText(
                requireActivity(),
                "Please enter valid patient contact number",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (TextUtils.isEmpty(binding.thirdTextView.text.toString())) {
            Toast.makeText(requireActivity(), "Please enter DOB", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val aboutUs = binding.firstEditText.text.toString().trim()
        if (TextUtils.isEmpty(aboutUs)) {
            Toast.makeText(requireActivity(), "Please enter About Us", Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (TextUtils.isEmpty(binding.headerTextView.text.toString())) {
            Toast.makeText(requireActivity(), "Please select Speciality", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (!CommonUtils.isTextEmpty(binding.seventhEditText)) {
            val webSite = binding.seventhEditText.text.toString()
            // Optional; lowercased with the default locale only for matching Patterns.WEB_URL,
            // while the saved value keeps the text exactly as typed.
            if (!Patterns.WEB_URL.matcher(webSite.lowercase(Locale.getDefault())).matches()) {
                Toast.makeText(
                    requireActivity(),
                    "Please enter valid website",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        // Collects the names of the languages flagged as selected in the view model's response;
        // entries with a null name are skipped, and a null response or list leaves this empty,
        // which blocks the save.
        val languages = ArrayList<String>()
        viewModel.languagesResponse?.apply {
            this.languages?.let { languageList ->
                for (language in languageList) {
                    if (language.isSelected) {
                        language.name?.let { languages.add(it) }
                    }
                }
            }
        }

        if (languages.size == 0) {
            Toast.makeText(
                requireActivity(),
                "Please select language known",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        personalDetailsAfterChange = PersonalDetails()
        val firstName = binding?.firstNoMenuEditText?.text.toString().trim()
        // The full name joins the trimmed parts with one space, so first "X" and last "Y" give "X
        // Y".
        personalDetailsAfterChange.name = "$firstName $lastName"
        personalDetailsAfterChange.firstName = firstName
        personalDetailsAfterChange.lastName = lastName
        // The spinner adapter was built from genderOptions in the same order, so the selected
        // position indexes the matching option.
        personalDetailsAfterChange.sex = viewModel.genderOptions[binding.secondSpinner.selectedItemPosition]
        personalDetailsAfterChange.dob = KiviUtils.convertDisplayDateToIso(binding.thirdTextView.text.toString())
        personalDetailsAfterChange.headline = binding.thirdEditText.text.toString()

        if (!CommonUtils.isTextEmpty(binding.fourthEditText)) {
            personalDetailsAfterChange.contactNo =
                binding.fourthEditText.text.toString()
        }

        if (!CommonUtils.isTextEmpty(binding.fifthEditText)) {
            personalDetailsAfterChange.patientContactNo =
                binding.fifthEditText.text.toString()
        } else {
            // An empty patient number is stored as an empty string rather than left unset.
            personalDetailsAfterChange.patientContactNo = ""
        }

        // Stored untrimmed, although the check above trimmed it.
        personalDetailsAfterChange.about = binding.firstEditText.text.toString()
        personalDetailsAfterChange.speciality = binding.headerTextView.text.toString()
        personalDetailsAfterChange.superSpeciality = binding.sixthEditText.text.toString()
        personalDetailsAfterChange.website = binding.seventhEditText.text.toString()
        personalDetailsAfterChange.email = binding.secondEditText.text.toString()
        personalDetailsAfterChange.userName = binding.thirdNoMenuEditText.text.toString()
        personalDetailsAfterChange.languagesKnown = languages
        val profileUpdateRequest = ProfileUpdateRequest(personalDetailsAfterChange)
        profileUpdateRequest.setClinicId(viewModel.dataManager.currentClinicId)
        // When getActivityFlag() is false the no-internet toast is shown and nothing is sent;
        // otherwise the flag is set to true before the view model sends the request.
        if (!getActivityFlag()) {
            Toast.makeText(
                requireContext(), resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        setActivityFlagValue(true)
        viewModel.updateProfile(profileUpdateRequest)
    }

    /** Selects the spinner item whose text equals [value], ignoring case; no match keeps the selection. */
    fun selectSpinnerItemByValueMaleFemale(adapter: ProfileSpinnerAdapter, spinner: Spinner, value: String?) {
        for (i in 0 until adapter.count) {
            if ((adapter.getItem(i) as String?)?.equals(value, ignoreCase = true) == true) {
                spinner.setSelection(i)
                return
            }
        }
    }

    /**
     * A null or empty username leaves the observer's title as it is.
     */
    fun applyUsername() {
        if (!TextUtils.isEmpty(username)) {
            observer.title = username
            observer.notifyPropertyChanged(BR.speciality)
        }
    }

    /**
     * isAdd false removes the chip whose tag equals the name; true appends a new chip even if one
     * with that name already exists.
     */
    override fun onProfileResult(name: String, isAdd: Boolean) {
        if (!isAdd) {
            val tagView: View? = binding.tagsLayout.findViewWithTag(name)
            binding.tagsLayout.removeView(tagView)
        } else {
            addChip(name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileObserver = observer
        binding.profileViewModel = viewModel
        binding.profileFragment = this
        observer.setEditing(false) // the edit toggle shows "Edit Profile"; a tap on it makes the fields editable

        // The adapter gets a copy of genderOptions, keeping adapter positions equal to indexes in
        // that list.
        val gender: ArrayList<Any?> =
            ArrayList<Any?>(viewModel.genderOptions)
        spinnerAdapter = ProfileSpinnerAdapter(gender, requireActivity())
        binding.secondSpinner.adapter = spinnerAdapter
        // At most 10 characters may follow a decimal point; names, which hold none, pass as typed.
        binding.firstNoMenuEditText.filters = arrayOf<InputFilter>(MaxLengthInputFilter(10))
        binding.secondNoMenuEditText.filters = arrayOf<InputFilter>(MaxLengthInputFilter(10))
        if (viewModel.editProfileResponse != null) {
            // personalDetails must be non-null here or `!!` throws.
            val getData = viewModel.editProfileResponse?.personalDetails!!
            if (TextUtils.isEmpty(getData?.middleName)) {
                // The display name is the first name alone, or first and middle names joined by a
                // space, for example "X" and "Y" giving "X Y".
                observer.displayName = getData?.firstName.orEmpty()
            } else {
                observer.displayName =
                    (getData.firstName + " " + getData.middleName)
            }
            // Each observer field takes a personal-details value under a different name (email
            // gets lastName, phone gets email, and so on) and is announced with the BR id named
            // after the source value.
            observer.email = getData?.lastName.orEmpty()
            observer.notifyPropertyChanged(BR.lastName)
            observer.phone = getData?.email.orEmpty()
            observer.notifyPropertyChanged(BR.email)
            observer.headline = getData?.headline.orEmpty()
            observer.notifyPropertyChanged(BR.headline)
            observer.bio = getData?.contactNo.orEmpty()
            observer.notifyPropertyChanged(BR.contactNo)
            observer.address = getData?.userName.orEmpty()
            observer.notifyPropertyChanged(BR.userName)
            // The loaded username is also stored in the data manager.
            viewModel.dataManager.setUniqueUserName(getData?.userName)
            observer.website = getData?.patientContactNo.orEmpty()
            observer.notifyPropertyChanged(BR.patientContactNo)
            observer.hospital = getData?.about.orEmpty()
            observer.notifyPropertyChanged(BR.about)

            val dob = getData?.dob
            // The literal "Invalid date" is treated like a missing date and leaves the date field
            // unset.
            if (dob != null && !dob.equals("Invalid date", true)) {
                observer.location = KiviUtils.formatDateForDisplay(dob,"yyyy-MM-dd")
                observer.notifyPropertyChanged(BR.dob)
            }
            val savedSex = getData?.sex
            if (savedSex != null && spinnerAdapter != null) {
                // The gender selection is applied 200 ms later on the spinner's message queue; the
                // adapter is read again at that point, and a saved value that matches no item
                // leaves the selection unchanged.
                binding.secondSpinner.postDelayed({
                    val adapter = spinnerAdapter ?: return@postDelayed
                    for (i in 0 until adapter.count) {
                        if ((adapter.getItem(i) as String?)
                                ?.equals(savedSex, ignoreCase = true) == true
                        ) {
                            binding.secondSpinner.setSelection(i)
                            break
                        }
                    }
                }, 200)

            }
            // When the personal details were not yet loaded, username is still null here, so the
            // applyUsername call further down changes nothing.
            username = getData?.speciality
            applyUsername()
            observer.language = getData?.superSpeciality.orEmpty()
            observer.notifyPropertyChanged(BR.super_speciality)
            observer.subtitle = getData?.website.orEmpty()
            observer.notifyPropertyChanged(BR.website)
            getData?.languagesKnown?.let { showLanguages(it) }
        } else {
            // Each loaded-or-observe pair checks the cached value first; only when it is null is
            // the LiveData observed, with each emission sent to ProfileFragmentCallback under that
            // source's code.
            viewModel.editProfileLiveData.observe(viewLifecycleOwner) {
                ProfileFragmentCallback(this, 1).invoke(it)
            }
        }


        if (viewModel.speciality != null) {
            applyUsername()
        } else {
            viewModel.specialityLiveData.observe(viewLifecycleOwner) {
                ProfileFragmentCallback(this, 2).invoke(it)
            }
        }

        if (viewModel.profilePictureResponse != null) {
            loadProfilePicture(viewModel.profilePictureResponse)
        } else {
            viewModel.profilePictureLiveData.observe(viewLifecycleOwner) {
                ProfileFragmentCallback(this, 3).invoke(it)
            }
        }

        // Upload, update, languages and username-availability results are always observed, bound
        // to the view's lifecycle.
        viewModel.uploadProfileLiveData.observe(viewLifecycleOwner) {
            ProfileFragmentCallback(this, 4).invoke(it)
        }

        viewModel.updateProfileLiveData.observe(viewLifecycleOwner) {
            ProfileFragmentCallback(this, 5).invoke(it)
        }
        viewModel.languagesLiveData.observe(viewLifecycleOwner) {
            ProfileFragmentCallback(this, 6).invoke(it)
        }
        viewModel.userNameAvailabilityLiveData.observe(viewLifecycleOwner) {
            ProfileFragmentCallback(this, 0).invoke(it)
        }
        binding.thirdNoMenuEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text equal to the loaded username leaves the tag and indicators untouched, so
                // typing the saved name back keeps whatever state the tag already holds.
                if(observer.address == binding.thirdNoMenuEditText.text.toString()){
                    return
                }
                // Marks the username as unchecked; updateProfile refuses to save while the tag is
                // 0.
                binding.thirdNoMenuEditText.tag =  0
                if (s.toString().isNotEmpty()) {
                    observer.cancelVisibility = View.VISIBLE
                    observer.notifyPropertyChanged(BR.mUserNameIconCheckVisibility)
                    observer.description = "Check username availability"
                } else {
                    observer.cancelVisibility = View.GONE
                    observer.notifyPropertyChanged(BR.mUserNameIconCheckVisibility)
                    observer.description = ""
                }
                observer.editButtonVisibility = View.GONE
                observer.notifyPropertyChanged(BR.mmUserNamePBVisibility)
                // A color resource id is assigned here and announced as the username status text
                // color.
                observer.photoVisibility = R.color.textColorNew
                observer.notifyPropertyChanged(BR.mUserNameStatusTextColor) }

            override fun afterTextChanged(s: Editable) {
                // do nothing
            }

        })
    }
}
