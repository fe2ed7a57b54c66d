/*
 * Runs one of several short background jobs as a Kotlin suspend lambda, chosen by caseId: calling
 * UserManager.setWinkRuleAgreed(true), loading and sorting a city tree from JSON, creating a fresh
 * empty picture or video file in a cleared cache folder, resolving a device id, or zipping a log
 * folder. Cases 0, 6 and every value above 6 all run the setWinkRuleAgreed job. invoke builds a
 * fresh copy through create and runs its invokeSuspend at once; no branch suspends, so each job
 * finishes on the calling thread.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import android.net.Uri;

import com.teltezo.aircraft.common.data.entity.ChinaCityTreeEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class FileTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into every instance create makes, so the copy runs the same branch.
     */
    public final byte caseId;

    /**
     * arity is passed on to SuspendLambda; create always uses 2, matching the two arguments of
     * invoke.
     */
    public FileTaskCoroutine(int arity, Continuation resumableCallback, byte caseId) {
        super(arity, resumableCallback);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation resumableCallback = (Continuation) completion;
        switch (this.caseId) {
            case 0:
                ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
            case 2:
                return ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
            case 3:
                return ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
            case 4:
                return ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
            case 5:
                return ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
            case 6:
                ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
                return unit;
            default:
                ((FileTaskCoroutine) create(coroutineScope, resumableCallback)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation resumableCallback) {
        switch (this.caseId) {
            case 0:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 0);
            case 1:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 1);
            case 2:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 2);
            case 3:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 3);
            case 4:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 4);
            case 5:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 5);
            case 6:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 6);
            default:
                return new FileTaskCoroutine(2, resumableCallback, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseId) {
                case 0: {
                    // throwOnFailure makes a failed incoming result rethrow before the branch does
                    // any work.
                    ResultKt.throwOnFailure(result);
                    UserManager.Companion companion = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserManager.setWinkRuleAgreed(true);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    String cityJson = ByteEncoder.readCityJson();
                    Object parsed = null;
                    try {
                        // Parse errors are swallowed, leaving parsed null, which then ends in the
                        // "Required value was null." error.
                        parsed = JsonHelper.getInstance().fromJson(cityJson, new com.google.gson.reflect.TypeToken<List<ChinaCityTreeEntity>>() {}.getType());
                    } catch (Throwable unused) {
                    }
                    if (parsed != null) {
                        Iterable iterable = (Iterable) parsed;
                        // Each city's district list is sorted with TypeTag 2 and written back into
                        // the entity before the top-level list is sorted with TypeTag 1; a null
                        // district list stays null, and the returned list is a new sorted copy.
                        for (ChinaCityTreeEntity entity : (Iterable<ChinaCityTreeEntity>) iterable) {
                            List<ChinaCityTreeEntity> districts = entity.getDistricts();
                            entity.setDistricts(districts != null ? CollectionsKt.sortedWith((Iterable) districts, new TypeTag((byte) 2)) : null);
                        }
                        return CollectionsKt.sortedWith(iterable, new TypeTag((byte) 1));
                    }
                    MultiTypeHandler.throwIllegalArgument("Required value was null.");
                    return null;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    File picDir = CommonUtils.getCacheDir("pic", false);
                    // Every existing entry in the pic cache folder is deleted first, so only the
                    // new file remains; when listFiles returns null, nothing is deleted.
                    File[] children = picDir.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            child.getClass();
                            FileUtils2.deleteRecursively(child);
                        }
                    }
                    // The name is the current time in milliseconds plus .png, for example
                    // 1234567.png; the empty file is created on disk before its file Uri is
                    // returned.
                    File picFile = new File(picDir, Strings.concat(System.currentTimeMillis(), ".png"));
                    picFile.createNewFile();
                    return Uri.fromFile(picFile);
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Same steps as the picture branch, but in the video cache folder with a .mp4
                    // name.
                    File videoDir = CommonUtils.getCacheDir("video", false);
                    File[] children = videoDir.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            child.getClass();
                            FileUtils2.deleteRecursively(child);
                        }
                    }
                    File videoFile = new File(videoDir, Strings.concat(System.currentTimeMillis(), ".mp4"));
                    videoFile.createNewFile();
                    return Uri.fromFile(videoFile);
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    LazyValue lazyValue = DeviceIdProvider2.CONFIG;
                    // The id comes from the lazily built DeviceIdProvider2 held in CONFIG.
                    return ((DeviceIdProvider2) lazyValue.getValue()).resolveDeviceId();
                }
                case 5: {
                    ZipOutputStream zipOutputStream = null;
                    ResultKt.throwOnFailure(result);
                    File logZip = new File(CommonUtils.getCacheDir("log", false), "im-log.zip");
                    int i = FileConstants.DEFAULT_FLAGS;
                    File cacheDir = AppUtils.getApplication().getCacheDir();
                    // The source path is built from the app cache directory, with an empty prefix
                    // when getCacheDir returns null.
                    File nimDir = com.blankj.utilcode.util.FileUtils.getFileByPath(TextHelper.concat(cacheDir == null ? "" : cacheDir.getAbsolutePath(), "/nim"));
                    File zipTarget = com.blankj.utilcode.util.FileUtils.getFileByPath(logZip.getAbsolutePath());
                    // When either lookup yields null nothing is written, yet the File is still
                    // returned.
                    if (nimDir != null && zipTarget != null) {
                        try {
                            zipOutputStream = new ZipOutputStream(new FileOutputStream(zipTarget));
                            zipFile(zipOutputStream, nimDir, "");
                        } catch (Throwable failure) {
                            if (zipOutputStream != null) {
                                zipOutputStream.close();
                            }
                            throw failure;
                        }
                        zipOutputStream.close();
                    }
                    return logZip;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    UserManager.Companion companion = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserManager.setWinkRuleAgreed(true);
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    UserManager.Companion companion = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserManager.setWinkRuleAgreed(true);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including checked exceptions from file creation or zipping, and
            // rethrows the same object so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Writes src into zos under rootPath: a directory recursively (an empty one as its own entry),
    // a file as one entry.
    private static void zipFile(ZipOutputStream zos, File src, String rootPath) throws java.io.IOException {
        // For example, zipping folder nim with root "" names it nim, and its child a.log becomes
        // nim plus the platform separator plus a.log.
        String name = rootPath + (rootPath.isEmpty() ? "" : File.separator) + src.getName();
        if (src.isDirectory()) {
            File[] children = src.listFiles();
            // A folder that lists as empty, or cannot be listed at all, still gets an entry ending
            // in '/', so it appears in the archive.
            if (children == null || children.length == 0) {
                zos.putNextEntry(new java.util.zip.ZipEntry(name + '/'));
                zos.closeEntry();
            } else {
                for (File child : children) {
                    zipFile(zos, child, name);
                }
            }
            return;
        }
        // try-with-resources closes the input file even when a read or write fails; data is copied
        // in 8192-byte chunks until read returns -1.
        try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(src))) {
            zos.putNextEntry(new java.util.zip.ZipEntry(name));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                zos.write(buffer, 0, read);
            }
            zos.closeEntry();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
