// Stand-in for the AMap map engine: a route overlay.
package com.autonavi.base.ae.gmap.gloverlay;

public class RouteOverlayInner {
}
