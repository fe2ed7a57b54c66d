/*
 * Converts a chat identity response into a user entity, returning the shared empty entity when
 * there is no identity.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;

public abstract class ChatIdentityMapper {
    public static final UserEntity toUserEntity(VestChatIdentity identity) {
        if (identity == null) {
            return UserEntity.Empty;
        }
        // A missing profile user id becomes 0 instead of failing when unboxed, and the other
        // identity fields pass through unchanged.
        Long profileUserId = identity.getProfileUserId();
        return ChatIdentityUsers.identityUser(profileUserId != null ? profileUserId.longValue() : 0L, identity.getParticipantIdentityId(), identity.getAnonymous(), identity.getProfileEnabled(), identity.getGender(), identity.getDisplayAvatar(), identity.getName());
    }
}
