package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The profile evaluation the server sends with a user ("profileEvaluate"); UserEntity keeps it
// only to pass it on, so none of its fields is read.
@Parcelize
class ProfileEvaluate : Parcelable
