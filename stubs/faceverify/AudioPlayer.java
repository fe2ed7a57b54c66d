// Stand-in for the face-verification SDK's voice prompt player: no prompts are played here.
package faceverify;

public class AudioPlayer {
    public static void play(String name) {
    }

    public static void stop() {
    }
}
