/*
 * Builds the registration screen: it binds a RegisterBaseObservable and the fragment itself to the
 * layout, styles the consent sentence with two clickable links that open WebViewActivity, and
 * opens a bottom dialog for choosing a speciality. The speciality names come from the view model's
 * list, and the chosen one is written into the observable, whose setter notifies the binding. The
 * view model's speciality result is observed for the view's lifetime.
 */
package com.talrilor.kivihealth.ui.register

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.databinding.FragmentRegisterBinding
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.ui.web.WebViewActivity
import com.talrilor.kivihealth.utils.KiviUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RegisterFragment : Hilt_RegisterFragment<FragmentRegisterBinding, RegisterViewModel>() {
    /**
     * Held as a Lazy and read through value, so one observable is created on first use and kept by
     * this fragment instance across view recreations.
     */
    val baseObservable = lazy { RegisterBaseObservable() }

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun onDestroy() {
        // Arguments are dropped only when the state has not been saved; if it has been saved, they
        // are kept for restoring the fragment.
        if (!isStateSaved) arguments = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observable is set on the binding before the notification below is sent through it.
        binding.setObservable(baseObservable.value)
        binding.setFragment(this)

        binding.inputEditText.filters = KiviUtils.createInputFilters()
        // Notify the binding that bound property 279 changed
        baseObservable.value.notifyPropertyChanged(BR.mCheckBoxCheck)

        val terms=resources.getString(R.string.terms_of_service)
        val privacy=resources.getString(R.string.privacy_policy)
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = AppConfig.mAppBaseUrl + "terms?from=mobile"
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", resources.getString(R.string.terms_of_service))
                startActivity(intent)
            }
        }
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = AppConfig.mAppBaseUrl + "privacy-policy?from=mobile"
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", resources.getString(R.string.privacy_policy))
                startActivity(intent)
            }
        }
        val s = SpannableStringBuilder(resources.getString(R.string.i_agree_to_the) + " ")
        s.append(terms)
        // Offsets are taken after the append, so the link covers exactly the terms text, which is
        // the last terms.length characters.
        s.setSpan(termsClick,s.length-terms.length,s.length,0)
        s.append(" ").append(resources.getString(R.string.and))
        s.setSpan(ForegroundColorSpan(getFragmentColor(R.color.color_AFAFAF)),32,s.length,0)
        s.append(" " + privacy)
        // This span starts at the space before the privacy text, so for a 14-character label it
        // covers the final 15 characters.
        s.setSpan(privacyClick,s.length-(" " + privacy).length,s.length,0)


        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.setText(s,TextView.BufferType.SPANNABLE)

        viewModel.specialityResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {

                    com.talrilor.kivihealth.network.Status.SUCCESS -> {

                    }
                    else -> {

                    }
                }
            }
        }

    }

    /** The speciality picker the binding opens; its choice lands in the observable. */
    fun dialogSpeciality() {
        // This is the same list instance the view model fills after its request, so opening the
        // dialog before the request completes passes whatever names it holds at that moment.
        CustomBottomDialog(
            requireActivity(),
            viewModel.specialities.value,
            resources.getString(R.string.v_speciality),
            SpecialitySelectListener()
        ).show()
    }

    inner class SpecialitySelectListener : CustomBottomDialog.OnItemSelectListener {
        override fun onItemSelected(pos: Int, item: String) {
            // An empty selection is ignored, and the previous speciality stays in place.
            if (item.isNullOrEmpty()) return
            baseObservable.value.speciality = item
        }
    }
}
