/*
 * Hosts the doctor verification wizard and keeps its three-step progress bar in line with
 * whichever fragment is resumed. onCreate binds the lazily created observable to the layout, sets
 * up the toolbar, and registers fragment lifecycle callbacks that also cover child fragments, so
 * each resumed fragment passes through onFragmentChanged. That method writes icons and colours
 * into the observable, which the layout reads through data binding. A step counts as verified
 * when, on entering the certificate step, its icon still holds the verified drawable, and the
 * observable's flags remember this.
 */
package com.talrilor.kivihealth.ui.docVerification

import com.talrilor.kivihealth.base.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityDoctorVerificationBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DoctorVerificationActivity :
  Hilt_DoctorVerificationActivity<ActivityDoctorVerificationBinding, DoctorVerificationViewModel>() {

  /**
   * Last fragment handed to onFragmentChanged.
   */
  private var currentFragment: Fragment? = null

  override fun getLayoutId(): Int {
    return R.layout.activity_doctor_verification
  }

  override fun getViewModelClass(): Class<DoctorVerificationViewModel> {
    return DoctorVerificationViewModel::class.java
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading observable here creates the lazy instance, so the layout is bound before any
    // fragment callback writes to it.
    binding.observable = observable

    setSupportActionBar(binding.toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white)
      supportActionBar!!.title = ""
    }

    // Each wizard step that comes to the front updates the step bar.
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = onFragmentChanged(f)
    }, true)

    binding.icon1.setOnClickListener {

    }

    binding.icon2.setOnClickListener {

    }
  }

  val observable: DocVerificationActivityObservable by lazy {
    DocVerificationActivityObservable()
  }

  /**
   * Fragments that are not one of the three steps leave icons and colours unchanged and affect
   * only the description visibility below.
   */
  override fun onFragmentChanged(fragment: Fragment) {

    currentFragment = fragment

    when (fragment) {
      is VerificationCertificateFragment -> {
        observable.step1Color = fragment.getFragmentColor(R.color.white)
        observable.step2Color = fragment.getFragmentColor(R.color.white)


        // Icons are compared by constantState before being repainted; a match with the verified
        // drawable sets that step's flag. This method only ever sets the flags to true, so a step
        // stays verified once marked.
        if (observable.step1Icon?.constantState == fragment.getFragmentDrawable(R.drawable.ic_verification_verified)?.constantState
        ) observable.step1Verified = true
        if (observable.step2Icon?.constantState == fragment.getFragmentDrawable(R.drawable.ic_verification_verified)?.constantState
        ) observable.step2Verified = true
        if (observable.step3Icon?.constantState == (fragment.getFragmentDrawable(R.drawable.ic_verification_verified)?.constantState
            ?: null)) observable.step3Verified = true

        // Step 1 is always repainted orange here, which is why its verified state had to be
        // captured above first.
        observable.step1Icon =
          fragment.getFragmentDrawable(R.drawable.ic_verification_orange_1)


        // With step 2 verified, step 2 keeps the verified icon and step1Color becomes pitchColor;
        // otherwise step 2 is grey and both colours stay white.
        if (!observable.step2Verified) observable.step2Icon =
          fragment.getFragmentDrawable(R.drawable.ic_verification_grey_2) else {
          observable.step2Icon =
            fragment.getFragmentDrawable(R.drawable.ic_verification_verified)
          observable.step1Color = fragment.getFragmentColor(R.color.pitchColor)
        }

        if (!observable.step3Verified) observable.step3Icon =
          fragment.getFragmentDrawable(R.drawable.ic_verification_grey_3) else {
          observable.step3Icon =
            fragment.getFragmentDrawable(R.drawable.ic_verification_verified)
          observable.step2Color = fragment.getFragmentColor(R.color.pitchColor)
        }

      }
      is VerificationPersonalInfoFragment -> {
        // This branch reads the flags without checking icons again, so only visits to the
        // certificate step can mark a step verified.
        observable.step1Color = fragment.getFragmentColor(R.color.pitchColor)
        observable.step2Color = fragment.getFragmentColor(R.color.white)

        observable.step1Icon = if (!observable.step1Verified) fragment.getFragmentDrawable(R.drawable.ic_verification_orange_1) else fragment.getFragmentDrawable(R.drawable.ic_verification_verified)
        observable.step2Icon =
          fragment.getFragmentDrawable(R.drawable.ic_verification_orange_2)

        // Example: with step 3 verified, step 3 shows the verified icon and step2Color turns
        // pitchColor, overriding the white set above.
        if (!observable.step3Verified) observable.step3Icon =
          fragment.getFragmentDrawable(R.drawable.ic_verification_grey_3) else {
          observable.step3Icon =
            fragment.getFragmentDrawable(R.drawable.ic_verification_verified)
          observable.step2Color = fragment.getFragmentColor(R.color.pitchColor)
        }
      }
      is VerificationConsultationFragment -> {
        // Both colours become pitchColor whatever the flags say, and step 3 is painted as the
        // current step.
        observable.step1Color = fragment.getFragmentColor(R.color.pitchColor)
        observable.step2Color = fragment.getFragmentColor(R.color.pitchColor)
        observable.step1Icon = if (!observable.step1Verified) fragment.getFragmentDrawable(R.drawable.ic_verification_orange_1) else fragment.getFragmentDrawable(R.drawable.ic_verification_verified)

        observable.step2Icon = if (!observable.step2Verified) fragment.getFragmentDrawable(R.drawable.ic_verification_orange_2) else fragment.getFragmentDrawable(R.drawable.ic_verification_verified)


        observable.step3Icon =
          fragment.getFragmentDrawable(R.drawable.ic_verification_orange_3)
      }
    }
    // Kept separate from the step logic: only the description fragment hides the description area,
    // and any other resumed fragment, step or not, shows it.
    when (fragment) {
      is VerificationDescriptionFragment -> {
        observable.descriptionVisibility = View.GONE
      }
      else -> {
        observable.descriptionVisibility = View.VISIBLE
      }
    }
  }
}
