/*
 * Hosts the main screen, with bottom-navigation tabs bound to a NavController and the
 * MainNavigator callbacks that the view model and deep links use to open other screens. onCreate
 * binds the view model and makes this activity its navigator. It then starts socket listening and
 * data loading, turns a deep-link extra into a page and dispatches it, and registers the device.
 * Finally it attaches LiveData observers and asks for permissions. Result launchers are fields,
 * and their results, like the LiveData updates, go to small callback classes that hold this
 * activity. Socket state follows setConnected, onResume and onDestroy.
 */
package dashboard

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velnovel.Config
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.databinding.ActivityMainNewBinding
import com.talrilor.kivihealth.databinding.FragmentCalendarBinding
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.dialog.DeviceSecurityInfoDialog
import com.talrilor.kivihealth.dialog.KiviConsentDialogFragment
import com.talrilor.kivihealth.dialog.ScannerResultDialog
import com.talrilor.kivihealth.dialog.ShareDoctorDialog
import com.talrilor.kivihealth.extensions.hasOverlayPermission
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.request.DoctorProfileRequest
import com.talrilor.kivihealth.model.request.RegisterDeviceRequest
import com.talrilor.kivihealth.model.response.ScannerResponse
import com.talrilor.kivihealth.receivers.PhoneUnlockedReceiver
import com.talrilor.kivihealth.socket.CustomSocketLifeCycleOwner
import com.talrilor.kivihealth.ui.admit.DischargeSummaryActivity
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivity
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivity
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivity
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivity
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorActivity
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivity
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivity
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionActivity
import com.talrilor.kivihealth.ui.docVerification.DoctorVerificationActivity
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.inventory.InventoryActivity
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity
import com.talrilor.kivihealth.ui.statistics.DashBoardActivity
import com.talrilor.kivihealth.ui.web.WebViewActivity
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.DeepLink
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator

import com.talrilor.kivihealth.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import java.util.Locale

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.BottomMenuDestinationListener
import unnamed.ConsultationCheckRunnable
import unnamed.MainActivityCallback
import unnamed.MainActivityDelayedTask
import unnamed.MainActivityResultCallback
import unnamed.StartActivityTask

