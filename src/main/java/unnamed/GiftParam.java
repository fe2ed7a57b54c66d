/*
 * Holds the parameters of one gift-sending flow aimed at a target user. Every field is final
 * except the anonymous flag. Both the masked constructor and copy call the full constructor, so
 * each new instance recomputes hintText from its viewSource. The masked constructor fills in
 * defaults chosen by bits of an int mask. copy builds a new instance from an existing one,
 * replacing only the fields whose bits are clear. equals compares every stored field except
 * hintText, while hashCode and toString also include a fixed false value that belongs to no field.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GiftParam {
   /**
    * hashCode calls target.hashCode() with no null check, so a null target makes hashCode throw
    * even though equals accepts two null targets.
    */
   public final UserEntity target;
   public final String pageType;
   public final String viewSource;
   public final String viewSourceContent;
   public final ProductResponse selectedGift;
   public final String teamId;
   public final Long giftAlbumId;
   public final Long journeyId;
   public final String journeyBusinessTag;
   public final String giftTopic;
   public final String memo;
   public final String wxAccount;
   public final ModifyDateBody taskDateVO;
   public final boolean defaultSelected;
   public final boolean isFromSwipeHistory;
   public final boolean isFromSwipe;
   public final boolean isDirectSendGift;
   public final boolean isDirectUnlockChat;
   public final Long forUnlockLimitTabGiftId;
   /**
    * This is the only non-final field, so it can change after construction. Both equals and
    * hashCode read it, so flipping it while the instance sits in a hash-based set or map changes
    * its hash.
    */
   public boolean anonymous;
   public final String participantId;
   /**
    * Raw List compared with the list's own equals and hashed with its hashCode, so element order
    * and each element's equality both count.
    */
   public final List directBallGifts;
   /**
    * Like target, hashCode reads this field with no null check, so null here makes hashCode throw.
    */
   public final String directBallEntry;
   /**
    * Derived once in the full constructor from viewSource and never compared, hashed or printed.
    */
   public final String hintText;

   // Bits of mask select default values for the matching parameters.
   public GiftParam(UserEntity target, String pageType, String viewSource, String viewSourceContent, ProductResponse selectedGift, String teamId, Long giftAlbumId, Long journeyId, String journeyBusinessTag, boolean defaultSelected, Long forUnlockLimitTabGiftId, String participantId, List directBallGifts, String directBallEntry, int mask) {
      // Three flags are not parameters here and come only from mask bits. isFromSwipeHistory,
      // isFromSwipe and isDirectUnlockChat (bits 32768, 65536 and 262144) are each true when their
      // bit is clear. giftTopic, memo, wxAccount and taskDateVO are always null, and
      // isDirectSendGift and anonymous are always false. Bits 1, 2, 32, 1024 to 8192, 131072 and
      // 1048576 are never tested. Example: mask 4 | 16 with viewSource "album" stores "user" and a
      // null selectedGift, so the full constructor picks the default hint rather than the album
      // hint.
      this(target, pageType,
            (mask & 4) != 0 ? "user" : viewSource,
            (mask & 8) != 0 ? null : viewSourceContent,
            (mask & 16) != 0 ? null : selectedGift,
            (mask & 64) != 0 ? null : teamId,
            (mask & 128) != 0 ? null : giftAlbumId,
            (mask & 256) != 0 ? null : journeyId,
            (mask & 512) != 0 ? null : journeyBusinessTag,
            null, null, null, null,
            (mask & 16384) != 0 ? false : defaultSelected,
            (mask & 32768) == 0,
            (mask & 65536) == 0,
            false,
            (mask & 262144) == 0,
            (mask & 524288) != 0 ? null : forUnlockLimitTabGiftId,
            false,
            (mask & 2097152) != 0 ? null : participantId,
            (mask & 4194304) != 0 ? null : directBallGifts,
            (mask & 8388608) != 0 ? "stage" : directBallEntry);
   }

   /**
    * Stores every argument as given, then picks hintText. viewSource must not be null, because the
    * string switch below calls its hashCode and throws NullPointerException on null.
    */
   public GiftParam(UserEntity target, String pageType, String viewSource, String viewSourceContent, ProductResponse selectedGift, String teamId, Long giftAlbumId, Long journeyId, String journeyBusinessTag, String giftTopic, String memo, String wxAccount, ModifyDateBody taskDateVO, boolean defaultSelected, boolean isFromSwipeHistory, boolean isFromSwipe, boolean isDirectSendGift, boolean isDirectUnlockChat, Long forUnlockLimitTabGiftId, boolean anonymous, String participantId, List directBallGifts, String directBallEntry) {
      this.target = target;
      this.pageType = pageType;
      this.viewSource = viewSource;
      this.viewSourceContent = viewSourceContent;
      this.selectedGift = selectedGift;
      this.teamId = teamId;
      this.giftAlbumId = giftAlbumId;
      this.journeyId = journeyId;
      this.journeyBusinessTag = journeyBusinessTag;
      this.giftTopic = giftTopic;
      this.memo = memo;
      this.wxAccount = wxAccount;
      this.taskDateVO = taskDateVO;
      this.defaultSelected = defaultSelected;
      this.isFromSwipeHistory = isFromSwipeHistory;
      this.isFromSwipe = isFromSwipe;
      this.isDirectSendGift = isDirectSendGift;
      this.isDirectUnlockChat = isDirectUnlockChat;
      this.forUnlockLimitTabGiftId = forUnlockLimitTabGiftId;
      this.anonymous = anonymous;
      this.participantId = participantId;
      this.directBallGifts = directBallGifts;
      this.directBallEntry = directBallEntry;
      // Kept for any viewSource not matched below, including "user", which the masked constructor
      // uses as its default.
      String hint = "解锁私聊";
      switch (viewSource) {
      case "burn":
         hint = "逆转照片";
         break;
      case "album":
         hint = "解锁相册";
         break;
      case "photo":
      // photo and dynamicMedia share one hint through fall-through.
      case "dynamicMedia":
         hint = "解锁礼物照片";
         break;
      default:
         break;
      }

      this.hintText = hint;
   }

   // Bits of mask keep the source's value for the matching parameters.
   public static GiftParam copy(GiftParam source, UserEntity target, ProductResponse selectedGift, String giftTopic, String memo, String wxAccount, ModifyDateBody taskDateVO, int mask) {
      // Fields with no bit test are always taken from source. isDirectSendGift has no argument, so
      // a clear bit 131072 forces it to true and a set bit keeps the source's value. Example: mask
      // 1 | 16 keeps the source's target and selectedGift, uses the passed giftTopic, memo,
      // wxAccount and taskDateVO, and sets isDirectSendGift to true. hintText is recomputed from
      // source.viewSource, so it always matches the source's hint.
      return new GiftParam(
            (mask & 1) != 0 ? source.target : target,
            source.pageType,
            source.viewSource,
            source.viewSourceContent,
            (mask & 16) != 0 ? source.selectedGift : selectedGift,
            source.teamId,
            source.giftAlbumId,
            source.journeyId,
            source.journeyBusinessTag,
            (mask & 1024) != 0 ? source.giftTopic : giftTopic,
            (mask & 2048) != 0 ? source.memo : memo,
            (mask & 4096) != 0 ? source.wxAccount : wxAccount,
            (mask & 8192) != 0 ? source.taskDateVO : taskDateVO,
            source.defaultSelected,
            source.isFromSwipeHistory,
            source.isFromSwipe,
            (mask & 131072) != 0 ? source.isDirectSendGift : true,
            source.isDirectUnlockChat,
            source.forUnlockLimitTabGiftId,
            source.anonymous,
            source.participantId,
            source.directBallGifts,
            source.directBallEntry);
   }

   @Override
   public boolean equals(Object other) {
      // Fields are checked in declaration order and the method returns false at the first
      // mismatch. Intrinsics.areEqual counts two nulls as equal, and the booleans are compared
      // directly.
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftParam)) {
         return false;
      } else {
         GiftParam param = (GiftParam) other;
         if (!Intrinsics.areEqual(this.target, param.target)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageType, param.pageType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.viewSource, param.viewSource)) {
            return false;
         } else if (!Intrinsics.areEqual(this.viewSourceContent, param.viewSourceContent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedGift, param.selectedGift)) {
            return false;
         } else if (!Intrinsics.areEqual(this.teamId, param.teamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.giftAlbumId, param.giftAlbumId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.journeyId, param.journeyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.journeyBusinessTag, param.journeyBusinessTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.giftTopic, param.giftTopic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.memo, param.memo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wxAccount, param.wxAccount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskDateVO, param.taskDateVO)) {
            return false;
         } else if (this.defaultSelected != param.defaultSelected) {
            return false;
         } else if (this.isFromSwipeHistory != param.isFromSwipeHistory) {
            return false;
         } else if (this.isFromSwipe != param.isFromSwipe) {
            return false;
         } else if (this.isDirectSendGift != param.isDirectSendGift) {
            return false;
         } else if (this.isDirectUnlockChat != param.isDirectUnlockChat) {
            return false;
         } else if (!Intrinsics.areEqual(this.forUnlockLimitTabGiftId, param.forUnlockLimitTabGiftId)) {
            return false;
         } else if (this.anonymous != param.anonymous) {
            return false;
         } else if (!Intrinsics.areEqual(this.participantId, param.participantId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.directBallGifts, param.directBallGifts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.directBallEntry, param.directBallEntry);
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds a running hash with multiplier 31 over the fields in equals order. Strings.combine
      // takes the running value, the multiplier and one field, and nullable fields add 0 when
      // null.
      int result = Strings.combine(Strings.combine(this.target.hashCode() * 31, 31, this.pageType), 31, this.viewSource);
      result = (result + (this.viewSourceContent == null ? 0 : this.viewSourceContent.hashCode())) * 31;
      // A constant false is mixed in after selectedGift. It matches the fixed isReturnGift=false
      // printed by toString and adds the same amount to every instance's hash.
      result = Strings.combine((result + (this.selectedGift == null ? 0 : this.selectedGift.hashCode())) * 31, 31, false);
      result = (result + (this.teamId == null ? 0 : this.teamId.hashCode())) * 31;
      result = (result + (this.giftAlbumId == null ? 0 : this.giftAlbumId.hashCode())) * 31;
      result = (result + (this.journeyId == null ? 0 : this.journeyId.hashCode())) * 31;
      result = (result + (this.journeyBusinessTag == null ? 0 : this.journeyBusinessTag.hashCode())) * 31;
      result = (result + (this.giftTopic == null ? 0 : this.giftTopic.hashCode())) * 31;
      result = (result + (this.memo == null ? 0 : this.memo.hashCode())) * 31;
      result = (result + (this.wxAccount == null ? 0 : this.wxAccount.hashCode())) * 31;
      result = Strings.combine(Strings.combine(Strings.combine(Strings.combine(Strings.combine((result + (this.taskDateVO == null ? 0 : this.taskDateVO.hashCode())) * 31, 31, this.defaultSelected), 31, this.isFromSwipeHistory), 31, this.isFromSwipe), 31, this.isDirectSendGift), 31, this.isDirectUnlockChat);
      result = Strings.combine((result + (this.forUnlockLimitTabGiftId == null ? 0 : this.forUnlockLimitTabGiftId.hashCode())) * 31, 31, this.anonymous);
      result = (result + (this.participantId == null ? 0 : this.participantId.hashCode())) * 31;
      result = (result + (this.directBallGifts == null ? 0 : this.directBallGifts.hashCode())) * 31;
      // The last field is added with no trailing multiply.
      return this.directBallEntry.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("GiftParam(target=");
      builder.append(this.target);
      builder.append(", pageType=");
      builder.append(this.pageType);
      builder.append(", viewSource=");
      builder.append(this.viewSource);
      builder.append(", viewSourceContent=");
      builder.append(this.viewSourceContent);
      builder.append(", selectedGift=");
      builder.append(this.selectedGift);
      // isReturnGift is not a field; the text always reads false.
      builder.append(", isReturnGift=false, teamId=");
      builder.append(this.teamId);
      builder.append(", giftAlbumId=");
      builder.append(this.giftAlbumId);
      builder.append(", journeyId=");
      builder.append(this.journeyId);
      builder.append(", journeyBusinessTag=");
      builder.append(this.journeyBusinessTag);
      builder.append(", giftTopic=");
      builder.append(this.giftTopic);
      builder.append(", memo=");
      builder.append(this.memo);
      builder.append(", wxAccount=");
      builder.append(this.wxAccount);
      builder.append(", taskDateVO=");
      builder.append(this.taskDateVO);
      builder.append(", defaultSelected=");
      builder.append(this.defaultSelected);
      builder.append(", isFromSwipeHistory=");
      builder.append(this.isFromSwipeHistory);
      builder.append(", isFromSwipe=");
      builder.append(this.isFromSwipe);
      builder.append(", isDirectSendGift=");
      builder.append(this.isDirectSendGift);
      builder.append(", isDirectUnlockChat=");
      builder.append(this.isDirectUnlockChat);
      builder.append(", forUnlockLimitTabGiftId=");
      builder.append(this.forUnlockLimitTabGiftId);
      builder.append(", anonymous=");
      builder.append(this.anonymous);
      builder.append(", participantId=");
      builder.append(this.participantId);
      builder.append(", directBallGifts=");
      builder.append(this.directBallGifts);
      builder.append(", directBallEntry=");
      builder.append(this.directBallEntry);
      builder.append(")");
      return builder.toString();
   }

   // The basic product pair (6002 + 6006) serves every page but the unlock pages (burn, album,
   // photo), whose second product depends on the page type.
   public final boolean isBasic() {
      // Tests pageType, not viewSource. A null pageType counts as basic, because each equals call
      // is made on the literal and returns false for null.
      return !"burn".equals(this.pageType) && !"album".equals(this.pageType) && !"photo".equals(this.pageType);
   }
}
