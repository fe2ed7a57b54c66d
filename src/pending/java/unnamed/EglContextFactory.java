/*
 * Holds one delegate, set by whichever constructor is used. Built from a GlRenderView, it creates
 * and destroys EGL contexts. Built from a CodedSizes, it registers itself as that object's writer
 * and forwards tag and group writes to it. writeTag and writeGroup cast the delegate to
 * CodedSizes, so on an instance built from a GlRenderView they throw ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.nio.charset.Charset;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglContextFactory implements EglContextProvider {

    public final Object delegate;

    public EglContextFactory(CodedSizes codedSizes) {
        Charset charset = ProtoInternal.CHARSET;
        this.delegate = codedSizes;
        codedSizes.writer = this;
    }

    @Override // unnamed.EglContextProvider
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // No shared context is requested and the attribute list is null, so EGL uses its defaults
        // for the chosen config.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
    }

    @Override // unnamed.EglContextProvider
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // A failed destroy throws nothing: it logs the display and context, then reports the EGL
        // error code.
        if (!egl.eglDestroyContext(display, context)) {
            Log.e("DefaultContextFactory", "display:" + display + " context: " + context);
            int eglGetError = egl.eglGetError();
            StringBuilder sb = new StringBuilder("eglDestroyContex failed: ");
            sb.append(eglGetError);
            ErrorReporter.report(sb.toString());
        }
    }

    public final void writeTag(int fieldNumber, FieldValue fieldValue) {
        ((CodedSizes) this.delegate).writeValue(fieldNumber, fieldValue);
    }

    public final void writeGroup(int fieldNumber, Object obj, MessageSchema messageSchema) {
        CodedSizes codedSizes = (CodedSizes) this.delegate;
        CollectionCopier message = (CollectionCopier) obj;
        // Writes a type-3 header, then the message body through the writer, which is this
        // instance, then a type-4 header with the same field number.
        codedSizes.writeTagHeader(fieldNumber, 3);
        messageSchema.writeTo(message, codedSizes.writer);
        codedSizes.writeTagHeader(fieldNumber, 4);
    }

    public EglContextFactory(GlRenderView renderView) {
        this.delegate = renderView;
    }
}
