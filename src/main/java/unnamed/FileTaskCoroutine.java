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

/**
 * Coroutine body chosen by caseId. Cases 0, 6 and 7 set the same flag; the others load cities,
 * prepare cache files, read a value or zip logs.
 */
public final class FileTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte caseId;

    public FileTaskCoroutine(int i, Continuation resumableCallback, byte b) {
        super(i, resumableCallback);
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation resumableCallback = (Continuation) obj2;
        switch (b) {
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
    public final Continuation create(Object obj, Continuation resumableCallback) {
        switch (this.caseId) {
            case 0:
                // Each copy keeps its caseId so it runs the same body. Any id outside 0..6 becomes
                // 7, which runs the default body.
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
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseId) {
                case 0: {
                    // Rethrows if the coroutine was resumed with a failure.
                    ResultKt.throwOnFailure(obj);
                    UserManager.Companion holder = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserManager.setWinkRuleAgreed(true);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    String r = ByteEncoder.readCityJson();
                    Object obj2 = null;
                    try {
                        // Parse errors are swallowed, leaving obj2 null, which then ends in the
                        // "Required value was null." error.
                        obj2 = JsonHelper.getInstance().fromJson(r, new com.google.gson.reflect.TypeToken<List<ChinaCityTreeEntity>>() {}.getType());
                    } catch (Throwable unused) {
                    }
                    if (obj2 != null) {
                        Iterable iterable = (Iterable) obj2;
                        for (ChinaCityTreeEntity entity : (Iterable<ChinaCityTreeEntity>) iterable) {
                            List<ChinaCityTreeEntity> districts = entity.getDistricts();
                            // Sorts each entry's districts in place, leaving null districts as
                            // null, then returns the top level as a separate sorted list.
                            entity.setDistricts(districts != null ? CollectionsKt.sortedWith((Iterable) districts, new TypeTag((byte) 2)) : null);
                        }
                        return CollectionsKt.sortedWith(iterable, new TypeTag((byte) 1));
                    }
                    MultiTypeHandler.throwIllegalArgument("Required value was null.");
                    return null;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    File file = CommonUtils.getCacheDir("pic", false);
                    // listFiles gives null when the directory is missing or cannot be read.
                    // Clearing it first leaves only the new file.
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            file2.getClass();
                            FileUtils2.deleteRecursively(file2);
                        }
                    }
                    // The name is the current time in milliseconds, e.g. 1700000000000.png.
                    // createNewFile returns false if the file already exists, and that result is
                    // ignored.
                    File file3 = new File(file, Strings.concat(System.currentTimeMillis(), ".png"));
                    file3.createNewFile();
                    return Uri.fromFile(file3);
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    File file4 = CommonUtils.getCacheDir("video", false);
                    File[] listFiles2 = file4.listFiles();
                    if (listFiles2 != null) {
                        for (File file5 : listFiles2) {
                            file5.getClass();
                            FileUtils2.deleteRecursively(file5);
                        }
                    }
                    File file6 = new File(file4, Strings.concat(System.currentTimeMillis(), ".mp4"));
                    file6.createNewFile();
                    return Uri.fromFile(file6);
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    LazyValue lazyValue = DeviceIdProvider2.CONFIG;
                    return ((DeviceIdProvider2) lazyValue.getValue()).resolveDeviceId();
                }
                case 5: {
                    ZipOutputStream zipOutputStream = null;
                    ResultKt.throwOnFailure(obj);
                    File file7 = new File(CommonUtils.getCacheDir("log", false), "im-log.zip");
                    int i = FileConstants.DEFAULT_FLAGS;
                    File cacheDir = AppUtils.getApplication().getCacheDir();
                    // A null cache dir gives the relative path "/nim".
                    File f = com.blankj.utilcode.util.FileUtils.getFileByPath(TextHelper.concat(cacheDir == null ? "" : cacheDir.getAbsolutePath(), "/nim"));
                    File f2 = com.blankj.utilcode.util.FileUtils.getFileByPath(file7.getAbsolutePath());
                    // If either path cannot be resolved, nothing is written, but the zip File is
                    // still returned and may not exist.
                    if (f != null && f2 != null) {
                        try {
                            zipOutputStream = new ZipOutputStream(new FileOutputStream(f2));
                            zipFile(zipOutputStream, f, "");
                        } catch (Throwable th) {
                            // The stream is closed on both the failure path and the normal path; a
                            // failure is rethrown after closing.
                            if (zipOutputStream != null) {
                                zipOutputStream.close();
                            }
                            throw th;
                        }
                        zipOutputStream.close();
                    }
                    return file7;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    UserManager.Companion holder = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserManager.setWinkRuleAgreed(true);
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    UserManager.Companion holder = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserManager.setWinkRuleAgreed(true);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows as-is, so checked exceptions propagate without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Writes src into zos under rootPath: a directory recursively (an empty one as its own entry),
    // a file as one entry.
    private static void zipFile(ZipOutputStream zos, File src, String rootPath) throws java.io.IOException {
        String name = rootPath + (rootPath.isEmpty() ? "" : File.separator) + src.getName();
        if (src.isDirectory()) {
            File[] children = src.listFiles();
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
