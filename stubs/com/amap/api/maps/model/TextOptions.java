// Stand-in for the AMap 3D map SDK: the settings of a text marker (defaults; the code only reads them).
package com.amap.api.maps.model;

import android.graphics.Color;
import android.graphics.Typeface;

public class TextOptions {
    private LatLng position;
    private String text;
    private Typeface typeface = Typeface.DEFAULT;
    private int fontColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private int fontSize = 20;
    private int alignX = 4;
    private int alignY = 32;
    private float rotate;
    private float zIndex;
    private boolean visible = true;

    public LatLng getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getAlignX() {
        return alignX;
    }

    public int getAlignY() {
        return alignY;
    }

    public float getRotate() {
        return rotate;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
