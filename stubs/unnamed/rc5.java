// Stand-in for the face SDK's result source that FaceVerifyResultRelay is built with (not served, called by this obfuscated name); nothing here creates one.
package unnamed;

public final class rc5 {
}
