package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The library case R8 merged into ServiceFactory: camera2-pipe's camera executor (3), made on
 * first use when the configuration supplies none and registered for shutdown. No app job builds
 * it, so it waits here, lines unchanged; ServiceFactory keeps the app's cases.
 */
final class ServiceFactoryLibrary implements Action2 {
    public final Object payload;
    public final byte kind;
    public final Object target;

    public ServiceFactoryLibrary(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 3:
                VariantHolder variantHolder = (VariantHolder) payload;
                ResourceRegistry registry = (ResourceRegistry) target;
                // Uses the configured camera executor when present; otherwise creates one and
                // registers its shutdown with the registry.
                Executor cameraExecutor = ((ThreadConfig) variantHolder.payload).cameraExecutor;
                if (cameraExecutor == null) {
                    NamedThreadFactory threadFactory = ThreadFactories.named(ThreadFactories.DEFAULT, "CXCP-Camera-E");
                    // A single thread runs camera tasks one at a time in submission order.
                    cameraExecutor = Executors.newFixedThreadPool(1, new PrioritizedThreadFactory(-3, threadFactory));
                    cameraExecutor.getClass();
                    DispatchRunnable13 shutdownTask = new DispatchRunnable13(cameraExecutor, (byte) 2);
                    // Only an executor created here is registered for cleanup; a supplied one
                    // stays with whoever configured it.
                    registry.register(ResourceType.THREAD, shutdownTask);
                }
                return cameraExecutor;
            default:
                return null;
        }
    }
}
