/*
 * Adapts a BeanInfo, an index and an annotation into a Consumer that hands each accepted Method,
 * with those three captured values, to BeanUtils.d.
 */
package unnamed;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class BeanMethodConsumer implements Consumer {
    public final Annotation annotation;
    public final BeanInfo beanInfo;
    public final int index;

    public BeanMethodConsumer(BeanInfo beanInfo, int i, Annotation annotation) {
        this.annotation = annotation;
        this.beanInfo = beanInfo;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // Elements that are not Method objects throw ClassCastException here.
        Method method = (Method) obj;
        BeanUtils.d(this.annotation, this.beanInfo, i, method);
    }
}
