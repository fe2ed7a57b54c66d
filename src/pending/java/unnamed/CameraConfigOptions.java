/*
 * Declares CameraX camera config option keys, each an id string with its value type and no
 * default. It also provides a check that reports through Diagnostics when a session processor is
 * configured.
 */
package unnamed;

public interface CameraConfigOptions extends ConfigListener {
    public static final CameraOption USE_CASE_CONFIG_FACTORY = new CameraOption("camerax.core.camera.useCaseConfigFactory", ResultFactory.class, null);
    public static final CameraOption USE_CASE_COMBINATION_RULE = new CameraOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final CameraOption SESSION_PROCESSOR = new CameraOption("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    public static final CameraOption IS_POSTVIEW_SUPPORTED = new CameraOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final CameraOption IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new CameraOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);


    default void ensureSessionProcessor() {
        // With null as the fallback, an unset key returns early, so the report only runs when a
        // processor is present.
        if (retrieveOption(CameraConfigOptions.SESSION_PROCESSOR, null) == null) {
            return;
        }
        Diagnostics.report();
    }
}
