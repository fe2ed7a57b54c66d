/*
 * Keeps a list of weighted float samples whose total weight is capped at 2000 and reports a median
 * value. addSample restores the ASCENDING_ORDER sort, appends, and trims excess weight from the
 * front of the list. median switches to DESCENDING_ORDER and returns the value at which cumulative
 * weight first reaches half the total. sortOrder records which sort was applied last, so a re-sort
 * happens only when the other method ran in between. Up to five removed WeightedSample objects are
 * pooled for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;

public final class SampleWindow {

    /**
     * Sum of the weights of all samples currently in the list, kept at 2000 or below after every
     * addSample.
     */
    public int totalWeight;
    public int poolSize;
    public final WeightedSample[] pool = new WeightedSample[5];
    public final ArrayList samples = new ArrayList();
    /**
     * -1 means no sort has been applied yet, 1 means ASCENDING_ORDER (addSample) and 0 means
     * DESCENDING_ORDER (median).
     */
    public int sortOrder = -1;
    /**
     * Increments on every add and stamps each sample's index.
     */
    public int sequence;
    public static final SortComparatorLibrary ASCENDING_ORDER = new SortComparatorLibrary((byte) 1);
    public static final SortComparatorLibrary DESCENDING_ORDER = new SortComparatorLibrary((byte) 2);

    public final void addSample(float value, int weight) {
        ArrayList samples = this.samples;
        if (this.sortOrder != 1) {
            Collections.sort(samples, ASCENDING_ORDER);
            this.sortOrder = 1;
        }
        WeightedSample sample;
        if (poolSize > 0) {
            WeightedSample[] pool = this.pool;
            // Takes the most recently pooled object, so the pool works as a stack.
            int index = --poolSize;
            sample = pool[index];
        } else {
            sample = new WeightedSample();
        }
        sample.index = sequence++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        totalWeight += weight;

        // Trim weight from the front of the list until the total is at most 2000.
        while (totalWeight > 2000) {
            // With a total of 1990 and a new weight of 30, the excess is 20. A front sample of
            // weight 50 is cut to 30; a front weight of 15 is removed instead, and the loop runs
            // again on the remaining 5.
            int remaining = totalWeight - 2000;
            WeightedSample oldest = (WeightedSample) samples.get(0);
            int oldWeight = oldest.weight;
            if (oldWeight > remaining) {
                oldest.weight = oldWeight - remaining;
                totalWeight -= remaining;
            } else {
                totalWeight -= oldWeight;
                samples.remove(0);
                // When the pool already holds five objects, the removed sample is simply dropped.
                if (poolSize < 5) {
                    pool[poolSize++] = oldest;
                }
            }
        }
    }

    public final float median() {
        ArrayList samples = this.samples;
        if (this.sortOrder != 0) {
            Collections.sort(samples, DESCENDING_ORDER);
            this.sortOrder = 0;
        }
        // With weights 3, 5 and 2 in list order, the target is 5: the cumulative sums are 3 and
        // then 8, so the second sample's value is returned.
        float target = 0.5f * (float) totalWeight;
        int cumulative = 0;
        for (int i = 0; i < samples.size(); i++) {
            WeightedSample sample = (WeightedSample) samples.get(i);
            cumulative += sample.weight;
            if (cumulative >= target) {
                return sample.value;
            }
        }
        // For an empty list the result is NaN.
        return samples.isEmpty() ? Float.NaN : ((WeightedSample) CollectionsKt.last(samples)).value;
    }
}
