/*
 * Wraps a Java Class as a JavaClassProvider. Equality compares the wrapped classes through
 * KotlinIntrinsics.areEqual, hashing delegates to the class, and toString appends a note that
 * Kotlin reflection is unavailable.
 */
package unnamed;

public final class ReflectionClassRef implements JavaClassProvider {
    public final Class jClass;

    public ReflectionClassRef(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectionClassRef && KotlinIntrinsics.areEqual(this.jClass, ((ReflectionClassRef)other).jClass);
    }

    @Override
    public int hashCode() {
        // The hash comes from the wrapped class, so wrappers that compare equal also hash alike.
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
