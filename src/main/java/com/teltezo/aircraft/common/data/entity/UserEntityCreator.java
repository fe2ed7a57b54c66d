/*
 * Rebuilds a UserEntity from a Parcel by reading every field strictly in sequence into locals,
 * then passing them all to the UserEntity constructor at once. Parcel reads are positional, so
 * each read must match the type and position of the value written there, and one slip shifts every
 * later value. Optional values are preceded by an int marker. Lists of parcelable objects (albums,
 * certificate info, products) are read as a marker, a count, then elements through
 * ParcelHelper.readInto with the Album, UserCertInfo and ProductResponse creators.
 */
package com.teltezo.aircraft.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuizResult;

import java.util.ArrayList;

import unnamed.ParcelHelper;

/**
 * Implements the raw Creator type, so createFromParcel returns Object and callers must cast it to
 * UserEntity.
 */
public final class UserEntityCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel p) {

        // Fails with NullPointerException on a null parcel before any value is consumed.
        p.getClass();
        long id = p.readLong();
        String nickname = p.readString();
        // Plain booleans are stored as ints, with nonzero meaning true, and they have no null
        // state.
        boolean isOnline = p.readInt() != 0;
        boolean isVip = p.readInt() != 0;
        boolean isAdmin = p.readInt() != 0;
        String signature = p.readString();
        boolean isGoddess = p.readInt() != 0;
        // Nullable Boolean: a first int of 0 means null and nothing more is read; otherwise a
        // second int gives the value. The ints 1, 0 give FALSE, while a lone 0 gives null and
        // consumes only one int.
        Boolean isFavorite = p.readInt() == 0 ? null : p.readInt() != 0;
        Boolean isFollow = p.readInt() == 0 ? null : p.readInt() != 0;
        // Same marker scheme for a nullable Long: a marker int, then the long only when the marker
        // is nonzero.
        Long lastTime = p.readInt() == 0 ? null : p.readLong();
        boolean hasGlasses = p.readInt() != 0;
        int level = p.readInt();
        String region = p.readString();
        long reputation = p.readLong();
        String cover = p.readString();
        String avatar = p.readString();
        String intro = p.readString();
        // Stays null when the marker is 0, which differs from a present but empty list (marker
        // nonzero, count 0).
        ArrayList albums = null;
        if (p.readInt() != 0) {
            int count = p.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException, so
            // a corrupt count fails here instead of looping.
            albums = new ArrayList(count);
            // The loop body is empty: readInto gets the creator, parcel, list and current index
            // and returns the index to continue from, and reading stops once that equals count.
            for (int index = 0; index != count; index = ParcelHelper.readInto(UserEntity.Album.CREATOR, p, albums, index, 1)) {}
        }
        String career = p.readString();
        String experience = p.readString();
        // String lists use createStringArrayList, which returns null when a null list was stored,
        // so this list and the other string lists may be null.
        ArrayList<String> hobbies = p.createStringArrayList();
        String email = p.readString();
        String wechat = p.readString();
        String homepage = p.readString();
        String reason = p.readString();
        String birthdate = p.readString();
        boolean deleteAlbum = p.readInt() != 0;
        int age = p.readInt();
        String height = p.readString();
        String weight = p.readString();
        int educationLevel = p.readInt();
        int incomeLevel = p.readInt();
        int marriageStatus = p.readInt();
        // The nested IdCard is optional: a marker of 0 gives null; otherwise IdCard.CREATOR reads
        // the object from the data that follows.
        UserEntity.IdCard idCard = p.readInt() == 0 ? null : (UserEntity.IdCard) UserEntity.IdCard.CREATOR.createFromParcel(p);
        int followCount = p.readInt();
        int fansCount = p.readInt();
        int likeCount = p.readInt();
        int score = p.readInt();
        int uploadCount = p.readInt();
        String relationshipStatus = p.readString();
        String occupation = p.readString();
        ArrayList<String> tags = p.createStringArrayList();
        ArrayList<String> gallery = p.createStringArrayList();
        String forbiddenReason = p.readString();
        boolean isForbidden = p.readInt() != 0;
        boolean banned = p.readInt() != 0;
        String nickname1 = p.readString();
        long _createTime = p.readLong();
        long lastSeen = p.readLong();
        String bodyType = p.readString();
        long addTime = p.readLong();
        boolean free = p.readInt() != 0;
        String inviteCode = p.readString();
        int expirationTime = p.readInt();
        String itemName = p.readString();
        String toDate = p.readString();
        String itemDesc = p.readString();
        long createAt = p.readLong();
        long updateAt = p.readLong();
        long deleteAt = p.readLong();
        String countCode = p.readString();
        String vipTitle = p.readString();
        long vipAction = p.readLong();
        ArrayList authCode = null;
        if (p.readInt() != 0) {
            int count = p.readInt();
            authCode = new ArrayList(count);
            // Certificate entries use the same marker, count and readInto pattern as the album
            // list above.
            for (int index = 0; index != count; index = ParcelHelper.readInto(UserEntity.UserCertInfo.CREATOR, p, authCode, index, 1)) {}
        }
        String title = p.readString();
        boolean banner = p.readInt() != 0;
        String priceName = p.readString();
        String scallop = p.readString();
        String must = p.readString();
        boolean payment = p.readInt() != 0;
        // Nullable Integer using the marker scheme; gender and status below work the same way.
        Integer signIn = p.readInt() == 0 ? null : p.readInt();
        String type = p.readString();
        String permission = p.readString();
        String requestData = p.readString();
        String token = p.readString();
        String tokenType = p.readString();
        boolean refresh = p.readInt() != 0;
        boolean verified = p.readInt() != 0;
        String godInviteCode = p.readString();
        boolean unReadMgsCount = p.readInt() != 0;
        long noticeTime = p.readLong();
        String noticeTitle = p.readString();
        String noticeContent = p.readString();
        boolean unReadNoticeCount = p.readInt() != 0;
        String depositAmount = p.readString();
        String lastName = p.readString();
        String coins = p.readString();
        ArrayList<String> photos = p.createStringArrayList();
        ArrayList<String> videos = p.createStringArrayList();
        String url = p.readString();
        ArrayList<String> labels = p.createStringArrayList();
        String uid = p.readString();
        String rate = p.readString();
        // The only float in the record; reading it as an int or long here would misalign
        // everything after it.
        float distance = p.readFloat();
        String zodiac = p.readString();
        String phone = p.readString();
        String wechatQR = p.readString();
        String bloodType = p.readString();
        Integer gender = p.readInt() == 0 ? null : p.readInt();
        String wageAmount = p.readString();
        int photoCount = p.readInt();
        int videoCount = p.readInt();
        int albumCount = p.readInt();
        int visitCount = p.readInt();
        boolean isOnline1 = p.readInt() != 0;
        boolean whatsAppUnread = p.readInt() != 0;
        boolean isHidden = p.readInt() != 0;
        int unreadCount = p.readInt();
        int noticeCount = p.readInt();
        ArrayList<String> languages = p.createStringArrayList();
        long lastLoginTime = p.readLong();
        int loginDays = p.readInt();
        ArrayList<String> photoUrls = p.createStringArrayList();
        ArrayList<String> videoUrls = p.createStringArrayList();
        String minutes = p.readString();
        String voiceUrl = p.readString();
        long voiceDuration = p.readLong();
        boolean chacaoUnread = p.readInt() != 0;
        int giftCount = p.readInt();
        long giftTime = p.readLong();
        Integer status = p.readInt() == 0 ? null : p.readInt();
        long statusTime = p.readLong();
        String region2 = p.readString();
        long vipStart = p.readLong();
        long vipEnd = p.readLong();
        int vipLevel = p.readInt();
        String currentSession = p.readString();
        long sessionTime = p.readLong();
        int sessionCount = p.readInt();
        String downloads = p.readString();
        boolean isDownloaded = p.readInt() != 0;
        long purchaseTime = p.readLong();
        // QuizResult, and UserLevel further on, are optional nested objects that use the same
        // marker-then-creator pattern.
        QuizResult quizResult = p.readInt() == 0 ? null : (QuizResult) QuizResult.CREATOR.createFromParcel(p);
        boolean quizPassed = p.readInt() != 0;
        String purchase = p.readString();
        boolean isPurchased = p.readInt() != 0;
        String lastUserName = p.readString();
        boolean isBlocked = p.readInt() != 0;
        boolean isReported = p.readInt() != 0;
        UserLevel userLevel = p.readInt() == 0 ? null : (UserLevel) UserLevel.CREATOR.createFromParcel(p);
        int levelPoints = p.readInt();
        int nextLevelPoints = p.readInt();
        boolean isCertified = p.readInt() != 0;
        boolean isRealName = p.readInt() != 0;
        boolean isMuted = p.readInt() != 0;
        boolean isStealth = p.readInt() != 0;
        int privacy = p.readInt();
        boolean isNew = p.readInt() != 0;
        int rank = p.readInt();
        long rankTime = p.readLong();
        long balance = p.readLong();
        ArrayList products = null;
        if (p.readInt() != 0) {
            int count = p.readInt();
            products = new ArrayList(count);
            // Products follow the same list pattern, with ProductResponse.CREATOR reading each
            // element.
            for (int index = 0; index != count; index = ParcelHelper.readInto(ProductResponse.CREATOR, p, products, index, 1)) {}
        }
        int productCount = p.readInt();
        int orderCount = p.readInt();
        boolean hasOrder = p.readInt() != 0;
        int couponCount = p.readInt();
        boolean hasCoupon = p.readInt() != 0;
        boolean hasRebate = p.readInt() != 0;
        String accessToken = p.readString();
        // The condition is written the other way round from the earlier nullable reads, but the
        // rule is the same: a nonzero marker is followed by the long, and zero gives null.
        Long expirationTime1 = p.readInt() != 0 ? p.readLong() : null;
        String refreshToken = p.readString();
        boolean isActive = p.readInt() != 0;
        boolean isDeleted = p.readInt() != 0;
        // This is the last value read, and anything stored after it is left unread in the parcel.
        long registerTimestamp = p.readLong();

