/*
 * Describes the body of a user-profile edit request, with fields for work, social accounts, dating
 * preferences, lifestyle and quiz answers. Every property is nullable and defaults to null, so a
 * caller can fill in only the fields being edited. Each property carries a JsonName key equal to
 * its own name. The class is Parcelable, so an instance can be passed between Android components
 * in a Bundle.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.teltezo.aircraft.common.http.response.QuizResultItem
import kotlinx.parcelize.Parcelize
import unnamed.JsonName

/**
 * Parcelize generates the parcel code from the primary-constructor properties, so every property
 * type, including QuizResultItem inside quizItems, must be one Parcelize can write. Because the
 * properties are var, equals and hashCode follow the current values.
 */
@Parcelize
data class EditUserBody(
    @JsonName("airCompany")
    var airCompany: String? = null,
    @JsonName("airJob")
    var airJob: String? = null,
    @JsonName("baseCity")
    var baseCity: String? = null,
    @JsonName("birthday")
    var birthday: String? = null,
    @JsonName("dyAccount")
    var dyAccount: String? = null,
    @JsonName("instagramAccount")
    var instagramAccount: String? = null,
    @JsonName("xtAccount")
    var xtAccount: String? = null,
    @JsonName("gender")
    var gender: String? = null,
    @JsonName("hideCompany")
    var hideCompany: Int? = null,
    @JsonName("otherCompanyHide")
    var otherCompanyHide: Boolean? = null,
    @JsonName("selfCompanyHide")
    var selfCompanyHide: Boolean? = null,
    @JsonName("icon")
    var icon: String? = null,
    @JsonName("iconCover")
    var iconCover: String? = null,
    @JsonName("industry")
    var industry: String? = null,
    @JsonName("inviteUser")
    var inviteUser: Long? = null,
    @JsonName("job")
    var job: String? = null,
    @JsonName("labels")
    var labels: List<String>? = null,
    @JsonName("oftenCities")
    var oftenCities: List<String>? = null,
    @JsonName("role")
    var role: String? = null,
    @JsonName("username")
    var username: String? = null,
    @JsonName("intro")
    var intro: String? = null,
    @JsonName("wxAccount")
    var wxAccount: String? = null,
    @JsonName("wxNewAccount")
    var wxNewAccount: String? = null,
    @JsonName("xhsAccount")
    var xhsAccount: String? = null,
    @JsonName("demands")
    var demands: List<String>? = null,
    @JsonName("emotion")
    var emotion: String? = null,
    @JsonName("wantGender")
    var wantGender: String? = null,
    @JsonName("favourites")
    var favourites: List<String>? = null,
    @JsonName("drink")
    var drink: String? = null,
    @JsonName("fitness")
    var fitness: String? = null,
    @JsonName("smoke")
    var smoke: String? = null,
    @JsonName("height")
    var height: Int? = null,
    @JsonName("school")
    var school: String? = null,
    @JsonName("quizItems")
    var quizItems: List<QuizResultItem>? = null,
    @JsonName("qq")
    var qq: String? = null,
    @JsonName("chinaPhone")
    var chinaPhone: String? = null,
    @JsonName("education")
    var education: String? = null,
    @JsonName("income")
    var income: String? = null
) : Parcelable {

    companion object {

        /**
         * A single all-null instance, created once and shared by every reference to Empty. Since
         * its properties are mutable, a write through any reference is seen by all of them;
         * copy(...) gives a separate instance.
         */
        val Empty = EditUserBody()
    }

}
