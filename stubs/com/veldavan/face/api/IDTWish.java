// Stand-in for the face-verification SDK's marker for a fragment that runs the spoken-consent (wish) step.
package com.veldavan.face.api;

public interface IDTWish {
}
