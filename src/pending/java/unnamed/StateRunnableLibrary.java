/*
 * Handles a deferred stop for a BufferProvider when kind is 0, by switching on its state ordinal.
 * States 0 and 7 and ordinal 3 are ignored, 4 and 5 go back to state 1, and 6 and 8 throw. For
 * ordinals 1 and 2 it moves to state 4 and closes the time range at the stop time. It then stops
 * at once or schedules a stop task one second later.
 */
package unnamed;

import android.util.Range;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// The library case of StateRunnable (kind 0: the camera video encoder's deferred stop of a
// BufferProvider): it copies that library's private code and no app job launches it. It stands here
// unchanged, beside the class that keeps the app's case.
public final class StateRunnableLibrary implements Runnable {
    public final byte kind;
    public final Object target;
    public final long expectedStopTime;
    public final long stopTime;

    public StateRunnableLibrary(Object obj, long expectedStopTime, long stopTime, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.expectedStopTime = expectedStopTime;
        this.stopTime = stopTime;
    }

    @Override
    public final void run() {
        byte b = this.kind;

        long stopTime = this.stopTime;
        long expectedStopTime = this.expectedStopTime;
        Object obj = this.target;
        switch(b) {
            case 0:
                BufferProvider bufferProvider = (BufferProvider)obj;

                String tag = bufferProvider.tag;

                // The ordinal decides the branch, while stateWas below keeps the raw state value.
                switch(ContinuationUtils.ordinalOf(bufferProvider.state)) {
                    case 0:
                    case 7:
                        return;

                    case 1:
                    case 2:
                        int stateWas = bufferProvider.state;
                        bufferProvider.setState(4);

                        Range oldStateWas = bufferProvider.timeRange;
                        long lowerTimeUs = (Long)oldStateWas.getLower();
                        // A lower bound of Long.MAX_VALUE means no start was recorded, so the stop
                        // fails the start-before-stop requirement.
                        if (lowerTimeUs != Long.MAX_VALUE) {
                            // -1 means no expected time was given. Otherwise that time replaces
                            // stopTime unless it is before the start. For example, with start 5000
                            // and expected 4000, the warning is logged and stopTime is kept.
                            if (expectedStopTime != -1L) {
                                if (expectedStopTime < lowerTimeUs) {
                                    CameraLog.warn(tag, "The expected stop time is less than the start time. Use current time as stop time.");
                                } else {
                                    stopTime = expectedStopTime;
                                }
                            }

                            // With start 5000 and stopTime 6000, the range becomes [5000, 6000]. A
                            // stopTime of 4000 instead reaches the second requirement failure.
                            if (stopTime >= lowerTimeUs) {
                                bufferProvider.timeRange = Range.create((Long)oldStateWas.getLower(), stopTime);

                                CameraLog.debug(tag, "Stop on ".concat(FlexboxBinder.formatTime(stopTime)));
                                // The stop happens now only when the prior raw state was 3 and
                                // output is pending.
                                if (stateWas == 3 && bufferProvider.pendingOutput != null) {
                                    bufferProvider.stopNow();

                                    return;
                                }

                                // Otherwise the request is flagged and a stop task is scheduled
                                // for 1000 ms later. Its future is kept on the provider.
                                bufferProvider.stopRequested = true;
                                ScheduledExecutorService scheduler = AppUtils.getScheduler();
                                StopTask stopTask = new StopTask(bufferProvider, (byte)1);
                                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                bufferProvider.stopFuture = ((HandlerScheduler)scheduler).schedule(stopTask, 1000L, timeUnit);
                                return;
                            }
                        } else {
                            MultiTypeHandler.failRequirement("There should be a \"start\" before \"stop\"");
                            return;
                        }

                        MultiTypeHandler.failRequirement("The start time should be before the stop time.");
                        return;

                    case 3:
                        return;

                    case 4:
                    case 5:
                        // A stop arriving in ordinal 4 or 5 sets state 1.
                        bufferProvider.setState(1);
                        return;

                    case 6:
                    case 8:
                        MultiTypeHandler.throwIllegalState("Encoder is released");
                        return;

                    default:
                        // Unrecognised ordinals throw with the state's name in the message.
                        String stateString = TextFormatter.stateName(bufferProvider.state);
                        MultiTypeHandler.throwIllegalState("Unknown state: ".concat(stateString));
                        return;
                }

        }
    }
}
