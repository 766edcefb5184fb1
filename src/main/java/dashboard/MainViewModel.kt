/*
 * Holds the dashboard's shared screen state and starts its background work. Construction starts
 * module-visibility and consultant loading on the IO dispatcher and ties five appointment queries
 * to dateLiveData. The settings and subscription streams follow whatever value is posted to
 * patientsLiveData. callAppointmentPatientAPI pulls patients and then appointments from the
 * server, stores them through the repositories and signals syncComplete, while the other methods
 * start clinic, agreement and notification-intent work, with MainActivity attached through
 * navigator.
 */
package dashboard

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.data.db.model.Subscription
import com.talrilor.kivihealth.data.repository.AppointmentDetailsRepository
import com.talrilor.kivihealth.data.repository.AppointmentRepository
import com.talrilor.kivihealth.data.repository.DataSyncRepository
import com.talrilor.kivihealth.data.repository.OthersDataRepository
import com.talrilor.kivihealth.data.repository.PatientRepository
import com.talrilor.kivihealth.data.repository.SubscriptionRepository
import com.talrilor.kivihealth.domain.FetchClinicSettingsUseCase
import com.talrilor.kivihealth.domain.FetchClinicsUseCase
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import com.talrilor.kivihealth.domain.GetCurrentDoctorUseCase
import com.talrilor.kivihealth.domain.UpdateClinicDetailsUseCase
import com.talrilor.kivihealth.model.request.KiviAgreementReq
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.response.AvailableModuleResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.socket.SocketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.DispatchingRunnable
import unnamed.MainViewModelQueryFunction

