// Stand-in for the face-verification SDK's (native) face engine: no engine here, states are only kept.
package com.veldavan.toyger.base.face;

import java.util.HashMap;
import java.util.Map;

public class ToygerFaceService {
    private final Map<Integer, String> states = new HashMap<>();

    public void updateNativeState(int key, String value) {
        states.put(key, value);
    }

    public void release() {
        states.clear();
    }
}
