package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;

public abstract class ChatIdentityMapper {
    /**
     * Null input returns the shared UserEntity.Empty, not a new object. A null profileUserId
     * becomes 0. Only the id, participant identity id, anonymous flag, profileEnabled, gender,
     * avatar and name come from the identity; every other argument is a fixed default. Arguments
     * are positional, so their order must match the UserEntity constructor exactly.
     */
    public static final UserEntity toUserEntity(VestChatIdentity identity) {
        if (identity == null) {
            return UserEntity.Empty;
        }
        Long profileUserId = identity.getProfileUserId();
        return new UserEntity(
            profileUserId != null ? profileUserId.longValue() : 0L,
            identity.getParticipantIdentityId(),
            identity.getAnonymous(),
            identity.getProfileEnabled(),
            false, null, false, null, null, null, false, 0, null, 0L, null, null,
            null, null, null, null, null, null, null, null, null,
            identity.getGender(), false, 0,
            identity.getDisplayAvatar(), null, 0, 0, 0, null, 0,
            0, 0, 0, 0, null, null, null, null, null,
            false, false, null, 0L, 0L, null, 0L, false, null,
            0, null, null, null, 0L, 0L, 0L,
            null, null, 0L, null, identity.getName(),
            false, null, null, null, false, null, null, null,
            null, null, null, false, false, null, false, 0L, null,
            null, false, null, null, null, null, null, null,
            null, null, null, 0.0F, null, null, null, null,
            null, null, 0, 0, 0, 0, false, false, false,
            0, 0, null, 0L, 0, null, null,
            null, null, 0L, false, 0, 0L, null,
            0L, null, 0L, 0L, 0, null, 0L,
            0, null, false, 0L, null, false,
            null, false, null, false, false, null, 0,
            0, false, false, false, false, 0,
            false, 0, 0L, 0L, null, 0,
            0, false, 0, false, false, null,
            null, null, false, false, 0L, -301989904,
            -1, -2, -1, -1, 15, null
        );
    }
}
