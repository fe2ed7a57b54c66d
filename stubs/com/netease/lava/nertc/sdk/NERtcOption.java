// Stand-in for the NERTC SDK (not served by any registry): engine options given at init.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