        // Arguments must follow the constructor's parameter order. Many neighbours share a type
        // (String, int, boolean), so a swap still compiles and silently puts values into the wrong
        // fields.
        return new UserEntity(id, nickname, isOnline, isVip, isAdmin, signature, isGoddess, isFavorite, isFollow, lastTime, hasGlasses, level, region,
                reputation, cover, avatar, intro, albums, career, experience, hobbies, email, wechat, homepage, reason, birthdate, deleteAlbum,
                age, height, weight, educationLevel, incomeLevel, marriageStatus, idCard, followCount, fansCount, likeCount, score, uploadCount,
                relationshipStatus, occupation, tags, gallery, forbiddenReason, isForbidden, banned, nickname1, _createTime, lastSeen, bodyType,
                addTime, free, inviteCode, expirationTime, itemName, toDate, itemDesc, createAt, updateAt, deleteAt, countCode, vipTitle, vipAction,
                authCode, title, banner, priceName, scallop, must, payment, signIn, type, permission, requestData, token, tokenType, refresh,
                verified, godInviteCode, unReadMgsCount, noticeTime, noticeTitle, noticeContent, unReadNoticeCount, depositAmount, lastName, coins,
                photos, videos, url, labels, uid, rate, distance, zodiac, phone, wechatQR, bloodType, gender, wageAmount, photoCount, videoCount,
                albumCount, visitCount, isOnline1, whatsAppUnread, isHidden, unreadCount, noticeCount, languages, lastLoginTime, loginDays,
                photoUrls, videoUrls, minutes, voiceUrl, voiceDuration, chacaoUnread, giftCount, giftTime, status, statusTime, region2, vipStart,
                vipEnd, vipLevel, currentSession, sessionTime, sessionCount, downloads, isDownloaded, purchaseTime, quizResult, quizPassed,
                purchase, isPurchased, lastUserName, isBlocked, isReported, userLevel, levelPoints, nextLevelPoints, isCertified, isRealName,
                isMuted, isStealth, privacy, isNew, rank, rankTime, balance, products, productCount, orderCount, hasOrder, couponCount, hasCoupon,
                hasRebate, accessToken, expirationTime1, refreshToken, isActive, isDeleted, registerTimestamp);
    }

    /**
     * Returns an array of nulls of length size for Parcel array creation.
     */
    public final Object[] newArray(int size) {
        // The runtime array type is UserEntity[] even though the raw signature declares Object[],
        // so the result can be cast to UserEntity[].
        return new UserEntity[size];
    }
}
