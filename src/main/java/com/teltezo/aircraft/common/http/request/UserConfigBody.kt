/*
 * Holds a user's settings payload (card filters, visibility toggles, age and distance bounds,
 * album and chat permissions) as an immutable data class whose JsonName annotations give each
 * property's wire key. It is also Parcelable, so it can travel in Android Bundles or Intents.
 * writeToParcel flattens the properties in declaration order, and the companion's CREATOR rebuilds
 * instances. Because Parcel keeps no field names, a reader must consume the values in exactly this
 * order and format.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName
import unnamed.MiscUtils
import unnamed.ParcelCreator4
import unnamed.ParcelHelper

/**
 * Every property except exposureMet defaults to null, so a body can be constructed naming only the
 * settings it carries.
 */
data class UserConfigBody(
    /***卡片过滤设置**/
    /***认证**/
    @JsonName("filterCerts")
    val filterCerts: List<String>? = null,
    /***性别**/
    @JsonName("filterGender")
    val filterGender: String? = null,
    /***身份**/
    @JsonName("filterRole")
    val filterRole: String? = null,
    /***认证图标是否打开**/
    @JsonName("filterIconCertOn")
    val filterIconCertOn: Boolean? = null,

    @JsonName("allowOverAgeLabelS")
    val allowOverAgeLabelS: Boolean? = null,

    @JsonName("nearHide")
    val nearHide: Boolean? = null,
    @JsonName("stageHide")
    val stageHide: Boolean? = null,
    @JsonName("richHide")
    val richHide: Boolean? = null,

    @JsonName("showLocationType")
    val showLocationType: Int? = null,

    @JsonName("selfCompanyHide")
    val selfCompanyHide: Boolean? = null,
    @JsonName("otherCompanyHide")
    val otherCompanyHide: Boolean? = null,

    @JsonName("accountInfoHide")
    val accountInfoHide: Boolean? = null,
    @JsonName("accountSearchHide")
    val accountSearchHide: Boolean? = null,

    /****过滤年龄******/
    @JsonName("filterAgeMax")
    val filterAgeMax: Int? = null,

    @JsonName("filterAgeMin")
    val filterAgeMin: Int? = null,

    /*****距离设置******/
    @JsonName("filterDistanceMin")
    val filterDistanceMin: Int? = null,

    @JsonName("filterDistanceMax")
    val filterDistanceMax: Int? = null,

    /*****相册查看权限******/
    @JsonName("albumPermission")
    val albumPermission: String? = null,

    @JsonName("taskGiftRequire")
    val taskGiftRequire: String? = null,

    @JsonName("showCoinConsumeLevel")
    val showCoinConsumeLevel: Boolean? = null,

    @JsonName("allowVipCreateChat")
    val allowVipCreateChat: Boolean? = null,

    @JsonName("createChatRequires")
    val createChatRequires: String? = null,

    @JsonName("createChatCondition")
    val createChatCondition: String? = null,

    @JsonName("giftRequireFee")
    val giftRequireFee: Int? = null,

    @JsonName("exposureMet")
    val exposureMet: Boolean = false,

    @JsonName("jsdkey")
    val jsdkey: Int? = null,
    @JsonName("qdjkey")
    val qdjkey: Int? = null,
    @JsonName("desireInterest")
    val desireInterest: String? = null,

) : Parcelable {

    // Position is each value's only identity in the parcel, so adding, removing or reordering a
    // write here breaks reading unless the reading side changes in the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // writeStringList records a null list differently from an empty one, so the two stay
        // distinct after a round trip.
        parcel.writeStringList(filterCerts)

        parcel.writeString(filterGender)

        parcel.writeString(filterRole)

        // Null becomes a lone 0 int, while a present value goes to the helper with the marker 1,
        // which is what lets false be told apart from null.
        if (filterIconCertOn == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, filterIconCertOn)
        }

        if (allowOverAgeLabelS == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, allowOverAgeLabelS)
        }

        if (nearHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, nearHide)
        }

        if (stageHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, stageHide)
        }

        if (richHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, richHide)
        }

        // Nullable Ints use the same 0-or-marker-1 scheme, but through ParcelHelper rather than
        // MiscUtils.
        if (showLocationType == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, showLocationType)
        }

        if (selfCompanyHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, selfCompanyHide)
        }

        if (otherCompanyHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, otherCompanyHide)
        }

        if (accountInfoHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, accountInfoHide)
        }

        if (accountSearchHide == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, accountSearchHide)
        }

        // Age is written max before min, while distance below is written min before max, so each
        // pair must be read back in the order written here.
        if (filterAgeMax == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, filterAgeMax)
        }

        if (filterAgeMin == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, filterAgeMin)
        }

        if (filterDistanceMin == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, filterDistanceMin)
        }

        if (filterDistanceMax == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, filterDistanceMax)
        }

        // Strings need no presence marker because writeString accepts null and records it itself.
        parcel.writeString(albumPermission)
        parcel.writeString(taskGiftRequire)


        if (showCoinConsumeLevel == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, showCoinConsumeLevel)
        }

        if (allowVipCreateChat == null) {
            parcel.writeInt(0)
        } else {
            MiscUtils.writeBooleanToParcel(parcel, 1, allowVipCreateChat)
        }

        parcel.writeString(createChatRequires)
        parcel.writeString(createChatCondition)

        if (giftRequireFee == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeIntToParcel(parcel, 1, giftRequireFee)
        }
        // exposureMet cannot be null, so it is a bare 1 or 0 with no marker.
        parcel.writeInt(if (exposureMet) 1 else 0)
        // writeValue stores a type tag before the value, so these two nullable Ints use a
        // different layout from the marker scheme above and must be decoded accordingly.
        parcel.writeValue(jsdkey)
        parcel.writeValue(qdjkey)
        parcel.writeString(desireInterest)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the flattened form contains no special objects such as file
        // descriptors.
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up by
         * name. The instance comes from ParcelCreator4 built with a byte argument and is cast
         * without a check.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserConfigBody> = ParcelCreator4(27.toByte()) as Parcelable.Creator<UserConfigBody>
    }
}
