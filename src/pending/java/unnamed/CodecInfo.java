/*
 * Serves three roles, chosen by the constructor: a media-source wrapper with a default output, a
 * file-backed sink opened at a path, or a description of a codec's format, direction and name.
 * close2 expects target to be a MediaSink; it closes it, then closes handle as a FileDescriptor
 * when that is non-null. toString formats only the codec description, and other kinds fall back to
 * Object.toString.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class CodecInfo {
    // Tells which constructor built this instance.
    public final byte kind;
    public final Object handle;
    public Object target;
    public boolean video;
    public boolean decoder;

    public CodecInfo(BaseMediaSource baseMediaSource) {
        this.kind = (byte) 0;
        // getClass() throws NullPointerException for a null source before anything is stored.
        baseMediaSource.getClass();
        this.handle = baseMediaSource;
        this.target = new DefaultOutput();
    }

    public CodecInfo(String path) throws FileNotFoundException {
        this.kind = (byte) 2;
        this.handle = null;
        // A FileNotFoundException from opening the path propagates before target is assigned.
        FileOutputStream fileOutputStream = new FileOutputStream(path);
        FileStreamOutput streamOutput = new FileStreamOutput(fileOutputStream);
        this.target = new MediaSink(streamOutput);
    }

    public CodecInfo(String format, boolean video, boolean decoder, String name) {
        this.kind = (byte) 1;
        this.handle = format;
        this.video = video;
        this.decoder = decoder;
        this.target = name;
    }

    public void close2() {
        try {
            ((MediaSink) this.target).close();
            if (this.handle != null) {
                Os.close((FileDescriptor) this.handle);
            }
            // The flags are reassigned only after both closes have succeeded, since an exception
            // skips these lines.
            this.decoder = true;
            this.video = false;
        } catch (MuxerException | ErrnoException e) {
            // Neither checked exception is declared; both are passed to
            // VariantHandler.throwRuntime instead.
            VariantHandler.throwRuntime(e);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case (byte) 1:
                // For example, video true and decoder false give VideoEncoder.
                String type = (this.video ? "Video" : "Audio").concat(this.decoder ? "Decoder" : "Encoder");
                return BuilderUtils.appendAndBuild(ConcatUtils.newBuilder("CodecInfo{type=", type, ", configurationFormat=")
                        .append((String) this.handle).append(", name="), (String) this.target, '}');
            default:
                return super.toString();
        }
    }
}
