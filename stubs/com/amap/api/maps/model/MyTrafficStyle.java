// Stand-in for the AMap 3D map SDK: colours of the traffic layer.
package com.amap.api.maps.model;

public class MyTrafficStyle {
}
