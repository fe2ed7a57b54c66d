/*
 * Event made of named steps, kept in the order they were created. Callers open steps with
 * beginStep, and each setResult call is recorded both on the most recently created step and on the
 * event itself. toMap adds the network type captured at construction to the parent map, then
 * appends every step as a map tagged with its position.
 */
package com.netease.yunxin.kit.xkitbase.report;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 间隔事件，有多个子步骤
 */
public final class IntervalEvent extends TimeConsumingOperation implements Event {
    private final String eventId;
    private final EventPriority priority;
    private final String networkType = NetworkTypeProvider.INSTANCE.getNetworkType();
    private LinkedHashMap<String, IntervalStep> steps = new LinkedHashMap<>();

    public IntervalEvent(String eventId, EventPriority priority) {
        super();
        this.eventId = eventId;
        this.priority = priority;
    }

    public IntervalEvent(String eventId, EventPriority priority, int mask, DefaultConstructorMarker marker) {
        // When bit value 2 is set in mask, the given priority is ignored and NORMAL is used.
        this(eventId, (mask & 2) != 0 ? EventPriority.NORMAL : priority);
    }

    /**
     * Reopening an existing name returns the same step and leaves its position unchanged, so a
     * repeated name neither resets that step nor makes it current.
     */
    public final IntervalStep beginStep(String contentName) {
        LinkedHashMap<String, IntervalStep> stepMap = steps;
        if (stepMap.containsKey(contentName)) {
            return stepMap.get(contentName);
        }
        IntervalStep step = new IntervalStep(contentName);
        stepMap.put(contentName, step);
        return step;
    }

    /**
     * Last step in insertion order, or null when no step has been begun yet.
     */
    public final IntervalStep currentStep() {
        Collection<IntervalStep> values = steps.values();
        return (IntervalStep) CollectionsKt.lastOrNull(values);
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    public final IntervalStep getStep(String step) {
        return steps.get(step);
    }

    @Override
    public TimeConsumingOperation setResult(int code, String message, String previousOperation, long delay) {
        // With no step begun, only the event itself records the result.
        IntervalStep step = currentStep();
        if (step != null) {
            step.setResult(code, message, previousOperation, delay);
        }
        return super.setResult(code, message, previousOperation, delay);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> map = super.toMap();
        // Overwrites any networkType entry the parent map already holds.
        map.put("networkType", networkType);
        Collection<IntervalStep> steps = this.steps.values();
        if (!steps.isEmpty()) {
            Iterable<IntervalStep> iterable = steps;
            Collection stepMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object next : iterable) {
                int nextIndex = index + 1;
                IntervalStep intervalStep = (IntervalStep) next;
                // Guards against the counter wrapping past Integer.MAX_VALUE, which would make
                // indexes negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Map<String,Object> stepMap = intervalStep.toMap();
                // Index is zero-based in insertion order, e.g. steps begun as connect then join
                // get 0 and 1.
                stepMap.put("index", Integer.valueOf(index));
                stepMaps.add(stepMap);
                index = nextIndex;
            }
            List<Map<String, Object>> nodes = CollectionsKt.toList(stepMaps);
            map.put("steps", nodes);
        }
        return map;
    }
}
