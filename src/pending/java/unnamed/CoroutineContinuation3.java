/*
 * Resumption frame for the suspending size call on ImageOptions. On resume it saves the result,
 * sets label's sign bit to mark a resumption, and calls size again with itself.
 */
package unnamed;

public final class CoroutineContinuation3 extends BaseContinuation {
    public int label;
    public Object result;
    public final ImageOptions options;

    public CoroutineContinuation3(ImageOptions imageOptions, BaseContinuation continuation) {
        super(continuation);
        this.options = imageOptions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.options.size(this);
    }
}
