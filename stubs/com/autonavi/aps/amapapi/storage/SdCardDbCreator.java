// Stand-in for the AMap location SDK: marker type of its SD-card database creator.
package com.autonavi.aps.amapapi.storage;

public class SdCardDbCreator {
}
