/*
 * Maps a count to a shared FutureList constant: 2 and 1 have their own constants, and every other
 * count gets the default.
 */
package unnamed;

public final class TypeResolver {

  public final FutureList resolve(int count) {
    if (count == 2) {
      return FutureLists.PAIR;
    }
    if (count == 1) {
      return FutureLists.SINGLE;
    }
    TypeRegistry registry = TypeRegistryHolder.INSTANCE;
    return FutureList.DEFAULT;
  }
}
