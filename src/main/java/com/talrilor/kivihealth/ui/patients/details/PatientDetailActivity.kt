/*
 * Shows one patient's record and is the hub for every action on that patient. onCreate reads the
 * launch extras, builds six pages in a ViewPager2 joined to a TabLayout, and loads the patient.
 * Ids without "-" load from the server; other ids load locally and are then observed as LiveData.
 * It also sets which floating-menu buttons appear for the user's role and speciality. Navigator
 * callbacks check connectivity and sync state, then start other screens; screens that return
 * results go through launchers registered as field initializers, several of which are shared by
 * more than one screen. State shared across methods is viewModel.patientId, connected,
 * isFabExpanded and the adapter and mediator that onDestroy releases.
 */
package com.talrilor.kivihealth.ui.patients.details

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.HPSaveAgreementRequest
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.databinding.ActivityPatientDetailBinding
import com.talrilor.kivihealth.dialog.AskForReviewDialog
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.dialog.HealthPatriConsentDialog
import com.talrilor.kivihealth.dialog.OptionsDialog
import com.talrilor.kivihealth.dialog.WhatsappOptionsDialog
import com.talrilor.kivihealth.model.request.AskForReviewRequest
import com.talrilor.kivihealth.model.response.HealthPatriDrAccessResponse
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.dentalchart.DentalChartNavActivity
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.files.FileListFragment
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterActivity
import com.talrilor.kivihealth.ui.home.patients.PatientProfileImageActivity
import com.talrilor.kivihealth.ui.investigationReport.InvestigationActivity
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesNavActivity
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanNavActivity
import com.talrilor.kivihealth.ui.patients.fullbody.FullBodyActivity
import com.talrilor.kivihealth.ui.payment.add.AddPaymentActivity
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity
import com.talrilor.kivihealth.ui.receipt.ReceiptListFragment
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanNavActivity
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import com.talrilor.kivihealth.ui.web.WebViewActivity
import com.talrilor.kivihealth.utils.ContactUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Specialities
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import patientInfo.InfoFragment
import unnamed.PatientDetailCallback
import unnamed.PatientDetailClickListener
import unnamed.PatientDetailTabCallback
import unnamed.PatientDetailTabRunnable
import unnamed.concatThree

/**
 * Shows one patient across six tabs and a floating action menu. Most actions are refused while the
 * patient id still contains "-", and the network actions are also refused while connected is
 * false.
 */
