// Stand-in for the AMap map engine: gesture info handed to the engine.
package com.autonavi.base.ae.gmap.gesture;

public class EAMapPlatformGestureInfo {
}
