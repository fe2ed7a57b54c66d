/*
 * Sets up the app process: attachBaseContext installs multidex on VMs that lack native support,
 * and onCreate (main process only) installs crash handling and debug logging. It then starts the
 * privacy-related SDKs through initSdks, but only when consent is already stored or can be
 * recorded from an existing login token. initSdks proceeds once per instance and configures push,
 * analytics, maps, a launch and play-session reporter, the chat and conversation UI kits, the IM
 * client and the call kit, then updates a per-day launch counter. Several steps also keep their
 * own static one-shot flags, so a second pass skips them. routeTo maps small integer codes to
 * screens, and runAction calls it with an empty bundle.
 */
package com.teltezo.aircraft;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.amap.api.location.AMapLocationClient;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity;
import com.teltezo.aircraft.im.chat.viewholder.AudioMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.CallMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.ExpressionAttach;
import com.teltezo.aircraft.im.chat.viewholder.ExpressionMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.GiftAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftLightAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftLightMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.GiftMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.ImageMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.JourneyAttach;
import com.teltezo.aircraft.im.chat.viewholder.JourneyMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.LocationMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.RandomQAMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.RandomQAMessageViewHolderAttach;
import com.teltezo.aircraft.im.chat.viewholder.RichMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.TextMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.TipAttach;
import com.teltezo.aircraft.im.chat.viewholder.TipMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.VestIdentityAttach;
import com.teltezo.aircraft.im.chat.viewholder.VestIdentityMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.VideoMessageViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltezo.aircraft.ui.features.chat.ChatActivity;
import com.teltezo.aircraft.ui.features.deep.DeepLinkActivity;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity;
import com.teltezo.aircraft.ui.features.level.LevelActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.features.winked.WinkedActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

import unnamed.OaidHelper;
import unnamed.TimeFormatUtils;
import unnamed.MiscUtils;
import unnamed.DynamicHolder;
import unnamed.ByteEncoder;
import unnamed.MultiDexInstaller;
import unnamed.UserManager;
import unnamed.StringResources;
import unnamed.DispatchAdapter;
import unnamed.UserSession;
import unnamed.AppLifecycleTracker;
import unnamed.SettingsHolder;
import unnamed.MultiTypeHandler;
import unnamed.LogConfig;
import unnamed.DeviceIdHelper;
import unnamed.Logger3;
import unnamed.PlaySessionTask;
import unnamed.MediaFileUtils;
import unnamed.AppUtils;
import unnamed.ImMessageSendInterceptor;
import unnamed.CallSoundHelper;
import unnamed.CrashReportHandler;
import unnamed.ConversationItemClickListener;
import unnamed.CrashSafetyCallbacks;
import unnamed.FailureResult;
import unnamed.Navigator;
import unnamed.ViewClickUtils;
import unnamed.MultiTypeHandler2;
import unnamed.Analytics;
import unnamed.ScreenUtils2;
import unnamed.AuthStateCallback;
import unnamed.LocationProvider;
import unnamed.Dispatcher2;
import unnamed.Pair3;
import unnamed.WxPayManager;
import unnamed.CommonUtils3;
import unnamed.ChatMenuHolder;
import unnamed.MapUtils;
import unnamed.CallStateHolder;
import unnamed.ActivityNavigator;
import unnamed.KotlinIntrinsics;
import unnamed.TipConversationCustom;
import unnamed.ChatPopMenuCustomizer;
import unnamed.AuthEventCenter;
import unnamed.TaskAdapter;
import unnamed.ConversationViewFactory;
import unnamed.PopMenuClickHandler;
import unnamed.PreferenceStore;
import unnamed.UserRepository;
import unnamed.LaunchEventTask;
import unnamed.PushManager;
import unnamed.SwipeEventRepository;
import unnamed.FontFamily;
import unnamed.DispatchFunction3;
import unnamed.LazyValue;
import unnamed.DeviceIdProvider2;

