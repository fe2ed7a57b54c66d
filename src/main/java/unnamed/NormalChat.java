/*
 * Immutable value pairing a user with a type string; equality, hashing and toString all cover both
 * fields.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class NormalChat extends SoundHolder {
    public final UserEntity user;
    public final String type;

    public NormalChat(UserEntity userEntity, String type) {
        // getClass() rejects a null user with NullPointerException; type is not checked here.
        userEntity.getClass();
        this.user = userEntity;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NormalChat) {
                NormalChat normalChat = (NormalChat) obj;
                if (KotlinIntrinsics.areEqual(this.user, normalChat.user) && this.type.equals(normalChat.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The user's hash times 31 plus the type's hash; for example, hashes 2 and 3 give 65.
        int hashCode = this.user.hashCode() * 31;
        return this.type.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "NormalChat(user=" + this.user + ", type=" + this.type + ")";
    }
}
