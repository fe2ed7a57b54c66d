package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.R;
import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView;
import com.teltezo.aircraft.common.views.tag.TagAdapter;
import com.teltezo.aircraft.common.views.tag.TagView;
import com.teltezo.aircraft.databinding.ActivityInviteBinding;
import com.teltezo.aircraft.databinding.ActivityReportBinding;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import kotlin.text.StringsKt;

/**
 * The library cases R8 merged into TaskDispatcher, lines unchanged: a camera feature ordinal (2),
 * OkHttp's HTTP/2 and web socket lambdas (4, 16-18), a string holder (9), androidx activity's back
 * callback dispatcher (13), a hash builder (14), okio's class path resource scan (20), view model
 * store and lifecycle observers (21, 22), two visibility setters whose owners (SessionSetup,
 * DialogSetup) are declared nowhere (23, 24), and the camera handler thread with its constructor
 * (29, the default). No app job builds them; TaskDispatcher keeps the app cases.
 * They stay: they call ClassPathScanner, ThreadHost, StringHolder and okhttp's obfuscated
 * RealWebSocket.a-c, which no file or served library declares.
 */
final class TaskDispatcherLibrary implements Action2 {
    public final byte taskType;
    public final Object payload;

    /**
     * This constructor always selects task 29, and stores only the host as the payload.
     */
    public TaskDispatcherLibrary(CameraComponent component, ThreadHost host) {
        this.taskType = 29;
        this.payload = host;
    }

