package com.teltezo.aircraft.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.teltezo.aircraft.ui.features.deep.DeepLinkActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.UserManager;
import unnamed.WxPayManager;

/** WeChat's callbacks: its pay answer reaches the app's pay handler, a message opened from WeChat goes to the link screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeChatEntryTest {
    @Before
    public void agreed() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserManager.setWinkRuleAgreed(true);   // the SDKs start, the WeChat handler with them
    }

    /** The intent WeChat sends to an entry screen (the SDK's own extras, checksum included). */
    private static Intent fromWeChat(Class<? extends Activity> entry, Bundle message) {
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(message)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
    }

    @Test
    public void aCancelledPayAndAMessageFromWeChatReachTheirHandlers() {
        Application app = RuntimeEnvironment.getApplication();
        WxPayManager pay = AppUtils2.getSharedInstance();
        pay.resultPending.set(true);   // a WeChat payment waits for its answer
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        cancelled.toBundle(answer);
        WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, answer)).setup().get();
        assertTrue(payEntry.isFinishing());
        assertFalse("the payment still waits", pay.resultPending.get());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, pay.errorCode.get());
        // WeChat's refresh broadcast has its receiver (the app registers with WeChat again on it)
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof unnamed.NetworkStateReceiver
                && w.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")));

        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        show.message = new WXMediaMessage();
        show.message.messageExt = "whatsaircraft://wallet";
        Bundle request = new Bundle();
        show.toBundle(request);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, request)).setup().get();
        assertTrue(entry.isFinishing());
        Intent link = shadowOf(app).getNextStartedActivity();
        assertNotNull("the message from WeChat opened nothing", link);
        assertEquals(DeepLinkActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("notification", Uri.parse(link.getDataString()).getQueryParameter("type"));
    }
}
