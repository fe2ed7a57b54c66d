/*
 * Routes messages for many unrelated owners through one Handler subclass. The mode byte, fixed at
 * construction, selects how target is cast and which branch of dispatchMessage and handleMessage
 * runs. Modes cover codec input queueing, a messenger server, dialog display, map requests, a
 * config flag, task errors, trace results, settings storage, offline status, map UI controls and a
 * location service. Constructors without a Looper bind to the calling thread's looper, and both
 * constructors taking a SettingsStore choose mode 7 and hold the store weakly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.trace.TraceListener;
import com.autonavi.aps.amapapi.utils.AuthUtil;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.blankj.utilcode.util.MessengerUtils$ServerService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiModeHandler extends Handler {
    /**
     * Selects the branch used for every message; a value with no case falls back to Handler's
     * default handling.
     */
    public final byte mode;

    public MultiModeHandler(SettingsStore store) {
        super();
        this.mode = 7;
        // Holds the store only through a WeakReference, so this handler does not keep it alive;
        // mode 7 dereferences it on each message.
        this.target = new WeakReference<>(store);
    }

    /**
     * Uses Handler's no-argument constructor, which binds to the current thread's looper and
     * throws if that thread has none.
     */
    public MultiModeHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public MultiModeHandler(Object target, Looper looper, byte mode) {
        super(looper);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Leaves target null; of the handled modes, only mode 6 checks target for null before using
     * it.
     */
    public MultiModeHandler(Looper looper, byte mode) {
        super(looper);
        this.mode = mode;
    }

    public MultiModeHandler(Looper looper, SettingsStore store) {
        super(looper);
        this.mode = 7;
        this.target = new WeakReference<>(store);
    }
    /**
     * Holds the owner for the chosen mode and is cast to that owner's type in each branch. In mode
     * 4 it is passed as a String to the error log, and in mode 7 it is a WeakReference.
     */
    public Object target;

    @Override
    public void dispatchMessage(Message message) {
        // Mode 2 replaces dispatch entirely: every message, whatever its what, callback or data,
        // posts a DialogShowTask to the activity's UI thread and never reaches handleMessage. If
        // the activity is null, the message is dropped.
        switch(this.mode) {
            case 2:
                final DialogController handler = (DialogController)this.target;
                Activity activity = handler.activity;
                if(activity != null) {
                    activity.runOnUiThread(new DialogShowTask(handler, (byte)1));
                }
                break;
            default:
                super.dispatchMessage(message);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch(mode) {
            case 0:
            {
                // Mode 0 applies queued codec requests on this handler's thread. A failure is
                // stored in pendingException instead of propagating.
                AsyncBufferEnqueuer enqueuer = (AsyncBufferEnqueuer)target;
                Object objToBeRecycled = null;
                switch(msg.what) {
                    case 3: {
                        // Opening the condition variable releases any thread blocked on it.
                        enqueuer.conditionVariable.open();
                        break;
                    }
                    case 2: {
                        CodecBufferMessage bufferMessage = (CodecBufferMessage)msg.obj;
                        objToBeRecycled = bufferMessage;
                        int index = bufferMessage.index;
                        MediaCodec.CryptoInfo cryptoInfo = bufferMessage.cryptoInfo;
                        long presentationTimeUs = bufferMessage.presentationTimeUs;
                        int flags = bufferMessage.flags;
                        try {
                            // From API level 31 the secure queue call runs without a lock; on
                            // older levels it is serialized on AsyncBufferEnqueuer.pollLock.
                            if (Build.VERSION.SDK_INT >= 31) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            } else {
                                synchronized (AsyncBufferEnqueuer.pollLock) {
                                    enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                                }
                            }
                        } catch (RuntimeException e) {
                            AtomicReference atomicReference = enqueuer.pendingException;
                            // compareAndSet stores e only while the slot is empty. Once an error
                            // is present, the second condition ends the loop, so a later error
                            // never overwrites it.
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {}
                        }
                        break;
                    }
                    case 1: {
                        CodecBufferMessage bufferMessage = (CodecBufferMessage)msg.obj;
                        objToBeRecycled = bufferMessage;
                        int index = bufferMessage.index;
                        int size = bufferMessage.size;
                        long presentationTimeUs = bufferMessage.presentationTimeUs;
                        int flags = bufferMessage.flags;
                        try {
                            // The offset is always 0, so size counts bytes from the start of the
                            // buffer at index.
                            enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            AtomicReference atomicReference = enqueuer.pendingException;
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {}
                        }
                        break;
                    }
                    case 4: {
                        // This request carries a Bundle rather than a pooled message, so nothing
                        // is recycled for it.
                        Bundle parameters = (Bundle)msg.obj;
                        try {
                            enqueuer.codec.setParameters(parameters);
                        } catch (RuntimeException e) {
                            AtomicReference atomicReference = enqueuer.pendingException;
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {}
                        }
                        break;
                    }
                    default: {
                        // Only the first pending error is kept
                        AtomicReference atomicReference = enqueuer.pendingException;
                        // The exception message is just the unrecognised what value, for example
                        // "7".
                        IllegalStateException exception = new IllegalStateException(String.valueOf(msg.what));
                        while (!atomicReference.compareAndSet(null, exception) && atomicReference.get() == null) {}
                    }
                }
                // Only what 1 and 2 set this. Their message object returns to the pool after the
                // codec call, whether the call succeeded or failed.
                if(objToBeRecycled != null) {
                    // Put in messagePool
                    synchronized (AsyncBufferEnqueuer.messagePool) {
                        AsyncBufferEnqueuer.messagePool.add(objToBeRecycled);
                    }
                }
                break;
            }
            case 1:
            {
                // Mode 1 keeps client reply messengers in the service's map, keyed by msg.arg1.
                MessengerUtils$ServerService serverService = (MessengerUtils$ServerService)target;
                ConcurrentHashMap repliesTos = serverService.V;
                switch(msg.what) {
                    case 0:
                        // Needs a non-null replyTo, because ConcurrentHashMap rejects null values.
                        repliesTos.put(msg.arg1, msg.replyTo);
                        break;
                    case 1:
                        repliesTos.remove(Integer.valueOf(msg.arg1));
                        break;
                    case 2: {
                        int serviceFlag = MessengerUtils$ServerService.Y;
                        // The service handles the message first. ServerCallbackInvoker.invoke then
                        // runs only when the data carries a MESSENGER_UTILS string that has a
                        // registered subscriber.
                        serverService.a(msg);
                        Bundle data = msg.getData();
                        if (data != null) {
                            String key = data.getString("MESSENGER_UTILS");
                            if (key != null && MessengerRegistry.subscribers.get(key) != null) {
                                ServerCallbackInvoker.invoke();
                            }
                        }
                        break;
                    }
                    default:
                        super.handleMessage(msg);
                }
                break;
            }
            case 3:{
                MapRequestService service = (MapRequestService)target;
                // Mode 3 lets the base Handler see the message first, then forwards every message
                // to TypedHolder unless the static skipRequests flag is set.
                super.handleMessage(msg);
                if (!MapRequestService.skipRequests) {
                    // The request handler is built once and reused. It holds the controller and
                    // context weakly, and its contextRef stays null if no context was available.
                    if (service.requestHandler == null) {
                        MapController controller = service.controller;
                        Reference contextReference = service.contextRef;
                        Object contextObject;
                        if (contextReference == null) {
                            contextObject = null;
                        } else {
                            contextObject = contextReference.get();
                        }

                        Context context = (Context) contextObject;
                        MapRequestHandler handler = new MapRequestHandler((byte) 0);
                        handler.controllerRef = null;
                        handler.contextRef = null;
                        handler.controllerRef = new WeakReference(controller);
                        if (context != null) {
                            handler.contextRef = new WeakReference(context);
                        }
                        service.requestHandler = handler;
                    }

                    TypedHolder.getInstance().handleRequest(service.requestHandler);
                }
                break;
            }
            case 4:
            {
                // Mode 4 reacts only to what 3, and a missing ConfigFlag counts as disabled.
                if (msg != null && msg.what == 3) {
                    try {
                        ConfigFlag obj = (ConfigFlag) msg.obj;
                        if (obj == null) {
                            obj = new ConfigFlag(false);
                        }

                        boolean b = obj.enabled;
                        Logger2.record(ClipBuilder31.instance, d76.b(b));
                        d76.b(b);
                    } catch (Throwable e) {
                        // Any failure, including a ClassCastException from msg.obj, is logged with
                        // "ManifestConfig" and target cast to String, so target must be a String
                        // or null in this mode.
                        KotlinIntrinsics.log("ManifestConfig", (String) this.target, e);
                    }
                }
                break;
            }
            case 5:{
                super.handleMessage(msg);
                // Mode 5 reads the task code from arg1 and the last error code from arg2 and
                // passes both to the notifier held in target. An exception from the notifier is
                // only printed.
                int taskCode = msg.arg1;
                int lastErrorCode = msg.arg2;

                try {
                    TaskErrorNotifier.notifyError((TaskErrorNotifier) this.target, taskCode, lastErrorCode);
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case 6:{
                try {
                    // Mode 6 needs both a target and a data bundle. lineID reads as 0 when absent,
                    // and what values other than 100, 101 and 102 are ignored.
                    if (target != null){
                        Bundle bundle = msg.getData();
                        if (bundle != null){
                            int lineId = bundle.getInt("lineID");
                            switch (msg.what){
                                case 100: {
                                    List locations = (List) msg.obj;
                                    ((TraceListener) target).onTraceProcessing(lineId, msg.arg1, locations);
                                    break;
                                }
                                case 101:{
                                    List locations = (List) msg.obj;
                                    ((TraceListener) target).onFinished(lineId, locations, msg.arg1, msg.arg2);
                                    break;
                                }
                                case 102:{
                                    String errorInfo = (String) msg.obj;
                                    ((TraceListener) target).onRequestFailed(lineId, errorInfo);
                                    break;
                                }
                            }
                        }

                    }
                }
                catch (Throwable throwable) {
                    // Any failure, such as msg.obj not matching the type expected for its what, is
                    // printed and swallowed.
                    throwable.printStackTrace();
                }
                break;
            }
            case 7: {
                // Mode 7 drops the message silently when the store has been collected or obj is
                // missing. Otherwise obj is passed as the String argument and what as the int, so
                // obj "volume" with what 5 calls saveSetting("volume", 5).
                SettingsStore delegate = (SettingsStore) ((WeakReference)this.target).get();
                if (delegate != null && msg != null && msg.obj != null) {
                    delegate.saveSetting((String) msg.obj, msg.what);
                }
                break;
            }
            case 8: {
                try {
                    msg.getData();
                    Object obj = msg.obj;
                    // Mode 8 forwards only objects of type m2 to the download manager's listener;
                    // other objects, and a null listener, are ignored.
                    if (obj instanceof com.amap.api.col._3sl.m2) {
                        com.amap.api.col._3sl.m2 aMapLocation = (com.amap.api.col._3sl.m2) obj;
                        aMapLocation.getCity();
                        aMapLocation.getcompleteCode();
                        aMapLocation.getState();
                        OfflineStatusListener listener = ((OfflineDownloadManager)target).statusListener;
                        if (listener != null) {
                            listener.onStatusChanged(aMapLocation);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            }
            case 9: {
                if (msg == null) {
                    break;
                }

                UiSettingsController delegateImp = (UiSettingsController)target;
                // Mode 9 does nothing while the controller has no mapController.
                if (delegateImp.mapController == null) {
                    break;
                }

                try {
                    int what = msg.what;
                    // what 0 to 5 re-apply the matching flag stored on the controller, and what 6
                    // refreshes the logo. Other values do nothing, and failures are logged instead
                    // of thrown.
                    switch(what) {
                        case 0: {
                            delegateImp.mapController.showZoomControlsEnabled(delegateImp.zoomControlsEnabled);
                            break;
                        }
                        case 1: {
                            delegateImp.mapController.showScaleEnabled(delegateImp.scaleEnabled);
                            break;
                        }
                        case 2: {
                            delegateImp.mapController.showCompassEnabled(delegateImp.compassEnabled);
                            break;
                        }
                        case 3: {
                            delegateImp.mapController.showMyLocationButtonEnabled(delegateImp.myLocationButtonEnabled);
                            break;
                        }
                        case 4: {
                            delegateImp.mapController.showIndoorSwitchControlsEnabled(delegateImp.indoorSwitchEnabled);
                            break;
                        }
                        case 5: {
                            delegateImp.mapController.showLogoEnabled(delegateImp.logoEnabled);
                            break;
                        }
                        case 6: {
                            delegateImp.mapController.refreshLogo();
                            break;
                        }
                    }
                } catch (Throwable t) {
                    Logger3.logError("UiSettingsDelegateImp", "handleMessage", t);
                }

                break;
            }
            case 10:{
                // Mode 10 serves a location service: each request must first pass the code check
                // below, and then what selects the action.
                LocationServiceCore self = (LocationServiceCore)target;
                Context context = self.context;
                Bundle bundle = null;
                Messenger messenger = null;

                try {
                    try {
                        bundle = msg.getData();
                        messenger = msg.replyTo;
                        // Requests must carry a security code matching this service's code
                        String scode = bundle == null ? null : bundle.getString("c");
                        if(TextUtils.isEmpty(self.scode)) {
                            // The service's own code is loaded lazily by the first message that
                            // finds it empty.
                            self.scode = CoreUtil.getScode(context);
                        }
                        if(TextUtils.isEmpty(scode)) {
                            // Rejected or unreadable requests return at once, which also skips the
                            // base handler call after the switch.
                            return;
                        }
                        if(!scode.equals(self.scode)) {
                            return;
                        }
                    } catch (Throwable throwable) {
                        CoreUtil.reportError(throwable, "ApsServiceCore", "ActionHandler handlerMessage");
                        return;
                    }

                    // Most actions first apply the request bundle to the service. what 10, 15, 16,
                    // 17 and 18 differ only in the location type string passed to requestLocation.
                    switch(msg.what) {
                        case 100: {
                            if(bundle != null && !bundle.isEmpty()) {
                                String currentFence = bundle.getString("objHash");
                                // what 100 marks the fence named by objHash as true and what 101
                                // marks it false; both then recompute the fences.
                                self.fenceStates.put(currentFence, true);
                                self.updateFences();
                            }
                            break;
                        }
                        case 101:{
                            if(bundle != null && !bundle.isEmpty()) {
                                String currentFence = bundle.getString("objHash");
                                self.fenceStates.put(currentFence, false);
                                self.updateFences();
                            }
                            break;
                        }
                        case 1: {
                            self.applyBundle(bundle);
                            LocationServiceCore.stopLocation(self, messenger, bundle);
                            break;
                        }
                        case 12: {
                            self.clients.remove(messenger);
                            break;
                        }
                        case 17: {
                            self.applyBundle(bundle);
                            self.requestLocation(messenger, bundle, "FUSION_LOC");
                            break;
                        }
                        case 10: {
                            self.applyBundle(bundle);
                            self.requestLocation(messenger, bundle, "GPS_LOC");
                            break;
                        }
                        case 18: {
                            self.applyBundle(bundle);
                            self.requestLocation(messenger, bundle, "NETWORK_LOC");
                            break;
                        }
                        case 0: {
                            self.applyBundle(bundle);
                            LocationServiceCore.startLocation(self, messenger, bundle);
                            break;
                        }
                        case 15: {
                            self.applyBundle(bundle);
                            self.requestLocation(messenger, bundle, "COARSE_LOC");
                            break;
                        }
                        case 16: {
                            self.applyBundle(bundle);
                            self.requestLocation(messenger, bundle, "LBS_LOC");
                            break;
                        }
                        case 13: {
                            Messenger clientMessenger = msg.replyTo;
                            if(clientMessenger != null && self.collectClients != null && !self.collectClients.contains(clientMessenger)) {
                                self.collectClients.add(clientMessenger);
                                // Collection starts only when the list goes from zero to one
                                // client.
                                if(self.collectClients.size() == 1) {
                                    self.startCollection();
                                }
                            }
                            break;
                        }
                        case 14: {
                            Messenger clientMessenger = msg.replyTo;
                            if(clientMessenger != null && self.collectClients != null && self.collectClients.contains(clientMessenger)) {
                                self.collectClients.remove(clientMessenger);
                            }

                            // Collection stops whenever the list is empty after this message, even
                            // if the sender was never registered.
                            if(self.collectClients != null && self.collectClients.size() == 0) {
                                self.locationCore.stopColl();
                            }
                            break;
                        }
                        case 11: {
                            self.release();
                            break;
                        }
                        case 9: {
                            self.applyBundle(bundle);
                            try {
                                AuthUtil.initSDKLogHandler(context);
                            } catch (Throwable throwable) {
                                CoreUtil.reportError(throwable, "ApsServiceCore", "doCallOtherSer");
                            }
                            break;
                        }
                        case 19:{
                            self.applyBundle(bundle);
                            if(bundle != null && !bundle.isEmpty()) {
                                AMapLocation location = (AMapLocation)bundle.getParcelable("loc");
                                if(location == null) {
                                    // Without a loc parcelable this only leaves the switch; the
                                    // base handler call below still runs.
                                    break;
                                }

                                AMapLocationClientOption option = LocationServiceCore.parseOption(bundle);
                                if(option != null) {
                                    self.setOption(option);
                                }

                                // The address looked up for the location's coordinates is stored
                                // as lastAddress and applied to the location. The same bundle is
                                // then sent back with what 19.
                                CoreUtil.transformAddress(location, self.lastAddress = self.locationCore.gpsLocationGeo(location.getLatitude(), location.getLongitude(), location.isOffset()));
                                LocationServiceCore.reply(messenger, 19, bundle);
                            }
                            break;
                        }
                    }
                    // Every accepted request also reaches Handler's default handleMessage, and
                    // errors anywhere in this mode are reported rather than thrown.
                    super.handleMessage(msg);
                } catch (Throwable throwablex) {
                    CoreUtil.reportError(throwablex, "actionHandler", "handleMessage");
                }
                break;
            }
            default: {
                // Unmatched modes fall back to Handler's handleMessage, which does nothing.
                super.handleMessage(msg);
            }
        } // end of switch
    }


}
