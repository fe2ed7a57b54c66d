/*
 * Gathers small unrelated helpers behind one object with no instance state, which implements
 * several callback interfaces. Static methods log an analytics event and open the chat screen for
 * a user. Instance methods check the SDK level, hand a ParcelFileDescriptor to media readers,
 * ignore scroll callbacks, copy a byte range and read an OAID from the Nubia identity content
 * provider. None of these methods read or write the static fields, so they can be called in any
 * order.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.teltezo.aircraft.ui.features.chat.ChatActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdHelper implements ByteRangeCopier, MetadataSource, ScrollLimitListener, DeviceIdProvider, ExtractorSourceSetter {
    public static DeviceIdHelper instance;
    public static int mode = 1;
    public static Timer timer;
    public static boolean enabled = true;

    public static final DeviceIdHelper INSTANCE = new DeviceIdHelper();
    public static DeviceIdHelper secondaryInstance;
    public static final ForegroundTracker lock = new ForegroundTracker();


    /**
     * Records the conversation event with no properties before starting the activity, then passes
     * the target id and two fixed extras. The intent is built on the application context, not an
     * activity.
     */
    public static void openChat(String targetUserId) {
        AtomicBoolean initialized = Analytics.initialized;
        Analytics.track("msg-ChatTab-conversation", MapsKt.emptyMap());
        Intent intent =
            new Intent(AppUtils.getApplication(), ChatActivity.class);
        intent.putExtra("chat_account_id", targetUserId);
        intent.putExtra("String", "session");
        intent.putExtra("Boolean", false);
        Navigator.startActivity(intent);
    }

    /**
     * Same event and screen as openChat, but tagged with key_kind "vest_team" instead of the two
     * fixed extras.
     */
    public static void openVestTeamChat(String targetUserId) {
        AtomicBoolean initialized = Analytics.initialized;
        Analytics.track("msg-ChatTab-conversation", MapsKt.emptyMap());
        Intent intent = new Intent(AppUtils.getApplication(), ChatActivity.class);
        intent.putExtra("chat_account_id", targetUserId);
        intent.putExtra("key_kind", "vest_team");
        Navigator.startActivity(intent);
    }

    /**
     * The context is ignored; the result is true only from API level 29 upward.
     */
    @Override 
    public boolean isSdkAbove28(Context context) {
        return Build.VERSION.SDK_INT > 28;
    }

    @Override 
    public void setDataSourceFromFd(MediaMetadataRetriever retriever, Object value) {
        retriever.setDataSource(((ParcelFileDescriptor) value).getFileDescriptor());
    }

    @Override 
    public void onScrollLimit(int first, int second, int third, boolean flag) {
    }

    @Override 
    public void onScrollProgress(int first, int second, int third, int fourth) {
    }

    @Override 
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override 
    public FontFamily getNubiaOaid(Context context) {
        Uri parse = Uri.parse("content://cn.nubia.identity/identity");
        try {
            ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(parse);
            if (acquireContentProviderClient == null) {
                return null;
            }
            BaseBundle call;
            try {
                call = acquireContentProviderClient.call("getOAID", null, null);
            } finally {
                // Closing in finally releases the provider client even when the call throws.
                acquireContentProviderClient.close();
            }
            if (call == null) {
                return null;
            }
            if (call.getInt("code", -1) == 0) {
                FontFamily fontFamily = new FontFamily();
                fontFamily.id = call.getString("id");
                return fontFamily;
            }
            TextUtils.isEmpty(call.getString("message"));
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override 
    public byte[] copyBytes(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }
}
