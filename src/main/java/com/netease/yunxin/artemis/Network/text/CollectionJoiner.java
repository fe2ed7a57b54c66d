/*
 * Joins a collection's elements into one string, using each element's string form, with the
 * separator placed only between neighbours.
 */
package com.netease.yunxin.artemis.Network.text;

import java.util.Collection;

public final class CollectionJoiner {

    public interface Transformer<T, S> {
        S transform(T t);
    }

    public static <T> String join(Collection<T> collection, String separator) {
        StringBuilder join = new StringBuilder();
        // A null or empty collection gives "" instead of failing.
        if (collection == null || collection.isEmpty()) {
            return "";
        }

        int index = 0;
        for (T object : collection) {
            // The post-increment skips the separator on the first pass, so [a, b, c] joined with
            // ", " gives "a, b, c".
            if (index++ > 0) {
                join.append(separator);
            }
            join.append(object);
        }
        return join + "";
    }

}
