/*
 * Records one output destination for GL rendering: the SurfaceOutput it serves, its Surface, its
 * width and height, and the EGLSurface drawn into, plus a mutable initialized flag. The five final
 * fields define equality, hashing and text; the flag takes part in none of them, so changing it
 * does not move a target within a set or map.
 */
package unnamed;

import android.opengl.EGLSurface;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;

public final class OutputTarget {
    public final SurfaceOutput surfaceOutput;
    public final Surface surface;
    public final int width;
    public final int height;
    public final EGLSurface eglSurface;
    /**
     * Starts false; left out of equals and hashCode so it can change without altering identity.
     */
    public boolean initialized;

    /**
     * Arguments are stored as given; equals and hashCode dereference surface and eglSurface, and
     * hashCode also surfaceOutput, so these must be non-null.
     */
    public OutputTarget(SurfaceOutput outputRequest, Surface surface, int n, int n2, EGLSurface eGLSurface) {
        this.surfaceOutput = outputRequest;
        this.surface = surface;
        this.width = n;
        this.height = n2;
        this.eglSurface = eGLSurface;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OutputTarget)) {
            return false;
        }
        OutputTarget other = (OutputTarget)object;
        // The SurfaceOutput is compared by reference, while surface and eglSurface use equals.
        if (this.surfaceOutput != other.surfaceOutput) {
            return false;
        }
        return this.surface.equals(other.surface)
                && this.width == other.width
                && this.height == other.height
                && this.eglSurface.equals(other.eglSurface);
    }

    @Override
    public final int hashCode() {
        // Starts a chain with multiplier 31 in field order; Strings.combine is given the running
        // value with width, then height, and the EGL surface hash is added last.
        int n = this.surfaceOutput.hashCode() * 31;
        int n2 = (this.surface.hashCode() + n) * 31;
        int n3 = Strings.combine(n2, 31, this.width);
        int n4 = Strings.combine(n3, 31, this.height);
        return this.eglSurface.hashCode() + n4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OutputTarget(surfaceOutput=");
        stringBuilder.append(this.surfaceOutput);
        stringBuilder.append(", surface=");
        stringBuilder.append(this.surface);
        stringBuilder.append(", width=");
        ContinuationUtils.appendIntFields(this.width, this.height, ", height=", ", eglSurface=", stringBuilder);
        return stringBuilder.append(this.eglSurface).append(")").toString();
    }
}
