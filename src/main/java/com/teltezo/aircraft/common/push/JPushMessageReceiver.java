/*
 * Receives JPush callbacks and reacts to each one. Alias results and custom messages are only
 * logged, and only when the debug check passes. Arrived notifications are also posted to
 * PushManager's pushEvents. Opened notifications become a deep-link Intent. Each callback calls
 * PushManager.getInstance() before doing its own work.
 */
package com.teltezo.aircraft.common.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.teltezo.aircraft.ui.features.deep.DeepLinkActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import unnamed.AppUtils;
import unnamed.ByteEncoder;
import unnamed.CancelUtils;
import unnamed.LazyValue;
import unnamed.Logger3;
import unnamed.MutableLiveDataCompat;
import unnamed.Navigator;
import unnamed.PushManager;
import unnamed.StringResources;
import unnamed.StringUtils4;

public final class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {
   @Override
   public final void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
      LazyValue lazyInstance = PushManager.instance;
      PushManager.getInstance();
      String simpleName = PushManager.class.getSimpleName();
      if (StringResources.isDebug()) {
         Logger3.log(3, simpleName,
               "[JPush] onAliasOperatorResult: " + jPushMessage.getAlias() + ", errorCode: " + jPushMessage.getErrorCode()
               + ", regID: " + JPushInterface.getRegistrationID(context));
      }
   }

   @Override
   public final void onMessage(Context context, CustomMessage customMessage) {
      super.onMessage(context, customMessage);
      LazyValue lazyInstance = PushManager.instance;
      PushManager.getInstance();
      String simpleName = PushManager.class.getSimpleName();
      if (StringResources.isDebug()) {
         Logger3.log(3, simpleName, "push custom msg! " + customMessage);
      }
   }

   @Override
   public final void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
      super.onNotifyMessageArrived(context, notificationMessage);
      LazyValue lazyInstance = PushManager.instance;
      PushManager.getInstance();
      // Posting comes before the debug check, so listeners on pushEvents receive the notification
      // whether or not logging is on.
      CancelUtils.post(PushManager.getInstance().pushEvents, notificationMessage);
      String simpleName = PushManager.class.getSimpleName();
      if (StringResources.isDebug()) {
         Logger3.log(3, simpleName, "push msg! " + notificationMessage);
      }
   }

   @Override
   public final void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
      super.onNotifyMessageOpened(context, notificationMessage);
      LazyValue lazyInstance = PushManager.instance;
      PushManager.getInstance();
      ByteEncoder.getApp();
      String extras = notificationMessage.notificationExtras;
      String empty = "";
      // Missing notification extras become empty. If the extras are still blank, the in-app extras
      // are used instead, and if those are null too, the payload is the empty string.
      if (extras == null) {
         extras = "";
      }
      if (StringUtils4.isBlank(extras)) {
         String inAppExtras = notificationMessage.inAppExtras;
         extras = inAppExtras != null ? inAppExtras : empty;
      }
      // Hand the extras to the deep link screen as URL-encoded Base64 data
      Uri routeUri = Uri.parse("whatsaircraft://com.teltezo.aircraft/route");
      Uri.Builder builder = routeUri.buildUpon().appendQueryParameter("type", "notification");
      // Base64 flag 0 is the default variant, which can produce '+', '/', '=' and a trailing line
      // break, so URLEncoder escapes them. For example, the bytes of {} encode as e30= plus a
      // newline, which becomes e30%3D%0A.
      byte[] bytes = extras.getBytes(StandardCharsets.UTF_8);
      String data;
      try {
         data = URLEncoder.encode(Base64.encodeToString(bytes, 0), "UTF-8");
      } catch (UnsupportedEncodingException e) {
         // Java always provides UTF-8, so this branch exists only to handle the checked exception.
         throw new IllegalStateException(e);
      }
      Uri uri = builder.appendQueryParameter("data", data).build();
      // The Intent targets DeepLinkActivity through the application object and carries the route
      // URI, with type=notification and the encoded payload as query parameters.
      Intent intent = new Intent(AppUtils.getApplication(), DeepLinkActivity.class);
      intent.setData(uri);
      Navigator.startActivity(intent);
   }
}
