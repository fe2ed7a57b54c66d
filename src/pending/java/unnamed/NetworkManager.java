/*
 * Builds, sends and checks HTTP requests for a location service, returning each outcome as an
 * HttpResponse. getInstance lazily creates one shared instance bound to the application context.
 * performRequest and performRequestAlt pick one of three request builders from the URL and send
 * the config through NetworkClient.send or ResponseDecoder.decode. They then hand the content, or
 * the caught NetworkException, to buildResponse. buildResponse reports failures found in the body,
 * decrypts it when the request carried encr=1, and wraps it with the status and error code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.autonavi.aps.amapapi.security.Encrypt;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.ReportUtil;
import com.autonavi.aps.amapapi.utils.UrlUtil;
import com.autonavi.aps.amapapi.utils.Utils;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkManager {

   public Context context;
   /**
    * Used as both the connection and the socket timeout of every built request. Starts at
    * CoreUtil.iTo.
    */
   public int timeout;
   public static NetworkManager instance;
   public StringBuilder logBuilder;
   /**
    * Read only by the two signed builders to choose HTTPS or HTTP; the plain builder leaves the
    * protocol unset.
    */
   public boolean useHttps;
   public NetworkClient networkClient;

   public NetworkManager() {
      this.networkClient = null;
      this.context = null;
      this.timeout = CoreUtil.iTo;
      this.useHttps = false;
      this.logBuilder = new StringBuilder();
   }

   /**
    * Keeps the application context rather than the one passed in, so the shared instance does not
    * hold a shorter-lived context. A failure in SdkInitializer.start is swallowed so the instance
    * is still created. instance is assigned only after networkClient is set.
    */
   public static NetworkManager getInstance(Context context) {
      NetworkManager manager = instance;
      if(manager == null) {
         manager = new NetworkManager();
         Context appContext = context.getApplicationContext();
         manager.context = appContext;
         try {
            SdkInitializer.instance.start(appContext);
         } catch (Throwable ignored) {
         }
         manager.networkClient = NetworkClient.create(true);
         instance = manager;
      }

      return manager;
   }

   /**
    * Adds its headers into the caller's map, which then becomes config.headers. The scode
    * signature covers the timestamp and "key=" plus the app key. Because config is created first,
    * an exception later in the try returns a partly filled config rather than null.
    */
   public final RequestConfig createSignedRequest(Context context, byte[] body, String url, String transformedUrl, Map<String, String> headers) {
      RequestConfig config = null;
      try {
         config = new RequestConfig();
         headers.put("User-Agent", "AMAP_Location_SDK_Android 11.3.000");
         headers.put("KEY", AppInfo.getKey(context));
         String timestamp = CameraLog.timestamp();
         String signature = CameraLog.sign(context, timestamp, "key=" + AppInfo.getKey(context));
         headers.put("ts", timestamp);
         headers.put("scode", signature);
         // ENGINE_VERSION is parsed as a number, so "5.3" or above adds aps_s_src. A value that
         // does not parse throws and ends the try early.
         if(Double.valueOf(CoreUtil.ENGINE_VERSION) >= 5.3D) {
            headers.put("aps_s_src", "openapi");
         }

         // buildResponse checks this header to decide whether to decrypt the response body.
         headers.put("encr", "1");
         config.headers = headers;
         config.url = url;
         config.transformedUrl = transformedUrl;
         config.body = body;
         config.setProxy(FutureCallbacks.getProxy(context));
         config.setConnectionTimeout(this.timeout);
         config.setSoTimeout(this.timeout);
         if(this.useHttps) {
            config.setHttpProtocol(ProtocolType.HTTPS);
         } else {
            config.setHttpProtocol(ProtocolType.HTTP);
         }
      } catch (Throwable ignored) {
      }

      return config;
   }

   /**
    * Works like createSignedRequest, except that the signature covers the query of the URL,
    * decoded first, when it has one. Neither aps_s_src nor encr is added, so these responses are
    * not decrypted. A URL that fails to parse throws before any config field is set.
    */
   public final RequestConfig createSignedRequestWithQuery(Context context, byte[] body, String url, String transformedUrl, Map<String, String> headers) {
      RequestConfig config = null;
      try {
         config = new RequestConfig();
         headers.put("User-Agent", "AMAP_Location_SDK_Android 11.3.000");
         headers.put("KEY", AppInfo.getKey(context));
         String timestamp = CameraLog.timestamp();
         String query;
         if(!TextUtils.isEmpty(url)) {
            query = StringUtils3.extractQuery(new URL(URLDecoder.decode(url, "UTF-8")).getQuery());
         } else {
            query = "";
         }

         // Sign the URL query when there is one, otherwise the key alone
         String signature = TextUtils.isEmpty(query)
               ? CameraLog.sign(context, timestamp, "key=" + AppInfo.getKey(context))
               : CameraLog.sign(context, timestamp, query);
         headers.put("ts", timestamp);
         headers.put("scode", signature);
         config.headers = headers;
         config.url = url;
         config.transformedUrl = transformedUrl;
         config.body = body;
         config.setProxy(FutureCallbacks.getProxy(context));
         config.setConnectionTimeout(this.timeout);
         config.setSoTimeout(this.timeout);
         if(this.useHttps) {
            config.setHttpProtocol(ProtocolType.HTTPS);
         } else {
            config.setHttpProtocol(ProtocolType.HTTP);
         }
      } catch (Throwable ignored) {
      }

      return config;
   }

   /**
    * Used for URLs that need no transform. Only headers, URLs, body, proxy and timeouts are set,
    * with no signing headers and no protocol choice.
    */
   public final RequestConfig createPlainRequest(Context context, byte[] body, String url, String transformedUrl, Map<String, String> headers) {
      RequestConfig config = null;
      try {
         config = new RequestConfig();
         config.headers = headers;
         config.url = url;
         config.transformedUrl = transformedUrl;
         config.body = body;
         config.setProxy(FutureCallbacks.getProxy(context));
         config.setConnectionTimeout(this.timeout);
         config.setSoTimeout(this.timeout);
      } catch (Throwable ignored) {
      }

      return config;
   }

   /**
    * Returns null for a null request. Transformed URLs get two variants from urlTransform, 0 and
    * 1. Those containing "/APS/r" are signed with the key, other transformed ones with their
    * query, and untransformed ones are sent plain with the same URL in both slots.
    */
   public final HttpResponse performRequest(HttpRequest request) {
      if(request == null) {
         return null;
      }

      RequestConfig config;
      if(UrlUtil.isNeedTransform(request.url)) {
         String url = UrlUtil.urlTransform(this.context, 0, request.url);
         String transformedUrl = UrlUtil.urlTransform(this.context, 1, request.url);
         if(request.url.contains("/APS/r")) {
            config = this.createSignedRequest(this.context, request.body, url, transformedUrl, request.headers);
         } else {
            config = this.createSignedRequestWithQuery(this.context, request.body, url, transformedUrl, request.headers);
         }
      } else {
         config = this.createPlainRequest(this.context, request.body, request.url, request.url, request.headers);
      }

      int errorCode = 0;
      int statusCode;
      ResourceContent content;
      NetworkException exception;
      try {
         // A send that returns is treated as status 200. Only NetworkException is caught, so any
         // other exception leaves this method.
         content = NetworkClient.send(config);
         statusCode = 200;
         exception = null;
      } catch (NetworkException e) {
         Log.d("NetworkManager", "StatusMessage: " + e.statusMessage);
         Log.d("NetworkManager", "ErrorMessage: " + e.errorMessage);
         statusCode = e.statusCode;
         errorCode = e.errorCode;
         exception = e;
         content = null;
      }

      return this.buildResponse(request, config, content, statusCode, errorCode, exception);
   }

   /**
    * The checks below only report and run on the body before decryption. The response is built
    * afterwards whatever they find.
    */
   public final HttpResponse buildResponse(HttpRequest request, RequestConfig config, ResourceContent content, int statusCode, int errorCode, NetworkException errorException) {
      Context context = this.context;
      StringBuilder logBuilder = this.logBuilder;
      AmapLocation location = new AmapLocation("NULL", -1, -999);
      try {
         if(content == null || content.body == null || content.body.length == 0) {
            // Absent or empty content is reported under code 4.
            LocationReporter2.forContext(context).report(location, 4L, "open_error_cause", LocalizedStringManager.lookup("O105493_39"));
         } else {
            Map configHeaders;
            String gzipped;
            if(config != null && (configHeaders = config.headers) != null) {
               // The gzipped flag is read from the request's headers, not the response's. Without
               // a config or headers it is empty and the body is used as is.
               gzipped = (String) configHeaders.get("gzipped");
            } else {
               gzipped = "";
            }

            byte[] unzipped;
            if(TextUtils.equals(gzipped, "1")) {
               unzipped = Utils.ungz(content.body);
            } else {
               unzipped = null;
            }

            // Falls back to the raw body when it was not gzipped or ungz returned null.
            byte[] data = unzipped == null ? content.body : unzipped;
            String text = new String(data, "UTF-8");
            // A plain substring test for a status of "0" in the text leads into the auth-failure
            // path.
            if(text.contains("\"status\":\"0\"")) {
               StringBuffer details = new StringBuffer();
               // Any failure while gathering details, such as a missing gsid header, is swallowed,
               // leaving whatever was appended so far.
               try {
                  details.append("#SHA1AndPackage#");
                  details.append(AppInfo.getSha1AndPackage(context));
                  String gsid = (String)((List)content.headers.get("gsid")).get(0);
                  if(!TextUtils.isEmpty(gsid)) {
                     details.append("#gsid#");
                     details.append(gsid);
                  }

                  String csid = content.mimeType;
                  if(!TextUtils.isEmpty(csid)) {
                     details.append("#csid#" + csid);
                  }
               } catch (Throwable ignored) {
               }

               try {
                  JSONObject json = new JSONObject(text);
                  if(!json.has("status") || !json.has("info")) {
                     logBuilder.append("json is error:");
                     logBuilder.append(text);
                     logBuilder.append(details);
                     logBuilder.append("#0702");
                  }

                  // getString throws when a key is missing, so a body lacking status, info or
                  // infocode ends in the catch below.
                  String status = json.getString("status");
                  String info = json.getString("info");
                  String infoCode = json.getString("infocode");
                  if("0".equals(status)) {
                     logBuilder.append("auth fail:");
                     logBuilder.append(info);
                     logBuilder.append(details);
                     logBuilder.append("#0701");
                     ReportUtil.reportLocError(content.encoding, infoCode, info);
                  }
               } catch (Throwable e) {
                  logBuilder.append("json exception error:");
                  logBuilder.append(e.getMessage());
                  logBuilder.append(details);
                  logBuilder.append("#0703");
                  CoreUtil.reportError(e, "parser", "paseAuthFailurJson");
               }

               // INVALID_USER_KEY is reported as code 7; UNKNOWN_ERROR and every other info are
               // reported as code 8.
               if(text.contains("\"info\":\"INVALID_USER_KEY\"")) {
                  LocationReporter2.forContext(context).report(location, 7L, "open_error_cause", logBuilder.toString());
               } else if(text.contains("\"info\":\"UNKNOWN_ERROR\"")) {
                  LocationReporter2.forContext(context).report(location, 8L, "open_error_cause", logBuilder.toString());
               } else {
                  LocationReporter2.forContext(context).report(location, 8L, "open_error_cause", logBuilder.toString());
               }

               // The log is emptied after each report so the next failure starts a fresh message.
               if(logBuilder.length() > 0) {
                  logBuilder.delete(0, logBuilder.length());
               }
            } else if(text.contains("</body></html>")) {
               LocationReporter2.forContext(context).report(location, 5L, "open_error_cause", "请求可能被劫持了#0502");
            }
         }
      } catch (Throwable e) {
         // Any exception during the checks, such as an unsupported encoding, is reported as code 4
         // and does not stop the response from being built.
         LocationReporter2.forContext(context).report(location, 4L, "open_error_cause", "check response exception ex is" + e.getMessage() + "#0403");
      }

      Map headers = config != null ? config.headers : null;
      // Requests carrying encr=1, as createSignedRequest sets, have content.body replaced by the
      // decrypted bytes.
      if(headers != null && !headers.isEmpty() && "1".equals(headers.get("encr")) && content != null) {
         content.body = Encrypt.decryptRsponse(content.body);
      }

      HttpResponse response = new HttpResponse();
      if(content != null) {
         byte[] body = content.body;
         if(body != null) {
            // returnBytes picks a byte array or a stream over the same bytes. Headers are copied
            // only when a body exists.
            if(request.returnBytes) {
               response.body = body;
            } else {
               response.stream = new ByteArrayInputStream(content.body);
            }

            response.headers = content.headers;
         }
      }

      // Status and error code are set even without content, so a failed send still yields a
      // response carrying them.
      response.statusCode = statusCode;
      response.errorCode = errorCode;
      response.errorException = errorException;
      return response;
   }

   /**
    * Same flow as performRequest, but the config is sent through ResponseDecoder.decode instead of
    * NetworkClient.send.
    */
   public final HttpResponse performRequestAlt(HttpRequest request) {
      if(request == null) {
         return null;
      }

      RequestConfig config;
      if(UrlUtil.isNeedTransform(request.url)) {
         String url = UrlUtil.urlTransform(this.context, 0, request.url);
         String transformedUrl = UrlUtil.urlTransform(this.context, 1, request.url);
         if(request.url.contains("/APS/r")) {
            config = this.createSignedRequest(this.context, request.body, url, transformedUrl, request.headers);
         } else {
            config = this.createSignedRequestWithQuery(this.context, request.body, url, transformedUrl, request.headers);
         }
      } else {
         config = this.createPlainRequest(this.context, request.body, request.url, request.url, request.headers);
      }

      int errorCode = 0;
      int statusCode;
      ResourceContent content;
      NetworkException exception;
      try {
         content = ResponseDecoder.decode(config);
         statusCode = 200;
         exception = null;
      } catch (NetworkException e) {
         Log.d("NetworkManager", "StatusMessage: " + e.statusMessage);
         Log.d("NetworkManager", "ErrorMessage: " + e.errorMessage);
         statusCode = e.statusCode;
         errorCode = e.errorCode;
         exception = e;
         content = null;
      }

      return this.buildResponse(request, config, content, statusCode, errorCode, exception);
   }

}
