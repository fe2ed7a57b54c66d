/*
 * Consumer run once per reflected Method. It forwards that method, together with a stored
 * annotation and two context objects, to one of four fastjson2 reader or writer module hooks. The
 * kind byte picks the hook and fixes how info and target are cast. The two processor constructors
 * set kinds 1 and 2, and the third constructor takes its kind explicitly.
 */
package unnamed;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.reader.ObjectReaderBaseModule;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class AnnotationConsumer implements Consumer {
    public final byte kind;
    public final Object info;
    public final Annotation annotation;
    public final Object target;

    public AnnotationConsumer(ObjectReaderBaseModule.ReaderAnnotationProcessor processor, Annotation annotation, FieldInfo fieldInfo) {
        this.kind = 1;
        this.info = processor;
        this.annotation = annotation;
        this.target = fieldInfo;
    }

    @Override
    public final void accept(Object method) {
        byte k = this.kind;
        Object target = this.target;
        Object info = this.info;
        Annotation annotation = this.annotation;
        // Casts must match the kind: kind 0 needs a BeanInfo and a Class, while kind 3 and any
        // other unlisted value go to the default branch and need a BeanInfo and an AtomicBoolean.
        // A mismatch throws ClassCastException.
        switch (k) {
            case 0:
                ObjectReaderBaseModule.a(annotation, (BeanInfo) info, (Class) target, (Method) method);
                break;
            case 1:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.f((ObjectReaderBaseModule.ReaderAnnotationProcessor) info,
                        annotation, (FieldInfo) target, (Method) method);
                break;
            case 2:
                ObjectWriterBaseModule.WriterAnnotationProcessor.f((ObjectWriterBaseModule.WriterAnnotationProcessor) target,
                        annotation, (BeanInfo) info, (Method) method);
                break;
            default:
                ObjectWriterBaseModule.WriterAnnotationProcessor.h(annotation, (BeanInfo) info, (AtomicBoolean) target, (Method) method);
                break;
        }
    }

    public AnnotationConsumer(ObjectWriterBaseModule.WriterAnnotationProcessor processor, Annotation annotation, BeanInfo beanInfo) {
        this.kind = 2;
        this.target = processor;
        this.annotation = annotation;
        this.info = beanInfo;
    }

    /**
     * Serializable admits both target types used by the explicit-kind branches: Class for kind 0
     * and AtomicBoolean for the default branch.
     */
    public AnnotationConsumer(Annotation annotation, BeanInfo beanInfo, Serializable target, byte kind) {
        this.kind = kind;
        this.annotation = annotation;
        this.info = beanInfo;
        this.target = target;
    }
}
