/*
 * A ComponentFactory that builds one of two components from a container. The type byte picks which
 * static factory receives the stored Qualified and the container: 0 calls
 * DefaultHeartBeatController.c, and any other value calls FirebaseMessagingRegistrar.a.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ServiceComponentFactory implements ComponentFactory {
    public final byte type;
    public final Qualified qualified;

    public ServiceComponentFactory(Qualified qualified, byte type) {
        this.type = type;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.c(this.qualified, componentContainer);
            // Every non-zero type takes this branch.
            default:
                return FirebaseMessagingRegistrar.a(this.qualified, componentContainer);
        }
    }
}
