// Stand-in for the face-verification SDK's config model: settings of the document (OCR) step.
package com.veldavan.face.config;

public class AndroidDocConfig {
}
