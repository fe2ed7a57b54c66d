/*
 * Turns a UserEntity, an Album or a CreateAlbumBody into values the UI shows: drawable and color
 * resource ids, short texts, image URLs, tag lists, MediaUrl objects and location hints. The
 * object holds no state of its own. Its functions read the entity they are given,
 * ConfigManager.getConfig() for key-to-text lists, and UserSession.currentUser() where the
 * viewer's own settings matter. Several helpers build on each other: getLocationHint ranks both
 * users with getLocationOpenness, getProfileTags gathers the habit texts, and toMediaUrlList maps
 * each album through toMediaUrl, so no call order is required.
 */
package com.teltezo.aircraft.common.data.entity

import android.util.Log
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity.Album
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.views.tag.TagValue
import unnamed.ByteEncoder
import unnamed.ActivityTimeFormatter
import unnamed.Logger3
import unnamed.MiscUtils
import unnamed.Pair3
import com.teltezo.aircraft.common.manager.ConfigManager
import unnamed.StringFormatter
import unnamed.StringResources
import unnamed.StringUtils4
import unnamed.KotlinIntrinsics
import unnamed.Strings
import unnamed.UserSession

/*
 * 用户实体类辅助工具类
 * 提供用户相关的辅助方法和数据转换
 */
// An object, so that Kotlin callers reach the members as UserEntityHelper.x(...) as Java does.
object UserEntityHelper {

/**
 * 判断用户iconTag是否为1
 * @param entity 用户实体
 * @return iconTag是否为1
 */
@JvmStatic
fun isIconTagOne(entity: UserEntity?): Boolean {
    // A null entity gives false, since null never equals 1.
    return entity?.iconTag == 1
}

/**
 * 获取用户资料完成度比例
 * @param entity 用户实体
 * @return 完成度比例(0-1)
 */
@JvmStatic
fun getProfilePercentRatio(entity: UserEntity): Float {
    // Scales the integer percentage to a fraction, so 80 becomes 0.8f; the value is not clamped,
    // so 120 would give 1.2f.
    return entity.profilePercent.toFloat() / 100f
}

/**
 * 获取用户等级
 * @param entity 用户实体
 * @return 用户等级，无等级返回0
 */
@JvmStatic
fun getCoinLevel(entity: UserEntity?): Int = entity?.coinConsumeLevel?.currentLevel ?: 0

/**
 * 获取排名勋章图标资源ID
 * @param entity 用户实体
 * @return 勋章图标资源ID，无等级返回0
 */
@JvmStatic
fun getRankMedalIcon(entity: UserEntity): Int {
    // A missing level object or level returns 0, meaning no medal, the same as a level of zero or
    // below.
    val currLevel: Int = entity.coinConsumeLevel?.currentLevel ?: return 0
    if (currLevel <= 0) {
        return 0
    }
    // Ranges are checked in order: level 1 gets medal 0, 2..9 medal 1, then one medal per ten
    // levels; level 25 lands in 20..29 and gets ic_rankmedals_3, and 60 or higher falls to the
    // else branch, ic_rankmedals_7.
    return when (currLevel) {
        1 -> R.drawable.ic_rankmedals_0
        in 2..9 -> R.drawable.ic_rankmedals_1
        in 10..19 -> R.drawable.ic_rankmedals_2
        in 20..29 -> R.drawable.ic_rankmedals_3
        in 30..39 -> R.drawable.ic_rankmedals_4
        in 40..49 -> R.drawable.ic_rankmedals_5
        in 50..59 -> R.drawable.ic_rankmedals_6
        else -> R.drawable.ic_rankmedals_7
    }
}

/**
 * 获取位置公开程度
 * 2-未开启位置授权，4-showLocationType为1，3-showLocationType为2，其余为1
 * @param entity 用户实体
 * @return 位置公开程度
 */
@JvmStatic
fun getLocationOpenness(entity: UserEntity): Int {
    // Ranks how much location a user shares, and getLocationHint compares these ranks between
    // viewer and target. Permission off gives 2 before the type is looked at; type 1 gives 4, type
    // 2 gives 3, and any other type, 3 included, gives 1.
    return when {
        !entity.openLocationPermission -> 2
        entity.showLocationType == 1 -> 4
        entity.showLocationType == 2 -> 3
        else -> 1
    }
}

/**
 * 获取用户活跃状态
 * @param entity 用户实体
 * @return 用户活跃状态信息，无状态返回null
 */
@JvmStatic
fun getActiveStatus(entity: UserEntity): Pair3<Int, String>? {
    // now is read once so every time check below measures against the same instant.
    val now = System.currentTimeMillis()
    val activeTimeDelta = now - entity.activeTime
    // Ball receiving wins over every time bucket unless the user is anonymous.
    if (entity.directBallReceiving && !entity.anonymous) {
        return Pair3(5, "接球中")
    }
    // 10,800,000 ms is 3 hours; an activeTime of 0 or less means no known activity and skips all
    // activity buckets.
    if (entity.activeTime > 0 && now - entity.activeTime < 10800000L) { //3h内
        val activeText = ActivityTimeFormatter.describe(entity.activeTime, now).text
        return Pair3(0, activeText)
    }
    // Reached only when activity is 3 hours old or more: 43,200,000 ms is 12 hours, so activity 5
    // hours ago yields code 1 with the formatted text.
    if (entity.activeTime > 0 && activeTimeDelta < 43200000L) { //12h内
        val activeText = ActivityTimeFormatter.describe(entity.activeTime, now).text
        return Pair3(1, activeText)
    }
    // Registration within 259,200,000 ms (3 days) outranks the 16-day bucket: a user registered
    // yesterday and last active 20 hours ago gets (2, "新用户").
    if (now - entity.registerTime < 259200000L) { //3天内注册用户
        return Pair3(2, "新用户")
    }
    // 1,382,400,000 ms is 16 days; older or unknown activity falls through to null, so callers
    // must handle a user with no status.
    if (entity.activeTime > 0 && activeTimeDelta < 1382400000L) { //16天内活跃
        val activeText = ActivityTimeFormatter.describe(entity.activeTime, now).text
        return Pair3(3, activeText)
    }
    return null
}

/**
 * 判断用户是否有有效距离显示
 * @param entity 用户实体
 * @return 是否有有效距离显示
 */
@JvmStatic
fun hasValidDistance(entity: UserEntity): Boolean {
    // Follows the same settings as getLocationOpenness: types 2 and 3 hide the distance, and even
    // with permission on the distance string must be non-blank.
    if (!entity.openLocationPermission) return false // 未开启位置权限
    if (entity.showLocationType == 2 ||
        entity.showLocationType == 3
    ) { // 不显示距离或位置保密
        return false
    }
    return entity.distance?.isNotBlank() ?: false
}

/**
 * 根据用户星座获取星座图标资源ID
 * @param entity 用户实体
 * @return 星座图标资源ID
 */
@JvmStatic
fun getConstellationIcon(entity: UserEntity?): Int {
    // A null entity, a null zodiacEn or any unlisted name falls to the Aquarius icon, so a
    // drawable id is returned in every case.
    return when (entity?.zodiacEn) {
        "Aries" -> R.drawable.ic_constellation_aries
        "Taurus" -> R.drawable.ic_constellation_taurus
        "Gemini" -> R.drawable.ic_constellation_gemini
        "Cancer" -> R.drawable.ic_constellation_cancer
        "Leo" -> R.drawable.ic_constellation_leo
        "Virgo" -> R.drawable.ic_constellation_virgo
        "Libra" -> R.drawable.ic_constellation_libra
        "Scorpio" -> R.drawable.ic_constellation_scorpio
        "Sagittarius" -> R.drawable.ic_constellation_sagittarius
        "Capricorn" -> R.drawable.ic_constellation_capricorn
        "Aquarius" -> R.drawable.ic_constellation_aquarius
        "Pisces" -> R.drawable.ic_constellation_pisces
        else -> R.drawable.ic_constellation_aquarius
    }
}

/**
 * 判断用户头像是否为空或为系统头像
 * @param entity 用户实体
 * @return 头像为空或以sysIcon开头时返回true
 */
@JvmStatic
fun hasCustomIcon(entity: UserEntity?): Boolean {
    // Returns true when the icon is blank or starts with "sysIcon", compared ignoring case; a null
    // entity counts as blank.
    if (StringUtils4.isBlank(getIconOrEmpty(entity))) {
        return true
    }
    return StringUtils4.startsWith(entity?.icon ?: "", "sysIcon", true)
}

/**
 * 判断用户是否为女性
 * @param entity 用户实体
 * @return 是否为女性
 */
@JvmStatic
fun isFemale(entity: UserEntity?): Boolean {
    // Exact, case-sensitive match; a null entity, a null gender or any other value counts as not
    // female, so the gender helpers below pick the male variant.
    return KotlinIntrinsics.areEqual(entity?.gender, "female")
}

/**
 * 判断相册照片是否需要礼物才能查看
 * @param album 相册照片
 * @return 是否需要礼物才能查看
 */
@JvmStatic
fun isGiftViewRequired(album: Album?): Boolean =
    KotlinIntrinsics.areEqual(album?.viewRequire, "gift")

/**
 * 判断相册是否包含视频
 * @param album 相册照片
 * @return 是否包含视频
 */
@JvmStatic
fun hasVideo(album: Album): Boolean {
    // Only a photo ("p") with a non-blank video counts; albums typed "v" return false here and are
    // matched by isVideoAlbum instead. toMediaUrl uses this to mark such photos as type "s".
    if (!KotlinIntrinsics.areEqual(album.type, "p")) {
        return false
    }
    if (album.video.isNullOrBlank()) {
        return false
    }
    return true
}

/**
 * 判断是否为视频相册
 * @param album 相册照片
 * @return 是否为视频相册
 */
@JvmStatic
fun isVideoAlbum(album: Album?): Boolean {
    // A null album or type gives false.
    return KotlinIntrinsics.areEqual(album?.type, "v")
}

/**
 * 判断创建相册请求是否为视频类型
 * @param body 创建相册请求体
 * @return 是否为视频类型
 */
@JvmStatic
fun isVideoBody(body: CreateAlbumBody?): Boolean {
    return KotlinIntrinsics.areEqual(body?.type, "v")
}

/**
 * 判断用户是否为VIP会员
 * @param entity 用户实体
 * @return 是否为VIP会员
 */
@JvmStatic
fun isVip(entity: UserEntity?) = entity?.vipExpiredSec.let {
    // Elvis binds tighter than >, so this reads (vipExpiredSec ?: 0) > 0 || vipValid == true: a
    // positive expiry or the valid flag makes the user VIP, and a null entity gives false.
    it ?: 0L > 0 || entity?.vipValid == true
}

/**
 * 将相册照片转换为媒体URL
 * @return 媒体URL
 */
@JvmStatic
fun toMediaUrl(album: Album?): MediaUrl {
    // A null album becomes a default Album, so a MediaUrl is always returned, its fields falling
    // to the empty or zero defaults below.
    val currAlbum: Album = album ?: Album()
    var id: Long = currAlbum.id ?: 0L
    // The play URL falls back from video to gif to url: an album with only a gif and an image URL
    // plays the gif.
    var playUrl: String = currAlbum.video ?: ""
    if (playUrl.isBlank()) playUrl = currAlbum.gif ?: ""
    if (playUrl.isBlank()) playUrl = currAlbum.url ?: ""
    // A photo carrying a video is typed "s"; other albums keep their own type, or an empty string
    // when it is null.
    var type: String = when {
        hasVideo(currAlbum) -> "s"
        else -> currAlbum.type ?: ""
    }
    var viewRequire: String = currAlbum.viewRequire ?: ""
    var url: String = currAlbum.url ?: ""
    val viewCount: Int = currAlbum.viewCount
    val praiseCount: Int = currAlbum.praiseCount
    val isPraised: Boolean = currAlbum.praised
    val dissCount: Int = currAlbum.dissCount
    val isDissed: Boolean = currAlbum.dissed
    val isFired: Boolean = currAlbum.fired
    val firedId: Long = currAlbum.firedId ?: 0L
    val isBurn: Boolean = currAlbum.burn
    val isLive: Boolean = currAlbum.isLive
    val selfTag: Boolean = currAlbum.selfTag
    // Albums pass no business tag, unlike toMediaUrlFromBody, which copies it from the body.
    val businessTag:String?=null
    // Arguments are positional; everything after selfTag is passed as zero, empty or false.
    var url1: MediaUrl =
        MediaUrl(
            playUrl,
            url,
            type,
            id,
            viewCount,
            isPraised,
            praiseCount,
            isDissed,
            dissCount,
            viewRequire,
            businessTag,
            isBurn,
            isFired,
            firedId,
            isLive,
            selfTag,
            0L, "", "", "", false, 0
        )

    //敏感相册使用原图url
    if (currAlbum.isSensitive) {
        url1.url = currAlbum.url ?: ""
    }
    return url1
}

/**
 * 将创建相册请求体转换为媒体URL
 * @return 媒体URL
 */
@JvmStatic
fun toMediaUrlFromBody(createAlbumBody: CreateAlbumBody?): MediaUrl {
    // A null body becomes CreateAlbumBody(0, 0), so a MediaUrl is always returned.
    val body = createAlbumBody ?: CreateAlbumBody(0, 0)
    val playUrl: String
    val type: String
    val businessTag: String? = body.businessTag
    val isSensitive = body.isSensitive
    // For a sensitive body the play URL is url, or fuzzyUrl when url is blank.
    playUrl = if (isSensitive) {
        var url1 = body.url ?: ""
        if (url1.isNullOrBlank()) url1 = body.fuzzyUrl ?: ""
        url1
    } else {
        // For other bodies a blank url gives an empty play URL even when a video is set; otherwise
        // video is preferred over url.
        if (body.url.isNullOrBlank()) ""
        else {
            var url1 = body.video ?: ""
            if (url1.isNullOrBlank()) url1 = body.url ?: ""
            url1
        }
    }

    // Sensitive bodies are typed "p"; otherwise a photo with a non-blank video becomes "s",
    // matching toMediaUrl.
    type = if (isSensitive) "p"
    else {
        val videoUrl = body.video
        if (KotlinIntrinsics.areEqual(body.type, "p") && !videoUrl.isNullOrBlank()) "s"
        else body.type ?: ""
    }

    val isBurn = body.burn
    val isFired = body.fired
    val firedId = body.firedId ?: 0L
    var viewRequire = body.viewRequire ?: ""
    // The shown url prefers fuzzyUrl and falls back to url, the reverse of the sensitive play-URL
    // order above.
    var url = body.fuzzyUrl ?: ""
    if (url.isNullOrBlank()) url = body.url ?: ""
    val isLive = body.isLive

    // A non-null selfTagTime marks the item self-tagged even when the flag is false.
    val selfTag = body.selfTag || body.selfTagTime != null
    // MediaUrl is a Java class: positional arguments, the untouched ones at their defaults.
    return MediaUrl(
        playUrl,
        url,
        type,
        0L, 0, false, 0, false, 0,
        viewRequire,
        businessTag,
        isBurn,
        isFired,
        firedId,
        isLive,
        selfTag,
        0L, "", "", "", false, 0
    )
}

/**
 * 将相册照片列表转换为媒体URL列表
 * @return 媒体URL列表
 */
@JvmStatic
fun toMediaUrlList(albums: List<Album>?): ArrayList<MediaUrl> {
    // Albums flagged empty are dropped before mapping, and a null list gives an empty ArrayList.
    return (albums ?: emptyList()).filter { !it.empty }
        .map { toMediaUrl(it) }.let { ArrayList(it) }
}

/**
 * 创建相册均关联到当前用户的用户实体副本
 * @return 新用户实体
 */
@JvmStatic
fun copyWithAlbums(entity: UserEntity): UserEntity {
    // Each album is copied with user set to the entity passed in, not to the copy returned below;
    // a null album list gives a copy with an empty list.
    val albumList: MutableList<Album> =
        (entity.albums ?: emptyList<Album>()).map { it.copy(user = entity) } as MutableList<Album>
    return entity.copy(albums = albumList)
}

/**
 * 获取用户头像URL，为空时返回空字符串
 * @param entity 用户实体
 * @return 头像URL
 */
@JvmStatic
fun getIconOrEmpty(entity: UserEntity?): String = entity?.icon ?: ""

/**
 * 判断是否可以创建聊天
 * @param entity 用户实体
 * @return 是否可以创建聊天
 */
@JvmStatic
fun canCreateChat(entity: UserEntity): Boolean {
    // True only when the target's condition starts with "iconScore70", case-sensitive, and the
    // current user's iconScore is below 35; a null condition never matches.
    return StringUtils4.startsWith(
        entity.createChatCondition ?: "", "iconScore70", false
    ) && UserSession.currentUser().iconScore < 35
}

/**
 * 获取用户资料标签列表
 * @param entity 用户实体
 * @return 标签值列表
 */
@JvmStatic
fun getProfileTags(entity: UserEntity): List<TagValue> {
    // Texts are gathered in a fixed order, which is the order of the returned tags: height,
    // fitness, drink, smoke, zodiac.
    val tagNames: MutableList<String> =
        ArrayList()

    // Height is only read when set; a 0 height still yields "" and is dropped by the filter below.
    if (entity.height != null) tagNames.add(getHeightText(entity))
    tagNames.add(getFitnessText(entity))
    tagNames.add(getDrinkText(entity))
    tagNames.add(getSmokeText(entity))

    val zodiacEn = entity.zodiac
    if (!zodiacEn.isNullOrBlank()) tagNames.add(zodiacEn ?: "")

    val validTagNames: MutableList<String> = ArrayList()
    for (label in tagNames) {
        // Drops blank texts and the "不选择" placeholder, so a user with nothing filled in gets an
        // empty list.
        if (!StringUtils4.isBlank(label) && label != "不选择") {
            validTagNames.add(label)
        }
    }
    return validTagNames.map {
        // Every tag gets the same background color, with 0 as the third argument and 6 as the
        // fourth.
        TagValue(it, ByteEncoder.getApp().getColor(R.color.color_33e6e8f2), 0, 6)
    }.toList()
}

/**
 * 获取用户头像URL
 * 处理已删除或已冻结用户的特殊情况
 * @param userInfo 用户实体
 * @return 头像URL
 */
@JvmStatic
fun getAvatarUrl(userInfo: UserEntity?): String {
    return when {
        // Null, deleted and frozen users all get the same deleted-account placeholder, checked
        // before the icon is looked at.
        userInfo == null -> "https://img.cdn.example/static/sys_account_del.png"
        userInfo?.status.equals("deleted") -> "https://img.cdn.example/static/sys_account_del.png"
        userInfo?.status.equals("frozen") -> "https://img.cdn.example/static/sys_account_del.png"
        // A blank icon falls back to a gender-specific default image, the male one for any gender
        // other than "female".
        userInfo?.icon.isNullOrBlank() -> {
            if (isFemale(userInfo)) "https://img.cdn.example/static/sys_cs_female.png"
            else "https://img.cdn.example/static/sys_cs_male.png"
        }
        else -> userInfo?.icon ?: ""
    }
}

/**
 * 获取用户封面URL
 * @param userInfo 用户实体
 * @return 封面URL
 */
@JvmStatic
fun getCoverUrl(userInfo: UserEntity?): String {
    // Checked in the same order as getAvatarUrl but with no frozen case, and the blank-icon
    // defaults are bundled asset files rather than remote images.
    return when {
        userInfo == null -> "https://img.cdn.example/static/sys_account_del.png"
        userInfo?.status.equals("deleted") -> "https://img.cdn.example/static/sys_account_del.png"
        userInfo?.icon.isNullOrBlank() -> {
            if (isFemale(userInfo)) "file:///android_asset/avatar/img_card_default_female.webp"
            else "file:///android_asset/avatar/img_card_default_male.webp"
        }
        // With an icon but a null or blank cover, the icon itself serves as the cover.
        userInfo?.iconCover?.isBlank() ?: true -> {
            userInfo?.icon ?: ""
        }
        else -> userInfo?.iconCover ?: ""
    }
}

/**
 * 获取用户需求名称列表
 * @param entity 用户实体
 * @return 需求名称列表
 */
@JvmStatic
fun getDemandNames(entity: UserEntity): List<String> {
    // Server-provided display names win when non-empty; otherwise each demand key is looked up in
    // the config demand list.
    if (entity.demandsView.isNullOrEmpty()) {
        val demandValueMap = ConfigManager.getConfig().demandList
            ?: emptyList()
        // Keys with no match are dropped, so keys [k1, unknown] yield only k1's text; a null
        // demand list or config list gives an empty result.
        return (entity.demands ?: emptyList()).mapNotNull {
            demandValueMap.firstOrNull { value -> KotlinIntrinsics.areEqual(value.key, it) }?.value
        }
    }
    return entity.demandsView ?: emptyList()
}

/**
 * 获取饮酒习惯文本
 * @param entity 用户实体
 * @return 饮酒习惯文本
 */
@JvmStatic
fun getDrinkText(entity: UserEntity): String {
    // The server view text wins; otherwise "secret" hides the habit, and other keys are looked up
    // in the config drink list, with a missing list or key giving "".
    val drinkView: String = entity.drinkView ?: ""
    if (StringUtils4.isBlank(drinkView)) {
        if (KotlinIntrinsics.areEqual(entity.drink, "secret")) {
            return ""
        }
        return ConfigManager.getConfig().drinkList?.firstOrNull {
            KotlinIntrinsics.areEqual(it.key, entity.drink)
        }?.value ?: ""
    } else {
        return drinkView
    }
}

/**
 * 获取情感状态图标资源ID
 * @param entity 用户实体
 * @return 情感状态图标资源ID
 */
@JvmStatic
fun getEmotionIcon(entity: UserEntity): Int {
    // A null or unlisted emotion gets ic_discount.
    return when (entity.emotion) {
        "numbish" -> R.drawable.ic_microsized
        "single" -> R.drawable.ic_single
        "widowhood" -> R.drawable.ic_deathcompanion
        "buffering" -> R.drawable.ic_loadingmind
        "lover" -> R.drawable.ic_inlove
        "married" -> R.drawable.ic_married
        "partners" -> R.drawable.ic_playboy
        "divorce" -> R.drawable.ic_aparted
        else -> R.drawable.ic_discount
    }
}

/**
 * 获取情感状态文本
 * @param entity 用户实体
 * @return 情感状态文本
 */
@JvmStatic
fun getEmotionText(entity: UserEntity): String {
    // Same lookup as getDrinkText over the config emotion list, except that "none" rather than
    // "secret" hides the status.
    val emotionView: String = entity.emotionView ?: ""
    if (StringUtils4.isBlank(emotionView)) {
        if (KotlinIntrinsics.areEqual(entity.emotion, "none")) {
            return ""
        }
        return ConfigManager.getConfig().emotionList?.firstOrNull {
            KotlinIntrinsics.areEqual(it.key, entity.emotion)
        }?.value ?: ""
    } else {
        return emotionView
    }
}

/**
 * 获取健身习惯文本
 * @param entity 用户实体
 * @return 健身习惯文本
 */
@JvmStatic
fun getFitnessText(entity: UserEntity): String {
    // Same lookup as getDrinkText, over the config fitness list.
    val fitnessView: String = entity.fitnessView ?: ""
    if (StringUtils4.isBlank(fitnessView)) {
        if (KotlinIntrinsics.areEqual(entity.fitness, "secret")) {
            return ""
        }
        return ConfigManager.getConfig().fitnessList?.firstOrNull {
            KotlinIntrinsics.areEqual(it.key, entity.fitness)
        }?.value ?: ""
    } else {
        return fitnessView
    }
}

/**
 * 获取身高文本
 * @param entity 用户实体
 * @return 身高文本
 */
@JvmStatic
fun getHeightText(entity: UserEntity): String {
    // 0 or null means unset and gives ""; -1 shows "<150cm"; 300 or more shows "210+cm"; any other
    // value prints as is, so 175 becomes "175cm".
    return when (entity.height) {
        0, null -> {
            ""
        }
        -1 -> {
            "<150cm"
        }
        in 300..Int.MAX_VALUE -> {
            val heightText = "210+cm"
            heightText
        }
        else -> {
            val heightText = "${entity.height}cm"
            heightText
        }
    }
}

/**
 * 获取用户兴趣爱好标签
 * @param entity 用户实体
 * @return 兴趣爱好标签值列表
 */
@JvmStatic
fun getFavouriteTags(entity: UserEntity)=(entity.favourites?: emptyList()).map {
    // Each favourite becomes a tag with the shared background color and the shape_bar_theme
    // drawable; a null list gives an empty result.
    TagValue(it, ByteEncoder.getApp().getColor(R.color.color_33e6e8f2), R.drawable.shape_bar_theme, 6)
} as ArrayList<TagValue>

/**
 * 获取职业或空字符串
 * @param entity 用户实体
 * @return 职业
 */
@JvmStatic
fun getJobOrEmpty(entity: UserEntity?): String = entity?.job ?: ""

/**
 * 获取行业和职业文本
 * @param userEntity 用户实体
 * @return 格式化的行业和职业文本
 */
@JvmStatic
fun getJobIndustryText(userEntity: UserEntity): String {
    // With both set the text is "industry·job"; with only one set, that one alone; with neither,
    // the school, or "" when that is null.
    val job = userEntity.job ?: ""
    val industry = userEntity.industry ?: ""
    if (!StringUtils4.isBlank(job) && !StringUtils4.isBlank(industry)) {
        return String.format("%s·%s", industry, job)
    }
    return if (!StringUtils4.isBlank(job)) {
        job
    } else if (!StringUtils4.isBlank(industry)) {
        industry
    } else {
        userEntity.school ?: ""
    }
}

/**
 * 获取位置隐私设置提示
 * @param entity 用户实体
 * @return 位置隐私提示文本或SpannableString
 */
@JvmStatic
fun getLocationHint(entity: UserEntity): CharSequence? {
    // Viewer and target are each ranked with getLocationOpenness and compared; the hint explains
    // why distance or location is limited, or is null when nothing needs saying.
    val myShowLocationType = UserSession.currentUser().showLocationType
    val targetShowLocationType = entity.showLocationType
    val myPermission = UserSession.currentUser().openLocationPermission
    val targetPermission = entity.openLocationPermission
    val targetLocationPermissionClosed = !targetPermission
    val myOpenness = getLocationOpenness(UserSession.currentUser())
    val targetOpenness = getLocationOpenness(entity)
    var hint: CharSequence? = null
    //双方均为大概位置时不提示
    if (myOpenness == 4 && targetOpenness == 4) {
        return hint
    }
    // The openness values are logged only when StringResources.isDebug() is true.
    if (StringResources.isDebug()) {
        Logger3.log(Log.DEBUG, "UserEntity", StringFormatter.formatTwoInts(myOpenness, targetOpenness, "myOpenness=", ",targetOpenness=", ",targetLocationPermissionClosed=")
            .append(targetLocationPermissionClosed)
            .append(",targetType=").append(targetShowLocationType).toString())
    }

    // When the viewer shares more than the target, for instance viewer type 1 (4) against a target
    // with permission off (2), the hint names what the target switched off; a target with
    // permission on and a type other than 2 or 3 gets no hint.
    if (myOpenness > targetOpenness) { //我开的授权>她打开的授权
        if (!targetPermission) { //她关闭了定位权限
            hint = MiscUtils.concatThreeStrings("（", getPronoun(entity), "没打开位置授权，这是大概位置）")
        } else if (targetShowLocationType == 2) { //她设置了不显示距离
            hint = Strings.concat("（", getPronoun(entity), "设置了不显示距离，", getPronoun(entity), "也无法查看你的距离）")
        } else if (targetShowLocationType == 3) { //她设置了位置保密
            hint = Strings.concat("（", getPronoun(entity), "设置了位置保密，", getPronoun(entity), "也无法查看你的位置）")
        }
    } else { //我开的授权<=她打开的授权
        // Otherwise the viewer's own settings explain the limit, checked in this order: distance
        // hidden, permission off, location secret. The permission-off hint is a colored spannable,
        // and the others are plain strings.
        if (myShowLocationType == 2) { //如果我设置了不显示距离,则说明我也看不到距离
            hint = "（你设置了不显示距离，所以无法查看对方距离）"
        } else if (!myPermission) {
            val builder = SpanUtils.with(null)
            builder.append("（开启位置授权，即可查看对方位置）")
            builder.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_ff1ca7ec))
            hint = builder.create()
        } else if (myShowLocationType == 3) { //如果我设置了位置保密,则说明我也看不到位置
            hint = "（你设置了位置保密，所以无法查看对方位置）"
        }
    }

    return hint
}

