/*
 * A Kotlin coroutine continuation for the UserManager's getUserById. It stores what the suspended
 * call resumed with and then calls back into getUserById with itself.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {

  public Object result;

  public int state;

  public ConcurrentHashMap entries;

  public Long timeout;

  public final UserManager scheduler;

  public ResumeContinuation5(UserManager scheduler,
      ContinuationImpl completion) {

    super(completion);
    this.scheduler = scheduler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the high bit of state marks a resume, so getUserById picks this continuation up as
    // its own in-flight frame and does not allocate a new one.
    this.state |= 0x80000000;
    return scheduler.getUserById(0L, false,
        this);
  }
}
