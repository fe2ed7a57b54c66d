// Stand-in for the face-verification SDK's verify-video callback, under the name the code calls: holds its session.
package faceverify;

public class c {
    public final Object session;

    public c(Object session) {
        this.session = session;
    }
}
