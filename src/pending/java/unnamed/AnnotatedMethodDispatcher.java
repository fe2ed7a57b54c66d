/*
 * Consumer that hands each reflected Method, together with a fixed fastjson2 BeanInfo and
 * annotation, to one of fourteen static helpers chosen by the kind byte. Kinds 0 to 3 go to
 * BeanUtils, 4 to 6 to ObjectReaderBaseModule, and 7 to 9 to its ReaderAnnotationProcessor. Kinds
 * 10 to 12, plus any other value, go to ObjectWriterBaseModule's WriterAnnotationProcessor.
 */
package unnamed;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.reader.ObjectReaderBaseModule;
import com.alibaba.fastjson2.util.BeanUtils;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class AnnotatedMethodDispatcher implements Consumer {
   public final byte kind;
   public final BeanInfo beanInfo;
   public final Annotation annotation;

   /**
    * The two constructors differ only in argument order and fill the same fields, so callers may
    * pass either the BeanInfo or the annotation first.
    */
   public AnnotatedMethodDispatcher(BeanInfo beanInfo, Annotation annotation, byte kind) {
      this.kind = kind;
      this.beanInfo = beanInfo;
      this.annotation = annotation;
   }

   public AnnotatedMethodDispatcher(Annotation annotation, BeanInfo beanInfo, byte kind) {
      this.kind = kind;
      this.annotation = annotation;
      this.beanInfo = beanInfo;
   }

   @Override
   public final void accept(Object value) {
      byte kindX = this.kind;
      BeanInfo beanInfo1 = this.beanInfo;
      Annotation annotation1 = this.annotation;
      // The consumed value must be a Method; anything else fails this cast before any helper runs.
      Method method = (Method)value;
      switch (kindX) {
         case 0:
            BeanUtils.e(beanInfo1, annotation1, method);
            break;
         case 1:
            BeanUtils.q(beanInfo1, annotation1, method);
            break;
         case 2:
            BeanUtils.o(beanInfo1, annotation1, method);
            break;
         case 3:
            BeanUtils.n(beanInfo1, annotation1, method);
            break;
         case 4:
            ObjectReaderBaseModule.i(beanInfo1, annotation1, method);
            break;
         case 5:
            ObjectReaderBaseModule.c(beanInfo1, annotation1, method);
            break;
         case 6:
            ObjectReaderBaseModule.j(beanInfo1, annotation1, method);
            break;
         case 7:
            ObjectReaderBaseModule.ReaderAnnotationProcessor.a(beanInfo1, annotation1, method);
            break;
         case 8:
            ObjectReaderBaseModule.ReaderAnnotationProcessor.k(beanInfo1, annotation1, method);
            break;
         case 9:
            ObjectReaderBaseModule.ReaderAnnotationProcessor.d(beanInfo1, annotation1, method);
            break;
         case 10:
            ObjectWriterBaseModule.WriterAnnotationProcessor.d(beanInfo1, annotation1, method);
            break;
         case 11:
            ObjectWriterBaseModule.WriterAnnotationProcessor.a(beanInfo1, annotation1, method);
            break;
         case 12:
            ObjectWriterBaseModule.WriterAnnotationProcessor.g(beanInfo1, annotation1, method);
            break;
         // Every byte outside 0 to 12, negative values included, lands here.
         default:
            ObjectWriterBaseModule.WriterAnnotationProcessor.c(beanInfo1, annotation1, method);
      }

   }
}
