package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.MapsKt;
import com.google.common.base.Preconditions;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.databinding.ActivityCardDataBinding;
import com.teltezo.aircraft.databinding.ActivityFriendBinding;
import com.teltezo.aircraft.databinding.ActivityHomeBinding;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.features.friends.FriendViewModel;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import com.blankj.utilcode.util.SpanUtils;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.ranges.RangesKt;

/**
 * The library roles R8 merged into ResultCallback3, lines unchanged: Alipay's auth/pay loading
 * dismissal, androidx core's ContentInfoCompat wrapper, a codec error relay, material's bottom navigation menu callback (the app's own
 * tab listener is HomeActivityHolder), the face SDK capture log's failure result (ToygerLog.handleFailure, which
 * nothing declares or reaches; 10 and 18, the preview stop and the OCR flash state, are in the class), retrofit's future
 * call adapter, a media3 segment index and audio renderer hooks, RecyclerView's view bounds check,
 * ProfileInstaller's diagnostics, guava's splitter, the AMap request chain, the Alipay statistic
 * record map and ReLinker's native library loader. No app job builds them; ResultCallback3 keeps
 * the app roles (friend/blacklist load-more, the activity result helper, the card-data screen).
 * They stay: they implement or call ContentInfoWrapper, FutureRequest, PredictionState, ListUtils
 * and material's obfuscated d0/c0, which no file or served library declares.
 */
final class ResultCallback3Library implements DialogDismissListener, ContentInfoWrapper, CodecErrorListener, MenuBuilderCallback, CameraHolder, RequestCallback, SegmentIndex, ViewBoundsCallback, ProfileInstallListener, SplitStrategy {
    /**
     * Volatile is needed by the double-checked lock in getInstance, so other threads never see a
     * partly built instance.
     */
    public static volatile ResultCallback3Library instance;
    public final byte type;
    public Object target;

    /**
     * Leaves target null. The caller must assign it before use, as getInstance does.
     */
    public ResultCallback3Library(byte type, boolean marker) {
        this.type = type;
    }

    /**
     * The type fixes target's class, and later casts rely on it. Type 27 needs the LinkedHashMap
     * that toJsonString casts to, and type 28 needs the HashSet that loadNativeLibrary uses.
     */
    public ResultCallback3Library(byte type) {
        this.type = type;
        switch (type) {
            case 14:
                PredictionState[] states = new PredictionState[2];
                this.target = states;
                states[0] = new PredictionState();
                states[1] = new PredictionState();
                break;
            case 16:
                this.target = new Throttle(500L);
                break;
            case 24:
                this.target = new PathBase((byte) 17);
                break;
            case 27:
                this.target = new LinkedHashMap<>();
                break;
            case 28:
                this.target = new HashSet<>();
                break;
            default:
                this.target = new TypeResolver();
        }
    }

