// Stand-in for the AMap trace SDK: its status texts.
package com.amap.api.trace;

public class LBSTraceClient {
    public static final String TRACE_SUCCESS = "trace corrected";
    public static final String MIN_GRASP_POINT_ERROR = "too few trace points to correct";
}
