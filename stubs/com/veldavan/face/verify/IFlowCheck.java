// Stand-in for the face-verification SDK's flow hook: which step runs and what comes next.
package com.veldavan.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {
    String getCurrentFlow();

    boolean gotoNextFlow(Context context, String code, String msg, Map extras);
}
