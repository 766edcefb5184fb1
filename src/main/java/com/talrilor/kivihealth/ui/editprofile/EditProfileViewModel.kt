/*
 * Fetches the current doctor off the main thread and then builds the edit-profile pager on the
 * main thread, inside the activity it holds. activity must be set before checkDoctorRole runs. If
 * activity is null, or no doctor is returned, no tabs are built and nothing hides the loading
 * indicator.
 */
package com.talrilor.kivihealth.ui.editprofile

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.GetCurrentDoctorUseCase
import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment
import com.talrilor.kivihealth.ui.editprofile.paymentdetails.PaymentDetailsFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment
import com.talrilor.kivihealth.ui.editprofile.verify.VerificationBaseFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    appDataManager: AppDataManager,
    val getCurrentDoctorUseCase: GetCurrentDoctorUseCase
) : BaseViewModel() {

    /**
     * Set by the activity in onCreate; checkDoctorRole writes the tab lists, the adapter and the
     * pager setup through this reference.
     */
    var activity: EditProfileActivity? = null
    var selectedUri: Uri? = null

    // Loads the current doctor and builds the profile tabs that fit the doctor's role and speciality.
    fun checkDoctorRole() {
        // The use case runs on the IO dispatcher, and all fragment and view work is switched to
        // Main below.
        viewModelScope.launch(Dispatchers.IO) {
            val doctors = getCurrentDoctorUseCase()
            if (doctors != null) {
                withContext(Dispatchers.Main) {
                    activity?.let {
                        val role = doctors.clinicRole
                        var isThisUserAdmin = false
                        // Only ROLE_OWNER, in any letter case, counts as admin; a null or empty
                        // role leaves isThisUserAdmin false.
                        if (role != null && role.isNotEmpty()) {
                            if (doctors.clinicRole.equals("ROLE_OWNER", ignoreCase = true)) {
                                isThisUserAdmin = true
                            }
                        }
                        val doctorSpecialitiy = doctors.speciality
                        it.fragments = ArrayList()
                        it.tabTitles = ArrayList()
                        it.fragments?.add(ProfileFragment())
                        it.tabTitles?.add(it.getString(R.string.ep_profile))
                        // The verification tab is left out only when the speciality equals Nurse,
                        // ignoring case; a null or empty speciality keeps it.
                        if (doctorSpecialitiy.isNullOrEmpty() || !doctorSpecialitiy.equals("Nurse", ignoreCase = true)) {
                            it.fragments?.add(VerificationBaseFragment())
                            it.tabTitles?.add(it.getString(R.string.ep_verification))
                        }
                        // Bank and payment tabs exist only for the owner, so tab positions shift
                        // with role and speciality. For example, a non-owner who is not a nurse
                        // gets four tabs, an owner nurse gets five, and an owner who is not a
                        // nurse gets six.
                        if (isThisUserAdmin) {
                            it.fragments?.add(BankDetailFragment())
                            it.tabTitles?.add(it.getString(R.string.ep_bankdetails))
                            it.fragments?.add(PaymentDetailsFragment())
                            it.tabTitles?.add(it.getString(R.string.ep_payment_details))
                        }
                        it.fragments?.add(ExperienceEducationFragment())
                        it.tabTitles?.add(it.getString(R.string.ep_exp_edu))
                        it.fragments?.add(PicturesVideosFragment())
                        it.tabTitles?.add(it.getString(R.string.ep_pic_vid))

                        // The adapter uses the activity's fragment manager and lifecycle and keeps
                        // fragments in the same order as tabTitles.
                        it.viewPagerAdapter =
                            it.fragments?.let { fragmentList ->
                                FragmentViewPagerAdapter(
                                    fragmentList, it.supportFragmentManager, it.lifecycle
                                )
                            }
                        // Keeps up to two pages on each side of the current one alive.
                        it.binding!!.viewPager.setOffscreenPageLimit(2)
                        it.binding!!.viewPager.setAdapter(it.viewPagerAdapter)
                        // The mediator labels tab i with tabTitles[i], so the two lists must keep
                        // the same length and order.
                        TabLayoutMediator(
                            it.binding!!.tabLayout, it.binding!!.viewPager
                        ) { tab: TabLayout.Tab, position: Int ->
                            tab.setText(
                                it.tabTitles!![position]
                            )
                        }.attach()
                        // Hides the loading indicator a fixed 1000 ms after the pager is attached,
                        // whether or not the pages have finished loading.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            it.showLoading(false)
                        }, 1000L)
                    }
                }
            }
        }
    }
}
