/*
 * When the class is first initialised, it registers once with the startup registry a callback
 * wrapping a listener, passing the shared ThreadExecutor along.
 */
package unnamed;

public abstract class StartupRegistrar {
    public static volatile RegistrarState instance;

    static {
        StartupRegistry registry = StartupRegistry.INSTANCE;
        ThreadExecutor executor = ThreadExecutor.getInstance();
        ListenerCallback listener = new ListenerCallback((byte) 5);
        registry.registrar.registerStartupCallback(executor, new CallbackAdapter(listener, (byte) 1));
    }
}
