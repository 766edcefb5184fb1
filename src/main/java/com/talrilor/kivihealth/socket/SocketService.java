/*
 * Owns the injected Socket and Gson plus a set of SocketEventListeners, and routes socket events
 * to them. Each event has its own dispatcher object in a final field, so the instance passed to on
 * can later be passed to off by SocketRepository. registerCoreListeners attaches the app-wide
 * events and connect attaches the chat events; both open the connection only when it is not
 * already open. The socket may be null, and every method here checks it before use.
 */
package com.talrilor.kivihealth.socket;

import com.google.gson.Gson;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.NoOpEmitterListener;
import unnamed.SocketEventDispatcher;

@Singleton
public class SocketService extends BaseObservable<SocketEventListener>
{
public final Gson gson;
public final Socket socket;

/**
 * Each dispatcher gets this service and its own integer; the two connection dispatchers are
 * attached in registerCoreListeners.
 */
public final SocketEventDispatcher connectListener = new SocketEventDispatcher (this , 0);
public final SocketEventDispatcher connectErrorListener = new SocketEventDispatcher (this , 10);
public final SocketEventDispatcher multipleLoginListener = new SocketEventDispatcher (this , 11);
public final SocketEventDispatcher receiveMessageListener = new SocketEventDispatcher (this , 12);
public final SocketEventDispatcher broadcastCaseListener = new SocketEventDispatcher (this , 13);
public final SocketEventDispatcher disconnectListener = new SocketEventDispatcher (this , 1);
/**
 * Replies to "drip" with "drop" when a socket exists. It then calls onDrip on every
 * registered listener, even when the socket is null.
 */
public final Emitter.Listener dripListener = new Emitter.Listener ()
{
@Override
public void call (Object... args)
        {
        SocketService socketService = SocketService.this;
        Socket socket = socketService.socket;
        if (socket != null) {
        // The reply goes out before any listener runs.
        socket.emit ("drip", "drop");
        }

        // getListeners comes from BaseObservable; each listener registered at this moment gets
        // onDrip.
        Set listenerSet = socketService.getListeners ();
        Iterator iterator = listenerSet.iterator ();

        while (iterator.hasNext ()) {
        SocketEventListener listener = (SocketEventListener) iterator.next ();
        listener.onDrip ();
        }
        }
        };

public final NoOpEmitterListener deliverySuccessListeners = new NoOpEmitterListener ();
/**
 * Not attached in this class; SocketRepository.register and unregister attach and detach it.
 */
public final SocketEventDispatcher conversationListListener = new SocketEventDispatcher (this , 2);
public final SocketEventDispatcher onRemoveCase = new SocketEventDispatcher (this , 3);
public final SocketEventDispatcher onPaymentCapture = new SocketEventDispatcher (this , 4);
public final SocketEventDispatcher appointmentListener = new SocketEventDispatcher (this , 5);
public final SocketEventDispatcher patientListener = new SocketEventDispatcher (this , 6);
public final SocketEventDispatcher startVideoListener = new SocketEventDispatcher (this , 7);
public final SocketEventDispatcher endVideoListener = new SocketEventDispatcher (this , 8);

public final SocketEventDispatcher receiveMessageDataListener = new SocketEventDispatcher (this , 9);

@Inject
public SocketService (Socket socket , Gson gson)
        {
        this.gson = gson;
        this.socket = socket;
        }

public void registerCoreListeners ()
        {
        Socket emitter = this.socket;
        if (emitter != null) {
        emitter.on ("connect", this.connectListener);
        this.socket.on ("disconnect", this.disconnectListener);
        this.socket.on ("connect_error", this.connectErrorListener);
        this.socket.on ("drip", this.dripListener);
        this.socket.on ("patient", this.patientListener);
        this.socket.on ("appointment", this.appointmentListener);
        this.socket.on ("multiplelogin", this.multipleLoginListener);
        this.socket.on ("receiveMessage", this.receiveMessageListener);
        this.socket.on ("broadcastnewcase", this.broadcastCaseListener);
        // Skips connect when the socket is already connected, so a second call does not restart an
        // open connection.
        if (!this.socket.connected ()) {
        this.socket.connect ();
        }
        }

        }

/**
 * The chat screen's events (delivery receipts, video-session start, a conversation's messages),
 * then the connection. Follows the same null rule as registerCoreListeners. These three events are
 * outside the set that disconnectSocket detaches.
 */
public void connect ()
        {
        Socket emitter = this.socket;
        if (emitter != null) {
        emitter.on ("deliverysuccess", this.deliverySuccessListeners);
        this.socket.on ("startVideoSession", this.startVideoListener);
        this.socket.on ("receiveMessageData", this.receiveMessageDataListener);
        if (!this.socket.connected ()) {
        this.socket.connect ();
        }
        }

        }
        }
