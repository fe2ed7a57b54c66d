/*
 * A minimal KClass that wraps a Java Class; its toString says that Kotlin reflection is not
 * available. Equality and hashing both go through KotlinClassMappings.javaObjectType, so two
 * references are equal whenever that mapping gives the same class. computeSimpleName builds a
 * Kotlin-style simple name from the wrapped class. The static map links each of the 23 function
 * interface classes to an index.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;

public final class ClassReference implements KClass, JavaClassProvider {

    // Maps each function interface class to its position in the list.
    public static final Map indexByClass;

    public final Class<?> jClass;

    static {
        // The 23 interfaces are listed in the order of their numbers, so each index matches the
        // number in the class name: Function0 maps to 0 and Function22 to 22.
        Iterable functionClasses = (Iterable) CollectionsKt.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(functionClasses, 10));
        int i = 0;
        for (Object obj : functionClasses) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new Pair((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        indexByClass = MapsKt.toMap(arrayList);
    }

    public ClassReference(Class<?> jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other KClass implementation is unequal even if it wraps the same class; two
        // ClassReference instances compare by Java object type, in line with hashCode.
        return (obj instanceof ClassReference) && KotlinClassMappings.javaObjectType(this).equals(KotlinClassMappings.javaObjectType((KClass) obj));
    }

    @Override
    public final int hashCode() {
        return KotlinClassMappings.javaObjectType(this).hashCode();
    }

    @Override // unnamed.JavaClassProvider
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }

    public final String computeSimpleName() {
        Class<?> jClass = this.jClass;
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                String simpleName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                // For a local class, only the part of the simple name after the enclosing method's
                // name and a '$' is kept; the enclosing constructor is tried next.
                if (enclosingMethod != null) {
                    return StringUtils4.substringAfter(simpleName, enclosingMethod.getName() + "$");
                }
                Constructor<?> enclosingConstructor = jClass.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    return StringUtils4.substringAfter(simpleName, enclosingConstructor.getName() + "$");
                }
                // With neither an enclosing method nor an enclosing constructor, everything after
                // the first '$' is kept: Outer$Inner becomes Inner, and a name without '$' is
                // returned unchanged.
                int dollarIndex = StringUtils4.indexOf(simpleName, "$", 0, false);
                if (dollarIndex == -1) {
                    return simpleName;
                }
                return simpleName.substring(dollarIndex + 1, simpleName.length());
            }
            if (jClass.isArray()) {
                Class<?> componentType = jClass.getComponentType();
                String str = null;
                // Only a primitive component with a mapped name gets that name plus Array; object
                // arrays and unmapped primitives become plain Array.
                if (componentType.isPrimitive()) {
                    String kotlinName = KotlinClassMappings.kotlinSimpleName(componentType.getName());
                    if (kotlinName != null) {
                        str = kotlinName + "Array";
                    }
                }
                return str == null ? "Array" : str;
            }
            String kotlinName = KotlinClassMappings.kotlinSimpleName(jClass.getName());
            // A class that is not an array uses its Kotlin name when the mapping has one, and its
            // Java simple name otherwise.
            return kotlinName == null ? jClass.getSimpleName() : kotlinName;
        }
        // Reached only for anonymous classes, which have no simple name and get null.
        return null;
    }
}
