/*
 * A single shared failure callback whose onFailure ignores every V2NIMError, usable wherever a
 * V2NIMFailureCallback is required but nothing should happen.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;

public final class EmptyFailureCallback implements V2NIMFailureCallback {
    public static final EmptyFailureCallback INSTANCE = new EmptyFailureCallback();

    @Override
    public final void onFailure(V2NIMError error) {
    }
}