/**
 * 获取吸烟习惯文本
 * @param entity 用户实体
 * @return 吸烟习惯文本
 */
@JvmStatic
fun getSmokeText(entity: UserEntity): String {
    // Same lookup as getDrinkText, over the config smoke list.
    val smokeView: String = entity.smokeView ?: ""
    if (StringUtils4.isBlank(smokeView)) {
        if (KotlinIntrinsics.areEqual(entity.smoke, "secret")) {
            return ""
        }
        return ConfigManager.getConfig().smokeList?.firstOrNull {
            KotlinIntrinsics.areEqual(it.key, entity.smoke)
        }?.value ?: ""
    } else {
        return smokeView
    }
}

/**
 * 根据性别获取颜色资源ID
 * @param entity 用户实体
 * @return 颜色资源ID
 */
@JvmStatic
fun getGenderColor(entity: UserEntity?): Int {
    // Any non-female value, null included, picks the male color; the icon and pronoun helpers
    // below fall back the same way.
    return if (isFemale(entity)) R.color.color_female else R.color.color_male
}

/**
 * 根据性别获取图标资源ID
 * @param entity 用户实体
 * @return 图标资源ID
 */
@JvmStatic
fun getGenderIcon(entity: UserEntity?): Int {
    if (isFemale(entity)) {
        return R.drawable.ic_gender_female
    } else {
        return R.drawable.ic_gender_male
    }
}

