// Stand-in for the NetEase IM SDK (not served by any registry): entry point handing out the in-process services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.NimRuntime;
import com.netease.nimlib.local.ConversationServiceImpl;
import com.netease.nimlib.local.FriendServiceImpl;
import com.netease.nimlib.local.ImStore;
import com.netease.nimlib.local.LocalConversationServiceImpl;
import com.netease.nimlib.local.LoginServiceImpl;
import com.netease.nimlib.local.MessageServiceImpl;
import com.netease.nimlib.local.MsgServiceImpl;
import com.netease.nimlib.local.NotificationServiceImpl;
import com.netease.nimlib.local.PassthroughServiceImpl;
import com.netease.nimlib.local.SettingServiceImpl;
import com.netease.nimlib.local.SignallingServiceImpl;
import com.netease.nimlib.local.TeamServiceImpl;
import com.netease.nimlib.local.UserInfoServiceImpl;
import com.netease.nimlib.local.UserServiceImpl;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingService;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final String SDK_VERSION = "in-process";
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static boolean notificationEnabled = true;

    public static void initV2(Context context, SDKOptions options) {
        NIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NimRuntime.init(options);
        new File(getSdkStorageDirPath()).mkdirs();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            service = create(clazz);
            services.put(clazz, service);
        }
        return (T) service;
    }

    private static Object create(Class<?> clazz) {
        if (clazz == V2NIMLoginService.class) {
            return new LoginServiceImpl();
        } else if (clazz == V2NIMMessageService.class) {
            return new MessageServiceImpl();
        } else if (clazz == V2NIMConversationService.class) {
            return new ConversationServiceImpl();
        } else if (clazz == V2NIMLocalConversationService.class) {
            return new LocalConversationServiceImpl();
        } else if (clazz == V2NIMUserService.class) {
            return new UserServiceImpl();
        } else if (clazz == V2NIMTeamService.class) {
            return new TeamServiceImpl();
        } else if (clazz == V2NIMNotificationService.class) {
            return new NotificationServiceImpl();
        } else if (clazz == V2NIMSettingService.class) {
            return new SettingServiceImpl();
        } else if (clazz == V2NIMSignallingService.class) {
            return new SignallingServiceImpl();
        } else if (clazz == V2NIMFriendService.class) {
            return new FriendServiceImpl();
        } else if (clazz == MsgService.class) {
            return new MsgServiceImpl();
        } else if (clazz == UserService.class) {
            return new UserInfoServiceImpl();
        } else if (clazz == PassthroughService.class) {
            return new PassthroughServiceImpl();
        }
        throw new IllegalArgumentException("no in-process service for " + clazz.getName());
    }

    public static String getCurrentAccount() {
        return ImStore.get().account();
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /** Storage folder of the SDK (the app packs it as the IM log), ending with a separator. */
    public static String getSdkStorageDirPath() {
        return new File(context.getCacheDir(), "nim").getAbsolutePath() + File.separator;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    // Background jobs of the SDK scheduled per app id; there are none in process.
    public static void a(long appId) {
    }

    public static void b(long appId) {
    }

    public static void c(long appId) {
    }

    public static void d(long appId) {
    }

    public static void f(long appId) {
    }
}