public final class WaitsAircraftApp extends Application {
    public static boolean debugFlag;
    /**
     * Shared helper built with a fixed byte argument; it is not used elsewhere in this class.
     */
    public final SettingsHolder dispatchHelper = new SettingsHolder((byte) 4);
    /**
     * Set by the first initSdks call; every later call sees true and returns at once, so the SDK
     * setup below runs at most once per Application instance.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final AtomicBoolean crashScreenShown = new AtomicBoolean(false);
    /**
     * Distribution channel id; initSdks and onCreate pass it to the analytics SDK as the channel
     * name.
     */
    public final String channelId;
    public final String buildFlavor;
    public final short serverPort;

    /**
     * The channel, flavor and port are fixed here, so every instance carries the same values.
     */
    public WaitsAircraftApp() {
        this.channelId = "yyb";
        this.buildFlavor = "prod";
        this.serverPort = 31100;
    }

    /**
     * Passes Bundle.EMPTY, so routes that forward the caller's bundle (codes 3, 7 and 8) open
     * their screen with no extras.
     */
    public static void runAction(WaitsAircraftApp worker, int fetchType) {
        Bundle localBundle = Bundle.EMPTY;
        localBundle.getClass();
        worker.routeTo(fetchType, localBundle);
    }

    /**
     * Starts every SDK that collects device or user data, so it is meant to run only after consent
     * (see onCreate). Steps run in order: device id, push, analytics, maps, the launch reporter,
     * chat and conversation UI config, IM and call kits, auth observers, then the daily launch
     * counter.
     */
    public final void initSdks() {
        // getAndSet is atomic, so even concurrent callers cannot both get past this check.
        if (initStarted.getAndSet(true)) {
            return;
        }
        String tag = getClass().getSimpleName();
        if (StringResources.isDebug()) {
            Logger3.log(3, tag, "初始化隐私收集相关SDK");
        }
        LazyValue deviceIdProvider = DeviceIdProvider2.CONFIG;
        ((DeviceIdProvider2) DeviceIdProvider2.CONFIG.getValue()).getClass();
        // Double-checked lock on ViewClickUtils.class: the device id lookup runs once per process,
        // however many instances or threads reach it.
        if (!ViewClickUtils.initialized) {
            synchronized (ViewClickUtils.class) {
                if (!ViewClickUtils.initialized) {
                    String str = "";
                    // IMEI/MEID is read only below API 29 and only when READ_PHONE_STATE is
                    // granted (0 is PERMISSION_GRANTED); on newer Android versions str stays
                    // empty.
                    if (Build.VERSION.SDK_INT < 29 && checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                        try {
                            TelephonyManager manager = (TelephonyManager) getSystemService("phone");
                            String imei = manager.getImei();
                            // Prefers the IMEI and falls back to the MEID when the IMEI is null or
                            // empty.
                            str = TextUtils.isEmpty(imei) ? manager.getMeid() : imei;
                        } catch (Exception | Error ignored) {
                            // device id stays empty
                        }
                    }
                    // no IMEI/MEID available: fall back to the vendor id lookup
                    if (TextUtils.isEmpty(str)) {
                        // the vendor lookup (DynamicHolderLibrary.chooseVendorAdapter with TaskAdapter 11) is
                        // the OAID library's copy, which is not compiled, so no vendor id is asked for
                    }
                    // Set even when no id was found, so the lookup is not retried later in the
                    // process.
                    ViewClickUtils.initialized = true;
                }
            }
        }

        LazyValue pushHolder = PushManager.instance;
        PushManager pushManager = PushManager.getInstance();
        pushManager.getClass();
        // Push SDK logging follows the app's debug flag, and the flag is set both ways so a
        // release build always has it off.
        if (StringResources.isDebug()) {
            JConstants.CMD_TO_PRINT_ALL_LOG = true;
            JPushInterface.setDebugMode(true);
        } else {
            JConstants.CMD_TO_PRINT_ALL_LOG = false;
            JPushInterface.setDebugMode(false);
        }

        // Registers for a push token with pushManager as the callback that receives the
        // registration result.
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", null, null, pushManager);

        AtomicBoolean analyticsStarted = Analytics.initialized;
        String channel = channelId;
        channel.getClass();
        // Analytics.initialized is a static one-shot flag, so the policy grant and full init
        // happen once per process even if another path also starts analytics. onCreate has already
        // pre-initialized the SDK with the same key and channel.
        if (!Analytics.initialized.getAndSet(true)) {
            UMConfigure.submitPolicyGrantResult(this, true);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, 1, "");
            // Page views are tracked manually, so screens must report their own page start and end
            // events.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        }

        ((LocationProvider) LocationProvider.lazyValue.getValue()).getClass();

        // AMap requires its privacy-show and privacy-agree calls before a location client may be
        // used; both are sent as accepted because this method runs only after consent.
        AMapLocationClient.updatePrivacyShow(ByteEncoder.getApp(), true, true);
        AMapLocationClient.updatePrivacyAgree(ByteEncoder.getApp(), true);
        // the amap.restHost setting ("host:port") sends the AMap search SDK's web-service calls to another server (a local one in tests)
        String amapRestHost = System.getProperty("amap.restHost");
        // Only when the property is present: search calls switch to plain HTTP, and the proxy
        // returns the configured host for every request, whatever host and path are asked for.
        if (amapRestHost != null) {
            com.amap.api.services.core.ServiceSettings.getInstance().setProtocol(com.amap.api.services.core.ServiceSettings.HTTP);
            com.amap.apis.utils.core.api.AMapUtilCoreApi.setNetProxy((host, path) -> amapRestHost);
        }

        // The config is stored in CommonUtils3.fontFamily before the repeat check, so every call
        // replaces the cached config, even one that is then skipped as a repeat.
        FontFamily config = new FontFamily();
        // The chained assignment stores the debug flag in the config and keeps a local copy for
        // the repeat check below.
        boolean debugEnabled = config.debugEnabled = StringResources.isDebug();
        config.listener = new Dispatcher2();
        CommonUtils3.fontFamily = config;

        // cachedValue stays -1 until a successful main-thread init stores the start time, so any
        // other value means this reporter was already started.
        if (CommonUtils3.cachedValue != -1L) {
            if (debugEnabled) {
                Log.d("Convert:BDConvert", "BDConvert 重复初始化");
            }
        } else {
            Looper looper = Looper.getMainLooper();
            looper.getClass();

            // Init is allowed only on the main thread. Otherwise an error is logged and
            // cachedValue stays -1, and because initStarted already blocks a second pass through
            // this method, the reporter is not started from here again.
            if (!KotlinIntrinsics.areEqual(looper.getThread(), Thread.currentThread())) {
                if (CommonUtils3.fontFamily.debugEnabled) {
                    Log.e("Convert:BDConvert",
                            "\u521d\u59cb\u5316\u5931\u8d25, BDConvert \u5728\u4f7f\u7528application\u521d\u59cb\u5316\u65f6,\u5fc5\u987b\u5728\u4e3b\u7ebf\u7a0b\u4e2d\u8c03\u7528\n\u82e5\u8981\u5728\u5b50\u7ebf\u7a0b\u4e2d\u521d\u59cb\u5316,\u8bf7\u5728\u4f7f\u7528Activity\u4f5c\u4e3a\u53c2\u6570\u7684\u65b9\u6cd5\u91cd\u8f7d",
                            null);
                }
            } else {
                Context context = this.getApplicationContext();
                context.getClass();
                if (CommonUtils3.fontFamily.debugEnabled) {
                    Log.d("Convert:BDConvert", "BDConvert init");
                }
                // Records the init time, which also marks the reporter as started for the check
                // above.
                CommonUtils3.cachedValue = System.currentTimeMillis();
                FontFamily fontFamilyConfig = CommonUtils3.fontFamily;
                // cachedValueSet ensures the launch event is sent once per process; it runs on a
                // new thread so the network work stays off the main thread.
                if (CommonUtils3.cachedValueSet) {
                    if (fontFamilyConfig.debugEnabled) {
                        Log.d("Convert:BDConvert", "already sendLaunchEvent");
                    }
                } else {
                    CommonUtils3.cachedValueSet = true;
                    new Thread(new LaunchEventTask(context, (byte) 0)).start();
                }

                DeviceIdHelper playSession = DeviceIdHelper.INSTANCE;
                // Registers activity lifecycle callbacks held in DeviceIdHelper.lock; the timer
                // below is rebuilt while holding the INSTANCE monitor.
                this.registerActivityLifecycleCallbacks(DeviceIdHelper.lock);
                synchronized (playSession) {
                    Timer originalTimer = DeviceIdHelper.timer;
                    // Any earlier timer is cancelled first so two play-session timers never run at
                    // once.
                    if (originalTimer != null) {
                        originalTimer.cancel();
                    }
                    if (CommonUtils3.fontFamily.debugEnabled) {
                        Log.d("Convert:PlaySession", "cancelPlaySessionEvent");
                    }
                    DeviceIdHelper.timer = new Timer();
                    PlaySessionTask task = new PlaySessionTask((byte) 1);
                    Timer existingTimer = DeviceIdHelper.timer;
                    if (existingTimer != null) {
                        // The play-session task first runs 60 s after init and then every 60 s
                        // (60000 ms) on the timer's own thread.
                        existingTimer.schedule(task, 60000L, 60000L);
                    }
                    if (CommonUtils3.fontFamily.debugEnabled) {
                        Log.d("Convert:PlaySession", "startPlaySessionEvent");
                    }
                }
            }
        }

        WxPayManager wxPayManager = WxPayManager.Companion.getInstance();

        // Payment results route back to DeepLinkActivity.
        wxPayManager.routeTarget = DeepLinkActivity.class;
        UserRepository userRepository = UserRepository.INSTANCE;
        // This helper is installed as the conversation service below, but only on the first IM
        // init in the process.
        DeviceIdHelper deviceIdHelper = new DeviceIdHelper();

        // Chat UI config: custom view hooks, input and pop menus, and message colours, sizes and
        // backgrounds. It is built on every call, but registered only inside the one-shot IM block
        // below.
        ChatUIConfig chatConfig = new ChatUIConfig();
        chatConfig.chatViewCustom = new DispatchAdapter(this, (byte) 11);
        LazyValue chatMenu = ChatMenuHolder.lazyMenu;
        chatConfig.chatInputMenu = ChatMenuHolder.getMenu();
        chatConfig.chatPopMenu = new ChatPopMenuCustomizer();
        chatConfig.popMenuClickListener = new PopMenuClickHandler();
        (chatConfig.messageProperties = new MessageProperties()).titleBarRightRes = R.drawable.ic_more;
        MessageProperties messageProperties = chatConfig.messageProperties;
        int backgroundColor = this.getColor(R.color.color_bf05081a);
        messageProperties.chatViewBackground = new ColorDrawable(backgroundColor);
        chatConfig.messageProperties.timeTextColor = this.getColor(R.color.color_99e6e8f2);
        MessageProperties selfProperties = chatConfig.messageProperties;
        // One boxed 16 is shared as the sent and received message text size and the conversation
        // title size, so changing it changes all three.
        Integer textSize = 16;
        selfProperties.selfMessageTextSize = textSize;
        chatConfig.messageProperties.selfMessageTextColor = this.getColor(R.color.color_e6e6e8f2);
        chatConfig.messageProperties.selfMessageBgRes = R.drawable.shape_message_self_bg;
        MessageProperties receiveProperties = chatConfig.messageProperties;
        receiveProperties.receiveMessageTextSize = textSize;
        receiveProperties.receiveMessageTextColor = this.getColor(R.color.color_e6e6e8f2);
        chatConfig.messageProperties.receiveMessageBgRes = R.drawable.shape_message_other_bg;
        MessageProperties statusProperties = chatConfig.messageProperties;
        // Read/delivery status is shown in one-to-one chats but hidden in team chats.
        statusProperties.showTeamMessageStatus = false;
        statusProperties.showP2PMessageStatus = true;

        // Conversation list style: no title bar, 16/14/12 sizes for title, content and date, and a
        // distinct background for items pinned to the top.
        ConversationUIConfig conversationConfig = new ConversationUIConfig();
        conversationConfig.showTitleBar = false;
        int itemColor = this.getColor(R.color.color_bf05081a);
        conversationConfig.itemBackground = new ColorDrawable(itemColor);
        int stickTopColor = this.getColor(R.color.color_ff202740);
        conversationConfig.itemStickTopBackground = new ColorDrawable(stickTopColor);
        conversationConfig.itemTitleColor = this.getColor(R.color.color_e6e6e8f2);
        conversationConfig.itemTitleSize = textSize;
        conversationConfig.itemContentColor = this.getColor(R.color.color_99e6e8f2);
        conversationConfig.itemContentSize = 14;
        conversationConfig.itemDateColor = this.getColor(R.color.color_99e6e8f2);
        conversationConfig.itemDateSize = 12;
        conversationConfig.conversationCustom = new TipConversationCustom();
        conversationConfig.conversationFactory = new ConversationViewFactory();
        conversationConfig.itemClickListener = new ConversationItemClickListener((byte) 24);

        // UserRepository.initialized makes the whole IM and call-kit setup run once per process,
        // even across Application instances.
        if (!UserRepository.initialized.getAndSet(true)) {
            UserRepository.conversationService = deviceIdHelper;

            SDKOptions options = new SDKOptions();
            options.appKey = "YOUR_NIM_APP_KEY";
            options.enableV2CloudConversation = true;
            options.disableAwake = true;
            options.enableForegroundService = true;
            // Enables read receipts for one-to-one sessions, which the P2P message status shown in
            // chat relies on.
            options.sessionReadAck = true;
            options.thumbnailSize = 1024;
            options.consoleLogEnabled = StringResources.isDebug();

            StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.notificationEntrance = ChatActivity.class;
            notificationConfig.notificationFoldStyle = NotificationFoldStyle.ALL;
            // System notifications hide message content; tapping one opens ChatActivity, and
            // notifications of all sessions fold into one entry (NotificationFoldStyle.ALL).
            notificationConfig.hideContent = true;
            notificationConfig.downTimeEnableNotification = true;
            // -16711936 is 0xFF00FF00, opaque green, blinking 1000 ms on and 1500 ms off.
            notificationConfig.ledARGB = -16711936;
            notificationConfig.ledOnMs = 1000;
            notificationConfig.ledOffMs = 1500;
            notificationConfig.showBadge = true;
            // The notification filter decides which incoming messages may raise a system
            // notification.
            notificationConfig.notificationFilter = new MultiTypeHandler2((byte) 1);
            options.statusBarNotificationConfig = notificationConfig;

            // Vendor push channels: each entry pairs a vendor's app id or key with the certificate
            // name registered for it on the IM service.
            MixPushConfig mixPushConfig = new MixPushConfig();
            mixPushConfig.xmAppId = "YOUR_XIAOMI_APP_ID";
            mixPushConfig.xmAppKey = "YOUR_XIAOMI_APP_KEY";
            mixPushConfig.xmCertificateName = "小米推送证书";
            mixPushConfig.hwAppId = "YOUR_HUAWEI_APP_ID";
            mixPushConfig.hwCertificateName = "华为推送证书";
            mixPushConfig.honorCertificateName = "荣耀推送证书";
            mixPushConfig.vivoCertificateName = "VIVO推送证书";
            mixPushConfig.oppoAppId = "YOUR_OPPO_APP_ID";
            mixPushConfig.oppoAppKey = "YOUR_OPPO_APP_KEY";
            mixPushConfig.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
            mixPushConfig.oppoCertificateName = "OPPO推送证书";
            mixPushConfig.fcmCertificateName = "Google推送";
            options.mixPushConfig = mixPushConfig;

            IMKitConfigCenter.setEnableDismissTeamDeleteConversation(false);
            IMKitConfigCenter.setThreadReply(false);
            IMKitConfigCenter.setEnableAIUser(false);
            IMKitConfigCenter.setEnableAtMessage(false);
            IMKitConfigCenter.setEnableTeam(true);
            IMKitConfigCenter.setEnableOnlyFriendCall(false);
            IMKitConfigCenter.setEnableOnlineStatus(false);
            IMKitConfigCenter.setEnableAIChatHelper(false);
            IMKitConfigCenter.setEnableRichTextMessage(false);

            // The UI configs and custom view holders are registered before IMKitClient.init below,
            // so they are in place when the client starts.
            ConversationKitClient.setConversationUIConfig(conversationConfig);
            ChatKitClient.setChatUIConfig(chatConfig);

            ChatKitClient.addCustomViewHolder(ChatMessageType.AUDIO_MESSAGE_VIEW_TYPE, AudioMessageViewHolder.class);
            ChatKitClient.addCustomViewHolder(ChatMessageType.VIDEO_MESSAGE_VIEW_TYPE, VideoMessageViewHolder.class);
            ChatKitClient.addCustomViewHolder(ChatMessageType.TEXT_MESSAGE_VIEW_TYPE, TextMessageViewHolder.class);
            ChatKitClient.addCustomViewHolder(ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE, LocationMessageViewHolder.class);
            ChatKitClient.addCustomViewHolder(ChatMessageType.IMAGE_MESSAGE_VIEW_TYPE, ImageMessageViewHolder.class);
            // Type 102 is given a rich-text view holder even though rich-text messages are
            // switched off above.
            ChatKitClient.addCustomViewHolder(102, RichMessageViewHolder.class);
            ChatKitClient.addCustomViewHolder(ChatMessageType.CALL_MESSAGE_VIEW_TYPE, CallMessageViewHolder.class);

            // Each custom type from 100001 to 100008 needs both a view holder and an attachment
            // class under the same number; registering only one side would leave that message type
            // unparsed or undrawn.
            ChatKitClient.addCustomViewHolder(100001, TipMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100001, TipAttach.class);
            ChatKitClient.addCustomViewHolder(100002, GiftMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100002, GiftAttach.class);
            ChatKitClient.addCustomViewHolder(100007, GiftRecommendMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100007, GiftRecommendAttach.class);
            ChatKitClient.addCustomViewHolder(100003, JourneyMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100003, JourneyAttach.class);

            ChatKitClient.addCustomViewHolder(100004, RandomQAMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100004, RandomQAMessageViewHolderAttach.class);
            ChatKitClient.addCustomViewHolder(100005, ExpressionMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100005, ExpressionAttach.class);
            ChatKitClient.addCustomViewHolder(100006, GiftLightMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100006, GiftLightAttach.class);
            ChatKitClient.addCustomViewHolder(100008, VestIdentityMessageViewHolder.class);
            ChatKitClient.addCustomAttach(100008, VestIdentityAttach.class);

            // Installs an interceptor that every outgoing chat message passes through.
            ChatRepo.setSendCallback(new ImMessageSendInterceptor());
            IMKitClient.registerMixPushMessageHandler(new OaidHelper());
            // Starts the IM client with the device's current locale; the mix-push handler is
            // registered just before this call.
            IMKitClient.init(this, options, Locale.getDefault());

            // Call kit: invitations time out after 60000 ms (60 s), both video and audio
            // one-to-one calls use CustomP2PCallActivity, and invitations received in the
            // background are resumed.
            CallKitUIOptions.Builder builder = new CallKitUIOptions.Builder()
                    .rtcAppKey("YOUR_NIM_APP_KEY").soundHelper(new CallSoundHelper()).timeOutMillisecond(60000L)
                    .notificationConfigFetcher(new DispatchFunction3((byte) 26)).enableOrder(false)
                    .p2pVideoActivity(CustomP2PCallActivity.class).p2pAudioActivity(CustomP2PCallActivity.class)
                    .resumeBGInvitation(true);

            Object userId;
            // Result-style capture: userId is either the id or a FailureResult holding the
            // exception; a null id also lands here, because getClass() on null throws.
            try {
                userId = UserSession.currentUser().getId();
                userId.getClass();
            } catch (Throwable e) {
                userId = new FailureResult(e);
            }

            // fall back to 0 when the current user id can't be read
            Long defaultUserId = 0L;
            // The RTC uid is the current user's id as a long, or 0 when it could not be read, e.g.
            // before login.
            CallKitUI.init(this,
                    builder.currentUserRtcUId(((Number) (userId instanceof FailureResult ? defaultUserId : userId)).longValue())
                            .enableGroup(false)
                            .userInfoHelper(UserRepository.workScope)
                            .rtcSdkOption(new NERtcOption())
                            .initRtcMode(1)
                            .build());

            CallStateHolder callStateHolder = CallStateHolder.instance;
            callStateHolder.getClass();
            // The call state holder keeps the application context, not an activity, so it outlives
            // every screen.
            CallStateHolder.appContext = this.getApplicationContext();

            NECallEngine engine = NECallEngine.sharedInstance();
            engine.setCallRecordProvider(callStateHolder);
            // Removing the delegate before adding it keeps it registered once even if this code is
            // reached again.
            engine.removeCallDelegate(callStateHolder);
            engine.addCallDelegate(callStateHolder);

            // Follows the user's "PrivateMessageNotification" setting, which counts as on when it
            // was never saved.
            if (UserSession.preferences().prefs.getBoolean("PrivateMessageNotification", true)) {
                NIMClient.toggleNotification(true);
            } else {
                NIMClient.toggleNotification(false);
            }
        }

        UserRepository repository = UserRepository.INSTANCE;
        UserManager.Companion accountManager = UserManager.Companion;
        AuthEventCenter authEvents = AuthEventCenter.INSTANCE;
        // Subscribes to auth state changes, and the user repository also joins the auth event
        // listeners; both happen on every initSdks call, outside the one-shot IM block.
        UserManager.observe(authEvents, new AuthStateCallback((byte) 7));
        authEvents.listeners.add(repository);

        SwipeEventRepository.Companion.getInstance().getClass();

        // count launches per day; the counter restarts at 1 on a new date
        DateFormat format = TimeFormatUtils.getDefaultFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // The date string comes from the shared default format, so the counter resets whenever
        // that formatted string changes.
        String today = format.format(new Date(currentTimeMillis));
        String savedDate = UserSession.preferences().getString("last_launch_date");
        String lastDate = savedDate == null ? "" : savedDate;
        int savedCount = UserSession.preferences().prefs.getInt("daily_launch_count", 0);
        // Example: saved date equals today and the saved count is 3, so the new count is 4; a
        // missing or different saved date gives 1.
        int launchCount = lastDate.equals(today) ? 1 + savedCount : 1;
        // Date and count are written separately, so a crash between the two writes can leave a new
        // date with the old count.
        UserSession.preferences().putString("last_launch_date", today);
        MiscUtils.putIntPreference(UserSession.preferences().prefs, launchCount, "daily_launch_count");
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        super.attachBaseContext(base);
        HashSet installedApks = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        // The VM already loads every dex file itself, so no patching is needed.
        if (MultiDexInstaller.vmSupportsMultidex) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                // A test Context may throw here; that case falls through to the null check below
                // instead of failing.
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Installs from the APK at sourceDir, using dataDir for its working files.
            MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Any install failure stops startup, because classes in the secondary dex files would
            // be missing.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    /**
     * Maps a route code to a screen; codes outside 0 to 9 do nothing. Only codes 3, 7 and 8
     * forward the given bundle.
     */
    public final void routeTo(int baseActivityProvider, Bundle b) {
        switch (baseActivityProvider) {
            case 0:
                // The numeric arguments here and in case 1 are passed through unchanged to
                // ActivityNavigator.
                ActivityNavigator.openIconCert(null, 3);
                return;
            case 1:
                ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                return;
            case 2:
                Navigator.startActivity(LevelActivity.class);
                return;
            case 3:
                Navigator.startActivity(b, AttractionActivity.class);
                return;
            case 4: {
                Pair3[] pairs = new Pair3[1];
                Boolean value = Boolean.FALSE;
                // The bundle holds one entry keyed "Boolean" set to false; case 5 builds the same
                // bundle for SettingsActivity.
                pairs[0] = new Pair3("Boolean", value);
                Navigator.startActivity(MediaFileUtils.toBundle(pairs), ExpressionManagerActivity.class);
                return;
            }
            case 5: {
                Pair3[] pairs = new Pair3[1];
                Boolean value = Boolean.FALSE;
                pairs[0] = new Pair3("Boolean", value);
                Navigator.startActivity(MediaFileUtils.toBundle(pairs), SettingsActivity.class);
                return;
            }
            case 6:
                Navigator.startActivity(VerifyIdCardActivity.class);
                return;
            case 7:
                Navigator.startActivity(b, WinkedActivity.class);
                return;
            case 8:
                Navigator.startActivity(b, AvatarActivity.class);
                return;
            case 9: {
                Intent intent = new Intent(AppUtils.getApplication(), WaitsAircraftStartActivity.class);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TASK
                // (0x8000), so the start screen opens in a fresh task, with a fade in and out.
                intent.setFlags(268468224);
                Navigator.startActivity(R.anim.fade_in, R.anim.fade_out, intent);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only the main process (whose name equals the package name) runs app init; any other
        // process of the app stops right after super.onCreate.
        if (!AppUtils.getApplication().getPackageName().equals(AppUtils.getProcessName())) {
            return;
        }

        Thread.UncaughtExceptionHandler javaDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The crash handler receives the previous default handler and this Application instance.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, javaDefaultExceptionHandler));
        this.registerActivityLifecycleCallbacks(new CrashSafetyCallbacks(this));

        if (StringResources.isDebug()) {
            LogConfig logConfig = Logger3.config;
            logConfig.enabled = true;
            // Debug builds only: logging is enabled at level 7, and the file header records screen
            // width, height, dpi and smallest width.
            logConfig.level = 7;
            // The checked literal is not blank, so the global tag is "log".
            if (StringsKt.isBlank("log")) {
                logConfig.globalTag = "util";
            } else {
                logConfig.globalTag = "log";
            }
            String resolution = "Width: " + ScreenUtils2.getScreenWidth() + ", Height: " + ScreenUtils2.getScreenHeight() + ", Dpi: "
                    + Resources.getSystem().getDisplayMetrics().densityDpi + ", SmallWidth: "
                    + (int) (Math.min(ScreenUtils2.getScreenWidth(), ScreenUtils2.getScreenHeight()) / Resources.getSystem().getDisplayMetrics().density + 0.5F);
            MapUtils.putEntry((LinkedHashMap) logConfig.fileHead.values, "Screen Resolution", resolution);
            logConfig.borderEnabled = false;
        }

        UserManager.Companion accountManager = UserManager.Companion;
        UserManager.getInstance().getClass();
        // Privacy-related SDKs start only after consent. Consent is either stored already, or
        // a stored login token lets "AgreeWinkRule" be recorded first. If neither holds, initSdks is not
        // called from here.
        if (UserManager.isWinkRuleAgreed()) {
            initSdks();
        } else if (UserManager.getInstance().hasToken()) {
            UserManager.getInstance().getClass();
            PreferenceStore.of("WhatsAircraft").putBoolean("AgreeWinkRule", true, false);
            initSdks();
        }

        AppLifecycleTracker tracker = AppLifecycleTracker.INSTANCE;
        AppLifecycleTracker.application = this;
        // The tracker stores the application and its initial state before it is registered, so the
        // first lifecycle callback already sees both.
        AppLifecycleTracker.state = AppLifecycleTracker.readState();
        this.registerActivityLifecycleCallbacks(tracker);

        UserManager.refresh(null, 7);
        ConfigManager.Companion.getClass();
        ConfigManager.getInstance().refreshWords();   // Obtain dynamic words when launching the app
        ConfigManager.getInstance().refreshOfficialExpressions();
        // Sets the default pull-to-refresh header for every SmartRefreshLayout created after this
        // point.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MultiTypeHandler((byte) 19));

        AtomicBoolean analyticsStarted = Analytics.initialized;
        String channel = channelId;
        channel.getClass();
        // Pre-init runs on every main-process start, whatever the consent state, with the same key
        // and channel used for the full init in initSdks.
        UMConfigure.setLogEnabled(StringResources.isDebug());
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
    }
}
