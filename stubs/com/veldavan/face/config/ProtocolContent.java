// Stand-in for the face-verification SDK's config model: the flow its server hands out, step by step.
package com.veldavan.face.config;

import java.util.ArrayList;
import java.util.List;

public class ProtocolContent {
    public String token;
    public String type;
    public int sampleMode;
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public OSSConfig dtOSSConfig;
    public SolutionConfig solutionConfig;
    private int current = -1;

    private List<Object> steps() {
        List<Object> steps = new ArrayList<>();
        if (androidClientConfig != null) {
            steps.add(androidClientConfig);
        }
        if (docConfig != null) {
            steps.add(docConfig);
        }
        return steps;
    }

    public boolean hasNextProtocol() {
        return current + 1 < steps().size();
    }

    /** Moves to the next step and returns its config, or null when none is left. */
    public Object getNextProtocol() {
        List<Object> steps = steps();
        if (current + 1 >= steps.size()) {
            return null;
        }
        current++;
        return steps.get(current);
    }

    public String getCurrentProtocolName() {
        List<Object> steps = steps();
        if (current < 0 || current >= steps.size()) {
            return null;
        }
        return steps.get(current) instanceof AndroidDocConfig ? "doc" : "face";
    }
}
