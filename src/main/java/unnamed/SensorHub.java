/*
 * Process-wide hub that receives raw sensor callbacks, derives a few values from them and passes
 * every callback on to the registered listeners. Accelerometer samples feed a low-pass gravity
 * estimate, from which linear acceleration and a rolling average of its magnitude are computed.
 * Heading and pressure callbacks update the stored heading and altitude. Each callback then walks
 * the listeners list and forwards the same arguments, except that accelerometer listeners receive
 * the axes already scaled by 9.80665. State lives in public fields of the singleton from
 * getInstance, and nothing in the class locks around them.
 */
package unnamed;

import android.hardware.SensorManager;

import com.amap.api.location.ISensorListenerDelegate;
import com.amap.location.support.signal.sensor.ISensorListener;
import com.autonavi.aps.amapapi.utils.Utils;

import java.util.ArrayList;

public final class SensorHub implements ISensorListener {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SensorHub instance;
    /**
     * Wall-clock time of the last sample counted into magnitudeSum; starting at 0 means the first
     * sample always counts.
     */
    public long lastSampleTime;
    /**
     * Low-pass gravity estimate per axis, in the same units as the scaled accelerometer values. It
     * starts at zero, so the first samples read as mostly linear acceleration.
     */
    public final double[] gravity;
    /**
     * Entries must be ISensorListenerDelegate or null: other types throw ClassCastException during
     * dispatch, and null entries are skipped.
     */
    public final ArrayList listeners;
    public double altitude;
    public float heading;
    public double linearX;
    public double linearY;
    public double linearZ;
    /**
     * Mean linear-acceleration magnitude over the last completed batch of 30 counted samples; it
     * stays 0 until the first batch completes.
     */
    public double averageMagnitude;
    public volatile double magnitudeSum;
    public long sampleCount;

    public SensorHub() {
        this.listeners = new ArrayList();
        this.altitude = 0.0;
        this.heading = 0.0f;
        this.linearX = 0.0;
        this.linearY = 0.0;
        this.linearZ = 0.0;
        this.averageMagnitude = 0.0;
        this.gravity = new double[3];
        this.magnitudeSum = 0.0;
        this.lastSampleTime = 0L;
        this.sampleCount = 0L;
    }

    /**
     * Double-checked locking on the class object: only the first caller that still finds instance
     * null under the lock creates it.
     */
    public static SensorHub getInstance() {
        if (SensorHub.instance == null) {
            Class<SensorHub> cls = SensorHub.class;
            synchronized (cls) {
                if (SensorHub.instance == null) {
                    SensorHub.instance = new SensorHub();
                }
            }
        }
        return SensorHub.instance;
    }

    @Override
    public final void onSetAccelerometer(long time, int accuracy, float x, float y, float z, float extraX, float extraY, float extraZ) {
        // Multiplies by standard gravity, so inputs expressed in g come out in m/s², and listeners
        // receive these scaled values.
        x *= 9.80665f;
        y *= 9.80665f;
        z *= 9.80665f;
        double[] gravity = this.gravity;
        // low-pass filter separates gravity from the linear acceleration
        gravity[0] = gravity[0] * 0.800000011920929 + x * 0.19999999f;
        gravity[1] = gravity[1] * 0.800000011920929 + y * 0.19999999f;
        gravity[2] = gravity[2] * 0.800000011920929 + 0.19999999f * z;
        // Worked example: starting from zero gravity, a first z of 9.80665 gives gravity[2] ≈
        // 1.961 and linearZ ≈ 7.845. Repeated equal samples drive linearZ toward 0 as the estimate
        // converges.
        this.linearX = x - gravity[0];
        this.linearY = y - gravity[1];
        this.linearZ = z - gravity[2];
        long now = System.currentTimeMillis();
        // At most one sample per 100 ms is counted, so a batch of 30 spans at least 3 seconds of
        // wall-clock time however fast callbacks arrive.
        if(now - this.lastSampleTime >= 100L) {
            this.sampleCount = this.sampleCount + 1L;
            this.lastSampleTime = now;
            this.magnitudeSum += Math.sqrt(this.linearZ * this.linearZ + (this.linearY * this.linearY + this.linearX * this.linearX));
            if(this.sampleCount >= 30L) {
                // Averages the batch, then resets both the sum and the count so the next batch
                // starts fresh.
                this.averageMagnitude = this.magnitudeSum / ((double)this.sampleCount);
                this.magnitudeSum = 0.0;
                this.sampleCount = 0L;
            }
        }

        if(!this.listeners.isEmpty()) {
            ArrayList listeners = this.listeners;
            // Size is read once, so the loop walks only the entries present when dispatch began.
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetAccelerometer(time, accuracy, x, y, z, extraX, extraY, extraZ);
                }
            }
        }
    }

    @Override
    public final void onSetGyroscope(long time, int accuracy, float x, float y, float z, float extraX, float extraY, float extraZ) {
        ArrayList listeners = this.listeners;
        if(!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetGyroscope(time, accuracy, x, y, z, extraX, extraY, extraZ);
                }
            }
        }
    }

    @Override
    public final void onSetHeading(long time, int accuracy, float degrees) {
        // negative headings are shifted by a full turn
        this.heading = ((float)Math.floor(degrees > 0.0f ? (double) degrees : 360.0f + degrees));
        ArrayList listeners = this.listeners;
        if(!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetHeading(time, accuracy, degrees);
                }
            }
        }
    }

    @Override
    public final void onSetMagnetic(long time, int accuracy, float x, float y, float z, float extraX, float extraY, float extraZ) {
        ArrayList listeners = this.listeners;
        if(!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetMagnetic(time, accuracy, x, y, z, extraX, extraY, extraZ);
                }
            }
        }
    }

    @Override
    public final void onSetOrientation(long time, int accuracy, float x, float y, float z) {
        ArrayList listeners = this.listeners;
        if(!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetOrientation(time, accuracy, x, y, z);
                }
            }
        }
    }

    @Override
    public final void onSetPressure(long time, int accuracy, float pressure) {
        // 1013.25 hPa is the standard sea-level pressure, passed as the reference to
        // SensorManager.getAltitude. The result goes through Utils.formatFloatKeep2Point before it
        // is stored.
        this.altitude = Utils.formatFloatKeep2Point(SensorManager.getAltitude(1013.25f, pressure));
        ArrayList listeners = this.listeners;
        if(!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetPressure(time, accuracy, pressure);
                }
            }
        }
    }

    @Override
    public final void onSetTemperature(long time, int accuracy, float temperature) {
        ArrayList listeners = this.listeners;
        if(!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while(index < size) {
                Object listener = listeners.get(index);
                index++;
                ISensorListenerDelegate delegate = (ISensorListenerDelegate) listener;
                if(delegate != null) {
                    delegate.onSetTemperature(time, accuracy, temperature);
                }
            }
        }
    }
}
