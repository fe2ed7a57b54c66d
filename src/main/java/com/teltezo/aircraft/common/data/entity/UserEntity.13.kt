package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.EventSource
import unnamed.wo4

data class UserEntity(

    @wo4("status", alternate = ["userStatus"])
    var status: String? = null,

    @wo4("airCompany")
    var airCompany: String? = null,

    @wo4("gender")
    var gender: String? = null,

    @wo4("birthday")
    var birthday: String? = null

) : Parcelable, EventSource {

    /**
     * Parcel fields carry no names, so these four reads must follow the write order in
     * writeToParcel: status, airCompany, gender, birthday. Null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this write order without changing the Parcel constructor the same way puts values
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(airCompany)
        parcel.writeString(gender)
        parcel.writeString(birthday)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            return UserEntity(parcel)
        }

        /**
         * Slots start as null; the caller fills them.
         */
        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    data class IdCard(

        @wo4("address")
        var address: String? = null,

        @wo4("birthday")
        var birthday: String? = null,

        @wo4("gender")
        var gender: String? = null,

        @wo4("name")
        var name: String? = null,

        @wo4("nation")
        var nation: String? = null,

        @wo4("no")
        var no: String? = null,

        @wo4("picBack")
        var picBack: String? = null,

        @wo4("picBackWatermark")
        var picBackWatermark: String? = null,

        @wo4("picFront")
        var picFront: String? = null,

        @wo4("picFrontWatermark")
        var picFrontWatermark: String? = null,

        @wo4("signAgent")
        var signAgent: String? = null,

        @wo4("type")
        var type: String? = null,

        @wo4("validEnd")
        var validEnd: String? = null,

        @wo4("validStart")
        var validStart: String? = null

    ) : Parcelable {

        /**
         * Reads the fourteen strings in declaration order, which must match writeToParcel one for
         * one. Adding, removing or reordering a field on only one side shifts every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(birthday)
            parcel.writeString(gender)
            parcel.writeString(name)
            parcel.writeString(nation)
            parcel.writeString(no)
            parcel.writeString(picBack)
            parcel.writeString(picBackWatermark)
            parcel.writeString(picFront)
            parcel.writeString(picFrontWatermark)
            parcel.writeString(signAgent)
            parcel.writeString(type)
            parcel.writeString(validEnd)
            parcel.writeString(validStart)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IdCard> {
            override fun createFromParcel(parcel: Parcel): IdCard {
                return IdCard(parcel)
            }

            override fun newArray(size: Int): Array<IdCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserCertInfo(
        @wo4("airCompany")
        var airCompany: String? = null,

        @wo4("cert")
        var cert: String? = null,

        @wo4("result")
        var result: String? = null,

        @wo4("status")
        var status: Int? = null,

        @wo4("time")
        var time: String? = null
    ) : Parcelable {

        /**
         * Reads back what writeToParcel wrote: a flag, then the status only when the flag is
         * non-zero, so a 0 flag yields null. Every read here must stay in the same order as the
         * writes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airCompany)
            parcel.writeString(cert)
            parcel.writeString(result)
            // A presence flag precedes the nullable status
            val status = this.status
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserCertInfo> {
            override fun createFromParcel(parcel: Parcel): UserCertInfo {
                return UserCertInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserCertInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
