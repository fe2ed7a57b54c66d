// Stand-in for the NERTC SDK (not served by any registry): events of a phone (PSTN) link.
package com.netease.lava.nertc.sdk;

public interface NERtcLinkEngineCallback {
}
