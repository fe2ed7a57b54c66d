/*
 * Base for iterators that hand out GifImage frames and hold resources released by close; remove
 * always throws UnsupportedOperationException.
 */
package com.caldazo.gif;

import java.util.Iterator;

import java.io.Closeable;

public abstract class GifImageIterator implements Iterator<GifImage>, Closeable {
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract void close();

    @Override
    public abstract boolean hasNext();

    @Override
    public abstract GifImage next();
}
