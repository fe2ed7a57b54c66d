/*
 * Holds one final reference to the object passed at construction.
 */
package unnamed;

public final class BarConfigHolder {
    public final com.gyf.immersionbar.a config;

    public BarConfigHolder(com.gyf.immersionbar.a barConfig) {
        this.config = barConfig;
    }
}
