package com.teltezo.aircraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the stand-in API server (stubs/apiserver) once, before the first test's Application is
 * created, and points the app at it (api.baseUrl), whichever test class runs first: the app keeps
 * the API client it builds first. A run that sets api.baseUrl itself (AppHost) keeps its own.
 * Registered for Robolectric in META-INF/services.
 */
public final class ApiStandIn implements TestEnvironmentLifecyclePlugin {
    private static apiserver.ApiServer server;

    @Override
    public void onSetupApplicationState() {
        server();
    }

    /** The running stand-in server (its SMS codes: lastSmsCode). */
    public static synchronized apiserver.ApiServer server() {
        if (server == null && System.getProperty("api.baseUrl") == null) {
            server = new apiserver.ApiServer();
            try {
                System.setProperty("api.baseUrl", server.start());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }
}
