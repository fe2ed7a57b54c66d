/*
 * Dispatches Android messages in one of three ways, chosen by the byte kind fixed at construction.
 * Kind 0 is the shared instance from getInstance. It reads msg.arg1 as a result family and
 * msg.what as its subtype, and calls a payload's callback only for a few combinations; other
 * non-null payloads become exceptions that are caught and logged. Kind 1 answers what 11 by
 * querying a device identifier content provider through the Context held by OaidHelper, then
 * stores the string in OaidHelper.oaid and notifies OaidHelper.lock. Any other kind only raises
 * and prints exceptions for what 0 and 1.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public final class MessageHandler extends Handler {
    /**
     * Lazily created kind-0 handler shared by every caller of getInstance; it is only assigned
     * under the class monitor.
     */
    public static MessageHandler instance;
    /**
     * Chooses the branch in handleMessage: 0 for result dispatch, 1 for the identifier query, and
     * anything else for the what 0/1 branch.
     */
    public final byte kind;

    /**
     * Binds to the calling thread's Looper, so that thread must already have one or Handler's
     * constructor throws.
     */
    public MessageHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Binds to the given looper, so messages run on that looper's thread whichever thread
     * constructs the handler.
     */
    public MessageHandler(Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        byte kind = this.kind;
        if (kind == 0) {
            // Every Throwable is caught, so a bad payload is logged instead of propagating out of
            // the Looper's dispatch.
            try {
                // arg1 selects the result family, and within a family what picks the subtype; arg1
                // 101 skips the switch and goes to the final else branch.
                int i = msg.arg1;
                // Results without a handler here reject any non-null payload with a ClassCastException.
                if (i != 101) {
                    switch (i) {
                        case 1:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 2:
                            // Only what 201 delivers: a CallbackPayload with a non-null callback
                            // receives its value and msg.arg2, so arg2 5 yields onCallback(value,
                            // 5). A null payload or null callback is skipped silently.
                            if (msg.what == 201) {
                                CallbackPayload payload = (CallbackPayload) msg.obj;
                                if (payload != null) {
                                    Callback5 callback = payload.callback;
                                    if (callback != null) {
                                        callback.onCallback(payload.value, msg.arg2);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } else if (msg.what == 200 && msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 3:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 4:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 5:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 6:
                            // what 600 forwards the payload's value together with the errorCode
                            // int from the message's data bundle; both the callback and the bundle
                            // must be non-null, otherwise nothing is called.
                            if (msg.what == 600) {
                                PoiPayload poiPayload = (PoiPayload) msg.obj;
                                if (poiPayload != null) {
                                    PoiSearchListener poiSearchListener = poiPayload.callback;
                                    if (poiSearchListener != null && msg.getData() != null) {
                                        poiSearchListener.onPoiSearched(poiPayload.value, msg.getData().getInt("errorCode"));
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } else if (msg.what == 602 && msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 7:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 8:
                            // A null or empty list is ignored. Otherwise the first element decides
                            // the outcome: null gives NullPointerException and anything else gives
                            // ClassCastException, and both are caught below.
                            List<?> list = (List<?>) msg.obj;
                            if (list == null || list.size() == 0) {
                                break;
                            }
                            Iterator<?> it = list.iterator();
                            if (!it.hasNext()) {
                                break;
                            }
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        case 9:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 10:
                            // Handled the same way as family 8.
                            List<?> list2 = (List<?>) msg.obj;
                            if (list2 == null || list2.size() == 0) {
                                break;
                            }
                            Iterator<?> it2 = list2.iterator();
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (it2.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        case 11:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            // The shareurlkey string is read and discarded; only a null payload
                            // gets this far.
                            msg.getData().getString("shareurlkey");
                            break;
                        case 12:
                            if (msg.what == 700) {
                                if (msg.obj != null) {
                                    throw new ClassCastException();
                                }
                            } else if (msg.what == 701 && msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 13:
                            if (msg.what == 1301) {
                                if (msg.obj != null) {
                                    throw new ClassCastException();
                                }
                            } else if (msg.what == 1302 && msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        case 14:
                            if (msg.obj != null) {
                                throw new ClassCastException();
                            }
                            break;
                        // Any arg1 outside 1 to 14 that is not 101 arrives here. Only 16 to 20 are
                        // checked, so 0, 15, negative or larger values do nothing.
                        default:
                            switch (i) {
                                case 16:
                                    if (msg.obj != null) {
                                        throw new ClassCastException();
                                    }
                                    break;
                                case 17:
                                    if (msg.obj != null) {
                                        throw new ClassCastException();
                                    }
                                    break;
                                case 18:
                                    if (msg.obj != null) {
                                        throw new ClassCastException();
                                    }
                                    break;
                                case 19:
                                    // Subtypes 604 and 605 reject non-null payloads, 603 delivers,
                                    // and any other what passes.
                                    if (msg.what != 603) {
                                        if (msg.what != 604) {
                                            if (msg.what == 605 && msg.obj != null) {
                                                throw new ClassCastException();
                                            }
                                        } else if (msg.obj != null) {
                                            throw new ClassCastException();
                                        }
                                    } else {
                                        // what 603 reads errorCode but passes only the payload
                                        // value to onResult; the callback and the data bundle must
                                        // both be non-null.
                                        ResultPayload resultPayload = (ResultPayload) msg.obj;
                                        if (resultPayload != null) {
                                            ResultCallback3 resultCallback = resultPayload.callback;
                                            if (resultCallback != null && msg.getData() != null) {
                                                msg.getData().getInt("errorCode");
                                                resultCallback.onResult(resultPayload.value);
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    break;
                                case 20:
                                    if (msg.what == 600 && msg.obj != null) {
                                        throw new ClassCastException();
                                    }
                                    break;
                            }
                    }
                } else if (msg.obj != null) {
                    throw new ClassCastException();
                }
            } catch (Throwable th) {
                // Every failure in kind 0 ends here, including the explicit ClassCastException
                // cases, and the handler keeps running.
                KotlinIntrinsics.logError("MessageHandler", "handleMessage", th);
            }
        } else if (kind != 1) {
            try {
                if (msg.what == 0) {
                    if (msg.obj == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                } else if (msg.what == 1) {
                    if (msg.obj == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        } else {
            String str = null;
            // Only what 11 is served, and the request's type and appid come from the data bundle.
            if (msg.what == 11) {
                int i2 = msg.getData().getInt("type");
                String string = msg.getData().getString("appid");
                ContextHolder contextHolder = OaidHelper.contextHolder;
                // Calling getClass dereferences the holder, so a null OaidHelper.contextHolder
                // fails here with NullPointerException before any query.
                contextHolder.getClass();
                Uri uri = null;
                // Type 0 reads the plain identifier path, 1 and 2 append the appid after a VAID_
                // or AAID_ prefix, and 4 reads the status path. Any other type leaves uri null.
                if (i2 != 0) {
                    if (i2 == 1) {
                        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + string);
                    } else if (i2 == 2) {
                        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + string);
                    } else if (i2 == 4) {
                        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS");
                    }
                } else {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                }
                // The holder's value is cast to Context to reach its ContentResolver; the query
                // may return no cursor, which is handled below.
                Object obj2 = contextHolder.value;
                Cursor query = ((Context) obj2).getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
                if (query != null) {
                    // Only the first row is read, from the column named value; if there is no row,
                    // str stays null.
                    if (query.moveToNext()) {
                        str = query.getString(query.getColumnIndex("value"));
                    }
                    // The cursor is closed once read; the null-cursor path has nothing to close.
                    query.close();
                } else {
                    Log.d("VMS_IDLG_SDK_DB", "return cursor is null,return");
                }
                // The result is null when nothing was found. It is stored before notify so it is
                // already in place when a thread waiting on OaidHelper.lock wakes, and notify has
                // to run while that monitor is held.
                OaidHelper.oaid = str;
                Object obj3 = OaidHelper.lock;
                synchronized (obj3) {
                    obj3.notify();
                }
                return;
            }
            // Any what other than 11 only logs this error: no result is stored and the lock is not
            // notified.
            Log.e("VMS_IDLG_SDK_Client", "message type valid");
        }
    }

    /**
     * Returns the single kind-0 handler, creating it on the first call. The static synchronized
     * method and the inner block use the same class monitor, so the check and the assignment
     * happen as one step.
     */
    public static synchronized MessageHandler getInstance() {
        MessageHandler messageHandler;
        synchronized (MessageHandler.class) {
            if (instance == null) {
                // Both branches bind to the main looper. Off the main thread, or on a thread
                // without a looper, it is passed explicitly; on the main thread the no-arg
                // constructor takes the current looper, which is the main one. Dispatch therefore
                // always runs on the main thread.
                if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
                    instance = new MessageHandler(Looper.getMainLooper(), (byte) 0);
                } else {
                    instance = new MessageHandler((byte) 0);
                }
            }
            messageHandler = instance;
        }
        return messageHandler;
    }
}
