/*
 * Immutable holder that groups a user entity, a vest chat response and two rate label responses.
 * It provides field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.RateLabelResponse;
import com.teltezo.aircraft.common.http.response.VestChatResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ScoringRefreshData {
   public final UserEntity detail;
   public final VestChatResponse vestSession;
   public final RateLabelResponse config;
   public final RateLabelResponse rate;

   public ScoringRefreshData(UserEntity detail, VestChatResponse vestSession, RateLabelResponse config, RateLabelResponse rate) {
      this.detail = detail;
      this.vestSession = vestSession;
      this.config = config;
      this.rate = rate;
   }

   @Override
   public final boolean equals(Object other) {
      // Intrinsics.areEqual treats two nulls as equal, so a null detail or vestSession on both
      // sides still matches.
      if (this == other) {
         return true;
      } else if (!(other instanceof ScoringRefreshData)) {
         return false;
      } else {
         ScoringRefreshData that = (ScoringRefreshData)other;
         if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vestSession, that.vestSession)) {
            return false;
         } else if (!Intrinsics.areEqual(this.config, that.config)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rate, that.rate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields in declaration order with multiplier 31, counting a null detail or
      // vestSession as 0. config and rate must be non-null, because their hashCode is called
      // directly. If every field hashes to 1: 31, then 992, then 30783, then 30784.
      int result = (detail == null ? 0 : detail.hashCode()) * 31;
      result = (result + (vestSession != null ? vestSession.hashCode() : 0)) * 31;
      result = (config.hashCode() + result) * 31;
      return rate.hashCode() + result;
   }

   @Override
   public final String toString() {
	   return "ScoringRefreshData(detail=" + detail + ", vestSession=" + vestSession + ", config=" + config + ", rate=" + rate + ")";
	}
}
