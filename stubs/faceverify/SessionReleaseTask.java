// Stand-in for the face-verification SDK's engine release task: no engine was started, nothing to release.
package faceverify;

public class SessionReleaseTask implements Runnable {
    public final Object session;

    public SessionReleaseTask(Object session) {
        this.session = session;
    }

    @Override
    public void run() {
    }
}
