/*
 * Resumption frame for TagRepository.processTags: invokeSuspend stores the result, sets the sign
 * bit of label and re-enters processTags with this frame, which carries both values.
 */
package unnamed;

import java.util.Iterator;

public final class CoroutineContinuation extends SuspendFrame {
	public int label;
	public Object result;
	public final TagRepository owner;
	public MismatchTagItem continuation;
	public Iterator iterator;

	public CoroutineContinuation(TagRepository repository, SuspendFrame completion) {
		super(completion);
		owner = repository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return owner.processTags(null, this);
	}
}
