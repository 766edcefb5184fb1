/*
 * Singleton that turns socket events into app state: SocketService calls the SocketEventListener
 * methods here, which post values to LiveData fields for screens or hand appointments and patients
 * to their repositories. listenSocket must run first; it registers this listener and the core
 * events and opens the connection. On connect, the doctor's identity is sent as
 * "createConnection". register and unregister add and drop only the conversation-list event, while
 * disconnectSocket drops this listener, closes the socket and detaches the core events. Every
 * socket access checks for a null socket first.
 */
package com.talrilor.kivihealth.socket;

import androidx.lifecycle.MutableLiveData;

import com.talrilor.kivihealth.data.AppDataManager;
import com.talrilor.kivihealth.data.db.model.Appointment;
import com.talrilor.kivihealth.data.db.model.Patient;
import com.talrilor.kivihealth.data.repository.AppointmentRepository;
import com.talrilor.kivihealth.data.repository.PatientRepository;
import com.talrilor.kivihealth.model.response.CaptureCaseResponse;
import com.talrilor.kivihealth.model.response.ChatHistoryResponse;
import com.talrilor.kivihealth.model.response.RemoveCaseResponse;
import com.talrilor.kivihealth.model.response.VideoCallResponse;
import com.talrilor.kivihealth.utils.Validator;

