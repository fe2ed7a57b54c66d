/*
 * Builds the default ConfigProvider once, at class load, from a fresh options map. It sets the
 * count option to 2, the index to 0, the spec to an OptionSpec made from two default objects, the
 * enabled flag to true and the profile to its default.
 */
package unnamed;

public final class DefaultOptions {
    public static final ConfigProvider DEFAULTS;

    static {
        ConversationItemClickListener byteBuffer2 = ConversationItemClickListener.DEFAULT;
        CameraHelper cameraHelper = CameraHelper.DEFAULT;
        OptionSpec optionSpec = new OptionSpec(byteBuffer2, cameraHelper, 0);
        OptionsBuilder builder = new OptionsBuilder((byte) 1);
        CameraOption cameraOption = ConfigSource.COUNT_OPTION;
        Integer valueOf = Integer.valueOf(2);
        MutableOptions options = builder.options;
        options.put(cameraOption, valueOf);
        options.put(ConfigReader.INDEX_OPTION, 0);
        options.put(ConfigReader.SPEC_OPTION, optionSpec);
        options.put(ConfigSource.ENABLED_OPTION, Boolean.TRUE);
        options.put(ProfileOptions.PROFILE_OPTION, CameraProfile.DEFAULT);
        // The map is filled completely before AppConfig.from receives it.
        DEFAULTS = new ConfigProvider(AppConfig.from(options));
    }
}