/**
 * 根据性别获取人称代词
 * @param entity 用户实体
 * @return 人称代词
 */
@JvmStatic
fun getPronoun(entity: UserEntity?): String {
    // Used to build the sentences in getLocationHint.
    return if (isFemale(entity)) "她" else "他"
}

/**
 * 获取需要礼物才能查看的相册
 * @param entity 用户实体
 * @return 相册信息，无则返回null
 */
@JvmStatic
fun getGiftAlbum(entity: UserEntity): Album? {
    // Returns the first album needing a gift, in list order; null when there is none or the album
    // list is null.
    return entity.albums?.firstOrNull { KotlinIntrinsics.areEqual(it.viewRequire, "gift") }
}

/**
 * 判断是否有AI吸引力标签
 * @param entity 用户实体
 * @return 是否有AI吸引力标签
 */
@JvmStatic
fun hasAiAttractiveTag(entity: UserEntity): Boolean {
    // Exact, case-sensitive match; a null tag list gives false.
    return (entity.tags ?: emptyList()).any { KotlinIntrinsics.areEqual(it, "AI_ATTRACTIVE") }
}

/**
 * 判断是否有任何吸引力标签
 * @param entity 用户实体
 * @return 是否有任何吸引力标签
 */
@JvmStatic
fun hasAnyAttractiveTag(entity: UserEntity): Boolean {
    // True when any one of six attractiveness tags is present; PENDING_ATTRACTIVE is not among
    // them and is checked by hasPendingAttractiveTag.
    return (entity.tags ?: emptyList()).any { KotlinIntrinsics.areEqual(it, "FILTER_ATTRACTIVE") || KotlinIntrinsics.areEqual(it, "AI_ATTRACTIVE") || KotlinIntrinsics.areEqual(it, "S_ATTRACTIVE") || KotlinIntrinsics.areEqual(it, "A_ATTRACTIVE") || KotlinIntrinsics.areEqual(it, "B_ATTRACTIVE") || KotlinIntrinsics.areEqual(it, "C_ATTRACTIVE") }
}

