/*
 * Wraps one of two static component-factory calls so it can be registered wherever a
 * ComponentFactory is expected; index picks the call, and name and argument are forwarded with the
 * container.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final String name;
    public final Object argument;
    public final byte index;

    public ComponentFactoryAdapter(String type, Object value, byte i) {
        index = i;
        name = type;
        argument = value;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Index 0 casts argument to Component, and any other index casts it to a VersionExtractor;
        // a mismatched argument throws ClassCastException only when create runs.
        switch (index) {
            case 0:
                return ComponentMonitor.a(name, (Component) argument, container);
            default:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) argument, container);
        }
    }
}
