/*
 * Turns a stream of motion events on one axis into fling requests for a FlingCallback. Whenever
 * the source, device or axis changes, each event first refreshes the cached minimum and maximum
 * fling speeds, then feeds a shared VelocityTracker. Below API 34, rotary-encoder scroll samples
 * are also kept in a 20-slot ring per tracker in VelocityTrackerStates and turned into a velocity
 * by hand. The resulting velocity, scaled by the callback, stops a running fling on a device
 * change or a direction reversal. It starts a new fling, clamped to the maximum, when it reaches
 * the minimum speed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class ScrollVelocityTracker {

    /**
     * Together with lastSource and lastDeviceId, this is the key for which flingRange was
     * computed. The -1 starting values force a computation on the first event.
     */
    public int axis = -1;
    public final FlingCallback listener;
    /**
     * Velocity of the last accepted fling, or 0 if the callback refused it. Only its sign is read,
     * to detect a reversal.
     */
    public float lastFlingVelocity;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Obtained on the first trackable event and recycled once the device has no usable fling
     * range.
     */
    public VelocityTracker velocityTracker;
    /**
     * Minimum then maximum fling speed. Integer.MAX_VALUE as the minimum means the axis cannot
     * fling and disables tracking.
     */
    public final int[] flingRange = {Integer.MAX_VALUE, 0};
    public final Context context;

    public ScrollVelocityTracker(Context context, FlingCallback flingCallback) {
        this.context = context;
        this.listener = flingCallback;
    }

    public final void onMotionEvent(int axis, MotionEvent event) {
        boolean resetTrackedDevice = false;
        if (event.getSource() != this.lastSource || event.getDeviceId() != this.lastDeviceId || axis != this.axis) {
            resetTrackedDevice = true;
            // Despite its name, minVel holds the platform API level. From API 34 on, the
            // ViewConfiguration lookups take device, axis and source directly.
            int minVel = Build.VERSION.SDK_INT;
            ViewConfiguration configuration = ViewConfiguration.get(this.context);
            int deviceId = event.getDeviceId();
            int source = event.getSource();

            int minFlingVelocity;
            if (minVel >= 34) {
                minFlingVelocity = CompatApi.getScaledMinimumFlingVelocity(configuration, deviceId, axis, source);
            } else {
                InputDevice device = InputDevice.getDevice(deviceId);
                // A device without a motion range for this axis and source gets Integer.MAX_VALUE,
                // which turns tracking off below.
                if (device != null && device.getMotionRange(axis, source) != null) {
                    Resources resources = this.context.getResources();
                    int identifier;
                    // Only the rotary scroll axis (26 is MotionEvent.AXIS_SCROLL) reads a platform
                    // dimen. Every other case falls back to the generic ViewConfiguration value
                    // through the -1 marker. getIdentifier returns 0 when the resource is absent,
                    // and 0 maps to the no-fling sentinel.
                    if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier = -1;
                    }

                    Objects.requireNonNull(configuration);
                    if (identifier == -1) {
                        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
                    } else if (identifier == 0) {
                        minFlingVelocity = Integer.MAX_VALUE;
                    } else {
                        minFlingVelocity = resources.getDimensionPixelSize(identifier);
                        // A negative dimen counts as unusable and also disables flinging.
                        if (minFlingVelocity < 0) {
                            minFlingVelocity = Integer.MAX_VALUE;
                        }
                    }
                } else {
                    minFlingVelocity = Integer.MAX_VALUE;
                }
            }
            this.flingRange[0] = minFlingVelocity;

            int deviceId2 = event.getDeviceId();
            int source2 = event.getSource();
            int maxFlingVelocity;
            if (minVel >= 34) {
                maxFlingVelocity = CompatApi.getScaledMaximumFlingVelocity(configuration, deviceId2, axis, source2);
            } else {
                InputDevice device = InputDevice.getDevice(deviceId2);
                if (device != null && device.getMotionRange(axis, source2) != null) {
                    Resources resources = this.context.getResources();
                    int identifier;
                    if (source2 == InputDevice.SOURCE_ROTARY_ENCODER && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier = -1;
                    }
                    Objects.requireNonNull(configuration);
                    if (identifier == -1) {
                        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
                    } else if (identifier == 0) {
                        // The maximum uses Integer.MIN_VALUE as its unusable marker, mirroring the
                        // minimum's Integer.MAX_VALUE.
                        maxFlingVelocity = Integer.MIN_VALUE;
                    } else {
                        maxFlingVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxFlingVelocity < 0) {
                            maxFlingVelocity = Integer.MIN_VALUE;
                        }
                    }
                } else {
                    maxFlingVelocity = Integer.MIN_VALUE;
                }
            }
            this.flingRange[1] = maxFlingVelocity;

            // Storing the key only after both ranges are computed means they are recomputed only
            // when the source, device or axis next changes.
            this.lastSource = event.getSource();
            this.lastDeviceId = event.getDeviceId();
            this.axis = axis;
        }
        int minFlingSpeed = this.flingRange[0];
        boolean shouldTrackVelocity = minFlingSpeed != Integer.MAX_VALUE;
        VelocityTracker tracker = this.velocityTracker;
        if (shouldTrackVelocity) {
            VelocityTracker velocityTracker = tracker == null ? VelocityTracker.obtain() : tracker;
            this.velocityTracker = velocityTracker;
            velocityTracker.addMovement(event);
            // Rotary encoder samples are tracked manually below API 34
            if (Build.VERSION.SDK_INT < 34 && event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
                // The state map is keyed by the tracker instance, so each tracker gets one sample
                // ring, created on its first rotary event.
                if (!VelocityTrackerStates.states.containsKey(velocityTracker)) {
                    VelocityTrackerStates.states.put(velocityTracker, new VelocitySample());
                }
                VelocitySample sample = (VelocitySample) VelocityTrackerStates.states.get(velocityTracker);
                long[] timestamps = sample.timestamps;
                long time = event.getEventTime();


                int count = sample.count;
                // A gap of more than 40 ms since the newest stored sample starts a fresh gesture:
                // the ring is emptied and the old velocity cleared.
                if (count != 0) {
                    long j = timestamps[sample.index];
                    if (time - j > ((long) 40)) {
                        sample.count = 0;
                        sample.velocity = 0f;
                        count = 0;
                    }
                }

                // The write slot advances and wraps, so index 19 becomes 0. The count grows up to
                // 20; after that, the oldest slot is overwritten.
                int index = (sample.index + 1) % 20;
                sample.index = index;

                if (count != 20) {
                    sample.count = count + 1;
                    index = sample.index;
                }

                float[] values = sample.values;
                // Each slot stores that event's scroll-axis amount, a per-event delta, beside its
                // timestamp.
                float value = event.getAxisValue(26);
                values[index] = value;
                long[] timestamps2 = sample.timestamps;
                long timestamp = time;

                int index2 = sample.index;
                timestamps2[index2] = timestamp;
            }


            // Velocities are computed per second (1000 ms) with no upper cap, so the X and Y
            // values read below are per second.
            velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);

            // A sample exists only for a tracker that has recorded rotary events below API 34;
            // otherwise the manual estimate is skipped.
            VelocitySample sample = (VelocitySample) VelocityTrackerStates.states.get(velocityTracker);
            float velX = 0f;
            if (sample != null) {
                float[] values = sample.values;
                long[] timestamps = sample.timestamps;
                int count = sample.count;
                if (count >= 2) {
                    int startIndex = sample.index;
                    int trimCount = count - 1;
                    // Finds the oldest slot in the ring. With index 2 and count 5 it is (22 - 4) %
                    // 20 = 18, so the samples sit in slots 18, 19, 0, 1 and 2.
                    int oldestIndex = ((startIndex + 20) - trimCount) % 20;
                    long timestamp = timestamps[startIndex];
                    long oldestTimestamp;
                    int remainingCount;
                    // Drop samples older than 100 ms
                    while (true) {
                        // Ages are measured against the newest timestamp. Each dropped sample
                        // lowers the count and moves the start forward around the ring.
                        oldestTimestamp = timestamps[oldestIndex];
                        remainingCount = sample.count;

                        if (timestamp - oldestTimestamp <= 100) {
                            break;
                        }
                        remainingCount--;
                        sample.count = remainingCount;
                        oldestIndex++;
                        oldestIndex %= 20;
                    }

                    // Fewer than two remaining samples give no velocity. Exactly two give the
                    // newer delta divided by the elapsed time: a value of 6 arriving 2 ms after
                    // the older sample gives 3 per ms.
                    if (remainingCount < 2) {
                        velX = 0f;
                    } else if (remainingCount == 2) {
                        int nextIndex = (oldestIndex + 1) % 20;
                        long timestampNext = timestamps[nextIndex];
                        velX = oldestTimestamp == timestampNext ? 0.0f : values[nextIndex] / (float) (timestampNext - oldestTimestamp);
                    } else {
                        // With three or more samples, each adjacent pair with distinct timestamps
                        // contributes a velocity. total holds a signed energy, nudged by how far
                        // that velocity differs from the one the current energy implies, and the
                        // first contribution is halved. Pairs with equal timestamps are skipped so
                        // there is no division by zero.
                        float total = 0.0f;
                        int accelEvents = 0;

                        for (int i = 0; i < sample.count - 1; ++i) {
                            int pos = (i + oldestIndex) % 20;
                            long posTimestamp = timestamps[pos];
                            int nextPos = (i + 1 + oldestIndex) % 20;
                            long nextTimestamp = timestamps[nextPos];
                            if (nextTimestamp != posTimestamp) {
                                ++accelEvents;
                                float constVelocity = (total < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(2.0f * Math.abs(total));
                                float velUpto = values[nextPos] / (float) (nextTimestamp - posTimestamp);
                                total += Math.abs(velUpto) * (velUpto - constVelocity);
                                if (accelEvents == 1) {
                                    total *= 0.5F;
                                }
                            }
                        }

                        // Converts energy back to velocity: a total of 4.5 gives the sign times
                        // sqrt(9), which is 3 per ms.
                        velX = (total < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(2.0f * Math.abs(total));
                    }
                }

                // Scales from per millisecond to per second to match the platform tracker's units,
                // then clamps to plus or minus Float.MAX_VALUE.
                float vel = velX * 1000.0F;
                sample.velocity = vel;

                float absMax = Math.abs(Float.MAX_VALUE);
                if (vel < -absMax) {
                    sample.velocity = -Math.abs(Float.MAX_VALUE);
                } else if (sample.velocity > Math.abs(Float.MAX_VALUE)) {
                    sample.velocity = Math.abs(Float.MAX_VALUE);
                }
            }

            float axisVelocity;
            // Below API 34, X and Y come from the platform tracker. Any other axis uses the manual
            // rotary estimate, but only for axis 26; all others get 0.
            if (Build.VERSION.SDK_INT >= 34) {
                axisVelocity = CompatApi.getAxisVelocity(velocityTracker, axis);
            } else if (axis == 0) {
                axisVelocity = velocityTracker.getXVelocity();
            } else if (axis == 1) {
                axisVelocity = velocityTracker.getYVelocity();
            } else {
                VelocitySample velocitySample = (VelocitySample) VelocityTrackerStates.states.get(velocityTracker);
                axisVelocity = (velocitySample != null && axis == 26) ? velocitySample.velocity : 0.0f;
            }


            FlingCallback callback = this.listener;
            // The callback's scale factor is applied before the velocity is compared with the
            // fling range.
            float velocity = callback.getVelocityScale() * axisVelocity;
            float sign = Math.signum(velocity);
            // A running fling stops when the tracked device changed on this event, or when the
            // velocity flips to a non-zero opposite sign. A zero velocity never stops it on its
            // own.
            if (resetTrackedDevice || sign != Math.signum(this.lastFlingVelocity) && sign != 0.0F) {
                callback.stopFling();
            }

            // Speeds below the minimum start nothing and leave lastFlingVelocity unchanged.
            // Otherwise the velocity is clamped to the maximum: with a maximum of 8000, a velocity
            // of -9500 becomes -8000.
            if (!(Math.abs(velocity) < (float) flingRange[0])) {
                int max = flingRange[1];
                float clampedVelocity = Math.max((-max), Math.min(velocity, max));
                this.lastFlingVelocity = callback.startFling(clampedVelocity) ? clampedVelocity : 0.0F;
            }
        } else {
            // With no usable range, the tracker is released and dropped, so the next trackable
            // event obtains a fresh one.
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
    }
}
