/*
 * Picks a ReflectionFactory once at class load and exposes a helper that wraps a Java class in a
 * ClassReference.
 */
package unnamed;

public abstract class Reflection {
   public static final ReflectionFactory a;

   // Uses the full reflection implementation when it is on the classpath, else the basic factory.
   static {
      ReflectionFactory factory;
      try {
         Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
         Object instance = implClass.newInstance();
         factory = (ReflectionFactory) instance;
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         factory = null;
      }

      if (factory == null) {
         factory = new ReflectionFactory();
      }

      a = factory;
   }

   public static ClassReference a(Class javaClass) {
      ReflectionFactory factory = a;
      // Throws if the factory is null; otherwise the ClassReference is built from javaClass alone.
      factory.getClass();
      return new ClassReference(javaClass);
   }
}
