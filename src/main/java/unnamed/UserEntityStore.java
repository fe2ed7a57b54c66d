/*
 * Subclassing TypeToken captures UserEntity as a generic type for Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class UserEntityStore extends TypeToken<UserEntity> {
}
