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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns SocketEventListener callbacks into LiveData posts and repository writes. postValue works
 * from any thread. If several posts land before the main thread runs, observers see only the last
 * one.
 */
public class SocketRepository implements SocketEventListener
{
public final SocketService socketService;
public final AppDataManager appDataManager;
public final AppointmentRepository appointmentRepository;
public final PatientRepository patientRepository;

public final MutableLiveData socketError = new MutableLiveData ();
public final MutableLiveData removeCaseResult = new MutableLiveData ();
public final MutableLiveData captureCaseResult = new MutableLiveData ();
public final MutableLiveData connected = new MutableLiveData ();
public final MutableLiveData messageReceived = new MutableLiveData ();
public final MutableLiveData connectionState = new MutableLiveData ();

public final MutableLiveData videoCallResult = new MutableLiveData ();
public final MutableLiveData videoCallEvent = new MutableLiveData ();
public final MutableLiveData chatHistory = new MutableLiveData ();
public final MutableLiveData appointmentList = new MutableLiveData ();
public final MutableLiveData dripEvent = new MutableLiveData ();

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
 * Unsubscribe first so no callback reaches this object during teardown.
 */
public void disconnectSocket () {
        socketService.listeners.remove (this);
        if (socketService.socket != null) {
        if (socketService.socket.c) {
        socketService.socket.h ();
        }
        // Each off() must get the same listener instance that registerCoreListeners attached. This
        // event list mirrors that one, so keep the two in step.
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
public void onErrorReceived (String message)


        {
        messageReceived.postValue (message);
        }

@Override
public void onConnectError ()
        {
        connectionState.postValue (3);

        }

@Override
public void onDisconnected ()
        {
        connected.postValue (true);
        }

@Override
public void onConnected ()
        {
        dripEvent.postValue ("drip");
        }

@Override
public void onCaseRemoved (RemoveCaseResponse response)
        {
        removeCaseResult.postValue (response);

        }

@Override
public void onCaptureCase (CaptureCaseResponse response)
        {
        captureCaseResult.postValue (response);
        }

@Override
public void onVideoCallStarted (VideoCallResponse response)
        {
        videoCallResult.postValue (response);
        }

@Override
public void onVideoCallEnded (VideoCallResponse response)
        {
        videoCallEvent.postValue (response);
        }

@Override
public void onChatHistory (ChatHistoryResponse response)
        {
        chatHistory.postValue (response);
        }

@Override
public void onListReceived (ArrayList onListReceived)
        {
        appointmentList.postValue (onListReceived);
        }

@Override
public void onAppointmentUpdated (Appointment appointment)
        {

        // Appointment and patient updates are stored through the repositories, not posted to
        // LiveData.
        appointmentRepository.insertOrUpdateSocketAppointment (appointment);
        }

@Override
public void onPatientUpdated (Patient patient)
        {
        patientRepository.insertOrUpdateSocketPatient (patient);
        }

@Override
public void onMessageReceived (String message)
        {
        socketError.postValue (message);
        }

@Override
public void onTimeout ()
        {
        connectionState.postValue (0);
        }

@Override
public void onReconnecting ()
        {
        // Both user id and clinic id must be non-empty. Otherwise nothing is emitted or posted.
        if (!Validator.isEmptyOrNull (appDataManager.getUserId ()) && !Validator.isEmptyOrNull (appDataManager.getCurrentClinicId ())) {
        try {
        JSONObject jsonObject = new JSONObject ();
        jsonObject.put ("doctor", appDataManager.getUserId ());
        jsonObject.put ("clinic", appDataManager.getCurrentClinicId ());
        jsonObject.put ("imei", appDataManager.getDeviceId ());
        jsonObject.put ("from", "android");
        jsonObject.put ("clinicspeciality", appDataManager.getCurrentClinicSpeciality ());
        jsonObject.put ("doctorspeciality", appDataManager.getSpeciality ());
        // Location preferences that are not set are sent as empty strings.
        jsonObject.put ("area", appDataManager.preferenceHelper.preferences.getString ("area_id", ""));
        jsonObject.put ("city", appDataManager.preferenceHelper.preferences.getString ("city_id", ""));
        jsonObject.put ("areaname", appDataManager.preferenceHelper.preferences.getString ("area_name", ""));
        jsonObject.put ("cityname", appDataManager.preferenceHelper.preferences.getString ("city_name", ""));

        SocketService socketService = this.socketService;
        Socket socket = socketService.socket;
        // Emits only when socket is non-null and socket.c is set, but the state below is posted
        // either way.
        if (socket != null && socket.c) {
        socket.emit ("createConnection", jsonObject);
        }
        connectionState.postValue (2);

        } catch (JSONException e) {
        e.printStackTrace ();
        }

        }


        }

        }
