// Stand-in for the face-verification SDK's config model: voice prompt settings.
package com.veldavan.face.config;

public class VoiceConfig {
}
