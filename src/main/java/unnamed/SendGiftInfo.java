/*
 * Holds the result of sending a gift in final fields: the user, the send response, the encounter
 * log id, an optional chat id and a direct-ball task response. equals, hashCode and toString are
 * all built from these five fields, so instances with matching fields are interchangeable as map
 * or set keys.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.DirectBallGiftTaskResponse;
import com.teltezo.aircraft.common.http.response.SendGiftResponse;

public final class SendGiftInfo {
    public final DirectBallGiftTaskResponse directBallTaskResponse;
    public final long encounterLogId;
    public final SendGiftResponse sendGiftResponse;
    public final UserEntity user;
    /**
     * Boxed so it can be null; equals and hashCode both accept null here.
     */
    public final Long vestChatId;

    public SendGiftInfo(UserEntity user, SendGiftResponse sendGiftResponse, long encounterLogId, Long vestChatId, DirectBallGiftTaskResponse directBallGiftTaskResponse) {
        this.user = user;
        this.sendGiftResponse = sendGiftResponse;
        this.encounterLogId = encounterLogId;
        this.vestChatId = vestChatId;
        this.directBallTaskResponse = directBallGiftTaskResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendGiftInfo)) {
            return false;
        }
        SendGiftInfo sendGiftInfo = (SendGiftInfo) obj;
        // encounterLogId is a primitive compared with !=. The four reference fields go through
        // KotlinIntrinsics.equal.
        if (!KotlinIntrinsics.areEqual(this.user, sendGiftInfo.user) || !KotlinIntrinsics.areEqual(this.sendGiftResponse, sendGiftInfo.sendGiftResponse) || this.encounterLogId != sendGiftInfo.encounterLogId || !KotlinIntrinsics.areEqual(this.vestChatId, sendGiftInfo.vestChatId) || !KotlinIntrinsics.areEqual(this.directBallTaskResponse, sendGiftInfo.directBallTaskResponse)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // user is dereferenced without a null check, so hashCode expects a non-null user; the
        // other references add 0 when null.
        int hashCode = this.user.hashCode() * 31;
        SendGiftResponse sendGiftResponse = this.sendGiftResponse;
        // Follows the 31-multiplier chain: each step multiplies the running total by 31 before
        // adding the next field's hash, with encounterLogId passed through Strings.combine.
        int combine = Strings.combine((hashCode + (sendGiftResponse == null ? 0 : sendGiftResponse.hashCode())) * 31, 31, this.encounterLogId);
        Long chatId = this.vestChatId;
        int hashCode2 = (combine + (chatId == null ? 0 : chatId.hashCode())) * 31;
        DirectBallGiftTaskResponse directBallGiftTaskResponse = this.directBallTaskResponse;
        return hashCode2 + (directBallGiftTaskResponse != null ? directBallGiftTaskResponse.hashCode() : 0);
    }

    public final String toString() {
        // Prints fields in constructor order through each field's own toString, with null shown as
        // "null".
        return "SendGiftInfo(user=" + this.user + ", sendGiftResponse=" + this.sendGiftResponse + ", encounterLogId=" + this.encounterLogId + ", vestChatId=" + this.vestChatId + ", directBallTaskResponse=" + this.directBallTaskResponse + ")";
    }
}
