// Stand-in for the face-verification SDK's after-upload task, under the name the code calls: nothing is left to do here.
package faceverify;

public class b implements Runnable {
    public final Object detect;

    public b(Object detect) {
        this.detect = detect;
    }

    @Override
    public void run() {
    }
}
