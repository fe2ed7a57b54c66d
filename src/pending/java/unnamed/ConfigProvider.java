/*
 * Exposes the wrapped AppConfig as its ConfigOptions and reads the maximum count through retrieve.
 */
package unnamed;

public final class ConfigProvider implements ConfigSource, OptionReader, ConfigListener {
    public final AppConfig config;

    @Override
    public final ConfigOptions getConfig() {
        return this.config;
    }

    @Override
    public final int getMaxCount() {
        // The unboxing throws NullPointerException if retrieve returns null.
        return (Integer) retrieve(ConfigSource.COUNT_OPTION);
    }

    public ConfigProvider(AppConfig appConfig) {
        this.config = appConfig;
    }
}