    /**
     * Nothing checks that target matches type. A mismatch only shows up as ClassCastException on
     * first use.
     */
    public ResultCallback3Library(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    // Restores the key/value pairs written by toJsonString().
    public ResultCallback3Library(String json) {
        // Type 27 pairs with the LinkedHashMap so toJsonString can write this instance back out.
        // Map order follows array order.
        this.type = 27;
        this.target = new LinkedHashMap<>();
        // Malformed input is only logged. Pairs read before the failure stay, e.g. [["a","1"],5]
        // keeps a=1 and drops the rest.
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONArray pair = array.getJSONArray(i);
                ((LinkedHashMap<String, String>) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable throwable) {
            ListUtils.log(throwable);
        }
    }

    public ResultCallback3Library(ContentInfo contentInfo) {
        this.type = 6;
        // A null contentInfo throws NullPointerException here rather than in a later getter.
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    public static void logFormat(String pattern, Object... args) {
        String.format(Locale.US, pattern, args);
    }

    /**
     * Double-checked locking means only the first caller pays for the lock and the creation. Later
     * calls read the volatile field.
     */
    public static ResultCallback3Library getInstance() {
        if (instance == null) {
            synchronized (ResultCallback3Library.class) {
                if (instance == null) {
                    ResultCallback3Library instanceCallback = new ResultCallback3Library((byte) 0, false);
                    instanceCallback.target = null;
                    instanceCallback.target = ScopeUtils.create("AMapThreadUtil");
                    instance = instanceCallback;
                }
            }
        }
        return instance;
    }

    public void onAudioSinkError(Exception exception) {
        ToastUtils2.logError("MediaCodecAudioRenderer", "Audio sink error", exception);
        // Target must be a CodecAudioRenderer. With no handler, the error is not dispatched and
        // reaches only the error call above.
        CodecAudioRenderer renderer = (CodecAudioRenderer) this.target;
        AudioEventDispatcher eventDispatcher = renderer.eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, exception, (byte) 7));
        }
    }

    public void seekTo(long positionMs) {
        PlaybackController renderer = (PlaybackController) this.target;
        PositionClock clock = renderer.clock;
        // Any negative value other than that one exact constant is rejected before the clock
        // changes.
        Preconditions.checkArgument(positionMs >= 0 || positionMs == -9223372036854775807L);
        clock.positionUs = positionMs;
        PlaybackThread audioManager = renderer.playbackThread;
        audioManager.getClass();
        audioManager.wake();
        audioManager.handler.obtainMessage(4, 0, 0, null).sendToTarget();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getVisibleHeight() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerView = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        return recyclerView.j0 - recyclerView.getPaddingBottom();
    }

    @Override
    public View getChildAt(int index) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerView = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        return recyclerView.F(index);
    }

    @Override
    public long getMaxValue() {
        return 0L;
    }

    @Override
    public int getViewBottom(View view) {
        // Margins widen the span both ways: the bottom adds bottomMargin, and getViewTop subtracts
        // topMargin. A view whose params are not ItemLayoutParams throws here.
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        int margin = params.bottomMargin;
        return androidx.recyclerview.widget.k.J(view) + margin;
    }

    @Override
    public long clampRange(long first, long second) {
        return 1L;
    }

    @Override
    public void dismissDialog() {
        // Type 2 expects an AuthTask, and every other type a PayTask.
        switch (this.type) {
            case 2: {
                AuthTask task = (AuthTask) this.target;
                AuthTask.a(task);
                break;
            }
            default: {
                PayTask task = (PayTask) this.target;
                task.dismissLoading();
            }
        }
    }

    @Override
    public long abs(long value) {
        return 0L;
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onProfileResult(int result, Object data) {
        String message = "";
        // Unlisted codes such as 9 fall through with an empty message but are still logged and
        // forwarded.
        switch (result) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                break;
        }
        // For codes 6, 7 and 8, data must be a Throwable or null, or the cast throws before the
        // result code is set.
        if (result != 6 && result != 7 && result != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Throwable throwable = (Throwable) data;
            Log.e("ProfileInstaller", message, throwable);
        }
        // The receiver gets the raw code for every result, known or not.
        ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.target;
        receiver.setResultCode(result);
    }

    @Override
    public void onCodecError(Throwable error) {
        BufferProvider provider;
        // CodecException is reported with code 1, and every other error with code 0. The original
        // throwable is passed along in both cases.
        if (error instanceof MediaCodec.CodecException) {
            TaggedDelegate delegate = (TaggedDelegate) this.target;
            provider = (BufferProvider) delegate.target;
            MediaCodec.CodecException exception = (MediaCodec.CodecException) error;
            int errorCode = 1;
            String message = exception.getMessage();
            provider.reportError(errorCode, message, exception);
        } else {
            TaggedDelegate delegate = (TaggedDelegate) this.target;
            provider = (BufferProvider) delegate.target;
            byte errorCode = 0;
            String message = error.getMessage();
            provider.reportError(errorCode, message, error);
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable error) {
        FutureRequest request = (FutureRequest) this.target;
        request.completeExceptionally(error);
    }

    @Override
    public long add(long first, long second) {
        return second;
    }

    @Override
    public int getFlags() {
        ContentInfo info = (ContentInfo) this.target;
        return info.getFlags();
    }

    @Override
    public int getSource() {
        ContentInfo info = (ContentInfo) this.target;
        return info.getSource();
    }

    @Override
    public long subtract(long first, long second) {
        return 0L;
    }

    @Override
    public int getViewTop(View view) {
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        int margin = params.topMargin;
        return androidx.recyclerview.widget.k.P(view) - margin;
    }

    @Override
    public long multiply(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public IndexRange toRange(long value) {
        return (IndexRange) this.target;
    }

    @Override
    public int getVisibleTop() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerView = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        return recyclerView.getPaddingTop();
    }

    @Override
    public long divide(long first, long second) {
        return 0L;
    }

    @Override
    public boolean onMenuItemSelected(ItemMenu menuBuilder, MenuItem menuItem) {
        BottomNavigationView navigationView = (BottomNavigationView) this.target;
        // Only this reselect path returns true. Every other path returns false, even after
        // switching pages.
        if (navigationView.d0 != null && menuItem.getItemId() == navigationView.getSelectedItemId()) {
            // Reselecting the current tab
            LifecycleOwner owner = ((HomeActivityHolder) navigationView.d0).activity;
            int selectedIndex = HomeActivity.selectedMenuIndex;
            if (menuItem.getItemId() == R.id.menu_journey) {
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
                CoroutineContext mainDispatcher2 = Dispatchers.getMain();
                CoroutineContext dispatcher = Dispatchers.getIO();
                CoroutineExceptionHandler.Key contextKey = CoroutineExceptionHandler.Key;
                ErrorToastHandler element = new ErrorToastHandler(contextKey, (byte) 5);
                CoroutineContext context = ActivityTracker.plus(dispatcher, element);
                CoroutineStart start = CoroutineStart.DEFAULT;
                BackgroundSyncTask task = new BackgroundSyncTask(2, null, (byte) 3);
                CoroutineLauncher.launch(scope, context, start, task);
            }
            return true;
        }
        ItemSelectedListener listener = navigationView.c0;
        if (listener != null) {
            HomeActivity activity = ((HomeActivityHolder) listener).activity;
            int selectedIndex = HomeActivity.selectedMenuIndex;
            menuItem.getClass();
            int currentItem = ((ActivityHomeBinding) activity.getBinding()).vpContent.getCurrentItem();
            List<Integer> menuIds = activity.menuIds;
            // Analytics fire only when the page actually changes. An id missing from menuIds gives
            // index -1.
            if (currentItem != menuIds.indexOf(Integer.valueOf(menuItem.getItemId()))) {
                ((ActivityHomeBinding) activity.getBinding()).vpContent.d(menuIds.indexOf(menuItem.getItemId()), false);
                int itemId = menuItem.getItemId();
                int menuValue = R.id.menu_journey;
                Map params = MapsKt.emptyMap();
                if (itemId == menuValue) {
                    Analytics.track("bar-journey", params);
                } else if (itemId == R.id.menu_nearby) {
                    Analytics.track("bar-nearby", params);
                } else if (itemId == R.id.menu_wink) {
                    Analytics.track("bar-wink", params);
                } else if (itemId == R.id.menu_message) {
                    Analytics.track("bar-msg", params);
                } else if (itemId == R.id.menu_profile) {
                    Analytics.track("bar-user", params);
                }
            }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(ItemMenu menuBuilder) {
    }

    @Override
    public void onResult(Object data) {
        switch (this.type) {
            // Null is treated the same as false and triggers handleFailure.
            default:
                Boolean success = (Boolean) data;
                if (success == null || !success) {
                    ToygerLog log = (ToygerLog) this.target;
                    log.handleFailure();
                }
        }
    }

    @Override
    public void onTaskComplete(ApiCall call, ApiResponse ji) {
        FutureRequest request;
        // An unsuccessful response never delivers its body. The request fails with
        // HttpStatusException wrapping the whole response.
        if (ji.raw.isSuccessful()) {
            request = (FutureRequest) this.target;
            Object result = ji.body;
            request.complete(result);
        } else {
            request = (FutureRequest) this.target;
            HttpStatusException exception = new HttpStatusException(ji);
            request.completeExceptionally(exception);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public long negate(long value) {
        return 1L;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                LinkedHashSet<?> set = (LinkedHashSet<?>) this.target;
                return "ResolvedFeatureGroup(features=" + set + ")";
            case 6:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    // Serializes the map as an array of [key, value] pairs.
    public String toJsonString() {
        // Keeps insertion order, e.g. {a=1, b=2} gives [["a","1"],["b","2"]]. On any error the
        // result is "[]".
        try {
            JSONArray array = new JSONArray();
            LinkedHashMap<?, ?> map = (LinkedHashMap<?, ?>) this.target;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                JSONArray pair = new JSONArray();
                Object key = entry.getKey();
                Object value = entry.getValue();
                JSONArray pairArray = pair.put(key).put(value);
                array.put(pairArray);
            }
            return array.toString();
        } catch (Throwable throwable) {
            ListUtils.log(throwable);
            return new JSONArray().toString();
        }
    }

    /**
     * Exceptions from proceed are printed and swallowed, so the caller cannot tell the request
     * failed.
     */
    public void handleRequest(ChainRequest request) {
        try {
            RequestChain chainImpl = (RequestChain) this.target;
            chainImpl.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file sits in the app-private "lib" directory that getDir creates if missing.
     */
    public File getLibraryFile(Context context, String name) {
        String mappedName = TagReader.mapLibraryName(name);
        File libDir = context.getDir("lib", 0);
        return new File(libDir, mappedName);
    }

    // Falls back to extracting the library from the APK when System.loadLibrary fails.
    public void loadNativeLibrary(Context context, String name) {
        try {
            // A name is added to this set only after a load succeeds, so a failed load is retried
            // on the next call.
            HashSet<String> loadedLibs = (HashSet<String>) this.target;
            if (loadedLibs.contains(name)) {
                logFormat("%s already loaded previously!", name);
                return;
            }
            try {
                System.loadLibrary(name);
                loadedLibs.add(name);
                logFormat("%s (%s) was loaded normally!", name, null);
                return;
            } catch (UnsatisfiedLinkError linkError) {
                String message = Log.getStackTraceString(linkError);
                logFormat("Loading the library normally failed: %s", message);
                logFormat("%s (%s) was not loaded normally, re-linking...", name, null);
                // An existing target file is loaded as is, with no extraction.
                File targetFile = this.getLibraryFile(context, name);
                if (!targetFile.exists()) {
                    File libDirName = context.getDir("lib", 0);
                    File libFile = this.getLibraryFile(context, name);
                    String libName = TagReader.mapLibraryName(name);
                    LibraryNameFilter filter = new LibraryNameFilter(libName);
                    File[] files = libDirName.listFiles(filter);
                    // listFiles returns null when the directory cannot be read. Every file the
                    // filter accepts except the target path is deleted first.
                    if (files != null) {
                        for (File file : files) {
                            if (!file.getAbsolutePath().equals(libFile.getAbsolutePath())) {
                                try {
                                    file.delete();
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // With an empty SUPPORTED_ABIS, CPU_ABI is used, plus CPU_ABI2 when it is
                    // non-empty.
                    String[] abis = Build.SUPPORTED_ABIS;
                    if (abis.length <= 0) {
                        String abi2 = Build.CPU_ABI2;
                        if (abi2 == null || abi2.length() == 0) {
                            abis = new String[]{Build.CPU_ABI};
                        } else {
                            abis = new String[]{Build.CPU_ABI, abi2};
                        }
                    }

                    String libNamex = TagReader.mapLibraryName(name);
                    FrameHeader found = null;

                    try {
                        found = TagReader.findLibrary(context, libNamex, abis);
                        // A library not found in any ABI aborts the fallback with this exception.
                        if (found == null) {
                            throw new FragmentInstantiationException(libNamex);
                        }
                        ZipFile zipFile = (ZipFile) found.zipFile;
                        int tries = 0;

                        // Up to five attempts. A failed create, an I/O error or a size mismatch
                        // each moves on to the next try. If all five fail, the loop ends quietly
                        // and System.load below still runs.
                        while (tries++ < 5) {
                            logFormat("Found %s! Extracting...", libNamex);
                            try {
                                // A file that already exists is simply overwritten by the stream
                                // below.
                                if (!targetFile.exists() && !targetFile.createNewFile()) {
                                    continue;
                                }
                            } catch (IOException e) {
                                continue;
                            }

                            InputStream is = null;
                            FileOutputStream os = null;
                            try {
                                is = zipFile.getInputStream((ZipEntry) found.entry);
                                os = new FileOutputStream(targetFile);
                                byte[] buf = new byte[4096];
                                long written = 0L;

                                while (true) {
                                    int read = is.read(buf);
                                    if (read == -1) {
                                        break;
                                    }
                                    os.write(buf, 0, read);
                                    written += read;
                                }
                                os.flush();
                                // The sync forces the bytes to storage before the size check and
                                // the load.
                                os.getFD().sync();
                                long length = targetFile.length();
                                // A short write leaves written below the file length and triggers
                                // another attempt.
                                if (written != length) {
                                    continue;
                                }
                            } catch (FileNotFoundException e) {
                                continue;
                            } catch (IOException e) {
                                continue;
                            } finally {
                                TagReader.closeQuietly(is);
                                TagReader.closeQuietly(os);
                            }

                            // Readable and executable by everyone, but writable only by the owner,
                            // since setWritable(true) is owner-only.
                            targetFile.setReadable(true, false);
                            targetFile.setExecutable(true, false);
                            targetFile.setWritable(true);
                            break;
                        }

                        // The zip is closed on success here, and on failure in the catch below
                        // before rethrowing.
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                        }
                    } catch (Throwable throwable) {
                        if (found != null) {
                            try {
                                ((ZipFile) found.zipFile).close();
                            } catch (IOException e) {
                            }
                        }
                        throw throwable;
                    }
                }

                // This loads the extracted copy by absolute path. A failure here propagates and
                // the name is not recorded.
                System.load(targetFile.getAbsolutePath());
                loadedLibs.add(name);
                logFormat("%s (%s) was re-linked!", name, null);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, so callers see UnsatisfiedLinkError or
            // IOException as is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Iterator iterate(CharPattern regex, CharSequence input) {
        // Each call returns a fresh iterator over input.
        return new SplitIterator(this, regex, input, (byte) 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original object is thrown. The declared
        // return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
