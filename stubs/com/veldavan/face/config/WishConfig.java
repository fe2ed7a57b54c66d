// Stand-in for the face-verification SDK's config model: settings of the spoken-consent (wish) step.
package com.veldavan.face.config;

public class WishConfig {
}
