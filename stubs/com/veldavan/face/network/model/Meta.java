// Stand-in for the face-verification SDK's network model: meta part of validate data.
package com.veldavan.face.network.model;

import java.util.Map;

public class Meta {
    public Map collectInfo;
    public int serialize;
    public String type;
}
