/*
 * Resumption frame for the suspending awaitAlipayPayment call. On resume it saves the result, sets
 * label's sign bit to mark a resumption, and re-enters the call with itself, passing 0 as the long
 * argument.
 */
package unnamed;

public final class DelayedContinuation extends BaseContinuation {
    public long delay;
    public int label;
    public Object result;
    public final AlipayInstallChecker checker;

    public DelayedContinuation(AlipayInstallChecker alipayInstallChecker, BaseContinuation continuation) {
        super(continuation);
        this.checker = alipayInstallChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.checker.awaitAlipayPayment(0L, this);
    }
}
