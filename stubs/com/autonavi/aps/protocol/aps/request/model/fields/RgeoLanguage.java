// Stand-in for the AMap location protocol: language of reverse-geocoded addresses.
package com.autonavi.aps.protocol.aps.request.model.fields;

public enum RgeoLanguage {
    CHINESE, ENGLISH
}
