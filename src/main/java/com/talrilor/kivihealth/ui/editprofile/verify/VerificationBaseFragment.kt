package com.talrilor.kivihealth.ui.editprofile.verify

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentBaseVerificationBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VerificationBaseFragment : Hilt_VerificationBaseFragment<FragmentBaseVerificationBinding, VerificationViewModel>() {

    companion object {

    }

    private val viewModelClass = VerificationViewModel::class.java

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_base_verification

    override fun getViewModelClass(): Class<VerificationViewModel> = viewModelClass

    /**
     * Shows the certificate screen in edit-profile mode. The transaction goes through the
     * child fragment manager, so the child belongs to this fragment and not to the activity.
     * The commit is asynchronous.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = VerificationCertificateFragment()
        val bundle = Bundle()
        bundle.putBoolean("isEditProfile",true)
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayoutFragment, fragment, null)
            commit()
        }
    }


}
