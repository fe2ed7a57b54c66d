package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Effect;
import androidx.media3.common.MimeTypes;
import androidx.media3.effect.GlMatrixTransformation;
import androidx.media3.effect.ScaleAndRotateTransformation;

import com.amap.api.col._3sl.m2;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The library helpers R8 merged into AppUtils3: a tagged value pair of constants, the recursive
 * file copy with its progress callback, the media item mime type lookup, kotlinx's
 * resume-with-result of a CancellableContinuationImpl and the HttpDNS switch. No app job calls
 * them, so they wait here, lines unchanged; AppUtils3 keeps the rest.
 */
abstract class AppUtils3Library {
   public static TaggedValue currentValue;

   public static final TaggedValue EMPTY_VALUE = new TaggedValue(null, null, null, (byte) 23);

   /**
    * Copies a file or directory tree, adds the bytes copied to lSize and returns the new running
    * total. total is the expected byte count, used only for progress. callback may be null.
    * Failures do not throw: they are reported through g0.onTrimMemory, and the total so far is returned.
    */
   public static long copyRecursive(File source, File destination, long lSize, long total, ActivityResultCallback2 callback) {
      // A running total of 0 copies nothing and gets the same g0.onTrimMemory report as a failure.
      if (lSize == 0L) {
         if (callback != null) {
            m2 task = (m2) callback.third;
            task.g0.onTrimMemory(task.f0.a);
         }

         return 0L;
      }

      source.getAbsolutePath();
      destination.getAbsolutePath();

      FileInputStream input = null;
      FileOutputStream output = null;
      try {
         if (source.isDirectory()) {
            if (!destination.exists() && !destination.mkdirs()) {
               throw new IOException("Cannot create dir " + destination.getAbsolutePath());
            }

            String[] names = source.list();
            // list() gives null on an I/O error; the directory is then skipped without any report.
            if (names == null) {
               return lSize;
            }

            for (int i = 0; i < names.length; i++) {
               File child = new File(source, names[i]);
               File childDestination = new File(destination, names[i]);
               lSize = copyRecursive(child, childDestination, lSize, total, callback);
            }

            return lSize;
         }

         File parent = destination.getParentFile();
         if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create dir " + parent.getAbsolutePath());
         }

         input = new FileInputStream(source);
         output = new FileOutputStream(destination);
         byte[] buf = new byte[1024];

         while (true) {
            int read = input.read(buf);
            if (read <= 0) {
               break;
            }

            output.write(buf, 0, read);
            lSize += (long) read;
            if (callback != null) {
               m2 task = (m2) callback.third;
               int completeCode = task.getcompleteCode();
               // copy progress is mapped into the 60..99 range
               int progress = (int) ((float) lSize / total * 100.0F * 0.39 + 60.0);
               // Example: 500 of 1000 bytes gives 0.5 * 100 * 0.39 + 60 = 79.5, stored as 79.
               // Progress only rises, and at most once per second; A0 holds the time of the last
               // update.
               if (progress - completeCode > 0 && System.currentTimeMillis() - task.A0 > 1000L) {
                  task.setCompleteCode(progress);
                  task.A0 = System.currentTimeMillis();
               }
            }
         }

         input.close();
         output.flush();
         output.close();
         // Completion allows a one-byte shortfall against total. Success (100, then g0.a) is
         // reported only after the file named by callback.first is deleted. If delete returns
         // false, neither success nor failure is reported.
         if (callback != null && lSize >= total - 1L) {
            m2 task = (m2) callback.third;

            try {
               if (!new File((String) callback.first).delete()) {
                  return lSize;
               }

               ExpandUtils3.cleanUp((File) callback.second);
               task.setCompleteCode(100);
               task.g0.a();
               return lSize;
            } catch (Exception e) {
               task.g0.onTrimMemory(task.f0.a);
               return lSize;
            }
         }

         return lSize;
      } catch (Exception e) {
         e.printStackTrace();
         closeQuietly(input);
         closeQuietly(output);
         if (callback != null) {
            m2 task = (m2) callback.third;
            task.g0.onTrimMemory(task.f0.a);
         }

         return lSize;
      }
   }


   private static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }
      }
   }

   /**
    * When info.key is set, it is returned unchanged as the MIME type. Otherwise content URIs ask
    * the ContentResolver, which may return null. Other URIs are matched by file extension against
    * image types only, and unknown extensions return null.
    */
   public static String getMimeType(Context context, MediaEntry item) {
      MediaItemInfo2 info = item.info;
      if (info == null) {
         return null;
      } else {
         String mimeType = info.key;
         Uri uri = info.uri;
         if (mimeType == null) {
            if (Objects.equals(uri.getScheme(), "content")) {
               ContentResolver resolver = context.getContentResolver();
               mimeType = resolver.getType(uri);
            } else {
               String path = uri.getPath();
               if (path == null) {
                  return null;
               }

               int lastDot = path.lastIndexOf(".");
               // Needs a dot that is not the last character; 'photo.' or 'photo' returns null.
               if (lastDot >= 0 && lastDot < path.length() - 1) {
                  String extension = path.substring(lastDot + 1);
                  String format = extension.toLowerCase(Locale.ROOT);
                  switch (format) {
                     case "arw":
                     case "cr2":
                     case "k25":
                     case "raw":
                        return "image/raw";
                     case "bmp":
                     case "dib":
                        return "image/bmp";
                     case "gif":
                        return "image/gif";
                     case "ico":
                        return "image/x-icon";
                     case "jfi":
                     case "jif":
                     case "jpe":
                     case "jpg":
                     case "jfif":
                     case "jpeg":
                        return "image/jpeg";
                     case "png":
                        return "image/png";
                     case "svg":
                     case "svgz":
                        return "image/svg+xml";
                     case "tif":
                     case "tiff":
                        return "image/tiff";
                     case "avif":
                        return "image/avif";
                     case "heic":
                        return "image/heic";
                     case "heif":
                        return "image/heif";
                     case "webp":
                        return "image/webp";
                     default:
                        return null;
                  }
               }
            }
         }

         return mimeType;
      }
   }


   /**
    * Resumes continuation with source's outcome: an exception from source.e is wrapped in Result.Failure,
    * otherwise source.f supplies the value. When undispatched is true, the delegate runs on the
    * current thread inside its captured context state.
    */
   public static final void resumeWithResult(CancellableContinuationImpl source, Continuation continuation, boolean undispatched) {
      Object result = source.r();
      Object outcome;
      Throwable exception = source.e(result);
      if (exception != null) {
         outcome = ResultKt.createFailure(exception);
      } else {
         outcome = source.f(result);
      }

      if (!undispatched) {
         continuation.resumeWith(outcome);
      } else {
         DispatchedWrapper resume = (DispatchedWrapper) continuation;
         Continuation localContinuation = resume.delegate;
         Object capturedValue = resume.contextState;
         Scope context = localContinuation.getContext();
         Object value = CameraLog.update(context, capturedValue);
         UndispatchedScope context2 = value != CameraLog.NO_ELEMENTS ? ChatOpener.prepareUndispatched(localContinuation, context, value) : null;

         // restore runs in finally so the thread's previous context value comes back even if
         // resumeWith throws. It is skipped only when clearThreadContext returns false.
         try {
            localContinuation.resumeWith(outcome);
         } finally {
            if (context2 == null || context2.clearThreadContext()) {
               CameraLog.restore(context, value);
            }
         }
      }
   }

   /**
    * Does nothing inside the lock when the flag already matches the config's closed field. On a
    * change it bumps generation, stops the old executor with shutdownNow and clears cached state.
    * When enabling, it also starts a two-thread pool and prefetches every domain in the config's
    * set.
    */
   public static void setHttpDnsEnabled(boolean enabled) {
      HttpDnsResolver resolver = HttpDnsResolver.instance;
      synchronized (resolver.lock) {
         CameraImageReader current = resolver.currentConfig;
         if (current.closed != enabled) {
            ++resolver.generation;
            resolver.currentConfig = new CameraImageReader((LocationStatusListener) current.delegate, enabled);
            ExecutorService oldExecutor = resolver.executor;
            resolver.executor = null;
            if (oldExecutor != null) {
               oldExecutor.shutdownNow();
            }

            resolver.clearAll();
            if (enabled) {
               resolver.executor = Executors.newFixedThreadPool(2, new TaggedThreadFactory((byte) 6));
               Iterator iterator = ((Set) resolver.currentConfig.lock).iterator();

               while (iterator.hasNext()) {
                  String domain = (String) iterator.next();
                  resolver.prefetch(domain);
               }
            }
         }
      }

      // Runs outside the lock, on every call with enabled true, even when the flag did not change.
      if (enabled) {
         resolver.registerConnectivityReceiver();
      }

      StringBuilder builder = new StringBuilder();
      builder.append("HTTPDNS enabled:");
      builder.append(enabled);
      builder.toString();
   }
}
