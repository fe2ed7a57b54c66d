package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the iterator type. Each iterator() call returns a fresh iterator, so iteration can
 * start over from the beginning.
 */
public final class SequenceIterable implements ItemSource {
    public final byte kind;
    public final Object source;
    public final Object spec;

    public SequenceIterable(CharSequence charSequence, Function2 suspendFunction2) {
        this.kind = 0;
        // A null char sequence throws immediately.
        charSequence.getClass();
        this.source = charSequence;
        this.spec = suspendFunction2;
    }

    public SequenceIterable(SourceSequence sourceSequence, ByteTagFunction byteTagFunction) {
        this.kind = (byte)2;
        IteratorAccessor accessor = IteratorAccessor.ITERATOR;
        this.source = sourceSequence;
        this.spec = byteTagFunction;
    }

    public SequenceIterable(Action2 action2, Callback6 callback6) {
        this.kind = (byte)3;
        this.source = action2;
        this.spec = callback6;
    }

    public SequenceIterable(File file) {
        this.kind = (byte)1;
        this.source = file;
        // The file tree is walked bottom-up.
        this.spec = WalkDirection.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new RangeIterator(this);
            case 1:
                return new FileTreeIterator(this);
            case 2:
                return new TransformingIterator(this);
            default:
                return new SequenceIterator2(this);
        }
    }
}
