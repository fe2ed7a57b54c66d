/*
 * Reads LBS channel info from a config file that holds Java-serialized maps and returns it as a
 * JSON string tagged with the app key. init must run first with a non-null Context, because
 * getLBSInfo finds the file through the application context kept in a static field. Until then
 * every lookup returns an empty string. Deserialization resolves only the classes isConfigClass
 * accepts, and any read, class or parse failure is logged and yields an empty string.
 */
package com.netease.yunxin.lite.util;

import android.content.Context;
import android.util.Log;

import com.netease.lava.webrtc.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

import org.json.JSONObject;

public class OldVersionCompatUtil {
  private static final String TAG = "OldVersionCompatUtil";
  private static final String CONFIG_FILE_NAME = "official_config";
  private static final String CONFIG_PATH = "nertc_config";

  public static final String TAG_LBS_INFO = "lbs.channel.info";
  public static final String TAG_DEFAULT = "default";
  private static Context sContext;

  /**
   * Prefers the external files dir named by CONFIG_PATH and falls back to the internal cache when
   * external storage is unavailable. The per-app-key subfolder is added only when CommonUtils
   * returns a name for the key.
   */
  private static File getConfigCacheDir(Context context, String appKey) {
    if (context == null || appKey == null) {
      return null;
    }
    File cacheDir = context.getExternalFilesDir(CONFIG_PATH);
    if (cacheDir == null) {
      cacheDir = context.getCacheDir();
    }
    final String fileName = CommonUtils.getAppKeyFileName(appKey);
    return fileName != null ? new File(cacheDir, fileName) : cacheDir;
  }

  public static String getLBSInfo(String appKey) {
    final File cacheDir = getConfigCacheDir(sContext, appKey);
    if (cacheDir == null) {
      return "";
    }
    final File config = new File(cacheDir, CONFIG_FILE_NAME);
    // A missing or unreadable file is logged at warn level, while later failures are logged at
    // info level.
    if (!config.exists() || !config.canRead()) {
      Logging.w(TAG, "getLBSInfo failed file:" + config.getAbsolutePath());
      return "";
    }
    ObjectInputStream ios = null;
    try {
      ios = new ObjectInputStream(new FileInputStream(config)) {
        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc)
            throws IOException, ClassNotFoundException {
          // A rejected class throws InvalidClassException, which the outer catch turns into an
          // empty result.
          if (!isConfigClass(desc.getName())) {
            throw new InvalidClassException(desc.getName(), "unexpected class in config");
          }
          return super.resolveClass(desc);
        }
      };
      // skip the header: version and stored app key
      ios.readInt();
      ios.readUTF();
      try {
        // The cast checks nothing about the type parameters. A missing "default" entry or a
        // non-String value shows up as an exception in the next lines and is caught below.
        Map<String, Map<String, String>> map = (Map<String, Map<String, String>>) ios.readObject();
        Map<String, String> value = map.get(TAG_DEFAULT);
        String lbsInfo = value.get(TAG_LBS_INFO);
        if (lbsInfo != null) {
          final JSONObject json = new JSONObject(lbsInfo);
          // put replaces any app_key already in the stored JSON. A malformed JSON string throws in
          // the constructor above and is caught below.
          json.put("app_key", appKey);
          return json.toString();
        }
      } catch (Exception e) {
        Logging.i(TAG, "getLBSInfo failed :" + Log.getStackTraceString(e));
        return "";
      }
    } catch (Exception e) {
      Logging.i(TAG, "getLBSInfo failed :" + Log.getStackTraceString(e));
      return "";
    } finally {
      // ios is still null here if opening the file or reading the stream header in the
      // ObjectInputStream constructor threw.
      FileUtil.closeQuietly(ios);
    }
    // Reached when the default entry has no LBS key.
    return "";
  }


  /**
   * Strips array brackets and the L...; wrapper from a class name before checking it. For example,
   * "[Ljava.lang.String;" becomes "java.lang.String" and passes, and "[[I" becomes "I" and passes
   * because its length is one.
   */
  private static boolean isConfigClass(String name) {
    String elementName = name;
    while (elementName.startsWith("[")) {
      elementName = elementName.substring(1);
    }
    if (elementName.startsWith("L") && elementName.endsWith(";")) {
      elementName = elementName.substring(1, elementName.length() - 1);
    }
    return elementName.length() == 1
        || elementName.equals("java.lang.String")
        || elementName.startsWith("java.util.");
  }

  public static void init(Context context) {
    if (context == null) {
      return;
    }
    sContext = context.getApplicationContext();
  }
}
