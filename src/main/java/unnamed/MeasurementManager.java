/*
 * Collects measurement packets from a connected device, tracks whether a session is open, and
 * turns a finished session into a result map for listeners. Packets arrive through onResult, which
 * checks the network on the first packet, stamps lastDataTime and appends the packet to parallel
 * lists. Device status 2 opens a session and starts a watchdog thread; status 1 or a lost
 * connection posts message 1002 so the handler builds the results. The watchdog posts 1005 or 1006
 * when status or data stop arriving, and the handler turns those into abort, which clears
 * everything through reset and tells listeners why. results stays non-null after a completed
 * session, so later packets and status changes are ignored until reset runs.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.velnovel.singular.mobile.sdk.VelnovelDeviceManager;
import com.velnovel.singular.mobile.sdk.bean.ParameterByteBean;
import com.velnovel.singular.mobile.sdk.constants.RangeConstant;
import com.velnovel.singular.mobile.sdk.device.DeviceStatus;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener;
import com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceStatusListener;
import com.velnovel.singular.mobile.sdk.measurement.IMeasurementListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

public class MeasurementManager implements ResultCallback, IOnUpdateDeviceStatusListener, IOnUpdateDeviceConnectionListener, Runnable {
    public static MeasurementManager instance;
    /**
     * Rolling list of at most 50 ParameterByteBean objects. Once it holds 50, onResult drops the
     * oldest.
     */
    public ArrayList beans;
    public Context context;
    public ConnectivityManager connectivityManager;
    /**
     * Entries of the latest packet. The handler needs at least 32 of them and reads the first 30
     * when it builds results.
     */
    public MeasurementEntry[] currentMeasurements;
    public ArrayList firstValues;
    public MeasurementHandler handler;
    /**
     * These volatile flags and timestamps are shared with the watchdog thread. run reads them
     * while holding the lock on this, and onResult writes hasData and lastDataTime under the same
     * lock.
     */
    public volatile boolean hasData;
    public byte[] measureAbility;
    public volatile boolean measuring;
    /**
     * One entry array per received packet. Its size is the count getCount returns, and a session
     * needs at least 4 to finish.
     */
    public ArrayList measurements;
    public ArrayList secondValues;
    public ArrayList sessionIds;
    /**
     * Time of the last status-2 report, or 0 when none is set. The watchdog applies no status
     * timeout while it is 0.
     */
    public volatile long lastStatusTime;
    public volatile long lastDataTime;
    /**
     * Start of the open session in ms, or 0 while none is open. On completion it is overwritten
     * with the elapsed ms, then reported in whole seconds.
     */
    public long measureStartTime;
    public ArrayList listeners;
    /**
     * Result map of the last finished session, or null. While it is non-null, onResult and
     * onDeviceStatusChanged return at once.
     */
    public HashMap results;
    private Thread watchdog;

    /**
     * Runs session changes on the handler's thread. It reaches the manager through a weak
     * reference and does nothing once that reference has been cleared.
     */
    public static class MeasurementHandler extends Handler {
        public WeakReference managerRef;

        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            MeasurementManager manager = (MeasurementManager) this.managerRef.get();
            if (manager != null) {
                switch (msg.what) {
                    // Finishes a session. Fewer than 4 packets aborts with reason 3, and fewer
                    // than 32 entries in the latest packet aborts with reason 4. Otherwise it
                    // builds the result map and calls onMeasurementFinished on each listener.
                    case 1002:
                        if (manager.getCount() < 4) {
                            manager.abort(3);
                        } else {
                            // Turns the start stamp into elapsed ms. For example, a start of 1 000
                            // 000 and a current time of 1 095 500 give 95 500, which is stored
                            // below as duration 95 after integer division by 1000.
                            manager.measureStartTime = System.currentTimeMillis() - manager.measureStartTime;
                            MeasurementEntry[] measure = manager.currentMeasurements;
                            if (measure == null || measure.length < 32) {
                                manager.abort(4);
                            } else {
                                HashMap result = null;
                                if (measure.length > 0) {
                                    result = new HashMap();
                                    // Only the first 30 entries are turned into values. Each is
                                    // keyed by the parameter name at the same index.
                                    for (int i = 0; i < 30; i++) {
                                        result.put(RangeConstant.PARAMETER_NAMES[i], MeasurementCalculator.calculate(measure[i]));
                                    }
                                }
                                manager.results = result;
                                if (manager.results == null) {
                                    manager.abort(4);
                                } else {
                                    manager.results.put("duration", Long.valueOf(manager.measureStartTime / 1000));
                                    Calendar calendar = Calendar.getInstance();
                                    // shift the local time to UTC
                                    calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
                                    manager.results.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
                                    // Creates the device manager singleton on first use so that
                                    // its firmware id can be stored as deviceType.
                                    if (VelnovelDeviceManager.instance == null) {
                                        VelnovelDeviceManager.instance = new VelnovelDeviceManager(manager.context);
                                    }
                                    manager.results.put("deviceType", Integer.valueOf(VelnovelDeviceManager.instance.deviceManager.deviceInfo.firmwareId));
                                    manager.results.put("count", Integer.valueOf(manager.getCount()));
                                    manager.results.put("fileVersion", 2);
                                    byte[] result1 = manager.measureAbility;
                                    if (result1 != null) {
                                        // Each byte becomes two uppercase hex digits, so the bytes
                                        // 0x0A and 0xFF give "0AFF".
                                        StringBuilder sb = new StringBuilder(result1.length);
                                        for (byte b : manager.measureAbility) {
                                            sb.append(String.format("%02X", Byte.valueOf(b)));
                                        }
                                        manager.results.put("measureAbility", sb.toString());
                                    } else {
                                        manager.results.put("measureAbility", null);
                                    }
                                    // Clearing the start stamp lets the next session's first
                                    // packet set a new one. results is kept, so further packets
                                    // stay ignored until reset.
                                    manager.measureStartTime = 0;
                                    Iterator it = manager.listeners.iterator();
                                    while (it.hasNext()) {
                                        IMeasurementListener element = (IMeasurementListener) it.next();
                                        if (element != null) {
                                            element.onMeasurementFinished();
                                        }
                                    }
                                }
                            }
                        }
                        // Drops any 1002 still queued, so that one finish request is handled only
                        // once.
                        removeMessages(1002);
                        return;
                    // 1005 means status arrived but no packet followed, and 1006 means packets
                    // stopped. Each ends the session with abort reason 1 or 2.
                    case 1005:
                        manager.measuring = false;
                        manager.abort(1);
                        return;
                    case 1006:
                        manager.measuring = false;
                        manager.abort(2);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public final void onResult(MeasurementResultsPacket data) {
        if (this.results != null) {
            return;
        }
        boolean wasMeasuring = this.measuring;
        Context context = this.context;
        // Only a packet that opens a session checks the network. With no context, no
        // ConnectivityManager, or an active network that is not CONNECTED, it aborts with reason 5
        // and drops the packet.
        if (!wasMeasuring) {
            if (this.connectivityManager == null) {
                if (context == null) {
                    abort(5);
                    return;
                }
                this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager == null) {
                abort(5);
                return;
            }
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                abort(5);
                return;
            } else if (info.getState() != NetworkInfo.State.CONNECTED) {
                abort(5);
                return;
            }
        }
        // Set under the lock on this so that the watchdog's check sees the new time and flag
        // together.
        synchronized (this) {
            this.lastDataTime = System.currentTimeMillis();
            this.hasData = true;
        }
        Message message = this.handler.obtainMessage();
        message.what = 1001;
        message.obj = data.rawData;
        this.handler.sendMessage(message);
        // A packet that arrives while no session is open starts one and clears the per-packet
        // lists from the last session.
        if (!this.measuring) {
            this.measuring = true;
            this.sessionIds.clear();
            this.measurements.clear();
            this.firstValues.clear();
            this.secondValues.clear();
        }
        if (this.measureStartTime == 0) {
            this.measureStartTime = System.currentTimeMillis();
        }
        if (VelnovelDeviceManager.instance == null) {
            VelnovelDeviceManager.instance = new VelnovelDeviceManager(context);
        }
        int deviceType = VelnovelDeviceManager.instance.deviceManager.deviceInfo.firmwareId;
        // The four lists grow together by one item per packet, so index i in each list refers to
        // the same packet.
        this.sessionIds.add(data.rawData);
        MeasurementEntry[] result = data.entries;
        this.measurements.add(result);
        data.encodeFourthBlock();
        data.encodeSecondBlock();
        this.firstValues.add(data.encodeFourthBlock());
        this.secondValues.add(data.encodeSecondBlock());
        this.currentMeasurements = result;
        ParameterByteBean bean = new ParameterByteBean();
        if (result.length > 0) {
            for (int i = 0; i < result.length; i++) {
                byte[] originBytes = result[i].parameter.originBytes;
            }
        }
        // Keeps beans at no more than 50: once it is full, the oldest is removed before the new
        // bean is added.
        if (this.beans.size() < 50) {
            this.beans.add(bean);
        } else {
            this.beans.remove(0);
            ArrayList arrayList = this.beans;
            arrayList.add(bean);
        }
        // Listeners get the new packet count only while the device manager's notifyEnabled is set.
        if (DeviceManager.getInstance(this.context).notifyEnabled) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                IMeasurementListener listener = (IMeasurementListener) it.next();
                if (listener != null) {
                    listener.onMeasurementResultsAvailable(getCount());
                }
            }
        }
    }

    @Override // com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceStatusListener
    public final void onDeviceStatusChanged(DeviceStatus deviceStatus) {
        if (this.results != null) {
            return;
        }
        switch (deviceStatus.medicalStatus) {
            // Status 1 ends the session. Flags and timestamps are cleared so the watchdog loop
            // exits, but the packet lists are kept so that the 1002 handler can build results from
            // them.
            case 1:
                ArrayList arrayList = this.beans;
                if (arrayList != null) {
                    arrayList.clear();
                }
                this.hasData = false;
                this.measuring = false;
                this.lastStatusTime = 0;
                this.lastDataTime = 0;
                this.handler.sendEmptyMessage(1002);
                break;
            case 2:
                // Status 2 starts a watchdog thread unless one is already running; the thread
                // exits at its first check where measuring is false.
                if (this.watchdog == null || !this.watchdog.isAlive()) {
                    this.watchdog = new Thread(this);
                    this.watchdog.start();
                }
                // The time a status arrived. If no packet comes within 25 s of it, the watchdog
                // aborts with reason 1.
                this.lastStatusTime = System.currentTimeMillis();
                if (!this.measuring) {
                    this.measuring = true;
                    this.sessionIds.clear();
                    this.measurements.clear();
                    this.secondValues.clear();
                    this.firstValues.clear();
                    break;
                }
                break;
        }
        if (DeviceManager.getInstance(this.context).notifyEnabled) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                IMeasurementListener listener = (IMeasurementListener) it.next();
                if (listener != null) {
                    listener.onDeviceStatusChanged(deviceStatus);
                }
            }
        }
    }

    /**
     * Puts every session field back to idle: empty lists and beans, no results, both flags false,
     * all timestamps 0, and currentMeasurements an empty array.
     */
    public final void reset() {
        ArrayList arrayList = this.beans;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.hasData = false;
        this.measuring = false;
        this.lastStatusTime = 0;
        this.lastDataTime = 0;
        this.sessionIds.clear();
        this.measurements.clear();
        this.firstValues.clear();
        this.secondValues.clear();
        this.currentMeasurements = new MeasurementEntry[0];
        HashMap hashMap = this.results;
        if (hashMap != null) {
            hashMap.clear();
        }
        this.results = null;
        this.measureStartTime = 0;
    }

    /**
     * Number of packets received in the current session, or 0 if the list was never created.
     */
    public final int getCount() {
        ArrayList arrayList = this.measurements;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Clears the session first, so listeners told of the interruption already see an empty state.
     * The reason codes used here are 1 to 5.
     */
    public final void abort(int reason) {
        reset();
        if (DeviceManager.getInstance(this.context).notifyEnabled) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                IMeasurementListener listener = (IMeasurementListener) it.next();
                if (listener != null) {
                    listener.onMeasurementInterrupted(reason);
                }
            }
        }
    }

    @Override // com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener
    public final void onUpdateDeviceStatus(int isConnected) {
        if (isConnected != 1001) {
            if (this.measuring) {
                this.measuring = false;
                this.handler.sendEmptyMessage(1002);
            }
        }
        // Connection changes reach listeners whether or not notifyEnabled is set.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            IMeasurementListener listener = (IMeasurementListener) it.next();
            if (listener != null) {
                listener.onConnectionStatusChanged(isConnected);
            }
        }
    }

    @Override // com.velnovel.singular.mobile.sdk.device.IOnUpdateDeviceConnectionListener
    public final void onUpdateDevicePairing(int status) {
    }

    /**
     * Watchdog loop that wakes every second. While a session is open, it posts 1005 if a status
     * came but no packet followed within 25 s. It posts 1006 if packets stopped for more than 8 s.
     */
    @Override // java.lang.Runnable
    public final void run() {
        boolean running = true;
        while (running) {
            try {
                Thread.sleep(1000);
                synchronized (this) {
                    long now = System.currentTimeMillis();
                    if (this.measuring) {
                        if (!this.hasData) {
                            long statusTime = this.lastStatusTime;
                            // A statusTime of 0 means there was no status-2 report, so no timeout
                            // applies. For example, a status at 10 000 ms with no packet by 35 001
                            // ms posts 1005.
                            if (!(statusTime == 0 || now - statusTime <= 25000)) {
                                this.handler.sendEmptyMessage(1005);
                            }
                        } else if (now - this.lastDataTime > 8000) {
                            // hasData is cleared so that the 8 s check does not post again every
                            // second.
                            this.hasData = false;
                            this.handler.sendEmptyMessage(1006);
                        }
                    }
                }
                // The loop ends after the first pass that finds no session open. An interrupted
                // sleep only prints the trace, and the loop keeps going.
                running = this.measuring;
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
