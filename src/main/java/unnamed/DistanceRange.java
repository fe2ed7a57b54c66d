package unnamed;

import kotlin.Unit;

/**
 * The nearby preference distance slider's filter change (NearByPreferenceSliderListener 1): the
 * chosen range in meters goes into the edited filter, 0 on a side meaning no limit there, as the
 * age slider's ActionLambda 14 stores its range.
 */
public final class DistanceRange implements Callback6 {
    public final int startMeter;
    public final int endMeter;

    public DistanceRange(int startMeter, int endMeter) {
        this.startMeter = startMeter;
        this.endMeter = endMeter;
    }

    @Override
    public Object invoke(Object state) {
        FilterState filter = (FilterState) state;
        filter.distanceMin = startMeter;
        filter.distanceMax = endMeter;
        return Unit.INSTANCE;
    }
}
