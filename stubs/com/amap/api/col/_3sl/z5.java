// Stand-in for the AMap map SDK's terrain/trace style record, under the name the code calls.
package com.amap.api.col._3sl;

import java.util.ArrayList;

public class z5 {
    public float V;
    public float W;
    public float X;
    public float Y;
    public float Z;
    public boolean a0;
    public int b0;
    public double c0;
    public ArrayList d0;
}
