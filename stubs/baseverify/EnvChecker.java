// Stand-in for the face-verification SDK's device check (native): this JVM has no face engine, so the check fails.
package baseverify;

public class EnvChecker {
    /** -1: the face engine cannot run on this device. */
    public static int check(int level) {
        return -1;
    }
}
