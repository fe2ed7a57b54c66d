/*
 * Holds one shared default Config, created when the class is initialized.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final Config defaultConfig = new Config();
}
