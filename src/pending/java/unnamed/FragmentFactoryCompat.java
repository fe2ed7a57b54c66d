/*
 * Loads fragment classes by name through a two-level cache, keyed first by class loader and then
 * by class name, and turns load failures into runtime exceptions with a hint about the cause.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentFactoryCompat {
    public static final ClassCache classCache;
    public final androidx.fragment.app.FragmentManager host;

    static {
        classCache = new ClassCache(0);
    }

    public FragmentFactoryCompat(androidx.fragment.app.FragmentManager host) {
        this.host = host;
    }

    public static Class loadFragmentClass(String name, ClassLoader classLoader) throws ClassNotFoundException {
        // Each class loader gets its own inner cache, so the same name loaded by different loaders
        // never collides.
        ClassCache loaderCache = (ClassCache) FragmentFactoryCompat.classCache.get(classLoader);

        if (loaderCache == null) {
            loaderCache = new ClassCache(0);
            FragmentFactoryCompat.classCache.put(classLoader, loaderCache);
        }

        Class loadedClass = (Class) loaderCache.get(name);
        if (loadedClass == null) {
            // Passing false loads the class without running its static initializers. A name that
            // is not found throws before anything is put in the cache, so failed names are retried
            // on the next call.
            loadedClass = Class.forName(name, false, classLoader);
            loaderCache.put(name, loadedClass);
        }

        return loadedClass;
    }

    public static Class loadFragmentClassOrThrow(String s, ClassLoader classLoader) {
        try {
            return FragmentFactoryCompat.loadFragmentClass(s, classLoader);
        } catch (ClassCastException castException) {
            // The two messages tell a class of the wrong type apart from a name that does not
            // exist.
            throw new InterruptedRuntimeException(MiscUtils.concatThreeStrings("Unable to instantiate fragment ", s, ": make sure class is a valid subclass of Fragment"), castException);
        } catch (ClassNotFoundException notFoundException) {
            throw new InterruptedRuntimeException(MiscUtils.concatThreeStrings("Unable to instantiate fragment ", s, ": make sure class name exists"), notFoundException);
        }
    }

    public final Fragment instantiateFragment(String s) {
        return Fragment.instantiate(this.host.w.W, s, null);
    }
}
