/*
 * Turns raw Socket.IO events into SocketEventListener callbacks on the service's listeners, with
 * dispatchType, fixed at construction, picking the callback. Types 0, 1, 10 and 11 ignore the
 * arguments and only announce connection state. Types 2 to 9 turn args[0] into a model through the
 * service's gson, and type 12 and the default pass args[0] on as a string. For each type that
 * reads arguments, null or empty args mean no callback. Any exception inside the try, from parsing
 * or from a listener, is swallowed, and it also stops the remaining listeners for that event.
 */
package unnamed;

import com.talrilor.kivihealth.data.db.model.Appointment;
import com.talrilor.kivihealth.data.db.model.Patient;
import com.talrilor.kivihealth.model.response.CaptureCaseResponse;
import com.talrilor.kivihealth.model.response.ChatHistoryResponse;
import com.talrilor.kivihealth.model.response.ConversationList;
import com.talrilor.kivihealth.model.response.RemoveCaseResponse;
import com.talrilor.kivihealth.model.response.VideoCallResponse;
import com.talrilor.kivihealth.socket.SocketEventListener;
import com.talrilor.kivihealth.socket.SocketService;

import io.socket.emitter.Emitter;

import java.util.Iterator;
import java.util.Set;

public final class SocketEventDispatcher implements Emitter.Listener {
    public final int dispatchType;
    public final SocketService service;

    public SocketEventDispatcher(SocketService service, int dispatchType) {
        this.dispatchType = dispatchType;
        this.service = service;
    }

    @Override
    public final void call(Object[] args) {
        // One iterator variable serves every case, and each case fetches a fresh one from
        // getListeners.
        Iterator<SocketEventListener> iterator;
        switch (this.dispatchType) {
            case 0:
                // The cast expects getListeners to return a Set of SocketEventListener, and
                // listeners are called in that set's iteration order.
                iterator = ((Set<SocketEventListener>) this.service.getListeners()).iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSocketConnected();
                }
                return;
            // Type 1 mirrors type 0 for disconnects.
            case 1:
                iterator = ((Set<SocketEventListener>) this.service.getListeners()).iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSocketDisconnected();
                }
                return;
            case 2:
                SocketService svc = this.service;
                // getClass() on svc throws NullPointerException if the service is null, before
                // args are examined.
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // args[0].toString() is parsed by svc.gson into the target class.
                            ConversationList conversationList = (ConversationList) svc.gson.fromJson(args[0].toString(), ConversationList.class);
                            // Listeners get only the chat data list, and only when both the parsed
                            // list and its chat data are non-null; the other parsing types do no
                            // such check.
                            if (conversationList != null && conversationList.getChatdata() != null) {
                                iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().onListReceived(conversationList.getChatdata());
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 3:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // A null parse result is passed to onCaseRemoved as is, since no null
                            // check comes before the loop.
                            RemoveCaseResponse removeCaseResponse = (RemoveCaseResponse) svc.gson.fromJson(args[0].toString(), RemoveCaseResponse.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onCaseRemoved(removeCaseResponse);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 4:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // If fromJson throws, for example on malformed JSON, no listener is
                            // called and the exception is dropped.
                            CaptureCaseResponse captureCaseResponse = (CaptureCaseResponse) svc.gson.fromJson(args[0].toString(), CaptureCaseResponse.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onCaptureCase(captureCaseResponse);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 5:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // Every listener receives the same parsed Appointment instance, so a
                            // change made by one listener is visible to the listeners after it.
                            Appointment appointment = (Appointment) svc.gson.fromJson(args[0].toString(), Appointment.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onAppointmentUpdated(appointment);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 6:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // Type 6 does the same for a Patient, passed to onPatientUpdated.
                            Patient patient = (Patient) svc.gson.fromJson(args[0].toString(), Patient.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onPatientUpdated(patient);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 7:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // Types 7 and 8 both parse a VideoCallResponse and differ only in the
                            // callback: 7 calls onVideoCallStarted and 8 calls onVideoCallEnded.
                            VideoCallResponse videoCallResponse = (VideoCallResponse) svc.gson.fromJson(args[0].toString(), VideoCallResponse.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onVideoCallStarted(videoCallResponse);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 8:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            VideoCallResponse videoCallResponse = (VideoCallResponse) svc.gson.fromJson(args[0].toString(), VideoCallResponse.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onVideoCallEnded(videoCallResponse);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 9:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            // Type 9 parses a ChatHistoryResponse for onChatHistory.
                            ChatHistoryResponse chatHistoryResponse = (ChatHistoryResponse) svc.gson.fromJson(args[0].toString(), ChatHistoryResponse.class);
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onChatHistory(chatHistoryResponse);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 10:
                // Type 10 ignores args, so a connect error reaches onSocketConnectError the same
                // way whether or not it carries a payload.
                iterator = ((Set<SocketEventListener>) this.service.getListeners()).iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSocketConnectError();
                }
                return;
            case 11:
                // Type 11 likewise ignores args and calls onMultipleLogin.
                iterator = ((Set<SocketEventListener>) this.service.getListeners()).iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMultipleLogin();
                }
                return;
            case 12:
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        // Type 12 skips gson: the string form of args[0] goes straight to
                        // onChatMessageReceived, and toString is called once per listener.
                        if (args.length > 0) {
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onChatMessageReceived(args[0].toString());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                // Any other dispatchType, 13 and above or negative, hands the raw string of
                // args[0] to onMessageReceived.
                svc = this.service;
                svc.getClass();
                if (args != null) {
                    try {
                        if (args.length > 0) {
                            iterator = ((Set<SocketEventListener>) svc.getListeners()).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onMessageReceived(args[0].toString());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
        }
    }
}
