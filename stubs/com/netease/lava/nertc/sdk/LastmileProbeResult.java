// Stand-in for the NERTC SDK (not served by any registry): result of a last-mile network probe.
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
}
