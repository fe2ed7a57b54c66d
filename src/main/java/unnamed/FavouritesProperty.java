/*
 * Kotlin property reference for UserEntity.favourites: FAVOURITES is built from the owner class,
 * the property name and the getter's JVM descriptor, and get casts its argument to UserEntity and
 * returns getFavourites(), so any other receiver throws ClassCastException.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class FavouritesProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final FavouritesProperty FAVOURITES = new FavouritesProperty(UserEntity.class, "favourites", "getFavourites()Ljava/util/List;", 0);

    @Override
    public final Object get(Object obj) {
        return ((UserEntity) obj).getFavourites();
    }

    public FavouritesProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
