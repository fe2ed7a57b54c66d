// Stand-in for the AMap location protocol: base of a protocol message.
package com.autonavi.aps.protocol.aps.common.message;

public abstract class AbstractMessage {
}