@AndroidEntryPoint(BaseActivity::class)
class PatientDetailActivity :
    Hilt_PatientDetailActivity<ActivityPatientDetailBinding, PatientDetailViewModel>(),
    PatientDetailNavigator, BaseActivity.SnackBarClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /** ── Adapters ─────────────────────────────────────────────────────────── */
    var viewPagerAdapter: FragmentViewPagerAdapter? = null
    /**
     * Kept in a field so onDestroy can detach it from the tabs and pager.
     */
    var tabLayoutMediator: TabLayoutMediator? = null

    /** ── Dialog state ─────────────────────────────────────────────────────── */
    var whatsappDialog: WhatsappOptionsDialog? = null

    /** ── UI state ─────────────────────────────────────────────────────────── */
    var isFabExpanded = false
    /**
     * Set from the "book_appointment" extra in onCreate; stays false when that extra is absent or
     * null.
     */
    var isBookAppointment = false

    /** Opened to book an appointment: PatientDetailTabRunnable then starts the pager on the booking page. */
    val isRedirect: Boolean
        get() = isBookAppointment
    /**
     * Sent as the "image_path" extra by openProfileImage; may be null, and the extra is then null
     * too.
     */
    var imagePath: String? = null
    /**
     * Stays false until the first onPageSelected call ends, so the page selection made while the
     * pager is first set up never starts a sync.
     */
    var hasPageSelected = false

    /**
     * The base class is given this class to obtain the PatientDetailViewModel instance that
     * viewModel returns.
     */
    override fun getViewModelClass(): Class<PatientDetailViewModel> =
        PatientDetailViewModel::class.java

    /**
     * This layout produces ActivityPatientDetailBinding, the binding type named in the superclass.
     */
    override fun getLayoutId() = R.layout.activity_patient_detail

    // -----------------------------------------------------------------------
    // Back-press
    // -----------------------------------------------------------------------

    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Registered in onCreate with this activity as lifecycle owner, so it is removed
        // automatically when the activity is destroyed.
        override fun handleOnBackPressed() {
            // An open floating menu takes the first back press: it is closed with its slide-down
            // animation and the activity stays. Only a back press with the menu closed finishes
            // the screen.
            if (isFabExpanded) toggleFabMenu(true) else finish()
        }
    }

    // -----------------------------------------------------------------------
    // Activity result launchers
    // -----------------------------------------------------------------------

    /** Edit patient */
    val addPatientLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailResultCallback(this)
    )

    /** Add invoice / exercise plan */
    val invoiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailTabCallback(this, 1)
    )

    /** Progress notes */
    val progressNotesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailTabCallback(this, 2)
    )

    /** Treatment / HandWriting / Dental */
    val treatmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailTabCallback(this, 3)
    )

    /** Prescription */
    val prescriptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailTabCallback(this, 4)
    )

    /** Payment (online + offline) */
    val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailTabCallback(this, 5)
    )

    /** Add files */
    val fileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PatientDetailTabCallback(this, 6)
    )

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any use of binding or viewModel below.
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        // Gives the view model a direct reference to this activity.
        viewModel.activity = this
        // All setup that needs the launch extras sits in this block. With a null intent only the
        // observers and listeners after the block are set.
        intent?.let { intent ->

            val patientId = intent.getStringExtra("patient_id").orEmpty()
            // orEmpty turns a missing "patient_id" extra into "", so the check below treats null
            // and empty the same way.
            viewModel.patientId = patientId
            if (viewModel.patientId.isEmpty()) {
                // finish alone would let the rest of onCreate run. The return that follows is a
                // non-local return out of the inline let, so it leaves onCreate and no page or
                // listener is set up.
                finish()
                return
            }
            // May be null. It reaches only the booking fragment, under the key "id".
            val addIds: String? = intent.getStringExtra("appointment_id")
            isBookAppointment = intent.getBooleanExtra("book_appointment", false)
            // When true, a second delayed runnable is posted at the end of this block.
            val addingFileFromAppoint: Boolean = intent.getBooleanExtra("share", false)
            // Forwarded only to the booking fragment; no other page receives it.
            val date: String? = intent.getStringExtra("date")

            // ── Build fragments for ViewPager ─────────────────────────────────
            val infoFragment = InfoFragment()
            // Every page gets its own Bundle holding the same patient_id. Only the booking
            // fragment also receives id and date.
            infoFragment.arguments = Bundle().apply { putString("patient_id", patientId) }
            val timelineFragment = PatientTimelineFragment()
            timelineFragment.arguments = Bundle().apply { putString("patient_id", patientId) }
            val appointmentFragment = BookAppointmentFragment()
            appointmentFragment.arguments = Bundle().apply {
                putString("patient_id", patientId)
                putString("id", addIds)
                putString("date", date)
            }
            val invoiceFragment = InvoiceListFragment()
            invoiceFragment.arguments = Bundle().apply { putString("patient_id", patientId) }
            val receiptFragment = ReceiptListFragment()
            receiptFragment.arguments = Bundle().apply { putString("patient_id", patientId) }
            val fileFragment = FileListFragment()
            fileFragment.arguments = Bundle().apply { putString("patient_id", patientId) }

            // The list order fixes the page positions: 0 info, 1 timeline, 2 booking, 3 invoices,
            // 4 receipts, 5 files. onPageSelected, onRefresh, setTimelineItemIndex and
            // callUpdateReceipt all use these fixed numbers, so reordering the list would break
            // them.
            val fragments = arrayListOf<Fragment>(
                infoFragment,
                timelineFragment,
                appointmentFragment,
                invoiceFragment,
                receiptFragment,
                fileFragment
            )

            // Built on the activity's own fragment manager and lifecycle, so the page fragments
            // belong to this activity.
            viewPagerAdapter = FragmentViewPagerAdapter(
                fragments, supportFragmentManager, lifecycle
            )
            binding.viewPager.apply {
                // Keeps two pages on each side of the visible one alive. On page 3, for example,
                // pages 1 to 5 stay created, which is why fragmentAt can often find a page that is
                // not on screen.
                offscreenPageLimit = 2
                adapter = viewPagerAdapter
            }

            // TabLayout ↔ ViewPager2
            tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager,
                PatientDetailTabCallback(this, 0)
            ).also { it.attach() }

            // Posted on the main looper to run 500 ms later, after the adapter and mediator above
            // are in place.
            Handler(Looper.getMainLooper()).postDelayed(
                PatientDetailTabRunnable(this, 0),
                500
            )

            // The callback receives the selection made when the adapter is first attached as well
            // as later user swipes; hasPageSelected tells the two apart.
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Sync is retried only for an id containing "-" (a local, unsynced patient),
                    // never for the first page selection (hasPageSelected is still false then),
                    // never on the appointment tab, and only once syncState holds a value. Any
                    // state other than 0 starts startSync(true).
                    if (viewModel.patientId.contains("-") && hasPageSelected
                        && position != 2
                        && viewModel.dataSyncRepository.syncState.value != null
                    ) {
                        val syncing =
                            viewModel.dataSyncRepository.syncState.value
                        if (syncing == null || syncing != 0)
                            viewModel.dataSyncRepository.startSync(true)
                    }
                    // Set after the sync check, so the check is skipped for the first call only.
                    hasPageSelected = true
                    // Pull-to-refresh works only on pages 0, 3 and 4, the same positions onRefresh
                    // handles. On the booking page (2), for example, the gesture is disabled.
                    binding.swipeRefresh.isEnabled = position == 0 || (position == 3) || (position == 4)
                }
            })

            // ── Load patient data ─────────────────────────────────────────────
            viewModel.getLocalPatient()

            // An id without "-" is a server patient, so dues, credit and details come from the
            // API. Otherwise the local record is read and then watched.
            if (!viewModel.patientId.contains("-")) {
                viewModel.callPatientDuesCreditAPI()
                viewModel.callPatientDetailsAPI()
            } else {
                if (viewModel.patientId.isNotEmpty()) {
                    viewModel.callLocalPatientDetail()
                }
                // The LiveData is watched with this activity as lifecycle owner, so updates stop
                // when the activity is destroyed. Each new row value is passed to
                // PatientDetailCallback with mode 1.
                viewModel.patientRepository.patientDao
                    .getLivePatientByUniqueId(viewModel.patientId)
                    .observe(this) { PatientDetailCallback(1, this).invoke(it) }
            }

            // ── FAB menu visibility based on role ─────────────────────────────
            if (viewModel.appDataManager.isReceptionist) {
                // Receptionist: hide treatment related actions
                binding.fabMenuLayout.addFilesButton.visibility = View.GONE
                // In the receptionist branch these buttons are always hidden, whatever the clinic
                // speciality.
                binding.fabMenuLayout.invoiceButton.visibility = View.GONE
                binding.fabMenuLayout.treatmentButton.visibility = View.GONE
                binding.fabMenuLayout.textWritePrescription.visibility = View.GONE
                binding.fabMenuLayout.exerciseButton.visibility = View.GONE
                binding.fabMenuLayout.physioButton.visibility = View.GONE
                binding.fabMenuLayout.dentalButton.visibility = View.GONE
                // Compared case-sensitively (ignoreCase false), so only the exact spelling
                // "JivikaVaccination" selects the vaccination label. This test runs before the
                // pediatrician list is checked. The label is also stored in the button's tag,
                // which onVaccineClick compares to choose the screen.
                if (viewModel.appDataManager.currentClinicSpeciality
                        .equals("JivikaVaccination", false)
                ) {
                    binding.fabMenuLayout.vaccineButton.apply {
                        visibility = View.VISIBLE
                        text = resources.getString(R.string.vaccination_schedule)
                        tag = resources.getString(R.string.vaccination_schedule)
                    }
                } else if (Specialities.Pediatricians.names
                        .contains(viewModel.appDataManager.currentClinicSpeciality)
                ) {
                    binding.fabMenuLayout.vaccineButton.apply {
                        visibility = View.VISIBLE
                        text = resources.getString(R.string.immunization_schedule)
                        tag = resources.getString(R.string.immunization_schedule)
                    }
                } else {
                    // Neither a vaccination clinic nor a pediatric clinic: receptionists get no
                    // vaccine button at all.
                    binding.fabMenuLayout.vaccineButton.visibility = View.GONE
                }
            } else {
                // Show actions based on speciality
                binding.fabMenuLayout.textWritePrescription.visibility = View.VISIBLE
                binding.fabMenuLayout.addFilesButton.visibility = View.VISIBLE
                binding.fabMenuLayout.invoiceButton.visibility = View.VISIBLE
                binding.fabMenuLayout.treatmentButton.visibility = View.VISIBLE
                binding.fabMenuLayout.vaccineButton.visibility = View.VISIBLE
                binding.fabMenuLayout.healthParameterButton.visibility = View.VISIBLE

                // Matches "dentist" ignoring case. No line in this branch hides dentalButton, so
                // otherwise it keeps the visibility set in the layout.
                if ((viewModel.appDataManager.isReceptionist &&
                            viewModel.appDataManager.currentClinicSpeciality
                                .equals("dentist", true)) ||
                    (!viewModel.appDataManager.isReceptionist &&
                            viewModel.appDataManager.speciality.equals("dentist", true))
                ) {
                    binding.fabMenuLayout.dentalButton.visibility = View.VISIBLE
                }

                // Exercise and physio buttons appear together, for "Physiotherapist" or
                // "Physiotherapist JHH" ignoring case. They use the user's own speciality here and
                // the clinic's speciality in the receptionist clause. Any other value hides both.
                if (!viewModel.appDataManager.isReceptionist &&
                    (viewModel.appDataManager.speciality
                        .equals("Physiotherapist", true) ||
                            viewModel.appDataManager.speciality
                                .equals("Physiotherapist JHH", true))
                ) {
                    binding.fabMenuLayout.exerciseButton.visibility = View.VISIBLE
                    binding.fabMenuLayout.physioButton.visibility = View.VISIBLE
                } else if (viewModel.appDataManager.isReceptionist &&
                    (viewModel.appDataManager.currentClinicSpeciality
                        .equals("Physiotherapist", true) ||
                            viewModel.appDataManager.currentClinicSpeciality
                                .equals("Physiotherapist JHH", true))
                ) {
                    binding.fabMenuLayout.exerciseButton.visibility = View.VISIBLE
                    binding.fabMenuLayout.physioButton.visibility = View.VISIBLE
                } else {
                    binding.fabMenuLayout.exerciseButton.visibility = View.GONE
                    binding.fabMenuLayout.physioButton.visibility = View.GONE
                }

                // Vaccination / Immunization label
                if (viewModel.appDataManager.currentClinicSpeciality
                        .equals("JivikaVaccination", false)
                ) {
                    binding.fabMenuLayout.vaccineButton.text =
                        resources.getString(R.string.vaccination_schedule)
                    binding.fabMenuLayout.vaccineButton.tag =
                        resources.getString(R.string.vaccination_schedule)
                } else if (viewModel.appDataManager.isReceptionist &&
                    Specialities.Pediatricians.names
                        .contains(viewModel.appDataManager.currentClinicSpeciality)
                ) {
                    binding.fabMenuLayout.vaccineButton.apply {
                        visibility = View.VISIBLE
                        text = resources.getString(R.string.immunization_schedule)
                        tag = resources.getString(R.string.immunization_schedule)
                    }
                } else if (viewModel.appDataManager.speciality != null) {
                    if (Specialities.Pediatricians.names
                            .contains(viewModel.appDataManager.speciality) ||
                        viewModel.appDataManager.speciality
                            .equals("gynecologist", true) ||
                        viewModel.appDataManager.speciality
                            .equals("Gynaecologist", true) ||
                        viewModel.appDataManager.speciality
                            .equals("Veterinary", true)
                    ) {
                        binding.fabMenuLayout.vaccineButton.text =
                            resources.getString(R.string.immunization_schedule)
                        binding.fabMenuLayout.vaccineButton.tag =
                            resources.getString(R.string.immunization_schedule)
                    } else {
                        binding.fabMenuLayout.vaccineButton.text =
                            resources.getString(R.string.vaccination_schedule)
                        binding.fabMenuLayout.vaccineButton.tag =
                            resources.getString(R.string.vaccination_schedule)
                    }
                } else {
                    binding.fabMenuLayout.vaccineButton.text =
                        resources.getString(R.string.vaccination_schedule)
                    binding.fabMenuLayout.vaccineButton.tag =
                        resources.getString(R.string.vaccination_schedule)
                }
            }

            // ── Share extra ────────────────────────────────────────────────────
            if (addingFileFromAppoint) {
                Handler(Looper.getMainLooper()).postDelayed(
                    PatientDetailTabRunnable(this, 5), 500
                )
            }
        }

        // Set outside the intent block, so the loading observer exists even when there is no
        // intent. Every emission is passed to PatientDetailCallback with mode 0.
        viewModel.loadingLiveData.observe(this) { PatientDetailCallback(0, this).invoke(it) }
        // Pulls go to onRefresh in this class. Whether a pull is possible at all was decided per
        // page in onPageSelected.
        binding.swipeRefresh.setOnRefreshListener(this)
        // The large avatar and the title avatar share one listener class and are told apart by the
        // numbers 0 and 1.
        binding.avatar.setOnClickListener(PatientDetailClickListener(this, 0))
        binding.titleAvatar.setOnClickListener(PatientDetailClickListener(this, 1))
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The pager adapter is cleared and the mediator detached before super.onDestroy. This way the
     * views stop referencing the adapter and its fragments before teardown, and the fields are
     * then nulled so fragmentAt returns null from now on.
     */
    override fun onDestroy() {
        // Release ViewPager adapter and TabLayoutMediator
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
        viewPagerAdapter = null
        whatsappDialog = null
    }

    // -----------------------------------------------------------------------
    // BaseActivity abstract impl
    // -----------------------------------------------------------------------

    override fun setConnected(isConnected: Boolean) {
        // connected gates the share, chat, health-record, edit and delete actions.
        connected = isConnected
    }

    // -----------------------------------------------------------------------
    // PatientDetailNavigator interface
    // -----------------------------------------------------------------------

    override fun goBack() = onBackPressedDispatcher.onBackPressed()

    /**
     * Leaves without dialing when ContactUtils.checkCallPermission returns false. A null or empty
     * phone shows a message instead, and only a non-empty number is passed on to dial.
     */
    override fun makePhoneCall() {
        if (!ContactUtils.checkCallPermission(this)) return
        if (viewModel.patient?.phone.isNullOrEmpty()) {
            showMessage(resources.getString(R.string.phone_number_not_found))
        } else {
            viewModel.patient?.phone?.let { ContactUtils.makePhoneCall(this, it) }
        }
    }

    /**
     * Needs both a connection and a synced patient. The loading indicator is shown before the
     * app-link request is sent; this method never hides it.
     */
    override fun onShareClick() {
        if (connected) {
            if (isPatientSynced()) {
                showLoading(true)
                viewModel.callAppLinkApi()
            }
        } else {
            showMessage(resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * The no-connection message comes before the sync check, so an offline, unsynced patient sees
     * only the connectivity message.
     */
    override fun openChatDetailActivity() {
        if (!connected) {
            showMessage(resources.getString(R.string.no_internet_connection))
            return
        }
        if (isPatientSynced()) {
            startActivity(
                ChatsActivity.createIntent(
                    this,
                    viewModel.patientId,
                    KiviUtils.getPatientName(viewModel.patient),
                    viewModel.patient?.image,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Needs a connection, a synced patient and a non-empty viewModel.title; if any of these is
     * missing, nothing happens. Missing phone or dob are sent as "". The last request field is
     * null here, while showHealthPatriConsentDialog fills it with response.validTill.
     */
    override fun invokeHpPage() {
        if (!connected) {
            showMessage(resources.getString(R.string.no_internet_connection))
            return
        }
        if (isPatientSynced()) {
            val pcId = viewModel.title
            if (!pcId.isNullOrEmpty()) {
                viewModel.callHPAgreementValidityAPI(
                    HPSaveAgreementRequest(
                        viewModel.patientId,
                        viewModel.appDataManager.currentClinicId,
                        viewModel.appDataManager.userId,
                        null
                    ),
                    viewModel.patient?.phone ?: "",
                    viewModel.patient?.dob ?: ""
                )
            }
        }
    }

    /**
     * Snackbar taps need no action on this screen.
     */
    override fun snackBarOnClick() { /* no-op */ }

    /**
     * The offline and online payment screens share paymentLauncher, so their results reach the
     * same callback, built with 5.
     */
    override fun onAddPaymentClick() {
        if (!isPatientSynced()) return
        val intent = Intent(this, AddPaymentActivity::class.java).apply {
            putExtra("patient_id", viewModel.patientId)
        }
        paymentLauncher.launch(intent)
    }

    override fun onAddInvoiceClick() {
        if (isPatientSynced()) {
            val intent = Intent(this, AddInvoiceNavActivity::class.java).apply {
                // The id goes under the key "patientId" here, unlike the "patient_id" key most
                // other screens in this class use.
                putExtra("patientId", viewModel.patientId)
            }
            invoiceLauncher.launch(intent)
        }
    }

    /**
     * Opened with startActivity, so no result comes back and no page is refreshed when it closes.
     */
    override fun openInvestigationReportActivity() {
        if (isPatientSynced()) {
            val intent = Intent(this, InvestigationActivity::class.java).apply {
                putExtra("patientId", viewModel.patientId)
                putExtra("sex", viewModel.subject)
                putExtra("age", viewModel.duesAmount)
            }
            startActivity(intent)
        }
    }

    /**
     * Passes true to createIntent. immunizationClick opens the same screen with false, and
     * onVaccineClick chooses between the two.
     */
    fun openVaccineScheduleActivity() {
        if (isPatientSynced()) {
            val intent = VaccinationScheduleActivity.createIntent(
                this,
                viewModel.patientId,
                true
            )
            startActivity(intent)
        }
    }

    /**
     * Also started without a launcher, so it returns no result.
     */
    override fun onFullBodyClick() {
        if (isPatientSynced()) {
            startActivity(Intent(this, FullBodyActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
                putExtra("sex", viewModel.subject)
            })
        }
    }

    /**
     * treatmentLauncher is shared with the dental chart and handwriting screens, so all three
     * report through the callback built with 3.
     */
    override fun openAddTreatmentPlanActivity() {
        if (isPatientSynced()) {
            val intent = Intent(this, AddTreatmentPlanNavActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
            }
            treatmentLauncher.launch(intent)
        }
    }

    /**
     * No result is expected back from the health parameter screen.
     */
    override fun openAddHealthParameterActivity() {
        if (isPatientSynced()) {
            val patientId = viewModel.patientId
            val intent = Intent(this, HealthParameterActivity::class.java).apply {
                putExtra("patient_id", patientId)
            }
            startActivity(intent)
        }
    }

    /** Returns false and shows a message while the patient is not yet synced. */
    fun isPatientSynced(): Boolean {
        // A "-" anywhere in the id means the record exists only locally. "a1-b2", for example,
        // shows the sync message and returns false, while "12345" returns true. Connectivity is
        // not checked here.
        if (viewModel.patientId.contains("-")) {
            showMessage(
                resources.getString(R.string.something_went_wrong_pls_sync_data)
            )
            return false
        }
        return true
    }

    /** Adjusts header icons and FAB actions for the patient's consult type and state. */
    fun updateViewsForPatientType(consultType: String, isActive: Boolean) {
        // Exact, case-sensitive matches on "nms" and "jhh". These patients get a consult icon
        // instead of the review and menu icons, and any other value, "NMS" included, restores the
        // standard header.
        if (consultType == "nms" || consultType == "jhh") {
            binding.reviewIcon.visibility = View.GONE
            binding.consultTypeIcon.visibility = View.VISIBLE
            binding.menuIcon.visibility = View.GONE
            val drawable = ContextCompat.getDrawable(
                this,
                if (consultType == "nms") R.drawable.netmeds_patient
                else R.drawable.jio_patient
            )
            binding.consultTypeIcon.setImageDrawable(drawable)
        } else {
            binding.consultTypeIcon.visibility = View.GONE
            binding.menuIcon.visibility = View.VISIBLE
            binding.reviewIcon.visibility = View.VISIBLE
        }

        // Only "jhh" patients get the HP page entry in the menu.
        binding.fabMenuLayout.textHpPage.visibility =
            if (consultType == "jhh") View.VISIBLE else View.GONE

        // The email line follows its text at the moment of this call. If the email is filled in
        // later, the line stays hidden until this method runs again.
        if (isActive) {
            binding.actionsLayout.visibility = View.VISIBLE
            binding.phoneText.visibility = View.VISIBLE
            binding.emailText.visibility =
                if (binding.emailText.text.toString().isNotEmpty()) View.VISIBLE
                else View.GONE
        } else {
            binding.actionsLayout.visibility = View.GONE
            binding.phoneText.visibility = View.GONE
            binding.emailText.visibility = View.GONE
        }

        // Shown when the speciality contains "Ophthalmologist", compared case-sensitively.
        if (viewModel.appDataManager.speciality != null &&
            viewModel.appDataManager.speciality.toString().contains("Ophthalmologist", false)
        ) {
            binding.fabMenuLayout.ophthalmologyButton.visibility = View.VISIBLE
        } else {
            binding.fabMenuLayout.ophthalmologyButton.visibility = View.GONE
        }
    }

    /** Brings the timeline page (position 1) to the front, with a smooth scroll when [smoothScroll]. */
    fun setTimelineItemIndex(smoothScroll: Boolean) {
        // Position 1 is the timeline page in the fragment list built in onCreate.
        binding.viewPager.setCurrentItem(1, smoothScroll)
    }

    /**
     * Returns the fragment inside the ViewPager at [position], or null.
     */
    fun fragmentAt(position: Int): Fragment? {
        // Returns null after onDestroy has cleared the adapter, or when position is at or past the
        // page count. With six pages, for example, position 6 gives null.
        val adapter = viewPagerAdapter ?: return null
        if (adapter.fragments.size <= position) return null
        return viewPagerAdapter?.getFragment(position)
    }

    // -----------------------------------------------------------------------
    // Additional navigator methods
    // -----------------------------------------------------------------------

    override fun onMenuIconClick() {
        // The dialog's two callbacks only forward to this activity's own methods. Editing still
        // checks connectivity inside openEditPatientActivity, and deletion checks it on
        // confirmation.
        if (isPatientSynced()) {
            val optionsDialog = OptionsDialog(
                this,
                viewModel.appDataManager.isReceptionist,
                object : OptionsDialog.OnOptionClickListener {
                    override fun openEditPatientActivity() = this@PatientDetailActivity.openEditPatientActivity()
                    override fun showDeleteConfirmationDialog() = this@PatientDetailActivity.showDeleteConfirmationDialog()
                }
            )
            optionsDialog.show()
        }
    }

    /**
     * The delete request is sent only when the first option is chosen and connected is true.
     * Offline, the dialog closes with no request and no message. A finished deletion is reported
     * through onPatientDeleted.
     */
    fun showDeleteConfirmationDialog() {
        val message = resources.getString(R.string.delete_patient)
        val dialog = CustomAlertDialog(
            this,
            message,
            object : CustomAlertDialog.OnOptionClickListener {
                override fun onOptionSelected(isOption1Selected: Boolean) {
                    if (isOption1Selected && connected) {
                        showLoading(true)
                        viewModel.callDeletePatient(PatientBodyRequest(viewModel.patientId, viewModel.appDataManager.currentClinicId))
                    }
                }
            })
        dialog.show()
    }

    /**
     * request_type 0 opens the prescription screen for glasses; openWritePrescriptionActivity
     * sends 1.
     */
    override fun openAddGlass() = launchWritePrescription(0)

    override fun openWritePrescriptionActivity() = launchWritePrescription(1)

    /**
     * Sends the local id plus patientIdentifier and patientCode under the nms_ keys. All types
     * return through prescriptionLauncher, built with 4.
     */
    fun launchWritePrescription(requestType: Int) {
        if (isPatientSynced()) {
            val intent = Intent(this, WritePrescriptionNavActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
                putExtra("nms_patient_id", viewModel.patientIdentifier)
                putExtra("nms_consult_id", viewModel.patientCode)
                putExtra("request_type", requestType)
            }
            prescriptionLauncher.launch(intent)
        }
    }

    /**
     * Both file screens share fileLauncher, so either one's result reaches the callback built with
     * 6.
     */
    override fun addFilesClick() {
        if (isPatientSynced()) {
            val intent = Intent(this, AddFileActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
            }
            fileLauncher.launch(intent)
        }
    }

    override fun addPrescriptionFilesClick() {
        if (isPatientSynced()) {
            val intent = Intent(this, AddPrescriptionFileActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
            }
            fileLauncher.launch(intent)
        }
    }

    /**
     * RESULT_OK tells the screen that opened this one that the patient was deleted, and finish
     * closes the now stale view.
     */
    override fun onPatientDeleted() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The tag holds whichever label onCreate chose. It equals the immunization string only for
     * pediatric, gynecology or veterinary setups; a null tag or any other label opens the
     * vaccination schedule.
     */
    override fun onVaccineClick() {
        if (!isPatientSynced()) return
        if (binding.fabMenuLayout.vaccineButton.tag != null &&
            binding.fabMenuLayout.vaccineButton.tag ==
            resources.getString(R.string.immunization_schedule)
        ) {
            immunizationClick()
        } else {
            openVaccineScheduleActivity()
        }
    }

    /**
     * Same screen as openVaccineScheduleActivity, but with false as the last argument.
     */
    fun immunizationClick() {
        if (isPatientSynced()) {
            val intent = VaccinationScheduleActivity.createIntent(
                this,
                viewModel.patientId,
                false
            )
            startActivity(intent)
        }
    }

    /**
     * The exercise plan screen shares invoiceLauncher, so its result is handled by the callback
     * built with 1, the same one invoices use.
     */
    override fun onExercisePlanClick() {
        if (isPatientSynced()) {
            invoiceLauncher.launch(
                Intent(this, PatientExercisePlanNavActivity::class.java).apply {
                    putExtra("patientId", viewModel.patientId)
                    putExtra("patientEmailId", viewModel.patientName)
                }
            )
        }
    }

    /**
     * Results come back through treatmentLauncher, like treatment plans and handwriting.
     */
    override fun openDentalChartActivity() {
        if (isPatientSynced()) {
            treatmentLauncher.launch(
                Intent(this, DentalChartNavActivity::class.java).apply {
                    putExtra("patient_id", viewModel.patientId)
                    putExtra("patient_email_id", viewModel.patientName)
                }
            )
        }
    }

    override fun openHandWritingActivity() {
        if (isPatientSynced()) {
            treatmentLauncher.launch(
                Intent(this, HandWritingActivity::class.java)
                    .apply { putExtra("patient_id", viewModel.patientId) }
            )
        }
    }

    /**
     * Uses paymentLauncher, like onAddPaymentClick.
     */
    override fun onOnlinePaymentClick() {
        if (!isPatientSynced()) return
        val patientId = viewModel.patientId
        val intent = Intent(this, OnlinePaymentActivity::class.java).apply {
            putExtra("patient_id", patientId)
        }
        paymentLauncher.launch(intent)
    }

    /**
     * Flow: check permissions, find or create a device contact for the patient's number on an IO
     * thread, then show the WhatsApp options dialog on the main thread. If contact permission is
     * requested, the method returns, and the user has to tap again once it is granted.
     */
    override fun openWhatsAppDialog() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    ),
                    201
                )
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stops here when ContactUtils.checkCallPermission returns false. It also stops with no
        // patient loaded, or while the activity is finishing, before the loading indicator
        // appears.
        if (!ContactUtils.checkCallPermission(this)) return
        if (viewModel.patient == null || isFinishing) return

        showLoading(true)

        // lifecycleScope is cancelled when the activity is destroyed, so the main-thread block
        // that shows the dialog does not run for a destroyed activity.
        lifecycleScope.launch(Dispatchers.IO) {
            val mobile = viewModel.patient?.phone
            // name can be null, and then the contact is created without a name row.
            val name = concatThree(
                viewModel.patient?.firstName,
                " ",
                viewModel.patient?.lastName
            )
            var contactFound = false
            var cursor: Cursor? = null
            try {
                // PhoneLookup matches the number against stored contacts, so formatting
                // differences between stored numbers still match.
                val uri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(mobile)
                )
                val projection =
                    arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME)
                cursor = contentResolver.query(uri, projection, null, null, null)
                // moveToFirst is true when at least one contact matches. A lookup error is
                // swallowed below, so it counts as no match and a new contact is inserted.
                if (cursor != null && cursor.moveToFirst()) contactFound = true
            } catch (_: Exception) {
            } finally {
                // Closed in finally, so the cursor is released on success and on failure.
                cursor?.close()
            }

            if (!contactFound) {
                val ops = ArrayList<ContentProviderOperation>()
                // Must stay the first operation. The data rows below use
                // withValueBackReference(RAW_CONTACT_ID, 0), which takes the id produced by
                // operation 0 of this batch. The null account type and name give a contact with no
                // linked account.
                ops.add(
                    ContentProviderOperation
                        .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                        .build()
                )
                name?.let {
                    ops.add(
                        ContentProviderOperation
                            .newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID, 0
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                it
                            )
                            .build()
                    )
                }
                // The phone row is stored with type mobile. It is added only when the patient has
                // a phone value.
                mobile?.let {
                    ops.add(
                        ContentProviderOperation
                            .newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID, 0
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.NUMBER, mobile
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                            )
                            .build()
                    )
                }
                try {
                    // All rows go in one applyBatch call. A failure is only printed, and the
                    // dialog is still shown afterwards.
                    contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Switches to the main thread because the loading indicator and the dialog are views.
            withContext(Dispatchers.Main) {
                showLoading(false)
                // Kept in a field so the dialog's own listener can dismiss it after a choice.
                whatsappDialog = WhatsappOptionsDialog(
                    this@PatientDetailActivity,
                    object : WhatsappOptionsDialog.ClickListener {
                        override fun onWhatsappOptionSelected(type: String) {
                            if (viewModel.patient != null) {
                                // Only "voice", "video" and "chat" act. Any other value, or a
                                // missing patient, just dismisses the dialog.
                                when (type) {
                                    "voice" -> viewModel.patient?.phone?.let {
                                        ContactUtils.openWhatsAppVoiceCall(this@PatientDetailActivity, it)
                                    }
                                    "video" -> viewModel.patient?.phone?.let {
                                        ContactUtils.openWhatsAppVideoCall(this@PatientDetailActivity, it)
                                    }
                                    "chat" -> viewModel.patient?.phone?.let {
                                        try {
                                            val url =
                                                "whatsapp://send?phone=+91${it.replace("+", "").replace(" ", "")}"
                                            val intent = Intent().apply {
                                                action = Intent.ACTION_VIEW
                                                data = Uri.parse(url)
                                                // Restricting the intent to the WhatsApp package
                                                // means a device without it raises
                                                // ActivityNotFoundException, which shows the toast.
                                                // Any other exception is ignored silently.
                                                setPackage("com.whatsapp")
                                            }
                                            startActivity(intent)
                                        } catch (t: Exception) {
                                            if (t is ActivityNotFoundException)
                                                Toast.makeText(
                                                    this@PatientDetailActivity,
                                                    "WhatsApp not installed.",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                        }
                                    }
                                }
                            }
                            // Runs after every choice, whether or not an action started.
                            try {
                                whatsappDialog?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
                // show is wrapped so a window failure is only printed and does not crash the
                // screen.
                try {
                    whatsappDialog?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The web screen is opened with its header hidden.
     */
    fun openWebPage(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("show_header", false)
        })
    }

    /**
     * The current page decides the action. On pages 0, 3 and 4 the spinner is left running here;
     * disableSwipeRefresh is the method in this class that stops it. Any other page stops it at
     * once.
     */
    override fun onRefresh() {
        val position = binding.viewPager.currentItem
        val fragment = fragmentAt(position)
        when (position) {
            0 -> {
                viewModel.callPatientDuesCreditAPI()
                viewModel.callPatientDetailsAPI()
            }
            3 -> {
                if (fragment is InvoiceListFragment) fragment.refreshInvoices()
            }
            4 -> {
                // Receipts are reloaded only once the fragment reports hasViewModel(), and the
                // fragment at position 4 must really be a ReceiptListFragment.
                if (fragment is ReceiptListFragment && fragment.hasViewModel()) {
                    fragment.viewModel.fetchReceipts()
                }
            }
            else -> binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 210 gets special handling. If any permission in it is denied, a
        // snackbar with this activity as click listener is shown.
        if (requestCode == 210) {
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (!allGranted) {
                showSnackbarWithAction(
                    resources.getString(R.string.text_gallery_permission_alert),
                    this
                )
            }
        }
        // super is called for every request code, including 210.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The sync check runs when a review option is picked, not when the dialog opens. The request
     * then runs on IO in viewModelScope, which lasts as long as the view model, not this activity.
     */
    override fun openAskReviewDialog() {
        val dialog = AskForReviewDialog(
            this,
            object : AskForReviewDialog.AskReviewClickListener {
                override fun onAskReviewClick(reviewFor: String) {
                    if (isPatientSynced()) {
                        showLoading(true)
                        val request = AskForReviewRequest(
                            viewModel.patientId,
                            viewModel.appDataManager.currentClinicId,
                            reviewFor.ifEmpty { "" },
                            ""
                        )
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.runSendSmsRequest(request) }
                    }
                }
            }
        )
        dialog.show()
    }

    /** Opens or closes the floating menu; the menu's entries close it before they act. */
    fun setFabMenuOpen(open: Boolean) {
        // Toggles only when the state differs. setFabMenuOpen(false) with the menu already closed,
        // for example, does nothing.
        if (isFabExpanded != open) toggleFabMenu(true)
    }

    fun toggleFabMenu(animate: Boolean) {
        // The rotation target comes from isFabExpanded before the flip below. Opening turns the
        // button to 135 degrees, closing back to 0, each over 200 ms.
        binding.fab.animate().setDuration(200).setListener(object : android.animation.AnimatorListenerAdapter() {}).rotation(
            (if (!isFabExpanded) 135 else 0).toFloat()
        )
        // Flipped after the rotation target was read, so the target above always matches the new
        // state.
        isFabExpanded = !isFabExpanded

        // Branches on the menu's real visibility, not on isFabExpanded. Closing animates only when
        // animate is true, opening always animates, and the overlay is shown and hidden with the
        // menu.
        if (binding.fabMenuLayout.root.visibility == View.VISIBLE) {
            binding.overlay.visibility = View.GONE
            if (animate) {
                binding.fabMenuLayout.root.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        R.anim.slide_down_dialog
                    )
                )
            }
            binding.fabMenuLayout.root.visibility = View.GONE
        } else {
            binding.fabMenuLayout.root.visibility = View.VISIBLE
            binding.fabMenuLayout.root.startAnimation(
                AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up_dialog
                )
            )
            binding.overlay.visibility = View.VISIBLE
        }
    }

    fun disableSwipeRefresh() {
        // Leaves the spinner alone when it is not refreshing.
        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
    }

    fun openProfileImage() {
        // A new hidden View that is never added to a layout serves as the shared element named
        // "transition_image".
        val fakeView = View(this)
        fakeView.visibility = View.GONE

        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                Pair<View, String>(fakeView, "transition_image")
            )

        val intent = Intent(this, PatientProfileImageActivity::class.java).apply {
            // The name comes from the title text as shown on screen. imagePath may be null.
            putExtra("image_path", imagePath)
            putExtra("patient_name", binding.titleText.text.toString())
        }

        startActivity(intent, options.toBundle())
    }

    /** Opens progress notes, filled with [note] when editing. */
    fun launchAddProgressNotes(note: ProgressNotesList?) {
        // With a null note, only the patient id and name are sent. An existing note adds its id,
        // description, date and consultant id, and a missing date is sent as 0L.
        if (isPatientSynced()) {
            val intent = Intent(this, AddProgressNotesNavActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
                putExtra("patient_name", binding.nameText.text.toString())
                if (note != null) {
                    putExtra("id", note.noteId)
                    putExtra("description", note.description)
                    // The note's "createdat" (TimelineObject.getDate), a long the receiver reads as "date".
                    putExtra("date", note.date ?: 0L)
                    putExtra("consultant_id", note.consultantId)
                }
            }
            progressNotesLauncher.launch(intent)
        }
    }

    fun callUpdateReceipt() {
        // Position 4 is the receipts page. Nothing happens when the fragment is not created yet or
        // has no view model.
        val fragment = fragmentAt(4)
        if (fragment is ReceiptListFragment && fragment.hasViewModel()) {
            fragment.viewModel.fetchReceipts()
        }
    }

    fun callDueCreditUpdate() {
        // Reloads only dues and credit, not the rest of the patient details.
        viewModel.callPatientDuesCreditAPI()
    }

    /**
     * Consent stores the agreement with response.validTill. The save runs on IO in viewModelScope,
     * so it completes even if the activity goes away.
     */
    fun showHealthPatriConsentDialog(response: HealthPatriDrAccessResponse) {
        val dialog = HealthPatriConsentDialog(
            this,
            response,
            object : HealthPatriConsentDialog.ConsentDialogListener {
                override fun onConsentGiven() {
                    val request = HPSaveAgreementRequest(
                        viewModel.patientId,
                        viewModel.appDataManager.currentClinicId,
                        viewModel.appDataManager.userId,
                        response.validTill
                    )
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveHPAgreement(request, response) }
                }
            })
        dialog.show()
    }

    fun showConfirmationDialog(message: String) {
        // The third argument is null, so no callback is set.
        ConfirmationDialog(this, message, null).show()
    }

    /**
     * Needs both a connection and a synced patient. case_id is taken from the local id as
     * currently displayed, not from the view model.
     */
    fun openEditPatientActivity() {
        if (!connected) {
            showMessage(resources.getString(R.string.no_internet_connection))
            return
        }
        if (isPatientSynced()) {
            val intent = Intent(this, AddPatientActivity::class.java).apply {
                putExtra("patient_id", viewModel.patientId)
                putExtra("case_id", binding.localIdText.text.toString())
            }
            addPatientLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * Extras are written under the same keys onCreate reads. A null isBookAppointment or
         * addingFileFromAppoint reads back as false, and a null patientId makes onCreate finish at
         * once.
         */
        fun newIntent(
            context: Context,
            patientId: String?,
            addIds: String?,
            isBookAppointment: Boolean?,
            date: String?,
            addingFileFromAppoint: Boolean?
        ) = Intent(context, PatientDetailActivity::class.java).apply {
            putExtra("patient_id", patientId)
            putExtra("appointment_id", addIds)
            putExtra("book_appointment", isBookAppointment)
            putExtra("date", date)
            putExtra("share", addingFileFromAppoint)
        }
    }
}
