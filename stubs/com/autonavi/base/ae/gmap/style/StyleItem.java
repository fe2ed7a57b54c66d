// Stand-in for the AMap map engine: one custom style entry.
package com.autonavi.base.ae.gmap.style;

public class StyleItem {
}
