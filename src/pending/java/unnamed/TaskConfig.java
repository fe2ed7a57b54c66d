package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskConfig {
    /**
     * Arrays.asList returns a fixed-size list, so codes cannot be added or removed.
     */
    public static final List allowedCodes = Arrays.asList(1, 2, 3, 7);
    public final TaskSettings config;
    public final Executor executor;
    public final MessageVisitor handler;

    public TaskConfig(FrameHandler frameProcessor, MessageVisitor messageHandler, TaskSettings processingConfig) {
        // Validation runs before any field is set, so a failure leaves no instance.
        AwaitAll.validate(allowedCodes);
        this.executor = frameProcessor;
        this.handler = messageHandler;
        this.config = processingConfig;
    }
}