    public TaskDispatcherLibrary(Object obj, byte b) {
        this.taskType = b;
        this.payload = obj;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Pair jarRoot = null;
            switch (this.taskType) {
                case 2:
                    switch (((FeatureBase) this.payload).type().ordinal()) {
                        case 0:
                            // Ordinals 0 to 4 map to the same int. Any other ordinal goes to
                            // throwUnsupported, and the null return is reached only if that call
                            // returns.
                            return 0;
                        case 1:
                            return 1;
                        case 2:
                            return 2;
                        case 3:
                            return 3;
                        case 4:
                            return 4;
                        default:
                            Unreachable.throwUnsupported();
                            return null;
                    }
                case 4:
                    return Http2Connection.j((Http2Connection) this.payload);
                case 9:
                    return new StringHolder((String) this.payload, null, null);
                case 13:
                    return new CallbackDispatcher((BackNavigationHandler) this.payload);
                case 14:
                    {
                        HashSource source = ((HashRequest) this.payload).source;
                        HashBuilder builder = new HashBuilder();
                        String name = source.descriptor.name;
                        return builder;
                    }
                case 16:
                    return RealWebSocket.b((RealWebSocket) this.payload);
                case 17:
                    return RealWebSocket.a((WebSocketWriter) this.payload);
                case 18:
                    return RealWebSocket.c((ValueHolder2) this.payload);
                case 20:
                    {
                        ClassPathScanner scanner = (ClassPathScanner) this.payload;
                        ClassLoader loader = scanner.loader;
                        ReadableFileSource fileSystem = scanner.fileSystem;
                        // Plain directories on the class path
                        Enumeration<URL> rootResources = loader.getResources("");
                        // The enumeration is copied into a list so it can be walked by index.
                        ArrayList rootUrls = Collections.list(rootResources);
                        ArrayList fileRoots = new ArrayList<>();
                        int rootCount = rootUrls.size();
                        int rootIndex = 0;
                        while (rootIndex < rootCount) {
                            Object rootElement = rootUrls.get(rootIndex);
                            rootIndex++;
                            URL url = (URL) rootElement;
                            Pair fileRoot;
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                fileRoot = null;
                            } else {
                                // toURI can throw for a URL that is not a valid URI; that
                                // exception also leaves through sneakyThrow.
                                ResourcePath path = PathFactory.fromFile(new File(url.toURI()));
                                fileRoot = new Pair(fileSystem, path);
                            }
                            if (fileRoot != null) {
                                fileRoots.add(fileRoot);
                            }
                        }
                        // Jar files on the class path, found through their manifests
                        Enumeration<URL> manifestResources = loader.getResources("META-INF/MANIFEST.MF");
                        ArrayList manifestUrls = Collections.list(manifestResources);
                        ArrayList jarRoots = new ArrayList<>();
                        int manifestCount = manifestUrls.size();
                        int manifestIndex = 0;
                        while (manifestIndex < manifestCount) {
                            Object manifestElement = manifestUrls.get(manifestIndex);
                            manifestIndex++;
                            URL url = (URL) manifestElement;
                            String urlString = url.toString();
                            jarEntry: {
                                // Only manifests inside local jar files are handled; other URL
                                // forms, and jar URLs without '!', add no root.
                                if (StringsKt.startsWith(urlString, "jar:file:", false)) {
                                    int separatorIndex = urlString.lastIndexOf("!", urlString.length() - 1);
                                    if (separatorIndex != -1) {
                                        // substring(4, ...) drops the "jar:" prefix and cuts at
                                        // the last '!'. "jar:file:/a/b.jar!/META-INF/MANIFEST.MF"
                                        // gives the URI "file:/a/b.jar".
                                        ResourcePath jarPath = PathFactory.fromFile(new File(URI.create(urlString.substring(4, separatorIndex))));
                                        // The handle is opened outside the guarded block, so a
                                        // failure to open propagates at once without the close
                                        // path below.
                                        RandomAccessHandle handle = fileSystem.openReadOnly(jarPath);
                                        Throwable failure;
                                        openFailed: {
                                            SourceReader eocdReader;
                                            Throwable readerFailure;
                                            readerFailed: {
                                                long entryIndex;
                                                long scanOffset;
                                                int diskNumber;
                                                int centralDirDisk;
                                                long entryCount;
                                                short totalEntries;
                                                eocdFound: {
                                                    try {
                                                        // Scan backwards for the end of central directory record
                                                        long fileSize = handle.size();
                                                        // Start where a record with an empty comment would
                                                        // begin. A file shorter than 22 bytes cannot hold
                                                        // the record and is rejected at once.
                                                        scanOffset = fileSize - 22L;
                                                        if (scanOffset < 0L) {
                                                            throw new IOException("not a zip: size=" + handle.size());
                                                        }
                                                        // An end of central directory record is 22 bytes
                                                        // plus a comment of at most 65535 bytes, so the
                                                        // signature can only start in the last 65557 bytes.
                                                        // For a 100000-byte file the scan runs from 99978
                                                        // down to 34442; for a 100-byte file it runs from 78
                                                        // down to 0.
                                                        long minOffset = Math.max(fileSize - 65558L, 0L);
                                                        entryIndex = 0L;
                                                        // The loop moves back one byte at a time and always
                                                        // makes at least one attempt, even when the start
                                                        // offset equals the lower bound.
                                                        do {
                                                            HandleSource source = handle.sourceAt(scanOffset);
                                                            eocdReader = new SourceReader(source);
                                                            try {
                                                                if (eocdReader.readIntLe() == 101010256) {
                                                                    diskNumber = eocdReader.readShortLe() & 0xffff;
                                                                    centralDirDisk = eocdReader.readShortLe() & 0xffff;
                                                                    entryCount = eocdReader.readShortLe() & 0xffff;
                                                                    totalEntries = eocdReader.readShortLe();
                                                                    break eocdFound;
                                                                }
                                                            } catch (Throwable readError) {
                                                                readerFailure = readError;
                                                                break readerFailed;
                                                            }
                                                            // The reader for a rejected offset is closed before
                                                            // stepping back, so only the reader at the matching
                                                            // offset stays open past the loop.
                                                            eocdReader.close();
                                                            scanOffset += -1L;
                                                        } while (scanOffset >= minOffset);
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable scanError) {
                                                        failure = scanError;
                                                        break openFailed;
                                                    }
                                                }
                                                eocdRead: {
                                                    // Archives spread over several disks are not
                                                    // supported. This needs the entries on this disk to
                                                    // equal the total, with the total masked to
                                                    // unsigned, and both disk numbers to be 0. Otherwise
                                                    // control falls through to the "spanned" exception
                                                    // below.
                                                    if (entryCount == (totalEntries & 0xffff) && diskNumber == 0 && centralDirDisk == 0) {
                                                        int commentLength;
                                                        EocdRecord record;
                                                        try {
                                                            // Skips the 4-byte central directory size; only its
                                                            // offset and the comment length are used.
                                                            eocdReader.skip(4L);
                                                            // Masked so that offsets of 2 GiB and above stay
                                                            // positive as an unsigned 32-bit value.
                                                            long centralDirOffset = eocdReader.readIntLe() & 0xffffffffL;
                                                            commentLength = eocdReader.readShortLe() & 0xffff;
                                                            record = new EocdRecord(commentLength, entryCount, centralDirOffset);
                                                            // Consumes the comment so the whole record has been
                                                            // read, even though the text itself is not kept.
                                                            eocdReader.readText(commentLength);
                                                        } catch (Throwable readError) {
                                                            readerFailure = readError;
                                                            break eocdRead;
                                                        }
                                                        ZipFileView zipView;
                                                        try {
                                                            eocdReader.close();
                                                            // A zip64 locator may precede the end of central directory record
                                                            long locatorOffset = scanOffset - 20L;
                                                            if (locatorOffset > 0L) {
                                                                HandleSource locatorSource = handle.sourceAt(locatorOffset);
                                                                SourceReader locatorReader = new SourceReader(locatorSource);
                                                                Throwable locatorFailure;
                                                                locatorRead: {
                                                                    try {
                                                                        if (locatorReader.readIntLe() == 117853008) {
                                                                            int locatorDisk = locatorReader.readIntLe();
                                                                            long zip64EocdOffset = locatorReader.readLongLe();
                                                                            // The locator's total disk count must be exactly 1
                                                                            // and its disk number 0, else the archive is treated
                                                                            // as spanned.
                                                                            if (locatorReader.readIntLe() != 1 || locatorDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            HandleSource zip64Source = handle.sourceAt(zip64EocdOffset);
                                                                            SourceReader zip64Reader = new SourceReader(zip64Source);
                                                                            Throwable zip64Failure;
                                                                            zip64Read: {
                                                                                EocdRecord zip64Record;
                                                                                try {
                                                                                    int signature = zip64Reader.readIntLe();
                                                                                    if (signature != 101075792) {
                                                                                        throw new IOException("bad zip: expected "
                                                                                                + ZipFormat.toHex(101075792) + " but was "
                                                                                                + ZipFormat.toHex(signature));
                                                                                    }
                                                                                    // Skips the 8-byte record size and the two 2-byte
                                                                                    // version fields that follow the signature.
                                                                                    zip64Reader.skip(12L);
                                                                                    int zip64DiskNumber = zip64Reader.readIntLe();
                                                                                    int zip64CentralDirDisk = zip64Reader.readIntLe();
                                                                                    long zip64EntryCount = zip64Reader.readLongLe();
                                                                                    // As in the 32-bit record, the entry count on this
                                                                                    // disk must equal the total count, and both disk
                                                                                    // numbers must be 0.
                                                                                    if (zip64EntryCount != zip64Reader.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirDisk != 0) {
                                                                                        throw new IOException("unsupported zip: spanned");
                                                                                    }
                                                                                    // Skips the 8-byte central directory size ahead of
                                                                                    // its 64-bit offset.
                                                                                    zip64Reader.skip(8L);
                                                                                    long zip64CentralDirOffset = zip64Reader.readLongLe();
                                                                                    // The comment length carries over from the regular
                                                                                    // record, because the zip64 record has no comment
                                                                                    // field.
                                                                                    zip64Record = new EocdRecord(commentLength, zip64EntryCount, zip64CentralDirOffset);
                                                                                } catch (Throwable zip64Error) {
                                                                                    try {
                                                                                        zip64Reader.close();
                                                                                    } catch (Throwable closeError) {
                                                                                        ThrowableUtils.addSuppressed(zip64Error, closeError);
                                                                                    }
                                                                                    zip64Failure = zip64Error;
                                                                                    break zip64Read;
                                                                                }
                                                                                try {
                                                                                    zip64Reader.close();
                                                                                    zip64Failure = null;
                                                                                } catch (Throwable closeError) {
                                                                                    zip64Failure = closeError;
                                                                                }
                                                                                // When a valid zip64 record exists it replaces the
                                                                                // 32-bit one, so counts and offsets past the 16- and
                                                                                // 32-bit limits are read from it.
                                                                                record = zip64Record;
                                                                            }
                                                                            if (zip64Failure != null) {
                                                                                throw zip64Failure;
                                                                            }
                                                                        }
                                                                    } catch (Throwable locatorError) {
                                                                        try {
                                                                            locatorReader.close();
                                                                        } catch (Throwable closeError) {
                                                                            ThrowableUtils.addSuppressed(locatorError, closeError);
                                                                        }
                                                                        locatorFailure = locatorError;
                                                                        break locatorRead;
                                                                    }
                                                                    try {
                                                                        locatorReader.close();
                                                                        locatorFailure = null;
                                                                    } catch (Throwable closeError) {
                                                                        locatorFailure = closeError;
                                                                    }
                                                                }
                                                                if (locatorFailure != null) {
                                                                    throw locatorFailure;
                                                                }
                                                            }
                                                            // Read the central directory entries
                                                            ArrayList entries = new ArrayList<>();
                                                            HandleSource directorySource = handle.sourceAt(record.centralDirectoryOffset);
                                                            SourceReader directoryReader = new SourceReader(directorySource);
                                                            Throwable directoryFailure;
                                                            directoryRead: {
                                                                try {
                                                                    long entryTotal = record.entryCount;
                                                                    // entryIndex starts at 0 and counts up to the entry
                                                                    // total from whichever record won. A count larger
                                                                    // than the directory holds ends in a read failure
                                                                    // from readCentralEntry.
                                                                    for (; entryIndex < entryTotal; entryIndex += 1L) {
                                                                        ZipEntryInfo entry = ZipFormat.readCentralEntry(directoryReader);
                                                                        // A local header cannot start at or after the
                                                                        // central directory, so such an entry marks the
                                                                        // archive as malformed and stops the read.
                                                                        if (entry.offset >= record.centralDirectoryOffset) {
                                                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                        }
                                                                        // Every entry is parsed and checked, but only
                                                                        // entries accepted by ResourceFilter.keep are put in
                                                                        // the map.
                                                                        if (ResourceFilter.keep(entry.path)) {
                                                                            entries.add(entry);
                                                                        }
                                                                    }
                                                                } catch (Throwable entryError) {
                                                                    Throwable entryFailure = entryError;
                                                                    try {
                                                                        directoryReader.close();
                                                                    } catch (Throwable closeError) {
                                                                        ThrowableUtils.addSuppressed(entryFailure, closeError);
                                                                    }
                                                                    directoryFailure = entryFailure;
                                                                    break directoryRead;
                                                                }
                                                                try {
                                                                    directoryReader.close();
                                                                    directoryFailure = null;
                                                                } catch (Throwable closeError) {
                                                                    directoryFailure = closeError;
                                                                }
                                                            }
                                                            if (directoryFailure != null) {
                                                                throw directoryFailure;
                                                            }
                                                            LinkedHashMap entryMap = ZipFormat.buildEntryMap(entries);
                                                            zipView = new ZipFileView(jarPath, fileSystem, entryMap);
                                                        } catch (Throwable buildError) {
                                                            failure = buildError;
                                                            break openFailed;
                                                        }
                                                        // A failure while closing the handle after a
                                                        // successful read is ignored, so the jar root is
                                                        // still added.
                                                        try {
                                                            handle.close();
                                                        } catch (Throwable closeError) {}
                                                        ResourcePath root = ClassPathScanner.ROOT;
                                                        jarRoot = new Pair(zipView, root);
                                                        break jarEntry;
                                                    }
                                                    try {
                                                        throw new IOException("unsupported zip: spanned");
                                                    } catch (Throwable spannedError) {
                                                        readerFailure = spannedError;
                                                    }
                                                }
                                            }
                                            // Whichever comes first, an exception from close or
                                            // the stored readerFailure, becomes the failure passed
                                            // on to the handle cleanup.
                                            try {
                                                eocdReader.close();
                                                throw readerFailure;
                                            } catch (Throwable closeError) {
                                                failure = closeError;
                                            }
                                        }
                                        // When closing the handle fails, that error is attached as
                                        // suppressed, so the original read failure stays the one
                                        // thrown.
                                        if (handle != null) {
                                            try {
                                                handle.close();
                                            } catch (Throwable closeError) {
                                                ThrowableUtils.addSuppressed(failure, closeError);
                                            }
                                        }
                                        // Any failure while reading one jar is rethrown here and
                                        // leaves invoke through sneakyThrow, so a single
                                        // unreadable jar on the class path aborts the whole scan
                                        // rather than being skipped.
                                        throw failure;
                                    }
                                }
                            }
                            if (jarRoot != null) {
                                jarRoots.add(jarRoot);
                            }
                            // Reset after every manifest URL so that a URL which is not a jar, or
                            // has no '!', cannot re-add the root built for the previous jar.
                            jarRoot = null;
                        }
                        return CollectionsKt.plus(fileRoots, jarRoots);
                    }
                case 21:
                    return AppRestarter.provideStore((ViewModelStoreProvider) this.payload);
                case 22:
                    {
                        LifecycleOwner owner = (LifecycleComponent) this.payload;
                        owner.getLifecycle().addObserver(new LifecycleWatcher(owner, (byte) 0));
                        return unit;
                    }
                case 23:
                    ((SessionSetup) this.payload).onVisibilityChange.invoke(8);
                    return unit;
                case 24:
                    ((DialogSetup) this.payload).onVisibilityChange.invoke(8);
                    return unit;
                default:
                    {
                        ThreadHost ctx = (ThreadHost) this.payload;
                        // The thread must be started before getLooper, because HandlerThread
                        // returns no looper from a thread that is not alive.
                        HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                        handlerThread.start();
                        // The callback is posted to the host along with the thread, and it is
                        // handed off before the handler is returned.
                        ThreadCallback callback = new ThreadCallback(handlerThread, (byte) 0);
                        ctx.post(ThreadType.THREAD, callback);
                        return new Handler(handlerThread.getLooper());
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