/**
 * 判断是否有待定吸引力标签
 * @param entity 用户实体
 * @return 是否有待定吸引力标签
 */
@JvmStatic
fun hasPendingAttractiveTag(entity: UserEntity): Boolean {
    // Exact, case-sensitive match; a null tag list gives false.
    return (entity.tags ?: emptyList()).any { KotlinIntrinsics.areEqual(it, "PENDING_ATTRACTIVE") }
}

/**
 * 判断用户是否为特殊图标标签用户(包括iconTag=1,2,3)
 * @return 是否为特殊图标标签用户
 */
@JvmStatic
fun isSpecialIconTag(entity: UserEntity?): Boolean = isIconTagThree(entity) || isIconTagOne(entity) || entity?.iconTag == 2

/**
 * 判断用户iconTag是否为3
 * @param entity 用户实体
 * @return iconTag是否为3
 */
@JvmStatic
fun isIconTagThree(entity: UserEntity?): Boolean = entity?.iconTag == 3

/**
 * The name shown for a user in texts and prompts; empty when the user or the name is missing.
 */
@JvmStatic
fun getDisplayName(entity: UserEntity?): String = entity?.username ?: ""

/**
 * VIP level for the level badge; 0 when the user has none.
 */
@JvmStatic
fun getVipLevel(entity: UserEntity?): Int = entity?.vipLevel ?: 0

/**
 * Deleted and frozen accounts are not normal users: their pages are not opened.
 */
@JvmStatic
fun isNormalUser(entity: UserEntity): Boolean = entity.status != "deleted" && entity.status != "frozen"
}
