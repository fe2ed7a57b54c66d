/*
 * Runnable that passes one V2NIMUserListener to c.P when kind is 0, and to c.m0 for any other
 * kind. The call then happens on whichever thread runs the Runnable.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;

public final class UserListenerRegistrar implements Runnable{
  @Override
  public final void run() {
      switch(this.kind) {
          case 0:
              V2NIMUserListener user_listener = this.listener;
              com.netease.nimlib.i.c.P(user_listener);
              return;
          default:
              com.netease.nimlib.i.c.m0(this.listener);
              return;
      }
  }

  public final byte kind;
  public final V2NIMUserListener listener;

  public UserListenerRegistrar(V2NIMUserListener v2NIMUserListener, byte b) {
    super();
    this.kind = b;
    this.listener = v2NIMUserListener;
  }
}
