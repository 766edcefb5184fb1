/*
 * Hosts the edit-profile tabs and routes images picked from the gallery or camera to whichever tab
 * is showing. onCreate hands this activity to the view model and asks it to build the tabs; the
 * view model then fills fragments, tabTitles and viewPagerAdapter, which setConnected and
 * handleSelectedUri read. Image selection starts in showFileSelectionDialog, and every launcher
 * callback that yields a Uri ends in handleSelectedUri. The bank-detail tab receives a cached,
 * type-checked and size-checked file path, and the profile tab receives the Uri itself.
 */
package com.talrilor.kivihealth.ui.editprofile

import com.talrilor.kivihealth.base.BaseActivity
import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.ActivityEditProfileBinding
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Hilt_EditProfileActivity is the Hilt-generated base that extends BaseActivity, so injection is
 * wired in before this class's onCreate body runs.
 */
@AndroidEntryPoint(BaseActivity::class)
class EditProfileActivity : Hilt_EditProfileActivity<ActivityEditProfileBinding, EditProfileViewModel>(),
    EditProfileNavigator {
    /**
     * Stays null until the view model's checkDoctorRole builds it, so every reader guards it with
     * ?. or a null check.
     */
    var viewPagerAdapter: FragmentViewPagerAdapter? = null
    /**
     * The view model fills fragments and tabTitles in the same order, so index i of one belongs to
     * index i of the other.
     */
    var fragments: ArrayList<Fragment>? = null
    var tabTitles: ArrayList<String>? = null
    var noInternetSnackbar: Snackbar? = null
    override fun getLayoutId(): Int = R.layout.activity_edit_profile
    override fun getViewModelClass(): Class<EditProfileViewModel> = EditProfileViewModel::class.java

    /**
     * Besides toggling the snackbar, passes connectivity on to each tab that is a BaseFragment;
     * before the adapter exists, only the snackbar is touched.
     */
    override fun setConnected(isConnected: Boolean) {
        super.setConnected(isConnected)

        if (!isConnected) {
            noInternetSnackbar?.show()
        } else {
            noInternetSnackbar?.dismiss()
        }

        viewPagerAdapter?.let {
            for (i in 0 until it.itemCount) {
                val fragment = it.getFragment(i)
                if (fragment is BaseFragment<*, *>) {
                    fragment.setActivityFlag(isConnected)
                }
            }
        }
    }

    /**
     * Launchers are created as property initialisers, so they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    val photoPickerLauncher =
        registerForActivityResult(PickVisualMedia(), ActivityResultCallback { uri: Uri? ->
            if (uri != null) {
                handleSelectedUri(uri)
            }
        })

    val cameraPermissionLauncher =
        registerForActivityResult(
            RequestPermission(),
            ActivityResultCallback { isGranted: Boolean ->
                if (isGranted) {
                    FileSelectionUtils.launchCamera(this@EditProfileActivity, activityResultLauncher)
                }
            })

    val permissionsLauncher =
        registerForActivityResult(
            RequestMultiplePermissions(),
            ActivityResultCallback { isGranted: Map<String, Boolean> ->
                if (isGranted.values.contains(false)) {
                    Toast.makeText(
                        this@EditProfileActivity,
                        "Please allow permission",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                }
            })
    /**
     * Receives the camera's result; handleCameraResult turns it into a Uri or null, and only a
     * non-null Uri is passed on.
     */
    val activityResultLauncher =
        registerForActivityResult(
            StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                FileSelectionUtils.handleCameraResult(result)?.let { handleSelectedUri(it) }
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editProfileViewModel = viewModel!!
        // The view model writes the tab lists, the adapter and the pager setup back through this
        // reference.
        editProfileViewModel.activity = this

        setSupportActionBar(binding!!.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        // The loading indicator stays on until the view model hides it, one second after the tabs
        // are attached.
        showLoading(true)

        // The requested tab page is read from the intent but not applied
        if (intent != null) {
            intent.getStringExtra("tab_page")
        }

        // Runs after the toolbar is bound, because the view model later writes into binding's
        // viewPager and tabLayout.
        viewModel!!.checkDoctorRole()

        // Built at the end of onCreate, so a setConnected call before this point finds it null and
        // only updates the tabs.
        noInternetSnackbar =
            Snackbar.make(
                binding!!.viewPager,
                getString(R.string.no_internet_connection),
                Snackbar.LENGTH_INDEFINITE
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the tab currently showing receives the selection; if the adapter is not built yet,
     * fragment is null and neither branch runs.
     */
    fun handleSelectedUri(uri: Uri?) {
        val fragment =
            if (viewPagerAdapter != null) viewPagerAdapter!!.getFragment(binding!!.viewPager.currentItem) else null

        if (fragment is BankDetailFragment) {
            if (fragment.hasViewModel() && uri != null) {
                // The uri is first copied into the app cache, so the checks and the bank-detail
                // tab work on a file path rather than the uri.
                val cacheFile =
                    FileUtil.copyUriToCache(
                        fragment.activity?.applicationContext,
                        uri
                    )
                if (cacheFile != null) {
                    // A non-image file is rejected by setting an error message as the activity
                    // title.
                    if (FileUtil.isNotImage(cacheFile)) {
                        fragment.setActivityTitle(fragment.getResources().getString(R.string.text_invalid_image))
                    } else {
                        // The return value of decodeAndCompressFile is discarded; the size check
                        // below reads cacheFile again.
                        cacheFile.let { file ->
                            ImageUtils.decodeAndCompressFile(fragment.requireContext(), file)
                        }
                        // 20 MB limit
                        if (FileUtil.isFileLargerThan(
                                20971520L,
                                cacheFile
                            )
                        ) {
                            fragment.setActivityTitle(fragment.getResources().getString(R.string.max_file_size))
                        } else {
                            // Passes -1, the cached path and the bare file name; for example, a
                            // path ending in /photo.jpg gives photo.jpg.
                            fragment.populateAccountDetails(
                                -1,
                                cacheFile,
                                File(cacheFile).getName()
                            )
                        }
                    }
                }
            }
        } else if (fragment is ProfileFragment) {
            // The profile tab gets the original uri, with no copying or checks.
            fragment.uploadProfilePicture(uri)
        }
    }

    /**
     * The gallery option hands both the photo picker and the multi-permission launcher to
     * FileSelectionUtils.openGallery, while the camera option first requests the camera
     * permission; either route returns through handleSelectedUri.
     */
    fun showFileSelectionDialog() {
        val fileSelectionDialog =
            FileSelectionDialog(this, object : FileSelectionDialog.FileSelectionDialogListener {
                override fun openGallery() {
                    FileSelectionUtils.openGallery(
                        this@EditProfileActivity,
                        photoPickerLauncher,
                        permissionsLauncher
                    )
                }

                override fun openCamera() {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            })
        fileSelectionDialog.show()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
