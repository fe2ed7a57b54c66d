package unnamed;

// The mute toggle shared by all preview video pages: muting one page mutes the next one opened too.
public final class VideoMuteState {
    public static boolean muted;

    private VideoMuteState() {
    }
}
