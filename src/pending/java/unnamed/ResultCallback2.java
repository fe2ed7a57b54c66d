/*
 * Callback with one method that receives a SurfaceProducer.
 */
package unnamed;

public interface ResultCallback2 {
    void accept3(SurfaceProducer producer);
}
