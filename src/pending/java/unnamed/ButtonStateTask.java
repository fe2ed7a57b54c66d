/*
 * Deferred action over a host, with the kind byte setting its behaviour. Kind 0 enables the back
 * callback only while the host handles back and its depth is above one. Any other kind returns a
 * result built from the host's owner and current state.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonStateTask implements Action2 {
    public final byte kind;
    public final ButtonStateHost host;
    
    public ButtonStateTask(final ButtonStateHost host, final byte kind) {
        this.kind = kind;
        this.host = host;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final ButtonStateHost host = this.host;
        switch (kind) {

            default: {
                return new ButtonStateResult(host.owner, host.state.current);
            }
            case 0: {
                final BackCallback callback = host.backCallback;
                boolean enabled;
                if (host.handlesBack) {
                    enabled = host.getDepth() > 1;
                }
                else {
                    enabled = false;
                }
                callback.setEnabled(enabled);
                return Unit.INSTANCE;
            }
        }

    }
}
