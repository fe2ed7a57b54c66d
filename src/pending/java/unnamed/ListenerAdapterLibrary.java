package unnamed;

import android.util.Log;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

/**
 * The library cases R8 merged into ListenerAdapter: the future-completer callbacks of CameraX's
 * shutdown and camera repository deinit and kotlinx-coroutines-guava's Job.asListenableFuture,
 * Firebase datatransport's CCT upload (send), and okhttp AndroidDns's query factory. No app job
 * builds them (their callers are library copies too), so they wait here, lines unchanged;
 * ListenerAdapter keeps the app's results, insets and refresh callbacks.
 */
final class ListenerAdapterLibrary implements Listener, DnsQuery.Factory, ConfigListener {
    public final byte type;
    public final Object target;
    public ListenerAdapterLibrary(Object target, byte info) {
        this.type = info;
        this.target = target;
    }
    /**
     * The default branch shuts everything down, type 0 runs the call, and type 21 records the
     * completer on the registry. Each branch returns a label naming its operation.
     */
    @Override
    public final Object onComplete(FutureCompleter request) {
        byte info = this.type;
        Object target = this.target;
        switch (info) {
            default: {
                final KeyValueWriter key = (KeyValueWriter)target;
                // The scheduler stops before any camera is released, so no new work starts on
                // cameras being torn down.
                key.scheduler.stop();
                if (key.orientationRef.hasValue()) {
                    final OrientationState orientationState = (OrientationState)key.orientationRef.getValue();
                    // The listener is disabled and pending entries are dropped under the state's
                    // lock, so no callback sees a half-reset state. A lastRotation of -1 means no
                    // rotation is recorded.
                    synchronized (orientationState.lock) {
                        orientationState.orientationListener.disable();
                        orientationState.pending.clear();
                        orientationState.lastRotation = -1;
                    }
                }
                final CameraRegistry cameraRepository = key.cameraRepository;
                Continuation continuation;
                synchronized (cameraRepository.lock) {
                    // The empty check and the pendingTask read share one lock hold, so a
                    // concurrent shutdown sees a consistent registry.
                    final boolean empty = cameraRepository.cameraInfos.isEmpty();
                    continuation = cameraRepository.pendingTask;
                    if (empty) {
                        // With no cameras and no pending task, the closed sentinel stands in so
                        // the caller still gets a continuation to listen on.
                        if (continuation == null) {
                            continuation = CameraStateSentinels.CLOSED;
                        }
                    }
                    else {
                        if (continuation == null) {
                            // A repeated shutdown reuses the pending task rather than creating a
                            // second one. Type 21 stores this task's completer on the registry
                            // when it starts.
                            continuation = DialogUtils.wrap(new ListenerAdapter(cameraRepository, (byte)21));
                            cameraRepository.pendingTask = continuation;
                        }
                        // Handles move to the releasing set before their release starts. The map
                        // is then cleared, so a later shutdown finds it empty.
                        cameraRepository.releasing.addAll(cameraRepository.cameraInfos.values());
                        for (final CameraHandle camera : (Collection<CameraHandle>)cameraRepository.cameraInfos.values()) {
                            camera.release().addListener(new CompletionListener(cameraRepository, camera, (byte)27), ThreadExecutor.getInstance());
                        }
                        cameraRepository.cameraInfos.clear();
                    }
                }
                // The request is completed through key's callbackExecutor only after the registry
                // continuation finishes.
                continuation.addListener(new CompletionListener(key, request, (byte)29), key.callbackExecutor);
                return "CameraX shutdownInternal";
            }
            case 0: {
                ((ApiCall)target).execute(new DialogActionHandler2(request, (byte)1));
                return "Job.asListenableFuture";
            }
            case 21: {
                final CameraRegistry cameraRepository4 = (CameraRegistry)target;
                synchronized (cameraRepository4.lock) {
                    cameraRepository4.completer = request;
                }
                return "CameraRepository-deinit";
            }
        }
    }
    
    /**
     * POSTs one gzip-compressed JSON batch and returns the status code, a redirect target, and the
     * value parsed from a 200 reply. Connection failures become 500 and encoding failures become
     * 400, so neither is thrown.
     */
    public final ExtensionRegistryLite send(final EglHolder eglHolder) throws IOException {
        final JsonEncoderHolder jsonEncoderHolder = (JsonEncoderHolder)this.target;
        final URL url = (URL)eglHolder.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
        // The connect timeout is 30 s and the read timeout is 130 s, both in milliseconds.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller decides whether to resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The body is always gzipped below, so this header must stay in step with the stream used.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String displayName = (String)eglHolder.apiKey;
        // The API key header is sent only when a key is present.
        if (displayName != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", displayName);
        }
        // Closing the gzip stream writes its trailer, so the request body is complete before the
        // response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            jsonEncoderHolder.encoder.encode((LogRequestBatch)eglHolder.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        }
        catch (ConnectException | UnknownHostException ex) {
            ViewModelScopes.logError(ex, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new ExtensionRegistryLite(500, (URL)null, 0L);
        }
        catch (EncodingException | IOException ex3) {
            ViewModelScopes.logError(ex3, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new ExtensionRegistryLite(400, (URL)null, 0L);
        }
        // An IOException while reading the status is not caught here and reaches the caller.
        final int responseCode = httpURLConnection.getResponseCode();
        final Integer value = responseCode;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", value));
        }
        ViewModelScopes.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ViewModelScopes.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only these three redirect codes carry a URL. Every other non-200 code returns without
        // one.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new ExtensionRegistryLite(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        if (responseCode != 200) {
            return new ExtensionRegistryLite(responseCode, (URL)null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream inputStream3 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            return new ExtensionRegistryLite(responseCode, (URL)null, JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream3))).value);
        }
    }
    
    @Override
    public final DnsQuery newQuery(final Question question) {
        // This and the other single-target callbacks below ignore type and always cast target to
        // one class.
        return AndroidDns.b((AndroidDns)this.target, question);
    }

}
