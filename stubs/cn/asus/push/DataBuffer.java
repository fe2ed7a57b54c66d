// Stand-in for the ASUS push SDK (not served by any registry): the data holder the code reads from a Parcel.
package cn.asus.push;

import android.os.Bundle;

public class DataBuffer {
    public String V;
    public Bundle W;
}
