// Stand-in for the face-verification SDK's config model: camera settings of the device.
package com.veldavan.face.config;

public class DeviceSetting {
}
