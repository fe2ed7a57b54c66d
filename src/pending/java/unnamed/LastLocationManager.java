/*
 * Keeps the last good location fix and substitutes it for failed requests, and also stores an
 * encrypted identity record in shared preferences. setLastFix puts an accepted fix into the static
 * cache and currentFix and reports whether it should be written. saveLastFix then encrypts it with
 * tid into the _id=1 database row. readLastFix reloads that row for fixLastLocation, at most once
 * per three minutes while a cache exists. loadTid and saveTid read and write the identity record,
 * and getInstance hands out one shared instance. The fields clientKey, currentFix and savedFix
 * hold either identity strings or context and fix objects, depending on which method set them
 * last.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.autonavi.aps.amapapi.security.Encrypt;
import com.autonavi.aps.amapapi.storage.LastLocationInfo;
import com.autonavi.aps.amapapi.storage.SdCardDbCreator;
import com.autonavi.aps.amapapi.utils.AMapLocationUtil;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONObject;

public final class LastLocationManager {
    public static LastLocationManager instance;
    public String tid;
    /**
     * A Context when built by the one-argument constructor, or a String key after loadTid or
     * saveTid; initDatabase uses it only when it is a Context.
     */
    public Object clientKey;
    /**
     * Either the vimei string from the identity record or the latest LastLocationInfo from
     * setLastFix.
     */
    public Object currentFix = null;
    /**
     * Either the vimsi string or the LastLocationInfo that saveLastFix last wrote, which
     * setLastFix measures distance against.
     */
    public Object savedFix = null;
    /**
     * Set from System.currentTimeMillis by loadTid and saveTid, and from Utils.getTimeBoot by
     * saveLastFix.
     */
    public long timestamp = 0;
    /**
     * Shared by loadTid and initDatabase: whichever runs first raises it and the other then
     * returns early; destroy clears it.
     */
    public boolean initialized = false;
    public static Context appContext = null;
    public static LastLocationInfo lastLocation = null;
    /**
     * Boot-clock time of the last reload attempt or accepted fix; it drives the 180000 ms throttle
     * in readLastFix.
     */
    public static long lastCheckTime = 0;
    public static DbOperation dbOperation = null;

    /**
     * Replaces a failed location with the cached last fix when that fix is still
     * considered valid (recent enough, or seen with a similar wifi neighbourhood).
     */
    public AMapLocation fixLastLocation(final AMapLocation aMapLocation, final String str, final long maxAge) {
        if (aMapLocation == null) {
            return aMapLocation;
        }
        // Only failures are candidates: error code 0, location type 1 and error code 7 pass
        // through before any cache or database access.
        if (aMapLocation.getErrorCode() == 0 || aMapLocation.getLocationType() == 1 || aMapLocation.getErrorCode() == 7) {
            return aMapLocation;
        }
        AMapLocation amapLocation;
        try {
            this.readLastFix();
            if (lastLocation == null || lastLocation.getAmapLocation() == null) {
                return aMapLocation;
            }
            boolean matched;
            if (TextUtils.isEmpty(str)) {
                // With no neighbourhood string only age decides. With maxAge 60000 and a fix
                // stamped 20000 ms ago, elapsed is 20000 and it matches; a negative elapsed never
                // matches.
                final long elapsed = Utils.getTimeBoot() - lastLocation.getTime();
                matched = elapsed >= 0L && elapsed <= maxAge;
                // The trust level is set on the failed input, which is what the caller gets back
                // when the cache does not match.
                aMapLocation.setTrustedLevel(3);
            } else {
                // With a neighbourhood string, age is ignored and only the comparison with the
                // stored neighbourhood decides.
                matched = Utils.nbWifiSimiMem(lastLocation.getNb(), str);
                aMapLocation.setTrustedLevel(2);
            }
            if (!matched) {
                return aMapLocation;
            }
            amapLocation = lastLocation.getAmapLocation();
        }
        catch (Throwable t) {
            CoreUtil.reportError(t, "LastLocationManager", "fixLastLocation");
            return aMapLocation;
        }
        // A separate try, so a failure while marking still returns the cached fix rather than the
        // failed input.
        try {
            AMapLocationUtil.cacheLocationType(amapLocation);
            amapLocation.setLocationType(9);
            // setLastFix rejects fixes carrying this flag, so a substituted fix is never recorded
            // as a new one.
            amapLocation.setFixLastLocation(true);
            amapLocation.setLocationDetail(aMapLocation.getLocationDetail());
            return amapLocation;
        }
        catch (Throwable t) {
            CoreUtil.reportError(t, "LastLocationManager", "fixLastLocation");
            return amapLocation;
        }
    }

    /**
     * tid is left null here for initDatabase to derive.
     */
    public LastLocationManager(final Context clientKey) {
        this.tid = null;
        this.clientKey = clientKey.getApplicationContext();
    }

    public LastLocationManager() {
    }

    /**
     * The no-argument constructor leaves clientKey null until loadTid fills it. loadTid runs only
     * while the static appContext is still null, that is, until the first call with a non-null
     * context.
     */
    public static synchronized LastLocationManager getInstance(final Context context) {
        if (LastLocationManager.instance == null) {
            (LastLocationManager.instance = new LastLocationManager()).initialized = false;
        }
        if (LastLocationManager.appContext == null) {
            LastLocationManager.instance.loadTid(context);
        }
        return LastLocationManager.instance;
    }

    public static String createRandomId() {
        // Hex of the current millis followed by a number from 1000 to 9999. For example, millis
        // 255 and a draw of 3821 give "ff4821".
        return TextHelper.newBuilderWith(Long.toHexString(System.currentTimeMillis())).append(new Random().nextInt(9000) + 1000).toString();
    }

    public void initDatabase() {
        if (this.initialized) {
            return;
        }
        try {
            if (this.tid == null) {
                // tid is the AES key for both reading and writing the fix row, so it must match
                // the tid that was in use when the row was written.
                this.tid = Encrypt.encode("MD5", AesKeySource.seed);
            }
            if (LastLocationManager.dbOperation == null) {
                DbCreator creator;
                // one creator instance is cached per creator class
                synchronized (DbOperation.class) {
                    final HashMap creators = DbOperation.creatorCache;
                    if (creators.get(SdCardDbCreator.class) == null) {
                        creators.put(SdCardDbCreator.class, SdCardDbCreator.class.newInstance());
                    }
                    creator = (DbCreator) creators.get(SdCardDbCreator.class);
                }
                // Prefers a Context in clientKey and otherwise uses the static appContext, which
                // is the getInstance path because loadTid turns clientKey into a String.
                LastLocationManager.dbOperation = new DbOperation(this.clientKey instanceof Context ? (Context)this.clientKey : LastLocationManager.appContext, creator);
            }
        }
        catch (Throwable t) {
            CoreUtil.reportError(t, "LastLocationManager", "<init>:DBOperation");
        }
        // Set even after a failure, so a database that failed to open is not retried until destroy
        // clears the flag. dbOperation then stays null and the read and save paths skip the
        // database.
        this.initialized = true;
    }

    public void loadTid(final Context appContext) {
        if (appContext != null) {
            LastLocationManager.appContext = appContext.getApplicationContext();
        }
        if (!this.initialized) {
            // Raised first, so later calls only refresh appContext.
            this.initialized = true;
            long storedTimestamp = System.currentTimeMillis();
            String storedTid = null;
            String storedClientKey = null;
            String storedVimsi = null;
            String storedVimei = null;
            String string;
            try {
                String decrypted = null;
                if (LastLocationManager.appContext != null) {
                    // The stored value is Base64 text of JSON encrypted with Navigator.getKey().
                    string = LastLocationManager.appContext.getSharedPreferences("alipay_tid_storage", 0).getString("tidinfo", null);
                    if (!TextUtils.isEmpty((CharSequence)string)) {
                        final String key = Navigator.getKey();
                        try {
                            final byte[] encrypted = Base642.decode(string);
                            decrypted = new String(ScreenUtils2.decrypt(key, string, encrypted));
                        }
                        catch (Exception ex5) {
                            // A record that fails to decode or decrypt is handled like a missing
                            // one.
                            decrypted = null;
                        }
                        if (TextUtils.isEmpty((CharSequence)decrypted)) {
                            LogUtil.log("mspl", "tid_str: pref failed");
                        }
                    }
                    LogUtil.log("mspl", "tid_str: from local");
                }
                if (!TextUtils.isEmpty((CharSequence)decrypted)) {
                    final JSONObject jsonObject = new JSONObject(decrypted);
                    storedTid = jsonObject.optString("tid", "");
                    storedClientKey = jsonObject.optString("client_key", "");
                    // Missing keys become empty strings, which the check below rejects; a missing
                    // timestamp becomes now.
                    storedTimestamp = jsonObject.optLong("timestamp", System.currentTimeMillis());
                    storedVimei = jsonObject.optString("vimei", "");
                    storedVimsi = jsonObject.optString("vimsi", "");
                }
            }
            catch (Exception ex6) {
                LogUtil.logError(ex6);
            }
            LogUtil.log("mspl", "tid_str: load");
            // One empty value discards the whole record.
            if (!TextUtils.isEmpty((CharSequence)storedTid) && !TextUtils.isEmpty((CharSequence)storedClientKey) && !TextUtils.isEmpty((CharSequence)storedVimei) && !TextUtils.isEmpty((CharSequence)storedVimsi)) {
                this.tid = storedTid;
                this.clientKey = storedClientKey;
                this.timestamp = storedTimestamp;
                this.currentFix = storedVimei;
                this.savedFix = storedVimsi;
            }
            else {
                // nothing usable stored: generate fresh values and drop the stale entry
                this.tid = "";
                // Keeps the last ten hex digits of the current millis: an eleven-digit string
                // loses its first digit, and a shorter one is kept whole.
                string = Long.toHexString(System.currentTimeMillis());
                if (string.length() > 10) {
                    string = string.substring(string.length() - 10);
                }
                this.clientKey = string;
                this.timestamp = System.currentTimeMillis();
                this.currentFix = createRandomId();
                this.savedFix = createRandomId();
                if (LastLocationManager.appContext != null) {
                    LastLocationManager.appContext.getSharedPreferences("alipay_tid_storage", 0).edit().remove("tidinfo").apply();
                }
            }
        }
    }

    public void saveTid(final String tid, final String clientKey) {
        LogUtil.log("mspl", "tid_str: save");
        if (!TextUtils.isEmpty((CharSequence)tid) && !TextUtils.isEmpty((CharSequence)clientKey)) {
            this.tid = tid;
            this.clientKey = clientKey;
            this.timestamp = System.currentTimeMillis();
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("tid", (Object)this.tid);
                jsonObject.put("client_key", (String)this.clientKey);
                jsonObject.put("timestamp", this.timestamp);
                // When fix objects have replaced the id strings, fresh random ids are written
                // instead, so loadTid can still accept the record.
                jsonObject.put("vimei", (this.currentFix instanceof LastLocationInfo) ? createRandomId() : (String)this.currentFix);
                jsonObject.put("vimsi", (this.savedFix instanceof LastLocationInfo) ? createRandomId() : (String)this.savedFix);
                final String string = jsonObject.toString();
                if (LastLocationManager.appContext != null) {
                    final SharedPreferences sharedPreferences = LastLocationManager.appContext.getSharedPreferences("alipay_tid_storage", 0);
                    final String key = Navigator.getKey();
                    String s = null;
                    try {
                        s = Base642.encode(ScreenUtils2.encrypt(key, string, string.getBytes()));
                    }
                    catch (Exception ex) {}
                    if (TextUtils.isEmpty((CharSequence)s)) {}
                    // If encryption threw, s is null, and putString with null removes the key, so
                    // the next loadTid generates new values.
                    sharedPreferences.edit().putString("tidinfo", s).apply();
                }
            }
            catch (Exception ex2) {
                LogUtil.logError(ex2);
            }
        }
    }

    public void readLastFix() {
        // While a fix is cached, reloads happen at most once per 180000 ms of boot time; with no
        // cache, every call reads the database.
        if (lastLocation != null && Utils.getTimeBoot() - lastCheckTime <= 180000L) {
            return;
        }
        LastLocationInfo only = null;
        // The database is not touched while clientKey is null.
        if (this.clientKey != null) {
            this.initDatabase();
            try {
                if (LastLocationManager.dbOperation != null) {
                    final ArrayList list = LastLocationManager.dbOperation.queryList(LastLocationInfo.class, "_id=1");
                    String locInfo = null;
                    if (list.size() > 0) {
                        only = (LastLocationInfo) list.get(0);
                        // Both columns hold encoded AES ciphertext under tid. An empty decode or
                        // decrypt result leaves the value null instead of throwing.
                        final byte[] locBytes = ByteEncoding.decode(only.getLocInfo());
                        if (locBytes != null && locBytes.length > 0) {
                            final byte[] decryptedLoc = Encrypt.aesDecrypt(locBytes, this.tid);
                            if (decryptedLoc != null && decryptedLoc.length > 0) {
                                locInfo = new String(decryptedLoc, "UTF-8");
                            }
                        }
                        String nb = null;
                        final byte[] b = ByteEncoding.decode(only.getNb());
                        if (b != null && b.length > 0) {
                            final byte[] decryptedNb = Encrypt.aesDecrypt(b, this.tid);
                            if (decryptedNb != null && decryptedNb.length > 0) {
                                nb = new String(decryptedNb, "UTF-8");
                            }
                        }
                        // Replaces the stored ciphertext on the loaded object with the plaintext
                        // neighbourhood, or null.
                        only.setNb(nb);
                    }
                    if (!TextUtils.isEmpty((CharSequence)locInfo)) {
                        final com.amap.api.location.AMapLocation aMapLocation = new com.amap.api.location.AMapLocation("");
                        CoreUtil.transformLocation(aMapLocation, new JSONObject(locInfo));
                        // The loaded object gets a location only when Utils.checkLoc accepts it;
                        // otherwise the check below rejects the object.
                        if (Utils.checkLoc(aMapLocation)) {
                            only.setAmapLocation(aMapLocation);
                        }
                    }
                }
            }
            catch (Throwable t) {
                CoreUtil.reportError(t, "LastLocationManager", "readLastFix");
            }
        }
        // Stamped even when nothing loaded, so once a cache exists, failed attempts also count
        // toward the throttle.
        lastCheckTime = Utils.getTimeBoot();
        // A missing or rejected row keeps the previously cached fix.
        if (only != null && Utils.locCorrect(only.getAmapLocation())) {
            LastLocationManager.lastLocation = only;
        }

    }

    public boolean setLastFix(final com.amap.api.location.AMapLocation amapLocation, final String nb) {
        // Rejects fixes when clientKey is missing, invalid fixes, type 2, mock fixes, and fixes
        // substituted by fixLastLocation.
        if (this.clientKey != null && amapLocation != null && Utils.locCorrect(amapLocation) && amapLocation.getLocationType() != 2 && !amapLocation.isMock() && !amapLocation.isFixLastLocation()) {
            final LastLocationInfo amapLocation2 = new LastLocationInfo();
            amapLocation2.setAmapLocation(amapLocation);
            if (amapLocation.getLocationType() == 1) {
                amapLocation2.setNb(null);
            }
            else {
                amapLocation2.setNb(nb);
            }
            try {
                // The fix becomes the in-memory cache even when the method later returns false,
                // and it restarts the reload throttle.
                LastLocationManager.lastLocation = amapLocation2;
                LastLocationManager.lastCheckTime = Utils.getTimeBoot();
                this.currentFix = amapLocation2;
                // While savedFix is still an identity string, there is nothing to compare against,
                // so the distance check is skipped.
                final LastLocationInfo saved = this.savedFix instanceof LastLocationInfo ? (LastLocationInfo)this.savedFix : null;
                // a fix close to the one already saved does not need saving again
                if (saved != null && Utils.dist(saved.getAmapLocation(), amapLocation2.getAmapLocation()) <= 500.0f) {
                    // For example, a saved fix 300 m away returns false here; at 600 m the time
                    // check decides.
                    return false;
                }
                // True asks the caller to persist with saveLastFix. For example, 40000 ms since
                // timestamp gives true and 20000 gives false.
                if (Utils.getTimeBoot() - this.timestamp > 30000L) {
                    return true;
                }
            }
            catch (Throwable t) {
                CoreUtil.reportError(t, "LastLocationManager", "setLastFix");
            }
        }
        return false;
    }

    public void saveLastFix() {
        try {
            this.initDatabase();
            // Writes only a valid currentFix that differs from savedFix and whose time is still 0,
            // which a fix stamped at the end of this method no longer is.
            if (this.currentFix instanceof LastLocationInfo && Utils.locCorrect(((LastLocationInfo)this.currentFix).getAmapLocation()) && LastLocationManager.dbOperation != null && this.currentFix != this.savedFix && ((LastLocationInfo)this.currentFix).getTime() == 0L) {
                final String str = ((LastLocationInfo)this.currentFix).getAmapLocation().toStr();
                final String nb = ((LastLocationInfo)this.currentFix).getNb();
                // Advanced before encrypting, so if anything below fails, the same fix is not
                // attempted again.
                this.savedFix = this.currentFix;
                String encryptedLoc = null;
                String encryptedNb = null;
                if (!TextUtils.isEmpty(str)) {
                    encryptedLoc = ByteEncoding.encode(Encrypt.aesEncrypt(str.getBytes("UTF-8"), this.tid));
                    // The neighbourhood is encrypted only alongside a non-empty location string.
                    if (!TextUtils.isEmpty(nb)) {
                        encryptedNb = ByteEncoding.encode(Encrypt.aesEncrypt(nb.getBytes("UTF-8"), this.tid));
                    }
                }
                if (!TextUtils.isEmpty(encryptedLoc)) {
                    final LastLocationInfo info = new LastLocationInfo();
                    info.setLocInfo(encryptedLoc);
                    info.setTime(Utils.getTimeBoot());
                    info.setNb(encryptedNb);
                    // Uses the same _id=1 selection that readLastFix queries.
                    LastLocationManager.dbOperation.save(info, "_id=1");
                    this.timestamp = Utils.getTimeBoot();
                    // Gives fixLastLocation its age reference. When the cached fix is the same
                    // object as currentFix, the stamp also keeps it from being written again.
                    if (LastLocationManager.lastLocation != null) {
                        LastLocationManager.lastLocation.setTime(Utils.getTimeBoot());
                    }
                }
            }
        }
        catch (Throwable t) {
            CoreUtil.reportError(t, "LastLocationManager", "saveLastFix");
        }
    }

    /**
     * Persists any pending fix, then clears instance state. The static cache, database handle and
     * context are kept, and the cleared flag lets loadTid and initDatabase run again.
     */
    public void destroy() {
        try {
            this.saveLastFix();
            this.timestamp = 0L;
            this.initialized = false;
            this.currentFix = null;
            this.savedFix = null;
        }
        catch (Throwable t) {
            CoreUtil.reportError(t, "LastLocationManager", "destroy");
        }
    }
}
