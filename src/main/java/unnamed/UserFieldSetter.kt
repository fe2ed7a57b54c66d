/*
 * A function object that uses its byte type to choose what to do with the target and its stored
 * string. Types 0–10 and 18 assign a field in place and return Unit. Type 11 tests a KeyValue key.
 * Types 12–16 return an altered copy of an EditUserBody. Type 17 returns the value. Any other type
 * builds a TipAttach link. A target of the wrong class for its type throws ClassCastException.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.KeyValue
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.views.dialog.city.`BottomCityDialog$CityItemAdapter`
import com.teltezo.aircraft.im.chat.viewholder.TipAttach

internal class UserFieldSetter(private val value: String, private val type: Byte) : (Any) -> Any? {
    override fun invoke(target: Any): Any? = when (type) {
        // A non-numeric value such as "12a" sets inviteUser to null.
        0.toByte() -> (target as UserEntity).run { inviteUser = value.toLongOrNull() }
        1.toByte() -> (target as UserEntity).run { school = value }
        2.toByte() -> (target as UserEntity).run { industry = value }
        3.toByte() -> (target as UserEntity).run { job = value }
        4.toByte() -> (target as UserEntity).run { industry = value }
        5.toByte() -> (target as UserEntity).run { instagramAccount = value }
        6.toByte() -> (target as UserEntity).run { username = value }
        7.toByte() -> (target as UserEntity).run { job = value }
        8.toByte() -> (target as UserEntity).run { xhsAccount = value }
        9.toByte() -> (target as UserEntity).run { xtAccount = value }
        10.toByte() -> (target as UserEntity).run { dyAccount = value }
        11.toByte() -> (target as KeyValue).key == value
        12.toByte() -> (target as EditUserBody).copy(school = value)
        13.toByte() -> (target as EditUserBody).copy(education = value)
        14.toByte() -> (target as EditUserBody).copy(income = value)
        15.toByte() -> (target as EditUserBody).copy(airCompany = value)
        16.toByte() -> (target as EditUserBody).copy(job = value)
        // The target is ignored for this type.
        17.toByte() -> value
        18.toByte() -> (target as `BottomCityDialog$CityItemAdapter`).run { currentQuery = value }
        else -> {
            // The target must be a String. The value picks the highlight map: "vip" and "coin"
            // each have their own, and anything else gets an empty map.
            target as String
            when (value) {
                "vip" -> TipAttach.withLink(target, TipAttach.highlightKeyText)
                "coin" -> TipAttach.withLink(target, TipAttach.highlightCoinText)
                else -> TipAttach.withLink(target, emptyMap())
            }
        }
    }
}