@HiltViewModel
class MainViewModel @Inject constructor(
    val subscriptionRepository: SubscriptionRepository,
    val patientRepository: PatientRepository,
    val dataSyncRepository: DataSyncRepository,
    val appDatabase: AppDatabase,
    val appointmentDetailsRepository: AppointmentDetailsRepository,
    val socketRepository: SocketRepository,
    val appDataManager: AppDataManager,
    val appointmentRepository: AppointmentRepository,
    val othersDataRepository: OthersDataRepository,
    val apiHelper: ApiHelper,
    val fetchClinicsUseCase: FetchClinicsUseCase,
    val updateClinicDetailsUseCase: UpdateClinicDetailsUseCase,
    val fetchClinicSettingsUseCase: FetchClinicSettingsUseCase,
    val getCurrentDoctorUseCase: GetCurrentDoctorUseCase,
    val fetchConsultantsUseCase: FetchConsultantsUseCase,
) : BaseViewModel() {

    /** Runs the app-event collection for as long as MainActivity lives. */
    val eventScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Holds clinic results as untyped values, so observers must cast what they receive.
     */
    var clinicsLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    var consultantsLiveData = MutableLiveData<Any?>()

    val patientsLiveData = MutableLiveData<Any?>()

    /**
     * Starts as an empty list rather than null, so observers get a usable list before visibility
     * settings arrive.
     */
    val moduleVisibilityLiveData = MutableLiveData<List<Any?>?>(emptyList<Any>())

    /**
     * Returns the same object as moduleVisibilityLiveData, so posting to either updates the
     * other's observers.
     */
    val moduleVisibility: MutableLiveData<List<Any?>?>?
        get() = moduleVisibilityLiveData

    private val _syncComplete = MutableLiveData<Boolean>()
    val syncComplete: MutableLiveData<Boolean> get() = _syncComplete

    /**
     * Has no initializer here, so init must assign it before any use.
     */
    private var _clinicSettingsLiveData: MutableLiveData<Any?>

    var availableModules: AvailableModuleResponse? = null

    val consultantsData = MutableLiveData<List<Any?>?>(emptyList<Any>())

    /**
     * Returns the same object as consultantsData rather than a copy.
     */
    val consultants: MutableLiveData<List<Any?>?>
        get() = this.consultantsData

    val dateLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The five appointment streams below stay empty placeholders until init replaces each one with
     * a mapping of dateLiveData.
     */
    private var dayAppointmentsLiveData: LiveData<Any?> = MutableLiveData()
    private var weekAppointmentsLiveData: LiveData<Any?> = MutableLiveData()
    private var monthAppointmentsLiveData: LiveData<Any?> = MutableLiveData()
    private var yearAppointmentsLiveData: LiveData<Any?> = MutableLiveData()
    private var todayAppointmentsLiveData: LiveData<Any?> = MutableLiveData()

    /**
     * Read once when the view model is built and not refreshed later.
     */
    var today: LocalDate = LocalDate.now()
    /**
     * The pattern pads neither month nor day, so single-digit months and days appear without a
     * leading zero.
     */
    var formattedDate: String? = DateTimeFormatter.ofPattern("M/d/yyyy").format(today)

    var activity: MainActivity? = null
    /** The status filters of today's list: done, engaged, scheduled, waiting. */
    var filterOneSelected = false
    /**
     * Defaults leave only the first filter off and the other three on.
     */
    var filterTwoSelected = true
    var filterThreeSelected = true
    var filterFourSelected = true
    var clinicSettings: ClinicSettings? = null

    /** The selected day as the appointments store it (M/d/yyyy). */
    var date: String? = formattedDate

    /** Position of the doctor picked in the calendar's doctor picker. */
    var selectedConsultantPosition = 0

    /**
     * Has no initial value, so reading it before it is assigned throws.
     */
    lateinit var allPatients: LiveData<PagingData<Any>>

    /** MainActivity, for the screens that navigate through the view model. */
    var navigator: MainActivity?
        get() = activity
        set(value) {
            // Writes the same backing field that activity exposes, so both names always refer to
            // one activity.
            activity = value
        }

    // The stores under the names the screens use.
    val dataManager: AppDataManager get() = appDataManager
    val preferences: AppDataManager get() = appDataManager
    val syncManager: DataSyncRepository get() = dataSyncRepository

    /** The current clinic's settings, following the clinic id posted to patientsLiveData. */
    val clinicSettingsLiveData: LiveData<Any?> = patientsLiveData.switchMap {
        // switchMap drops the previous query's source whenever a new value arrives, and a null
        // value is passed on as a null string.
        MainViewModelQueryFunction(this, 7).invoke(it?.toString()) as LiveData<Any?>
    }

    /** The current clinic's subscription, following the clinic id posted to patientsLiveData. */
    val subscriptionLiveData: LiveData<Any?> = patientsLiveData.switchMap {
        // Follows the same switching rules as clinicSettingsLiveData, but builds its query with a
        // different selector.
        MainViewModelQueryFunction(this, 8).invoke(it?.toString()) as LiveData<Any?>
    }

    var searchQuery: String = ""
    /**
     * Starts from the current searchQuery, but later changes to the plain field are not pushed
     * into this LiveData.
     */
    val searchQueryLiveData = MutableLiveData<String>(searchQuery)

    /**
     * With prefetchDistance equal to pageSize, the next page of 50 is requested once the list
     * comes within 50 items of its loaded end.
     */
    val pagingConfig = PagingConfig(
        pageSize = 50,        // Number of items per page
        prefetchDistance = 50, // Number of items to load before reaching the end
        enablePlaceholders = true // Use placeholders if items are not loaded yet
    )

    var isDoctor = 0

    var subscription: Subscription? = null

    init {
        // Assigns the field that has no declared initializer.
        _clinicSettingsLiveData = MutableLiveData()

        // The two launches are independent, so module visibility and consultants may finish in
        // either order.
        viewModelScope.launch(Dispatchers.IO) { getAvailableModuleVisibilitySettings(null) }

        viewModelScope.launch(Dispatchers.IO) { getConsultants() }

        // Each mapping reruns when dateLiveData changes while it has an active observer, and it
        // reads the current clinic id at that moment, so switching clinics alone does not requery.
        dayAppointmentsLiveData = dateLiveData.map { date ->
            appDatabase.appointmentDao().getAppointmentListByDate(date.toString(), this, appDataManager.getCurrentClinicId())
        }

        weekAppointmentsLiveData =
            dateLiveData.map { date: Any? ->
                appDatabase.appointmentDao().getAppointmentWeekListByDate(date.toString(), appDataManager.getCurrentClinicId())
            }

        monthAppointmentsLiveData =
            dateLiveData.map { date: Any? ->
                appDatabase.appointmentDao().getAppointmentMonthListByDate(date.toString(), appDataManager.getCurrentClinicId())
            }

        yearAppointmentsLiveData =
            dateLiveData.map { date: Any? ->
                appDatabase.appointmentDao().getAppointmentYearListByDate(date.toString(), appDataManager.getCurrentClinicId())
            }

        // Takes only the clinic id and ignores the posted date, so the date change acts only as
        // the trigger.
        todayAppointmentsLiveData =
            dateLiveData.map { date: Any? ->
                appDatabase.appointmentDao().getAppointmentTodayListByDate(appDataManager.getCurrentClinicId())
            }
    }

    fun callAppointmentPatientAPI(date: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val clinicId = appDataManager.getCurrentClinicId()

            // Builds a separate sync key for each clinic; for example, clinic 12 reads
            // "patient_last_sync_12", and a missing key gives 0.
            val patientLastSync = "patient_last_sync_${appDataManager.getCurrentClinicId()}"
            val patientLastSyncTime =
                appDataManager.userPreferences.encryptedPreferences.getLong(patientLastSync, 0L)
            // The appointment request below passes 0 as its last-sync value plus the chosen date,
            // whereas the patient request passes the stored timestamp and no date.
            val patientRequest = LastSyncRequest(0, patientLastSyncTime, clinicId, null)

            // Each call finishes before the next starts, so the patient and appointment requests
            // run one after the other.
            // A failed patient call becomes null and its results are skipped, and the appointment
            // call still runs.
            val patientsResponse = try {
                apiHelper.getPatientsList(patientRequest)
            } catch (e: Exception) {
                null
            }

            val appointmentRequest =
                LastSyncRequest(0, 0, appDataManager.getCurrentClinicId(), date)
            val appointmentResponse = try {
                apiHelper.getAppointmentList(appointmentRequest)
            } catch (e: Exception) {
                null
            }

            // Both responses are awaited before anything is stored, and patients are inserted
            // before appointments.
            patientsResponse?.data?.let { response ->
                if (response.isStatus) {
                    response.patients?.let {
                        if (it.isNotEmpty()) {
                            // A null list, an empty list or a false status all skip the insert.
                            patientRepository.insertAll(it, appDataManager.getCurrentClinicId())
                        }
                    }
                }
            }

            appointmentResponse?.data?.let { response ->
                if (response.status) {
                    response.appointments?.let {
                        if (it.isNotEmpty()) {
                            appointmentRepository.insertOrUpdateAppointments(it)
                        }
                    }
                }
            }

            // Posted on every path, including when both calls failed, so observers see true even
            // when nothing new was stored.
            syncComplete.postValue(true)
        }
    }

    fun fetchClinicData() {
        // Returns at once, and fetchClinics runs later on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) { fetchClinics() }
    }

    fun disconnectSocket() {
        socketRepository.disconnectSocket()
    }

    fun syncClinicDetails( ) {
        viewModelScope.launch(Dispatchers.IO) {
            syncClinicDetailsWork()
        }
        // Runs on the caller's thread right after the launch, so it does not wait for
        // syncClinicDetailsWork and the two can overlap.
        othersDataRepository.pullOthersData(appDataManager.getCurrentClinicId(), false)
    }

    private var mediatorData: MediatorLiveData<Any?>? = null

    var clinicRole: String? = null
    var fetchingHpUrl = false

    fun fetchHealthPUrl() {
        // The flag is set before the coroutine starts, so a second call made while it is true
        // returns without launching more work.
        if(fetchingHpUrl) return
        fetchingHpUrl = true
        viewModelScope.launch(Dispatchers.IO) {
            fetchHealthPUrlWork()
        }
    }

    /**
     * Exceptions from the API call are not caught here and reach the caller's coroutine.
     */
    suspend fun acceptKiviAgreement() {
        // Converts the stored clinic id to an Int for the request.
        val kiviAgreementReq = KiviAgreementReq(appDataManager.getCurrentClinicId().toInt())
        // Only a SUCCESS status sets the flag, and any other status leaves it unchanged.
        if (apiHelper.acceptKiviAgreement(kiviAgreementReq).status == Status.SUCCESS) {
            Constants.setKiviAgreementAccepted(true)
        }
    }

    var roleFetchAttempts = 0

    fun handleIntentExtras(extras: Bundle?) {
        if (extras == null) return
        try {
            // Bundle.getInt gives 0 when the key is absent, so a missing id leads to cancel(0).
            val notificationid = extras.getInt("notificationid")
            val notificationManager =
                KiviApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Every notification id except this one is cancelled.
            if (notificationid != 16721) {
                notificationManager.cancel(notificationid)
            }
        } catch (e: Exception) {
            // A failure here is only logged, and the type and payload are still read afterwards.
            e.printStackTrace()
        }
        val type: String? = extras.getString("type")
        val payloadStr: String? = extras.getString("payload")
        // Intents without a type end here after their notification has been handled.
        if (type == null || type.isEmpty()) return

        // A zero delay still queues the runnable on the main looper, so it runs after the current
        // main-thread message rather than inline.
        Handler(Looper.getMainLooper()).postDelayed(DispatchingRunnable(type, extras, this, payloadStr, 2), 0L)
    }
}
