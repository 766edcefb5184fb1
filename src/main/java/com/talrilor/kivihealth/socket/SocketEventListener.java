package com.talrilor.kivihealth.socket;

import com.talrilor.kivihealth.data.db.model.Appointment;
import com.talrilor.kivihealth.data.db.model.Patient;
import com.talrilor.kivihealth.model.response.CaptureCaseResponse;
import com.talrilor.kivihealth.model.response.ChatHistoryResponse;
import com.talrilor.kivihealth.model.response.RemoveCaseResponse;
import com.talrilor.kivihealth.model.response.VideoCallResponse;

import java.util.ArrayList;

/**
 * What SocketService hands on from the socket.io channel (see unnamed.SocketEventDispatcher for
 * which event fires which callback).
 */
public interface SocketEventListener {
    /** "connect": the socket is up; the doctor's connection is announced. */
    void onSocketConnected();

    /** "disconnect". */
    void onSocketDisconnected();

    /** "connect_error". */
    void onSocketConnectError();

    /** "multiplelogin": the same doctor logged in elsewhere. */
    void onMultipleLogin();

    /** "drip" answered with "drop". */
    void onDrip();

    /** "receiveMessage". */
    void onChatMessageReceived(String message);

    /** "broadcastnewcase" and other plain-text events. */
    void onMessageReceived(String message);

    void onListReceived(ArrayList list);

    void onCaseRemoved(RemoveCaseResponse response);

    void onCaptureCase(CaptureCaseResponse response);

    void onAppointmentUpdated(Appointment appointment);

    void onPatientUpdated(Patient patient);

    /** "startVideoSession". */
    void onVideoCallStarted(VideoCallResponse response);

    void onVideoCallEnded(VideoCallResponse response);

    /** "receiveMessageData". */
    void onChatHistory(ChatHistoryResponse response);
}
