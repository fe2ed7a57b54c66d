/*
 * Builds one default ConfigData at class load and publishes it through a volatile field. It holds
 * empty strings, an empty JSON array, an empty int array and two lazy values backed by
 * initializers of kinds 1 and 0.
 */
package unnamed;

import org.json.JSONArray;

public abstract class DefaultConfigHolder {
    public static volatile ConfigData CONFIG;

    static {
        ConfigData config = new ConfigData();
        config.firstText = "";
        config.secondText = "";
        config.thirdText = "";
        config.fourthText = "";
        config.entries = new JSONArray();
        config.values = new int[0];
        ConfigLazyInitializer firstSource = new ConfigLazyInitializer(config, (byte) 1);
        config.firstLazy = new LazyValue(firstSource);
        ConfigLazyInitializer secondSource = new ConfigLazyInitializer(config, (byte) 0);
        config.secondLazy = new LazyValue(secondSource);
        // Assigned last, so readers of CONFIG see a fully filled object.
        CONFIG = config;
    }
}
