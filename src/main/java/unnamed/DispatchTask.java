/*
 * Bundles four callback roles in one object (auth UI click listener, group call result observer,
 * nimlib transform and Runnable). Behaviour depends on the constructor used and on kind. Two
 * constructors fill first, second and third for onClick, onResult and transform. The other two
 * fill value, enable and target for run. Every field is final, so an instance keeps the same
 * inputs each time it is invoked.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.internal.NEGroupCallImpl;
import com.netease.yunxin.kit.call.group.internal.net.response.InviteResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryMemberResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.veldavan.face.nfc.ui.NfcReadActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Shared callback holding up to three captured objects; [kind] selects the routine they belong to.
public final class DispatchTask implements AuthUIControlClickListener, NEResultObserver, com.netease.nimlib.o.f.b, Runnable {

    /**
     * run treats 0, 1 and 2 as map engine switches and any other value as the NFC branch; onResult
     * acts only on 4 and 5.
     */
    public final byte kind;

    /**
     * onClick, onResult and transform each cast these to their own expected types, so the contents
     * must match the method that will be called; the value/enable/target constructors leave them
     * null.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * enable, value and target are read only by run; target must be a MapController for kinds 0 to
     * 2 and an NfcReadActivity for any other kind.
     */
    public final boolean enable;
    public final int value;
    public final Object target;

    /**
     * Leaves the run fields at false, 0 and null, so only kind and the three captured objects
     * carry data.
     */
    public DispatchTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enable = false;
        this.value = 0;
        this.target = null;
    }

    /**
     * Stores the helper, checkbox callback and URL callback in the same order onClick casts them
     * back.
     */
    public DispatchTask(AliAuthHelper manager, PhoneNumberAuthHelper helper, ActionDispatcher6 checkedCallback, ActionDispatcher6 urlCallback) {
        this.kind = 0;
        this.first = helper;
        this.second = checkedCallback;
        this.third = urlCallback;
        this.enable = false;
        this.value = 0;
        this.target = null;
    }

    @Override
    public Object transform(Object obj) {
        // first must be a boolean[] and second and third long[], otherwise this throws
        // ClassCastException.
        return com.netease.nimlib.abtest.c.d((boolean[]) this.first, (long[]) this.second, (long[]) this.third, (com.netease.nimlib.abtest.a.c) obj);
    }

    @Override
    public void onClick(String code, Context context, String jsonArgs) {

        var authHelper = (PhoneNumberAuthHelper) this.first;
        var checkedCallback = (ActionDispatcher6) this.second;
        var urlCallback = (ActionDispatcher6) this.third;

        // A null code does nothing, and any code not listed below is ignored.
        if (code != null) {
            switch (code) {
                case "700000":
                case "700010":
                case "700011":
                    AliAuthHelper.quit(authHelper);
                    break;
                // jsonArgs must hold an isChecked boolean; bad JSON or a missing key is swallowed
                // and the callback isn't called.
                case "700003":
                    try {
                        JSONObject json = new JSONObject(jsonArgs);
                        boolean isChecked = json.getBoolean("isChecked");
                        checkedCallback.invoke(isChecked);
                    } catch (Exception ignored) {
                    }
                    break;
                case "700004":
                    try {
                        JSONObject json = new JSONObject(jsonArgs);
                        String url = json.getString("url");
                        if (url == null) {
                            url = "";
                        }
                        // isNetworkUrl accepts only http and https URLs, so a link with any other
                        // scheme is dropped without notice, as is a JSON error.
                        if (URLUtil.isNetworkUrl(url)) {
                            urlCallback.invoke(url);
                        }
                    } catch (Exception ignored) {
                    }
                    break;
            }
        }
    }

    @Override
    public void onResult(Object result) {
            // Kind 4 passes a call result to GroupCallActivity.U, kind 5 an accept result to M;
            // any other kind discards the result.
            switch (this.kind) {
            case 4: {
                GroupCallActivity.U((GroupCallActivity) this.first, (GroupCallParam) this.second, (ImageView) this.third, (GroupCallResult) result);
                return;
            }
            case 5: {
                GroupCallActivity.M((GroupCallActivity) this.first, (NEGroupCallInfo) this.second, (View) this.third, (GroupAcceptResult) result);
                return;
            }
            default: {
            }
            }

    }

    /**
     * Kind 0 makes run call setBuildingEnable with value and enable.
     */
    public DispatchTask(MapController controller, int value, boolean enable) {
        kind = 0;
        target = controller;
        this.value = value;
        this.enable = enable;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    public DispatchTask(byte kind, int value, Object target, boolean enable) {
        this.kind = kind;
        this.target = target;
        this.enable = enable;
        this.value = value;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    @Override
    public final void run() {
        int value = this.value;

        boolean enable = this.enable;

        Object target = this.target;

        switch (kind) {
            case 0:
                // Any Throwable, including a NullPointerException from a null mapEngine, is
                // printed and swallowed, so the task still completes.
                try {
                    ((MapController) target).mapEngine.setBuildingEnable(value, enable);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;

            case 1: {
                GLMapEngine mapEngine = ((MapController) target).mapEngine;

                if (mapEngine != null) {
                    if (enable) {
                        mapEngine.setAllContentEnable(value, true);
                    } else {
                        mapEngine.setAllContentEnable(value, false);
                    }
                }
                break;
            }

            case 2: {
                GLMapEngine mapEngine = ((MapController) target).mapEngine;

                try {
                    if (enable) {
                        mapEngine.setBuildingTextureEnable(value, true);
                    } else {
                        mapEngine.setBuildingTextureEnable(value, false);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            }

            default: {
                // Every kind other than 0, 1 and 2 reaches this branch.
                NfcReadActivity activity = (NfcReadActivity) target;
                View view = activity.b0;

                // Acts only while b0 is visible. It then becomes invisible, so running the task
                // again does nothing.
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    activity.b0.setVisibility(View.INVISIBLE);

                    // With enable true the view is only hidden; with false, -53001 finishes the
                    // activity when g0 is "manual" and otherwise calls h("Z3005"), while any other
                    // value such as -1 calls m().
                    if (!enable) {
                        if (value == -53001) {
                            if (activity.g0.equals("manual")) {
                                activity.finish();
                            } else {
                                activity.h("Z3005");
                            }
                        } else {
                            activity.m();
                        }
                    }
                }

                break;
            }
        }
    }
}