import io.socket.client.Socket;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class SocketRepository implements SocketEventListener
{
/**
 * Shared with SocketService's dispatchers; its socket and listeners fields are read and changed
 * directly here.
 */
public final SocketService socketService;
public final AppDataManager appDataManager;
public final AppointmentRepository appointmentRepository;
public final PatientRepository patientRepository;

/** "broadcastnewcase": a new consultation case (the raw message). */
public final MutableLiveData<String> broadcastNewCase = new MutableLiveData<> ();
/**
 * Set from onCaseRemoved with the parsed removal response.
 */
public final MutableLiveData<RemoveCaseResponse> removeCase = new MutableLiveData<> ();
/**
 * Set from onCaptureCase with the parsed payment capture response.
 */
public final MutableLiveData<CaptureCaseResponse> paymentCapture = new MutableLiveData<> ();
/** "multiplelogin": true when the same doctor logged in on another device. */
public final MutableLiveData<Boolean> multipleLogin = new MutableLiveData<> ();
/** "receiveMessage": a chat message (the raw message). */
public final MutableLiveData<String> receiveMessage = new MutableLiveData<> ();
/** 2 connected (createConnection sent), 3 disconnected, 0 connect error. */
public final MutableLiveData<Integer> connection = new MutableLiveData<> ();

/**
 * Set from onVideoCallStarted; its event is attached by SocketService.connect, not by
 * listenSocket.
 */
public final MutableLiveData<VideoCallResponse> startVideoSession = new MutableLiveData<> ();
/** The end of a video call; VideoCallsViewModel arms it with AppConstants.STATUS_LOADING. */
public final MutableLiveData<Object> disconnectVideoCall = new MutableLiveData<> ();
/** "receiveMessageData": the messages of one conversation. */
public final MutableLiveData<ChatHistoryResponse> receiveHistoryMessage = new MutableLiveData<> ();
/** "fetchallPatientsConversion": the doctor's conversations. */
public final MutableLiveData<ArrayList> allPatientsChat = new MutableLiveData<> ();
/**
 * Receives the constant "drip" for each server drip, after SocketService has already replied to
 * it.
 */
public final MutableLiveData<String> dripEvent = new MutableLiveData<> ();

@Inject
public SocketRepository (SocketService socketService , AppDataManager appDataManager ,
        PatientRepository patientRepository , AppointmentRepository appointmentRepository
)
{
        this.socketService = socketService;
        this.appDataManager = appDataManager;
        this.appointmentRepository = appointmentRepository;
        this.patientRepository = patientRepository;

        }

/**
 * Receives the socket's events from now on and opens the connection (the app-wide events:
 * connection, appointments, patients, chat messages, new cases, multiple login).
 */
public void listenSocket () {
        // The listener goes in first, so events that arrive as soon as the connection opens reach
        // this repository.
        socketService.addListener (this);
        socketService.registerCoreListeners ();
        }

/**
 * Receives the doctor's conversation list (the answer to "fetchallPatientsConversion").
 */
public void register () {
        // Also adds this listener, so the list reaches onListReceived even when listenSocket was
        // not called first; the shared conversationListListener instance is what unregister later
        // detaches.
        socketService.addListener (this);
        if (socketService.socket != null) {
        socketService.socket.on ("fetchallPatientsConversion", socketService.conversationListListener);
        }
        }

/**
 * Detaches only the conversation-list event; this repository stays a listener and the socket stays
 * open.
 */
public void unregister () {
        if (socketService.socket != null) {
        socketService.socket.off ("fetchallPatientsConversion", socketService.conversationListListener);
        }
        }

public void disconnectSocket () {
        // Removed before disconnecting, so this repository is no longer among the listeners when
        // the disconnect is issued.
        socketService.listeners.remove (this);
        if (socketService.socket != null) {
        if (socketService.socket.connected ()) {
        socketService.socket.disconnect ();
        }
        // off needs the same instances that registerCoreListeners passed to on, which is why
        // SocketService keeps them in final fields.
        socketService.socket.off ("connect", socketService.connectListener);
        socketService.socket.off ("disconnect", socketService.disconnectListener);
        socketService.socket.off ("connect_error", socketService.connectErrorListener);
        socketService.socket.off ("drip", socketService.dripListener);
        socketService.socket.off ("patient", socketService.patientListener);
        socketService.socket.off ("appointment", socketService.appointmentListener);
        socketService.socket.off ("multiplelogin", socketService.multipleLoginListener);
        socketService.socket.off ("receiveMessage", socketService.receiveMessageListener);
        socketService.socket.off ("broadcastnewcase", socketService.broadcastCaseListener);
        }
        }


@Override
public void onChatMessageReceived (String message)


        {
        // postValue is used because socket callbacks run off the main thread; values posted in
        // quick succession, before the main thread runs, can collapse to the last one.
        receiveMessage.postValue (message);
        }

@Override
public void onSocketDisconnected ()
        {
        connection.postValue (3);

        }

@Override
public void onMultipleLogin ()
        {
        multipleLogin.postValue (true);
        }

@Override
public void onDrip ()
        {
        // Posts the same string every time; LiveData still notifies observers for each delivered
        // post, so repeated drips are not filtered out as equal.
        dripEvent.postValue ("drip");
        }

@Override
public void onCaseRemoved (RemoveCaseResponse response)
        {
        removeCase.postValue (response);

        }

@Override
public void onCaptureCase (CaptureCaseResponse response)
        {
        paymentCapture.postValue (response);
        }

@Override
public void onVideoCallStarted (VideoCallResponse response)
        {
        startVideoSession.postValue (response);
        }

@Override
public void onVideoCallEnded (VideoCallResponse response)
        {
        disconnectVideoCall.postValue (response);
        }

@Override
public void onChatHistory (ChatHistoryResponse response)
        {
        receiveHistoryMessage.postValue (response);
        }

@Override
public void onListReceived (ArrayList onListReceived)
        {
        allPatientsChat.postValue (onListReceived);
        }

@Override
public void onAppointmentUpdated (Appointment appointment)
        {

        // Appointments and patients bypass LiveData and go straight to their repositories'
        // insert-or-update methods.
        appointmentRepository.insertOrUpdateSocketAppointment (appointment);
        }

@Override
public void onPatientUpdated (Patient patient)
        {
        patientRepository.insertUpdateSocketPatient (patient);
        }

@Override
public void onMessageReceived (String message)
        {
        // New-case broadcasts arrive through this callback, separate from chat messages in
        // onChatMessageReceived.
        broadcastNewCase.postValue (message);
        }

@Override
public void onSocketConnectError ()
        {
        connection.postValue (0);
        }

@Override
public void onSocketConnected ()
        {
        // Needs both a user id and a clinic id; if either is empty or null, nothing is sent and
        // connection keeps its previous value, so observers never see 2.
        if (!Validator.isEmptyOrNull (appDataManager.getUserId ()) && !Validator.isEmptyOrNull (appDataManager.getCurrentClinicId ())) {
        try {
        JSONObject jsonObject = new JSONObject ();
        jsonObject.put ("doctor", appDataManager.getUserId ());
        jsonObject.put ("clinic", appDataManager.getCurrentClinicId ());
        jsonObject.put ("imei", appDataManager.getDeviceId ());
        jsonObject.put ("from", "android");
        jsonObject.put ("clinicspeciality", appDataManager.getCurrentClinicSpeciality ());
        jsonObject.put ("doctorspeciality", appDataManager.getSpeciality ());
        // The four location values come from encrypted preferences and fall back to an empty
        // string when unset, so the payload always carries these keys.
        jsonObject.put ("area", appDataManager.getUserPreferences ().getEncryptedPreferences ().getString ("area_id", ""));
        jsonObject.put ("city", appDataManager.getUserPreferences ().getEncryptedPreferences ().getString ("city_id", ""));
        jsonObject.put ("areaname", appDataManager.getUserPreferences ().getEncryptedPreferences ().getString ("area_name", ""));
        jsonObject.put ("cityname", appDataManager.getUserPreferences ().getEncryptedPreferences ().getString ("city_name", ""));

        SocketService socketService = this.socketService;
        Socket socket = socketService.socket;
        // Emits only when socket is non-null and connected, but the state below is posted
        // either way.
        if (socket != null && socket.connected ()) {
        socket.emit ("createConnection", jsonObject);
        }
        connection.postValue (2);

        } catch (JSONException e) {
        // Reached on a JSONException, in which case neither the emit nor the state post of 2
        // happens.
        e.printStackTrace ();
        }

        }


        }

        }
