package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable

// One certification problem of a UserCertInfo ("certProblems"); the companion is the creator that
// UserCertInfo hands to createTypedArrayList. None of its fields is read.
class CertProblem() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CertProblem> {
        override fun createFromParcel(parcel: Parcel): CertProblem = CertProblem()

        override fun newArray(size: Int): Array<CertProblem?> = arrayOfNulls(size)
    }
}
