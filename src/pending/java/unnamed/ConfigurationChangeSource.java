/*
 * Declares adding and removing Consumer3 listeners for configuration changes.
 */
package unnamed;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(Consumer3 consumer);

    void removeOnConfigurationChangedListener(Consumer3 consumer);
}