@AndroidEntryPoint(BaseActivity::class)
class MainActivity :
    Hilt_MainActivity<ActivityMainNewBinding, MainViewModel>(),
    MainNavigator,
    SwipeRefreshLayout.OnRefreshListener,
    KiviAgreementDialogListener {

    /**
     * Set by the first back press on the calendar tab and cleared 2000 ms later. A second press
     * while it is true finishes the activity.
     */
    var backPressedOnce = false
    /**
     * A new receiver is created and registered in each onResume and unregistered in onPause, so
     * this is null only before the first resume.
     */
    private var phoneUnlockedReceiver: PhoneUnlockedReceiver? = null
    // Owns the socket observers; onDestroy ends it, which removes them with the screen.
    private val socketOwner = CustomSocketLifeCycleOwner()
    /**
     * Both navHostFragment and navController are assigned in onCreate from the nav_host_fragment
     * container. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var navHostFragment: NavHostFragment
    private val viewModelClass: Class<MainViewModel> = MainViewModel::class.java
    private lateinit var navController: NavController
    /**
     * One observable per activity, shared by the binding and by every path here that changes the
     * fab icon, tab index or network visibility and then calls notifyPropertyChanged.
     */
    private val observableLazy by lazy { MainActivityObservable() }
    /**
     * On any tab but the calendar, back pops the nav stack. On the calendar it takes two presses
     * within 2000 ms. Example: a press at 0 ms shows the hint and a press at 1500 ms finishes. A
     * press at 2500 ms only shows the hint again, because the flag was reset at 2000 ms.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.bottomNavigation.selectedItemId != R.id.calendarFragment) {
                navController.popBackStack()
                return
            }
            if (backPressedOnce) {
                finish()
                return
            }
            backPressedOnce = true
            showOnUiThread("Please click BACK again to exit")

            // The reset is posted on the main looper, the same thread that reads the flag in this
            // callback.
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
        }
    }
    /**
     * All launchers are registered while the activity is constructed, as the Activity Result API
     * requires before the activity is started. The StartActivityForResult ones differ only in the
     * integer given to MainActivityResultCallback.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 4) as ActivityResultCallback<ActivityResult>)
    val patientLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
    private val addPatientLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)
    /**
     * Scan results go to ScanResultCallback, not to MainActivityResultCallback.
     */
    private val scannerLauncher =
        registerForActivityResult(ScanContract(), ScanResultCallback(this))
    val subscriptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 2) as ActivityResultCallback<ActivityResult>)
    /**
     * Public so NotificationRationaleListener can ask for the notification permission again.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityResultCallback(this, 3) as ActivityResultCallback<Boolean>)

    override fun getLayoutId(): Int = R.layout.activity_main_new

    override fun getViewModelClass(): Class<MainViewModel> = viewModelClass

    /**
     * The binding is told to refresh no-network visibility on every call, but the socket is
     * touched only when the state flips. Example: true then false disconnects once, a second false
     * does nothing, and false then true starts listening again.
     */
    override fun setConnected(isConnected: Boolean) {
        val wasConnected = connected
        connected = isConnected
        observable().notifyPropertyChanged(BR.noNetworkVisibility)
        if (wasConnected != isConnected) {
            if (!isConnected) {
                viewModel!!.disconnectSocket()
            } else {
                viewModel!!.socketRepository.listenSocket()
            }
        }
    }

    fun observable(): MainActivityObservable {
        return observableLazy
    }

    open  fun openPatientDetail(
        patientId: String?,
        appointmentId: String?,
        isBookAppointment: Boolean,
        addingFileFromAppoint: Boolean
    ) {
        // Uses patientLauncher, like openBookAppointmentActivity, so both flows return to the same
        // result callback.
        patientLauncher.launch(
            PatientDetailActivity.newIntent(
                this,
                patientId,
                appointmentId,
                isBookAppointment,
                "",
                addingFileFromAppoint
            )
        )
    }

    /**
     * The deep-link editprofile page calls this with the third path segment, which becomes the
     * tab_page extra.
     */
    open  fun openEditProfile(tabPage: String?) {
        val intent = Intent(this, EditProfileActivity::class.java)
        intent.putExtra("tab_page", tabPage)
        startActivity(intent)
    }

    open  fun openClinicSettings(pageName: String?) {
        val intent = Intent(this, ClinicSettingsNavActivity::class.java)
        intent.putExtra("page_name", pageName)
        startActivity(intent)
    }

    /**
     * A null or empty message falls back to the something_wrong string. Any exception while
     * building or showing the dialog is swallowed, so callers never see a failure.
     */
    fun showConfirmationDialog(error: String?) {
        var error = error
        try {
            if (error == null || error.length == 0) {
                error = resources.getString(R.string.something_wrong)
            }
            ConfirmationDialog(this, error, null).show()
        } catch (e: Exception) {
        }
    }

    /**
     * epochSeconds is epoch seconds, and 0 means "no date", which does nothing. For example,
     * epochSeconds = 86400 gives 86400000 ms, which is 1 day, so epoch day 1 is selected.
     */
    fun showCalendarForDate(epochSeconds: Long) {
        if (epochSeconds != 0L) {
            try {
                // Selecting the bottom item makes NavigationUI navigate to the calendar
                // destination.
                binding.bottomNavigation.selectedItemId = R.id.calendarFragment
                // Runs the navigation transaction now so the calendar fragment is in the child
                // manager before fragments[0] is read. If the first fragment is not a
                // CalendarFragment, the cast throws and the catch drops the request.
                navHostFragment.childFragmentManager.executePendingTransactions()
                val fragment: CalendarFragment =
                    navHostFragment.childFragmentManager.fragments
                        .get(0) as CalendarFragment
                val epochMillis = epochSeconds * 1000
                // A fragment that is not yet added is skipped rather than given a date it cannot
                // show.
                if (fragment.isAdded) {
                    val of = LocalDate.ofEpochDay(
                        Duration.ofMillis(epochMillis).toDays()
                    )
                    fragment.selectDate(of)
                    (fragment.mBinding as FragmentCalendarBinding)
                        .calendarView
                        .scrollToDate(of)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * If refreshClinicDetails is true, clinic details are refreshed before the sync check.
     */
    fun syncData(refreshClinicDetails: Boolean) {
        if (refreshClinicDetails) {
            viewModel!!.syncClinicDetails()
        }
        // A null or 0 status shows the in-progress message, and any other value starts a sync.
        // Example: status 1 starts a sync, while status 0 shows "Data syncing is under process".
        // onLogoutClick also treats 0 as a sync in progress.
        if (viewModel!!.syncManager.syncStatus.value != null && viewModel!!.syncManager.syncStatus.value as Int != 0) {
            viewModel!!.syncManager.startSync(true)
        } else {
            showOnUiThread("Data syncing is under process, Please wait...")
        }
    }

    override  fun birthday() {
        startActivity(Intent(this, PatientBirthdayActivity::class.java))
    }

    override  fun displayKiviAgreement() {
        // The consent dialog is shown only while the activity is not finishing and the agreement
        // has not been accepted. Errors while showing it are ignored.
        if (!isFinishing && !Constants.isKiviAgreementAccepted()) {
            try {
                KiviConsentDialogFragment(
                    this,
                    dashboard.MainActivityCallback(this, 1)
                ).show()
            } catch (e: Exception) {
            }
        }
    }

    override  fun gotoPatientsTab() {
        // Setting the selected item makes NavigationUI navigate, as a user tap would.
        binding.bottomNavigation.selectedItemId = R.id.patientsFragment
    }

    fun onAcceptAgreement() {
        // Acceptance runs on the IO dispatcher in the view model's scope, off the main thread.
        viewModel!!.viewModelScope.launch(Dispatchers.IO) { viewModel!!.acceptKiviAgreement() }
    }

    override  fun onActivateJioProfileClick() {
        startActivity(Intent(this, DoctorVerificationActivity::class.java))
    }

    override  fun onAdmitDischargeSummaryClick() {
        startActivity(Intent(this, DischargeSummaryActivity::class.java))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding and navigator are set first because later steps, including the deep-link
        // dispatch below, call back through viewModel.navigator.
        binding.setViewModel(this.viewModel)
        binding.setObservable(this.observable())
        this.viewModel!!.navigator = this
        viewModel!!.fetchClinicData()
        viewModel!!.viewModelScope.launch(Dispatchers.IO) { viewModel!!.fetchRoleAndSettings() }
        this.navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navController = navHostFragment.navController
        // Ties bottom-navigation selection to the NavController, which is why setting
        // selectedItemId elsewhere in this class navigates.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        // Starts with the calendar icon on the fab and tab 0, which onFabClick treats as the
        // booking tab.
        this.observable().fabIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_calendar_bottom_menu)
        this.observable().notifyPropertyChanged(BR.floatingIcon)
        this.observable().selectedTab = 0
        this.observable().notifyPropertyChanged(BR.pageIndex)
        navController.addOnDestinationChangedListener(BottomMenuDestinationListener(this))
        // Socket listening starts here. setConnected and onResume restart it later, and onDestroy
        // disconnects it.
        viewModel!!.socketRepository.listenSocket()
        viewModel!!.viewModelScope.launch(Dispatchers.IO) { viewModel!!.fetchClinicsUseCase.clinicRepository.setCurrentClinic(viewModel!!.dataManager.currentClinicId) }
        val doctorProfileRequest =
            DoctorProfileRequest(KiviUtils.getVersionCode(this), "android", null)
        viewModel!!.viewModelScope.launch(Dispatchers.IO) { viewModel!!.callDoctorProfileAPI(doctorProfileRequest) }
        viewModel!!.syncClinicDetails()

        // deepLink call start here
        val intent = intent
        // Turns an optional deep-link extra into a Bundle whose page key names what to open. Only
        // the URI path is read, and missing or empty segments become empty strings.
        if (intent != null) {
            val deepLink = intent.getStringExtra(DeepLink.Uri.Extra.key)
            var pageBundle: Bundle? = null
            if (!Validator.isEmptyOrNull(deepLink)) {
                // the first five path segments select the page to open
                val pathSegments: List<String>? = Uri.parse(deepLink).pathSegments
                var first = ""
                var second = ""
                var third = ""
                var fourth = ""
                var fifth = ""
                if (pathSegments != null) {
                    val size = pathSegments.size
                    first = if (size >= 1 && !Validator.isEmptyOrNull(pathSegments[0])) pathSegments[0] else ""
                    second = if (size >= 2 && !Validator.isEmptyOrNull(pathSegments[1])) pathSegments[1] else ""
                    third = if (size >= 3 && !Validator.isEmptyOrNull(pathSegments[2])) pathSegments[2] else ""
                    fourth = if (size >= 4 && !Validator.isEmptyOrNull(pathSegments[3])) pathSegments[3] else ""
                    fifth = if (size >= 5 && !Validator.isEmptyOrNull(pathSegments[4])) pathSegments[4] else ""
                }
                // A page is considered only when one of the first four segments is non-empty.
                // Example: segments x, patients, profilenew, 42, share give second patients, third
                // profilenew, fourth 42 and fifth share, so the page is patient_details with id 42
                // and share true.
                if (!Validator.isEmptyOrNull(first) || !Validator.isEmptyOrNull(second) ||
                    !Validator.isEmptyOrNull(third) || !Validator.isEmptyOrNull(fourth)
                ) {
                    val bundle = Bundle()
                    val secondLower = second.lowercase(Locale.getDefault())
                    // When the second segment is patients, a third segment of add opens add
                    // patient, and profilenew with a fourth segment opens the patient's details.
                    // With no third segment the page stays patients, which selects the patients
                    // tab.
                    if (secondLower.equals("patients", ignoreCase = true)) {
                        if (!Validator.isEmptyOrNull(third)) {
                            if ("add".equals(third, ignoreCase = true)) {
                                bundle.putString("page", "add_patient")
                            } else if ("profilenew".equals(third, ignoreCase = true) && !Validator.isEmptyOrNull(fourth)) {
                                val share = (!Validator.isEmptyOrNull(fifth) && fifth.equals("share", ignoreCase = true)) ||
                                    (!Validator.isEmptyOrNull(fourth) && fourth.equals("share", ignoreCase = true))
                                bundle.putString("page", "patient_details")
                                bundle.putString("id", fourth)
                                bundle.putBoolean("share", share)
                            }
                        } else {
                            bundle.putString("page", second)
                        }
                    } else if (secondLower.equals("editprofile", ignoreCase = true)) {
                        bundle.putString("page", second)
                        bundle.putString("id", third)
                    } else if (listOf(
                            "calendarclinic",
                            "dashboard",
                            "onlineconsultation",
                            "changepassword",
                            "teleconsultation",
                            "jhhconsultation",
                            "share",
                            "logout"
                        ).any { secondLower.equals(it, ignoreCase = true) }
                    ) {
                        bundle.putString("page", second)
                    } else if (!Validator.isEmptyOrNull(first)) {
                        // In this branch the patient id in the fourth segment must be digits only,
                        // unlike the second-segment patients branch above.
                        if (first.equals("patients", ignoreCase = true) && !Validator.isEmptyOrNull(third)) {
                            if ("add".equals(third, ignoreCase = true)) {
                                bundle.putString("page", "add_patient")
                            } else if ("profilenew".equals(third, ignoreCase = true) &&
                                !Validator.isEmptyOrNull(fourth) && TextUtils.isDigitsOnly(fourth)
                            ) {
                                val share = (!Validator.isEmptyOrNull(fifth) && fifth.equals("share", ignoreCase = true)) ||
                                    (!Validator.isEmptyOrNull(fourth) && fourth.equals("share", ignoreCase = true))
                                bundle.putString("page", "patient_details")
                                bundle.putString("id", fourth)
                                bundle.putBoolean("share", share)
                            }
                        } else {
                            bundle.putString("page", first)
                        }
                    }
                    // The bundle is kept even when no page was put into it, and the check below
                    // then skips dispatch.
                    pageBundle = bundle
                }
            }
            if (pageBundle?.getString("page") != null) {
                val page = pageBundle.getString("page")!!
                val navigator = viewModel!!.navigator
                // Names are matched in lowercase. A page with no branch here, such as
                // calendarclinic, opens nothing.
                when (page.lowercase(Locale.getDefault())) {
                    "editprofile" -> navigator?.openEditProfile(pageBundle.getString("id"))
                    "dashboard" -> navigator?.onDashboardClick()
                    "onlineconsultation" -> navigator?.openConversationsActivity()
                    "patient_details" -> {
                        val id = pageBundle.getString("id")
                        val share = pageBundle.getBoolean("share")
                        navigator?.openPatientDetail(id, "", false, share)
                    }
                    "add_patient" -> navigator?.openAddPatientActivity()
                    "patients" -> navigator?.gotoPatientsTab()
                    "changepassword" -> navigator?.openChangePasswordActivity()
                    "teleconsultation" -> Handler(Looper.getMainLooper())
                        .postDelayed(ConsultationCheckRunnable(viewModel!!, 1), 1000)
                    "jhhconsultation" -> Handler(Looper.getMainLooper())
                        .postDelayed(ConsultationCheckRunnable(viewModel!!, 0), 1000)
                    "share" -> navigator?.openPatientShareDialog()
                    "logout" -> navigator?.onLogoutClick()
                }
            }
            // Extras are handed to the view model for every launch intent, with or without a deep
            // link. Later intents arrive through onNewIntent.
            viewModel!!.handleIntentExtras(intent.extras)
        }

        //register device notification
        val dataManager = viewModel!!.dataManager
        // The device is registered with the clinic, device id, token and build details. If any
        // setter throws, the remaining fields stay unset but the request is still sent below.
        val registerDeviceRequest = RegisterDeviceRequest()

        try {
            registerDeviceRequest.setClinicId(dataManager.currentClinicId)
            registerDeviceRequest.setDeviceId(dataManager.getDeviceId())
            registerDeviceRequest.setImeiNumber(dataManager.getFirebaseToken())
            registerDeviceRequest.setModel(Build.MODEL)
            registerDeviceRequest.setModelId(Build.ID)
            registerDeviceRequest.setProductName(Build.PRODUCT)
            registerDeviceRequest.setSdkVersion(Build.VERSION.SDK_INT)
            registerDeviceRequest.setManufacturerName(Build.MANUFACTURER)
            registerDeviceRequest.setAppVersionCode(KiviUtils.getVersionCode(KiviApplication.getInstance()))
            registerDeviceRequest.setAppVersionName(KiviUtils.getVersionName(KiviApplication.getInstance()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel!!.viewModelScope.launch(Dispatchers.IO) { viewModel!!.callRegisterDeviceAPI(registerDeviceRequest) }
        // deleteOldAppointments runs in its own coroutine, so it does not wait for registration.
        viewModel!!.viewModelScope.launch(Dispatchers.IO) { viewModel!!.deleteOldAppointments() }


        //firebase analytics
        val data = viewModel!!.dataManager
        // Null specialities become empty strings before being set as analytics user properties.
        val userId = data.userId
        val currentClinicId = data.currentClinicId
        val speciality: String = data.speciality ?: ""
        val currentClinicSpeciality: String = data.currentClinicSpeciality ?: ""

        val firebaseAnalytics = KiViAnalytics.analyticsInstance
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty("clinic_id", currentClinicId)
        firebaseAnalytics.setUserProperty("doctor_speciality", speciality)
        firebaseAnalytics.setUserProperty("clinic_speciality", currentClinicSpeciality)

        //crashlytics
        FirebaseCrashlytics.getInstance().setUserId(userId)

        // live data
        viewModel!!.socketRepository.broadcastNewCase.observe(
            socketOwner,
            MainActivityCallback(this, 0)
        )
        // These socket observers are tied to socketOwner, not this activity, so only onDestroy
        // removes them. syncStatus and subscriptionLiveData below follow the activity's own
        // lifecycle.
        viewModel!!.socketRepository.receiveMessage.observe(
            socketOwner,
            MainActivityCallback(this, 1)
        )
        viewModel!!.socketRepository.multipleLogin.observe(
            socketOwner,
            MainActivityCallback(this, 2)
        )
        // onLogoutClick later removes this observer and attaches its own callback to syncStatus.
        viewModel!!.syncManager.syncStatus.observe(this, dashboard.MainActivityCallback(this, 0))
        // Both delayed tasks run 1000 ms after onCreate on the main looper and differ only in the
        // integer passed to MainActivityDelayedTask.
        Handler(Looper.getMainLooper()).postDelayed(MainActivityDelayedTask(this, 1), 1000)
        // The event registration runs in eventScope, which onDestroy cancels.
        viewModel!!.eventScope.launch { viewModel!!.registerForCoroutineEvents() }
        // Removes observers already owned by this activity, so subscriptionLiveData holds just the
        // one added next.
        if (viewModel!!.subscriptionLiveData.hasObservers()) {
            viewModel!!.subscriptionLiveData.removeObservers(this)
        }
        viewModel!!.subscriptionLiveData.observe(this, MainActivityCallback(this, 3))
        Handler(Looper.getMainLooper()).postDelayed(MainActivityDelayedTask(this, 2), 1000)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, and its result goes to
        // permissionLauncher's callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // On API 26 the hasOverlayPermission extension decides. On other releases from API 23,
        // Settings.canDrawOverlays decides, and below API 23 no prompt is shown. When the
        // permission is missing, the system overlay settings page for this package opens and a
        // toast asks the user to enable it.
        if (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) !hasOverlayPermission(this) else Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                this
            )
        ) {
            overlayPermissionLauncher.launch(
                Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getPackageName())
                )
            )
            showOnUiThread("Please enable ClinicPad app")
        }
        viewModel!!.fetchClinicData()
        // Registered with this activity as owner, so back handling is active only while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // From API 23, KeyguardManager.isDeviceSecure answers directly. Older releases accept
        // either lock_pattern_autolock equal to 1 or a secure keyguard, and a missing setting
        // counts as not enabled.
        val isDeviceSecure: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            isDeviceSecure = keyguardManager!!.isDeviceSecure
        } else {
            var autoLockEnabled = false
            try {
                autoLockEnabled = Settings.Secure.getInt(this.contentResolver, "lock_pattern_autolock") == 1
            } catch (e: Settings.SettingNotFoundException) {
            }
            isDeviceSecure = autoLockEnabled ||
                (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure
        }
        // The security notice appears only when no secure lock is set; its OK only closes it.
        if (!isDeviceSecure) {
            DeviceSecurityInfoDialog(
                this,
                getString(R.string.device_security_info),
                getString(R.string.ok), { }
            ).show()
        }
    }

    override  fun onDashboardClick() {
        startActivity(Intent(this, DashBoardActivity::class.java))
    }

    /**
     * Teardown runs in this order. Ending socketOwner removes the socket observers. The BLE
     * manager held in Config is disconnected when connected and then destroyed. Finally the socket
     * is closed and eventScope is cancelled, which stops the work launched there in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        socketOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        val config = Config
        if (config.mBleAppDeviceManager != null && config.mBleAppDeviceManager != null && config.mBleAppDeviceManager!!.isConnected) {
            config.mBleAppDeviceManager?.disConnect()
        }
        config.mBleAppDeviceManager?.onDestroy()
        viewModel!!.disconnectSocket()
        viewModel!!.eventScope.cancel()
    }

    override  fun onFabClick() {
        // Tab 0 books an appointment and tab 1 adds a patient. On any other tab the fab does
        // nothing.
        if (observable().selectedTab == 0) {
            openBookAppointmentActivity()
        } else if (observable().selectedTab == 1) {
            openAddPatientActivity()
        }
    }

    override  fun onInventoryClick() {
        startActivity(Intent(this, InventoryActivity::class.java))
    }

    override  fun onJhhConsultationClick() {
        startActivity(Intent(this, JhhConsultHistoryActivity::class.java))
    }

    override  fun onLogoutClick() {
        // Logout needs a network connection and no sync in progress (status 0). A null status is
        // let through.
        if (!KiviUtils.isNetworkAvailable(this)) {
            showOnUiThread("Please check your internet connection")
            return
        }
        if (viewModel!!.syncManager.syncStatus.value != null && viewModel!!.syncManager.syncStatus.value as Int == 0) {
            showOnUiThread("Please wait while data syncing is under process")
            return
        }
        // After the swap, sync status changes reach the callback built with 2 instead of the one
        // attached in onCreate. The sync starts only once the new observer is in place.
        if (viewModel!!.syncManager.syncStatus.hasObservers()) {
            viewModel!!.syncManager.syncStatus.removeObservers(this)
        }
        showLoading(true)
        showOnUiThread("Please wait while syncing your data")
        viewModel!!.syncManager.syncStatus.observe(this, dashboard.MainActivityCallback(this, 2))
        viewModel!!.syncManager.startSync(true)
    }

    open  fun onManagePatientsClick() {
        viewModel!!.fetchHealthPUrl()
    }

    /**
     * Only intents carrying extras are forwarded. setIntent is not called, so onCreate's deep-link
     * parsing is not rerun.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            viewModel!!.handleIntentExtras(intent.extras)
        }
    }

    override  fun onNmsConsultClick() {
        startActivity(Intent(this, NmsConsultationActivity::class.java))
    }

    override fun onPause() {
        super.onPause()
        try {
            // Matches the registration in onResume, so the receiver is registered only while the
            // activity is resumed. Errors are logged, not rethrown.
            if (phoneUnlockedReceiver != null) {
                unregisterReceiver(phoneUnlockedReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A pull to refresh syncs without first refreshing clinic details, unlike onSyncClick.
     */
    override fun onRefresh() {
        syncData(false)
    }

    override fun onResume() {
        super.onResume()
        try {
            val socketRepository = viewModel!!.socketRepository
            val socket = socketRepository.socketService.socket
            // Reconnects when there is no socket object yet or it has dropped. A connected socket
            // is left alone.
            if (socket == null || !socket.connected()) {
                socketRepository.listenSocket()
            }
            try {
                // A fresh receiver replaces the one unregistered in onPause and listens for unlock
                // (USER_PRESENT) and screen off.
                phoneUnlockedReceiver = PhoneUnlockedReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addAction(Intent.ACTION_USER_PRESENT)
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
                registerReceiver(phoneUnlockedReceiver, intentFilter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override  fun onSubscriptionEnd() {
        // Shares subscriptionLauncher with openForceUpdateActivity, so both screens report back
        // through the same callback.
        subscriptionLauncher.launch(Intent(this, SubscriptionActivity::class.java))
    }

    override  fun onSyncClick() {
        if (!KiviUtils.isNetworkAvailable(this)) {
            showOnUiThread("Please check your internet connection")
            return
        }
        showOnUiThread("Syncing data, Please wait....")
        // Unlike pull to refresh, this refreshes clinic details before the sync check.
        syncData(true)
    }

    override  fun openAboutUsActivity() {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    override  fun openAddPatientActivity() {
        addPatientLauncher.launch(Intent(this, AddPatientActivity::class.java))
    }

    open  fun openBookAppointmentActivity() {
        var localDate: LocalDate?
        try {
            // Uses the calendar fragment's today value. If the first child is not a
            // CalendarFragment, or reading it fails, the current date is used.
            localDate =
                (navHostFragment.childFragmentManager.fragments
                    .get(0) as CalendarFragment).
                viewModel.today
        } catch (e: Exception) {
            e.printStackTrace()
            localDate = null
        }
        // The M/d/yyyy pattern leaves month and day unpadded, so single-digit values appear as one
        // digit.
        val format = DateTimeFormatter.ofPattern("M/d/yyyy").format(localDate ?: LocalDate.now())
        val intent = Intent(this, SelectPatientActivity::class.java)
        intent.putExtra("date", format)
        patientLauncher.launch(intent)
    }

    override  fun openBusinessCardActivity() {
        startActivity(Intent(this, BusinessCardActivity::class.java))
    }

    override  fun openChangePasswordActivity() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    override  fun openConversationsActivity() {
        startActivity(Intent(this, ChatTabsActivity::class.java))
    }

    override  fun openForceUpdateActivity() {
        subscriptionLauncher.launch(Intent(this, ForceUpdateActivity::class.java))
    }

    override  fun openIntercom() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    override  fun openLoginActivity() {
        showLoading(false)
        val intent = Intent(this, LoginNavActivity::class.java)
        intent.putExtra(DeepLink.Uri.Extra.key, "")
        // NEW_TASK with CLEAR_TASK, plus finishAffinity, removes every screen of this task, so
        // back from the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    /** Shows what a scanned QR code found; checking the patient in goes through ScannerResultListener. */
    fun openScannerResultDialog(response: ScannerResponse) {
        ScannerResultDialog(this, response, ScannerResultListener(this)).show()
    }

    override  fun openPatientShareDialog() {
        ShareDoctorDialog(this, "", "main", viewModel!!.dataManager).show()
    }

    override  fun openPrivacyPolicyActivity() {
        // The page address is the web base URL plus a fixed path with a from=mobile query. The
        // terms page below is built the same way.
        val formatKiviString =
            AppConfig.webBaseUrl + "privacy-policy?from=mobile"
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", formatKiviString)
        intent.putExtra("title", resources.getString(R.string.privacy_policy))
        startActivity(intent)
    }

    override  fun openTermsPageActivity() {
        val formatKiviString = AppConfig.webBaseUrl + "terms?from=mobile"
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", formatKiviString)
        intent.putExtra("title", resources.getString(R.string.terms_of_service))
        startActivity(intent)
    }

    override  fun scanner(
    ) {
        // Scanning is refused while offline, based on the inherited connected flag that
        // setConnected keeps.
        if (!connected) {
            showOnUiThread(resources.getString(R.string.no_internet_connection))
            return
        }
        val scanOptions = ScanOptions()
        scanOptions.setPrompt("Place a QR code inside the rectangle to scan it")
        scanOptions.setBeepEnabled(true)
        scanOptions.setBarcodeImageEnabled(true)
        scanOptions.setOrientationLocked(false)
        // The scan result is delivered to ScanResultCallback through scannerLauncher.
        scannerLauncher.launch(scanOptions)
    }

    open fun showAccessLoginError() {
        // Posting through runOnUiThread lets this be called from any thread.
        runOnUiThread(
            StartActivityTask(
                12,
                this,
                Intent(
                    this,
                    LoginLimitErrorActivity::class.java
                )
            )
        )
    }

    override  fun validatePassword() {
        // The flag is set before the password screen starts, so it is already true when that
        // screen opens.
        Constants.setValidatingPassword(true)
        startActivity(Intent(this, ValidatePasswordActivity::class.java))
    }

    companion object {
        /**
         * Same value as the selectedTab set in onCreate.
         */
        const val initialTab = 0
    }
}
