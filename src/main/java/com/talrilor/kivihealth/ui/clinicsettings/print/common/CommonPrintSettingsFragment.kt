/*
 * Edits a clinic's common print layout: page size, orientation, margins, font sizes, signature
 * settings, header and footer content in six rich-text editors, an uploaded signature image and a
 * header logo. onViewCreated binds the view, asks the view model for the current settings and
 * attaches handlers for that load and for the save result. Every image source, whether camera,
 * gallery or document, ends in onImagePicked, which stores a JPEG data URI chosen by imageTarget.
 * saveSettings then reads the controls into a JsonObject keyed by the field names in
 * clinicSettings and hands it to the view model.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.JsonObject
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentCommonPrintSettingsBinding
import com.talrilor.kivihealth.model.response.CommonClinicSettingResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import unnamed.CommonUtils
import unnamed.PrintSettingsHandler

@AndroidEntryPoint(BaseFragment::class)
class CommonPrintSettingsFragment : Hilt_CommonPrintSettingsFragment<FragmentCommonPrintSettingsBinding, CommonPrintSettingsViewModel>() {

    override fun getViewModelClass(): Class<CommonPrintSettingsViewModel> = CommonPrintSettingsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_common_print_settings

    /**
     * Only a grant opens the camera, whose result then goes to documentPickerLauncher; a denial
     * does nothing.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            FileSelectionUtils.launchCamera(requireActivity(), documentPickerLauncher)
        }
    }

    /**
     * On a full grant it calls pickPdf again, passing itself as the permission launcher; one
     * denied permission stops the flow. An empty result map also counts as a grant, since all is
     * true when there are no elements.
     */
    val filesPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            FileSelectionUtils.pickPdf(requireActivity(), pdfPickerLauncher, filesPermissionLauncher)
        }
    }

    /**
     * Same pattern as filesPermissionLauncher, but a full grant retries pickImage with
     * galleryPickerLauncher.
     */
    val galleryPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            FileSelectionUtils.pickImage(requireActivity(), galleryPickerLauncher, galleryPermissionLauncher)
        }
    }

    /**
     * The photo picker gives null when the user backs out, and onImagePicked returns at once on
     * null.
     */
    val galleryPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> onImagePicked(uri) }

    /**
     * Carries the camera capture result: the photo written to the uri the camera was given. A
     * non-OK result gives null, which onImagePicked ignores.
     */
    val documentPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onImagePicked(FileSelectionUtils.handleCameraResult(result)) }

    /**
     * Only RESULT_OK is used, and the returned uri takes the image path, so a file that
     * FileUtil.isNotImage rejects ends at the invalid-image message.
     */
    val pdfPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onImagePicked(result.data?.data)
        }
    }

    /**
     * Created on first use; onViewCreated hands it to the binding, and the fragment then writes
     * its visibility fields directly.
     */
    val observable: CommonPrintSettingObservable by lazy { CommonPrintSettingObservable() }

    /**
     * Its field names become the JSON keys in saveSettings; while it is null every lookup there is
     * skipped and an empty object is saved.
     */
    var clinicSettings: CommonClinicSettingResponse? = null

    /**
     * Data URI of the image picked while imageTarget is 0, saved as the src of the uploaded-sign
     * object.
     */
    var logoSrc = ""
    /**
     * Data URI of the image picked while imageTarget is 1; saveSettings sends it under the header
     * logo key, and only when logoSelection is 0.
     */
    var backgroundSrc = ""

    /**
     * saveSettings indexes these lists by each spinner's selected position, so each list must hold
     * an entry for every position its spinner can show, or the lookup throws.
     */
    var pageSizes = ArrayList<String>()
    var orientations = ArrayList<String>()
    var marginUnits = ArrayList<String>()
    var headingStyles = ArrayList<String>()
    var alignments = ArrayList<String>()

    // 0: uploaded signature image, 1: header logo image
    var imageTarget = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val js = binding
        js.setFragment(this)
        js.setObservable(observable)
        setActivityFlag(true)
        viewModel.getCommonData()
        // Both observers use PrintSettingsHandler and differ only in the number passed, 0 for the
        // loaded data and 1 for the save result; being tied to viewLifecycleOwner, they stop when
        // the view is destroyed.
        viewModel.commonDataEvent.observe(viewLifecycleOwner, PrintSettingsHandler(this, 0))
        viewModel.saveResult.observe(viewLifecycleOwner, PrintSettingsHandler(this, 1))
        // Each field change needs its notifyPropertyChanged call for bound
        // views to refresh.
        observable.cardHeaderVisibility = View.VISIBLE
        observable.notifyPropertyChanged(BR.cardHeaderVisibility)
        observable.cardFooterVisibility = View.VISIBLE
        observable.notifyPropertyChanged(BR.cardFooterVisibility)

        // Each heading spinner drives the editor of the same ordinal: position 0 clears the
        // heading, any other position n calls setHeading(n). The first child is the displayed
        // item, recolored white on each selection. The second editor is saved as the header
        // content.
        js.secondHorizontalEditor.fontSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    (parent.getChildAt(0) as TextView?)?.setTextColor(Color.WHITE)
                }
                if (position == 0) {
                    js.secondTextEditor.clearHeading()
                } else {
                    js.secondTextEditor.setHeading(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Same scheme for the fourth editor, saved as the header's left part.
        js.fourthHorizontalEditor.fontSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    (parent.getChildAt(0) as TextView?)?.setTextColor(Color.WHITE)
                }
                if (position == 0) {
                    js.fourthTextEditor.clearHeading()
                } else {
                    js.fourthTextEditor.setHeading(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Same scheme for the sixth editor, saved as the header's right part.
        js.sixthHorizontalEditor.fontSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    (parent.getChildAt(0) as TextView?)?.setTextColor(Color.WHITE)
                }
                if (position == 0) {
                    js.sixthTextEditor.clearHeading()
                } else {
                    js.sixthTextEditor.setHeading(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Same scheme for the first editor, saved as the footer content.
        js.firstHorizontalEditor.fontSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    (parent.getChildAt(0) as TextView?)?.setTextColor(Color.WHITE)
                }
                if (position == 0) {
                    js.firstTextEditor.clearHeading()
                } else {
                    js.firstTextEditor.setHeading(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Same scheme for the third editor, saved as the footer's left part.
        js.thirdHorizontalEditor.fontSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    (parent.getChildAt(0) as TextView?)?.setTextColor(Color.WHITE)
                }
                if (position == 0) {
                    js.thirdTextEditor.clearHeading()
                } else {
                    js.thirdTextEditor.setHeading(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Same scheme for the fifth editor, saved as the footer's right part.
        js.fifthHorizontalEditor.fontSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    (parent.getChildAt(0) as TextView?)?.setTextColor(Color.WHITE)
                }
                if (position == 0) {
                    js.fifthTextEditor.clearHeading()
                } else {
                    js.fifthTextEditor.setHeading(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        js.firstTextEditor.setPadding(0, 0, 0, 0)
        js.fifthTextEditor.setPadding(0, 0, 0, 0)
        js.thirdTextEditor.setPadding(0, 0, 0, 0)
        js.secondTextEditor.setPadding(0, 0, 0, 0)
        js.fourthTextEditor.setPadding(0, 0, 0, 0)
        js.sixthTextEditor.setPadding(0, 0, 0, 0)
        // onImagePicked makes this thumbnail visible once a target-0 image is picked; tapping it
        // opens the preview.
        js.printSettingBinding.logoVerifyImage.setOnClickListener { showPreview() }
    }

    /**
     * Every property is guarded by a let on its field name from clinicSettings, so a setting
     * missing from the loaded response is left out of the body. Editors are saved as HTML,
     * switches and radio buttons as booleans, spinners as the list entry at their selected
     * position.
     */
    fun saveSettings() {
        setActivityFlag(true)
        val obj = JsonObject()
        val js = binding
        // A blank margin is written back as "0" before putText reads it, so it is saved as 0 and
        // the field shows 0 afterwards.
        if (CommonUtils.isTextEmpty(js.printSettingBinding.topMarginEdit)) {
            js.printSettingBinding.topMarginEdit.setText("0")
        }
        clinicSettings?.printSettings?.topmargin?.field?.let {
            CommonUtils.putText(js.printSettingBinding.topMarginEdit, obj, it)
        }
        if (CommonUtils.isTextEmpty(js.printSettingBinding.bottomMarginEdit)) {
            js.printSettingBinding.bottomMarginEdit.setText("0")
        }
        clinicSettings?.printSettings?.bottommargin?.field?.let {
            CommonUtils.putText(js.printSettingBinding.bottomMarginEdit, obj, it)
        }
        if (CommonUtils.isTextEmpty(js.printSettingBinding.rightMarginEdit)) {
            js.printSettingBinding.rightMarginEdit.setText("0")
        }
        clinicSettings?.printSettings?.rightmargin?.field?.let {
            CommonUtils.putText(js.printSettingBinding.rightMarginEdit, obj, it)
        }
        if (CommonUtils.isTextEmpty(js.printSettingBinding.leftMarginEdit)) {
            js.printSettingBinding.leftMarginEdit.setText("0")
        }
        clinicSettings?.printSettings?.leftmargin?.field?.let {
            CommonUtils.putText(js.printSettingBinding.leftMarginEdit, obj, it)
        }
        // The header default flag is fourthRadioButton's state; the footer's comes from
        // thirdRadioButton below.
        clinicSettings?.header?.showHeaderDefault?.field?.let {
            obj.addProperty(it, js.fourthRadioButton.isChecked)
        }
        clinicSettings?.printSettings?.defaultpagesize?.field?.let {
            obj.addProperty(it, pageSizes[js.printSettingBinding.pageSizeSpinner.selectedItemPosition])
        }
        clinicSettings?.printSettings?.defaultpageorientation?.field?.let {
            val orientation = orientations[js.printSettingBinding.pageOrientSpinner.selectedItemPosition]
            // Sent lowercased, so an entry "Portrait" goes out as "portrait".
            obj.addProperty(it, orientation.lowercase())
        }
        clinicSettings?.printSettings?.doctorleftsignature?.field?.let {
            CommonUtils.putText(js.printSettingBinding.drLeftSignatureText, obj, it)
        }
        clinicSettings?.printSettings?.doctorrightsignature?.field?.let {
            CommonUtils.putText(js.printSettingBinding.drRightSignatureText, obj, it)
        }
        clinicSettings?.printSettings?.doctorshowleftsignature?.field?.let {
            obj.addProperty(it, js.printSettingBinding.showLeftSignSwitch.isChecked)
        }
        clinicSettings?.printSettings?.doctorshowrightsignature?.field?.let {
            obj.addProperty(it, js.printSettingBinding.showRightSignSwitch.isChecked)
        }
        clinicSettings?.printSettings?.pageheadingfontsize?.field?.let {
            obj.addProperty(it, marginUnits[js.printSettingBinding.headingFontSizeSpinner.selectedItemPosition])
        }
        clinicSettings?.printSettings?.pagesmallfontsize?.field?.let {
            obj.addProperty(it, alignments[js.printSettingBinding.subContentFontSizeSpinner.selectedItemPosition])
        }
        clinicSettings?.printSettings?.pagecontentfontsize?.field?.let {
            obj.addProperty(it, headingStyles[js.printSettingBinding.contentFontSizeSpinner.selectedItemPosition])
        }
        clinicSettings?.printSettings?.printpoweredbykivihealth?.field?.let {
            obj.addProperty(it, js.printSettingBinding.showHeaderSwitch.isChecked)
        }
        clinicSettings?.printSettings?.coloredprint?.field?.let {
            obj.addProperty(it, js.printSettingBinding.showFooterSwitch.isChecked)
        }
        clinicSettings?.header?.headerContent?.field?.let {
            obj.addProperty(it, js.secondTextEditor.getHtml())
        }
        clinicSettings?.header?.headerLeft?.field?.let {
            obj.addProperty(it, js.fourthTextEditor.getHtml())
        }
        clinicSettings?.header?.headerRight?.field?.let {
            obj.addProperty(it, js.sixthTextEditor.getHtml())
        }
        // True only when logoSelection is 0, the same condition that gates the logo key below.
        clinicSettings?.header?.includeLogo?.field?.let {
            obj.addProperty(it, observable.logoSelection == 0)
        }
        clinicSettings?.footer?.showFooterDefault?.field?.let {
            obj.addProperty(it, js.thirdRadioButton.isChecked)
        }
        clinicSettings?.footer?.footerContent?.field?.let {
            obj.addProperty(it, js.firstTextEditor.getHtml())
        }
        clinicSettings?.footer?.footerLeft?.field?.let {
            obj.addProperty(it, js.thirdTextEditor.getHtml())
        }
        clinicSettings?.footer?.footerRight?.field?.let {
            obj.addProperty(it, js.fifthTextEditor.getHtml())
        }
        // With logoSelection other than 0 the logo key is left out entirely; with 0, backgroundSrc
        // is sent as it stands, even if no logo was picked.
        clinicSettings?.header?.logo?.field?.let {
            if (observable.logoSelection == 0) {
                obj.addProperty(it, backgroundSrc)
            }
        }
        // The uploaded-sign value is an object of the file name shown in panCardFileNameText and
        // logoSrc, added only when its field name exists.
        val image = JsonObject()
        image.addProperty("name", js.printSettingBinding.panCardFileNameText.text.toString())
        image.addProperty("src", logoSrc)
        clinicSettings?.printSettings?.commonuploadedsign?.field?.let {
            obj.add(it, image)
        }
        // The outcome arrives through the saveResult observer set in onViewCreated.
        viewModel.saveCommonPrintData(obj)
    }

    /**
     * Passes the editors' HTML in the order header left, header content, header right, footer
     * left, footer content, footer right, going by the keys saveSettings stores each editor under.
     * A background bitmap is passed only when the remove-logo control is visible (0 is
     * View.VISIBLE) and sixthRadioButton is checked; otherwise null.
     */
    fun showPreview() {
        val js = binding
        var background: Bitmap? = null
        if (observable.includeRemoveLogoVisibility == 0) {
            if (js.sixthRadioButton.isChecked) {
                background = (js.fifthImageView.drawable as BitmapDrawable).bitmap
            }
        }
        PreviewDialog(requireContext(), js.fourthTextEditor.getHtml(), js.secondTextEditor.getHtml(), js.sixthTextEditor.getHtml(), js.thirdTextEditor.getHtml(), js.firstTextEditor.getHtml(), js.fifthTextEditor.getHtml(), background).show()
    }

    /**
     * Copies the uri into the cache, rejects non-images and files over 10 * 1024 * 1024 =
     * 10,485,760 bytes, re-encodes the decoded bitmap as JPEG at quality 100 and stores it as a
     * base64 data URI chosen by imageTarget. A null uri or failed copy returns silently, and an
     * imageTarget other than 0 or 1, such as the initial -1, stores nothing.
     */
    fun onImagePicked(uri: Uri?) {
        if (uri == null) {
            return
        }
        val tempImage = FileUtil.copyUriToCache(requireActivity(), uri)
        if (tempImage == null) {
            return
        }
        if (FileUtil.isNotImage(tempImage)) {
            setActivityTitle(resources.getString(R.string.text_invalid_image))
            return
        }
        val image = ImageUtils.decodeAndCompressFile(requireContext(), tempImage, 100)
        // The limit applies to the cached copy, not to the compressed bitmap, so a 12 MB file is
        // refused even if it would compress smaller.
        if (FileUtil.isFileLargerThan(10L * 1024 * 1024, tempImage)) {
            setActivityTitle(resources.getString(R.string.max_profile_pic_size))
            return
        }
        // A null from decodeAndCompressFile ends here without any message.
        if (image != null) {
            val baos = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageData = baos.toByteArray()
            if (imageTarget == 0) {
                logoSrc = CommonUtils.concat("data:image/jpeg;base64,", Base64.encodeToString(imageData, Base64.DEFAULT))
                val js = binding
                // The cached copy's file name is shown here and later saved as the image name.
                js.printSettingBinding.panCardFileNameText.setText(File(tempImage).name)
                js.printSettingBinding.logoVerifyImage.visibility = View.VISIBLE
            } else if (imageTarget == 1) {
                backgroundSrc = CommonUtils.concat("data:image/jpeg;base64,", Base64.encodeToString(imageData, Base64.DEFAULT))
                observable.includeAddLogoVisibility = View.GONE
                observable.notifyPropertyChanged(BR.includeAddLogoVisibility)
                // With add just set to GONE (8), which is not 0, this yields 0, View.VISIBLE, so
                // the remove control appears; showPreview checks this same value.
                observable.includeRemoveLogoVisibility = if (observable.includeAddLogoVisibility != 0) 0 else 8
                observable.notifyPropertyChanged(BR.includeRemoveLogoVisibility)
                // showPreview reads this bitmap back as the preview background.
                binding.fifthImageView.setImageBitmap(image)
            }
        }
    }
}
