package unnamed;

import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import kotlin.coroutines.CoroutineContext;

/**
 * The library helpers R8 merged into AppHelpers: a tracking SDK's event upload and pending-event
 * dispatch (with its draft message store), okio's zip file system (tree, central directory and
 * local headers, extra fields, hex text), kotlinx's undelivered-element handler, navigation's
 * findNavController and the rounded-corner lookup. No app job calls them (the app navigates with
 * NavHostFragment.findNavController), so they wait here, lines unchanged; AppHelpers keeps the rest.
 */
abstract class AppHelpersLibrary {
    public static synchronized void addAndDispatch(Context context, ArrayList list) {
        try {
            // Stored pending events are appended after the given ones. A failure loading them is
            // ignored, so the given list is still dispatched.
            List dataList = PendingEvents.load();
            if (dataList != null && dataList.size() > 0) {
                list.addAll(dataList);
            }
        } catch (Throwable th) {
        }
        dispatchList(context, list);
    }

    public static void uploadBytes(Context context, byte[] data) {
        ChatMessageDraft message = ActivityTracker.newDraft();
        message.name = FileDirs.path(context, "e");
        message.type = 1000;
        message.timestamp = 307200L;
        message.content = "2";
        if (message.sender == null)
            message.sender = new PayloadEncoder((byte) 0);
        // The key is a random number from 0 to 99 followed by System.nanoTime().
        String md5 = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            ActivityTracker.save(md5, data, message);
        } catch (Throwable th) {
            Logger3.logError("stm", "wts", th);
        }
    }

    public static synchronized void dispatchEvent(TrackEvent event, Context context) {
        TaskExecutor executor = TaskExecutor.INSTANCE;
        // Mode 1 carries a single event; dispatchList uses mode 2 for a list.
        ReportTask task = new ReportTask(context, 1);
        task.event = event;
        executor.submit(task);
    }

    public static synchronized void dispatchList(Context context, ArrayList list) {
        try {
            // A null or empty list submits no task.
            if (list == null || list.size() == 0)
                return;

            TaskExecutor executor = TaskExecutor.INSTANCE;
            ReportTask task = new ReportTask(context, 2);
            task.events = list;
            executor.submit(task);
        } catch (Throwable th) {
        }
    }

    /**
     * Builds a map from every path to its entry, adding synthetic directory entries
     * for missing parents and linking each entry to its parent's children.
     */
    public static final LinkedHashMap buildZipTree(ArrayList list) {
        String separator = FilePath.SEPARATOR;
        Pair3[] pair3Arr = new Pair3[1];
        FilePath filePath = CameraCompatHelperLibrary.fromPathString("/");
        // The root "/" is seeded as a directory first, so every upward walk ends at an existing
        // entry or a null parent.
        pair3Arr[0] = new Pair3(filePath, new ZipEntryInfo(filePath, true, (String) null, 0L, 0L, 0L, 0, 0L, 0, 0, (Long) null, (Long) null, (Long) null, 65532));
        LinkedHashMap<FilePath, ZipEntryInfo> headerMap = MapUtils.mapOf(pair3Arr);
        // Only the first occurrence of a path links it to a parent. The upward walk stops at the
        // first ancestor already in the map, creating directory nodes for any missing ones on the
        // way.
        for (ZipEntryInfo src : (List<ZipEntryInfo>) CollectionsKt.sortedWith(list, new TypeTag((byte) 24))) {
            FilePath path = src.path;
            if (headerMap.put(path, src) == null) {
                while (true) {
                    FilePath parentPath = path.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntryInfo parentEntry = headerMap.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    ZipEntryInfo node = new ZipEntryInfo(parentPath, true, (String) null, 0L, 0L, 0L, 0, 0L, 0, 0, (Long) null, (Long) null, (Long) null, 65532);
                    headerMap.put(parentPath, node);
                    node.children.add(path);
                    path = parentPath;
                }
            }
        }
        return headerMap;
    }

    public static final void invokeWithHandler(Callback6 callback, Object element, CoroutineContext context) {
        InterruptedRuntimeException failure = invokeSafely(callback, element, (InterruptedRuntimeException) null);
        if (failure != null) {
            BufferUtils.handleException(context, failure);
        }
    }

    public static final InterruptedRuntimeException invokeSafely(Callback6 callback, Object element, InterruptedRuntimeException failure) {
        try {
            callback.invoke(element);
            return failure;
        } catch (Throwable th) {
            // The first failure is wrapped once. Later ones are attached to it as suppressed,
            // unless the throwable is the one already wrapped as its cause.
            if (failure != null && failure.getCause() != th) {
                AppUtils.addSuppressed(failure, th);
                return failure;
            }
            return new InterruptedRuntimeException("Exception in undelivered element handler for " + element, th);
        }
    }

    public static final ViewModelScopes findNavController(Fragment fragment) {
        Fragment current = fragment;
        // Order matters: first the fragment and its ancestors, or their primary navigation
        // fragment. After that come the fragment's own view and then a dialog's decor view, which
        // covers dialog fragments that have no content view. If none of these matches, it throws.
        while (current != null) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            Fragment primaryNav = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNav instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNav).getNavController();
            }
            current = current.getParentFragment();
        }
        View view = fragment.getView();
        if (view != null)
            return NavViews.findNavController(view);
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        Dialog dialog = dialogFragment != null ? dialogFragment.getDialog() : null;
        Window window = dialog != null ? dialog.getWindow() : null;
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null)
            return NavViews.findNavController(decorView);
        MultiTypeHandler.throwIllegalState(TextHelper.concat("Fragment ", fragment, " does not have a NavController set"));
        return null;
    }

    public static final String toHexString(int value) {
        CharsKt.checkRadix(16);
        // Negative values keep their sign, and no padding is added. For example, 255 gives "0xff"
        // and -1 gives "0x-1".
        String num = Integer.toString(value, 16);
        num.getClass();
        return "0x" + num;
    }

    public static CornerInfo getRoundedCorner(Display display, int cornerPosition) {
        int position;
        // RoundedCorner exists only from API 31. Older devices, or a display without that corner,
        // give null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCornerObject = display.getRoundedCorner(cornerPosition);
        if(roundedCornerObject == null){
            return null;
        }

        int positionFromInt = roundedCornerObject.getPosition();
        // Platform positions are mapped to 0 to 3, clockwise from top left. Any other value
        // throws.
        switch (positionFromInt) {
            case RoundedCorner.POSITION_TOP_LEFT:
                position = 0;
                break;
            case RoundedCorner.POSITION_TOP_RIGHT:
                position = 1;
                break;
            case RoundedCorner.POSITION_BOTTOM_RIGHT:
                position = 2;
                break;
            case RoundedCorner.POSITION_BOTTOM_LEFT:
                position = 3;
                break;
            default:
                MultiTypeHandler.throwIllegalArgument(MiscUtils.prefixed(positionFromInt, "Invalid position: "));
                return null;
        }

        int radius = roundedCornerObject.getRadius();
        Point centerRef = roundedCornerObject.getCenter();

        return new CornerInfo(position, radius, centerRef);
    }

    public static final ZipEntryInfo readCentralDirectoryEntry(ZipReader buffer) throws IOException {
        int centralDirSignature = buffer.readIntLe();
        // 33639248 is 0x02014b50, the central directory file header signature. A mismatch means
        // the reader is not positioned at a central directory record.
        if (centralDirSignature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(centralDirSignature));
        } else {
            // Skips the "version made by" and "version needed" fields, 2 bytes each.
            buffer.skip(4);
            int flags = buffer.readShortLe() & 0xFFFF;
            // Bit 0 of the general purpose flag marks an encrypted entry. That is rejected here.
            if ((flags & 1) != 0) {
                Diagnostics.fail("unsupported zip: general purpose bit flag=" + toHexString(flags));
                return null;
            } else {
                int compressionMethod = buffer.readShortLe() & 0xFFFF;
                int modTime = buffer.readShortLe() & 0xFFFF;
                int modDate = buffer.readShortLe() & 0xFFFF;
                // The 32-bit fields are masked to unsigned values, so sizes above 2 GiB stay
                // positive instead of wrapping negative.
                long checksum = (long) buffer.readIntLe() & 4294967295L;
                LongHolder compressedSize = new LongHolder();
                compressedSize.value = (long) buffer.readIntLe() & 4294967295L;
                LongHolder size = new LongHolder();
                size.value = (long) buffer.readIntLe() & 4294967295L;
                int filenameSize = buffer.readShortLe() & 0xFFFF;
                int extraFieldSize = buffer.readShortLe() & 0xFFFF;
                int commentSize = buffer.readShortLe() & 0xFFFF;
                // Skips disk number start (2), internal attributes (2) and external attributes (4)
                // to reach the local header offset.
                buffer.skip(8);
                LongHolder offset = new LongHolder();
                offset.value = (long) buffer.readIntLe() & 4294967295L;
                String filename = buffer.readUtf8(filenameSize);
                // A name with an embedded NUL byte is rejected rather than turned into a path.
                if (StringUtils4.contains(filename, String.valueOf((char) 0), false)) {
                    Diagnostics.fail("bad zip: filename contains 0x00");
                    return null;
                } else {
                    long requiredZip64ExtraSize = 0L;
                    // 0xFFFFFFFF in a 32-bit field means the real value is in the zip64 extra
                    // field. Each such field needs 8 more bytes there; for example, size and
                    // offset both saturated require 16.
                    if (size.value == 4294967295L) {
                        requiredZip64ExtraSize += 8L;
                    }

                    if (compressedSize.value == 4294967295L) {
                        requiredZip64ExtraSize += 8L;
                    }

                    if (offset.value == 4294967295L) {
                        requiredZip64ExtraSize += 8L;
                    }

                    ValueHolder2 zip64ExtraCompressedSize = new ValueHolder2();
                    ValueHolder2 zip64ExtraSize = new ValueHolder2();
                    ValueHolder2 zip64ExtraOffset = new ValueHolder2();
                    BooleanValue foundZip64Extra = new BooleanValue();
                    forEachExtraField(buffer, extraFieldSize, new CentralExtraFieldReader(foundZip64Extra, requiredZip64ExtraSize, size, buffer, compressedSize, offset, zip64ExtraCompressedSize, zip64ExtraSize, zip64ExtraOffset));
                    // If any field was saturated, a zip64 extra record must have been seen.
                    // Otherwise the saturated value would be used as if real.
                    if (requiredZip64ExtraSize > 0L && !foundZip64Extra.value) {
                        Diagnostics.fail("bad zip: zip64 extra required but absent");
                        return null;
                    } else {
                        // The comment follows the extra field in the record, so it must be read
                        // after the extra fields are consumed.
                        String comment = buffer.readUtf8(commentSize);
                        String separator = FilePath.SEPARATOR;
                        // Entry names are resolved under the root "/", matching the root node
                        // seeded in buildZipTree. A trailing "/" in the raw name marks a
                        // directory.
                        FilePath path = CameraCompatHelperLibrary.fromPathString("/").resolve(filename);
                        boolean isDir = StringUtils4.endsWith(filename, "/", false);
                        return new ZipEntryInfo(path, isDir, comment, checksum, compressedSize.value, size.value, compressionMethod, offset.value, modDate, modTime, (Long) zip64ExtraCompressedSize.value, (Long) zip64ExtraSize.value, (Long) zip64ExtraOffset.value, 57344);
                    }
                }
            }
        }
    }

    /**
     * Walks the extra field records of a zip header, handing each record's id and
     * data size to the callback and skipping whatever data it left unread.
     */
    public static final void forEachExtraField(ZipReader source, int extraSize, BiCallback callback) {
        ByteStore store = source.buffer;
        long remaining = extraSize;
        while (remaining != 0) {
            if (remaining >= 4) {
                int headerId = source.readShortLe() & 65535;
                long dataSize = (long) (source.readShortLe() & 65535);
                long afterHeader = remaining - 4;
                if (afterHeader < dataSize) {
                    Diagnostics.fail("bad zip: truncated value in extra field");
                    return;
                }
                // Makes sure the record's data is buffered, so that the change in store.size
                // measures exactly what the callback consumed.
                source.require(dataSize);
                long sizeBefore = store.size;
                callback.invoke(headerId, dataSize);
                // The store shrinks as the callback reads. For example, dataSize 16 with 8 bytes
                // read gives unread = 8, which is skipped to reach the next record. A negative
                // value means the callback read into the following record.
                long unread = (store.size + dataSize) - sizeBefore;
                if (unread < 0) {
                    Diagnostics.fail(MiscUtils.prefixed(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                if (unread > 0) {
                    store.skip(unread);
                }
                // Each record costs its 4-byte header plus its data. Too few bytes left for a
                // header, or for the declared data, is reported as truncation.
                remaining = afterHeader - dataSize;
            } else {
                Diagnostics.fail("bad zip: truncated header in extra field");
                return;
            }
        }
    }


    public static final ZipEntryInfo readLocalHeader(ZipReader fileName, ZipEntryInfo key) {
        try {
            int version = fileName.readIntLe();
            // 67324752 is 0x04034b50, the local file header signature.
            if (version == 67324752) {
                // Skips the 2-byte "version needed" field.
                fileName.skip(2L);
                int versionFlag = fileName.readShortLe() & 65535;
                if ((versionFlag & 1) != 0) {
                    Diagnostics.fail("unsupported zip: general purpose bit flag=" + toHexString(versionFlag));
                    return null;
                } else {
                    // Skips compression method, time, date, CRC and both sizes (2+2+2+4+4+4 = 18
                    // bytes). The entry keeps the central directory values from key.
                    fileName.skip(18L);
                    long filenameLen = (long) (fileName.readShortLe() & 65535);
                    int extraLen = fileName.readShortLe() & 65535;
                    fileName.skip(filenameLen);
                    // With no key, the header is only stepped over, so the reader ends up at the
                    // entry data; the result is null.
                    if (key == null) {
                        fileName.skip(extraLen);
                        return null;
                    } else {
                        ValueHolder2 compressedSize = new ValueHolder2();
                        ValueHolder2 internalAttributesHolder = new ValueHolder2();
                        ValueHolder2 externalAttributesHolder = new ValueHolder2();
                        forEachExtraField(fileName, extraLen, new LocalExtraFieldReader(fileName, compressedSize, internalAttributesHolder, externalAttributesHolder));
                        FilePath path = key.path;
                        boolean isDir = key.isDirectory;
                        String comment = key.comment;
                        long checksum = key.crc;
                        long entryCompressedSize = key.compressedSize;
                        long entrySize = key.size;
                        int compressionMethod = key.compressionMethod;
                        long offset = key.offset;
                        int modDate = key.modDate;
                        int modTime = key.modTime;
                        Long extraCompressedSize = key.extraCompressedSize;
                        Long extraSize = key.extraSize;
                        Long extraOffset = key.extraOffset;
                        Integer versionMadeBy = (Integer) compressedSize.value;
                        Integer internalAttributes = (Integer) internalAttributesHolder.value;
                        Integer externalAttributes = (Integer) externalAttributesHolder.value;
                        return new ZipEntryInfo(path, isDir, comment,
                                checksum, entryCompressedSize,
                                entrySize, compressionMethod,
                                offset, modDate, modTime,
                                extraCompressedSize, extraSize,
                                extraOffset,
                                versionMadeBy, internalAttributes, externalAttributes
                        );
                    }
                }
            } else {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(version));
            }
        } catch (Throwable th) {
            // Any failure, including the IOException above, propagates unchanged without being
            // declared or wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
