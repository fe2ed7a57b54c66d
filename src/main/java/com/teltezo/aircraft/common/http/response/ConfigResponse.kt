/*
 * Holds the server's static configuration as a Gson-mapped data class and lets it pass between
 * Android components as a Parcelable. Gson fills the fields through the @SerializedName keys.
 * writeToParcel and the private Parcel constructor flatten and rebuild the same fields in one
 * fixed order, so the two must change together. Derived getters turn raw server values into client
 * decisions, some by comparing server version fields with the installed app's version code from
 * AppUtils. The nested UpdateConfig holds the androidClientUpdate object and is parceled inline
 * inside its parent.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.AppUtils
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.KeyValue

/**
 *
 * 静态配置
 *
 */
data class ConfigResponse(
    @SerializedName("androidVersion") var androidVersion: String? = null,
    @SerializedName("cashStatus") var cashStatus: String? = null,
    @SerializedName("indexTab") var indexTab: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("inviteAwardEnd") var inviteAwardEnd: Long = 0,
    @SerializedName("demandList") var demandList: List<KeyValue>? = null,
    @SerializedName("fitnessList") var fitnessList: List<KeyValue>? = null,
    @SerializedName("drinkList") var drinkList: List<KeyValue>? = null,
    @SerializedName("smokeList") var smokeList: List<KeyValue>? = null,
    @SerializedName("emotionList") var emotionList: List<KeyValue>? = null,
    @SerializedName("androidClientUpdate")
    var androidClientUpdate: UpdateConfig? = null,
    @SerializedName("encounterMessageLimit")
    var encounterMessageLimit: Int = 5,
    @SerializedName("indexTabClientOn")
    var indexTabClientOn: Int = 0,
    @SerializedName("coinConvertRmb")
    var coinConvertRmb: Float = 20f,
    @SerializedName("ageFilterMax")
    val ageFilterMax: Int = 0,
    @SerializedName("ageFilterMin")
    val ageFilterMin: Int = 0,
    @SerializedName("distanceSettingShow")
    val distanceSettingShow: Boolean = false,
    @SerializedName("starPrice")
    val starPrice: Int = 0,
    @SerializedName("dynamicLabels")
    val dynamicLabels: List<String>? = null,
    @SerializedName("dynamicNewTabOpen")
    val dynamicNewTabOpen: Boolean = false,
    @SerializedName("dateSetThings")
    val dateSetThings: List<String>? = null,
    @SerializedName("giftDateAllow")
    val rawGiftDateAllow: Boolean = true,
    @SerializedName("vipKeyHide")
    val vipKeyHide: Boolean = false,
    @SerializedName("customerId")
    val customerId: Long = 0,
    @SerializedName("customerYxAccountId")
    val customerYxAccountId: String? = null,
) : Parcelable {

    // This is the creator Parcelable requires. It delegates to the private Parcel constructor, so
    // reading follows that constructor's field order.
    companion object CREATOR : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse {
            return ConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Falls back to 100 when starPrice is 0 or omitted. For example, 0 gives 100 and 30 gives 30;
    // a negative value is returned as is.
    fun getBuyStarFee(): Int {
        return if (starPrice == 0) 100 else starPrice
    }

    // Combines the server flag with the review check, so it reads false whenever isReviewState()
    // holds, even if giftDateAllow arrived true.
    val giftDateAllow: Boolean
        get() {
            return rawGiftDateAllow && !isReviewState()
        }

    // Parses the version string as an integer. A missing config, a missing version or non-numeric
    // text such as "1.2.0" all yield 0, which makes the comparisons below report no newer version
    // for any positive code.
    private fun getCurrentNewestVersion(): Int {
        return androidClientUpdate?.version?.toIntOrNull() ?: 0
    }

    /**
     * 是否是审核服
     * @return true 审核服务器
     */
    fun isReviewState(): Boolean {
        // Compares as strings: androidVersion "125" matches only when the installed version code
        // is exactly 125. A null androidVersion never matches.
        return androidVersion == AppUtils.getAppVersionCode().toString()
    }

    // The comparison is strict: newest "120" against versionCode 120 gives false, and against 119
    // gives true.
    fun hasNewVersion(versionCode: Int): Boolean {
        return getCurrentNewestVersion() > versionCode
    }

    // Needs both a non-zero warn and a server version newer than the installed one. The
    // missing-config branch defaults to true, but the version then falls back to 0, so the second
    // condition fails for any positive version code.
    fun getNeedShowUpdateDialog(): Boolean {
        return (androidClientUpdate?.let {
            it.warn != 0
        } ?: true) && getCurrentNewestVersion() > AppUtils.getAppVersionCode()
    }

    // Only the exact value 1 enables this. A value of 0, 2 or anything else gives false.
    fun getRememberTabIndex(): Boolean {
        return indexTabClientOn == 1
    }

    // This is a substring match, so "nearby" anywhere in indexTab, for example "nearby,recommend",
    // gives true. A null indexTab gives false.
    fun getSelectNearByTab(): Boolean {
        return indexTab?.contains("nearby") ?: false
    }

    // Reads fields in exactly the order writeToParcel writes them, since the arguments are
    // evaluated left to right. Moving, adding or removing one argument without the matching write
    // shifts every later read and corrupts the rest of the object.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else ArrayList<KeyValue>().apply {
            // Reached only after a non-zero presence flag. The count then decides how many
            // KeyValue records are consumed, each through KeyValue's own creator.
            val count = parcel.readInt()
            for (i in 0 until count) {
                KeyValue.CREATOR.createFromParcel(parcel).let { add(it) }
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<KeyValue>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                KeyValue.CREATOR.createFromParcel(parcel).let { add(it) }
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<KeyValue>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                KeyValue.CREATOR.createFromParcel(parcel).let { add(it) }
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<KeyValue>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                KeyValue.CREATOR.createFromParcel(parcel).let { add(it) }
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<KeyValue>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                KeyValue.CREATOR.createFromParcel(parcel).let { add(it) }
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                UpdateConfig.CREATOR.createFromParcel(parcel)
            } else null
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt() == 1,
        parcel.createStringArrayList(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // Must mirror the private constructor's read order field for field. flags is passed through to
    // the nested KeyValue and UpdateConfig writes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidVersion)
        parcel.writeString(cashStatus)
        parcel.writeString(indexTab)
        parcel.writeString(version)
        parcel.writeLong(inviteAwardEnd)
        // Each list: 0 when null, else 1 followed by its size and items
        demandList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        fitnessList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        drinkList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        smokeList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        emotionList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        // Uses the same presence-flag scheme as the lists, but writes no count because at most one
        // UpdateConfig is written.
        androidClientUpdate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(encounterMessageLimit)
        parcel.writeInt(indexTabClientOn)
        parcel.writeFloat(coinConvertRmb)
        parcel.writeInt(ageFilterMax)
        parcel.writeInt(ageFilterMin)
        // Booleans are stored as 1 or 0 because the constructor reads them back by comparing to 1.
        parcel.writeInt(if (distanceSettingShow) 1 else 0)
        parcel.writeInt(starPrice)
        // writeStringList records a null list itself, so no separate presence flag is written for
        // the two string lists.
        parcel.writeStringList(dynamicLabels)
        parcel.writeInt(if (dynamicNewTabOpen) 1 else 0)
        parcel.writeStringList(dateSetThings)
        parcel.writeInt(if (rawGiftDateAllow) 1 else 0)
        parcel.writeInt(if (vipKeyHide) 1 else 0)
        parcel.writeLong(customerId)
        parcel.writeString(customerYxAccountId)
    }

    // Holds the fields Gson maps from androidClientUpdate. They are parceled in declaration order
    // and read back by the private constructor below.
    data class UpdateConfig(
        @SerializedName("desc") val desc: String? = null,
        @SerializedName("officialUrl") val officialUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("update") val update: Int = 0,
        @SerializedName("versionName") val versionName: String? = null,
        @SerializedName("version") val version: String? = null,
        @SerializedName("warn") val warn: Int = 0,
    ) : Parcelable {

        /**
         * True only when update is 0; any other value, such as 1, gives false.
         */
        val canCloseDialog: Boolean
            get() {
                return update == 0
            }

        companion object CREATOR : Parcelable.Creator<UpdateConfig> {
            override fun createFromParcel(parcel: Parcel): UpdateConfig {
                return UpdateConfig(parcel)
            }

            override fun newArray(size: Int): Array<UpdateConfig?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order must match the private constructor: three strings, then update, then two
         * strings, then warn.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(desc)
            parcel.writeString(officialUrl)
            parcel.writeString(title)
            parcel.writeInt(update)
            parcel.writeString(versionName)
            parcel.writeString(version)
            parcel.writeInt(warn)
        }


    }
}
