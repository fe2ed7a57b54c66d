// Stand-in for libpag (its native renderer cannot load on the JVM): scale mode constants.
package org.libpag;

public class PAGScaleMode {
    public static final int Stretch = 1;
}
