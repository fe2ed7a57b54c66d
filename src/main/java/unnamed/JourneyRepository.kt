/*
 * Picks a pair of like drawables for a journey from its destination text, and posts loading events
 * around emitting a journey id. applyCityLikeIcon takes the first non-blank of arrival city,
 * departure city and address, and strips administrative suffixes from it. It then looks that name
 * up in a shared province tree to find the province holding it, and tests a fixed keyword chain
 * against both names. It returns a copy carrying the chosen pair. containsAnyKeyword is the test
 * behind every branch of that chain, and the province tree and the mutex guarding it live on
 * JourneyResponse, shared by all callers.
 */
package unnamed

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.ChinaCityTreeEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock

object JourneyRepository {

    /**
     * Returns true at the first keyword found as a substring of either the stripped source name or
     * the province name; with no keywords passed the loop never runs and the result is false.
     */
    fun containsAnyKeyword(source : String, cityName : String, vararg keywords : String) : Boolean {
        for (keyword in keywords) {
            // The false argument is ignoreCase, so matching is case-sensitive, which only matters
            // for Latin text; a hit in either string is enough.
            val hasKeyword = source.contains(keyword, false) || cityName.contains(keyword, false)
            if (hasKeyword) {
                return true
            }
        }
        return false
    }

    /**
     * The whole lookup runs while holding JourneyResponse.mutex, so concurrent callers take turns
     * and the empty check and fill of provinceTree cannot interleave. A kotlinx Mutex is not
     * reentrant, so code already holding it must not call this function or it suspends forever.
     * The lock is held across the IO load too, so a slow first load delays every waiting caller.
     */
    suspend fun JourneyResponse.applyCityLikeIcon() : JourneyResponse = JourneyResponse.mutex.withLock {
        // The tree is loaded only while empty, so after one non-empty load later calls skip the IO
        // step; a load that yields an empty list leaves it empty and the next call loads again.
        if (JourneyResponse.provinceTree.isEmpty()){
            // The withContext result is cast unchecked to List<ChinaCityTreeEntity> before being
            // appended.
            JourneyResponse.provinceTree.addAll(CoroutineLauncher.withContext(Dispatchers.IO, FileTaskCoroutine(2, null, 1)) as List<ChinaCityTreeEntity>)
        }
        // A null source becomes empty, and a blank one, whitespace included, moves on to the next
        // source, so the result is empty only when all three are null or blank.
        val arrivalCityOrFromCityOrAddress = (tripArrivalCity ?: "")
            .ifBlank { (tripFromCity ?: "") }
            .ifBlank { (address ?: "") }
        // Longer suffixes must go before the bare 自治区: 新疆维吾尔自治区 loses 维吾尔自治区 whole and becomes 新疆,
        // whereas removing 自治区 first would leave 新疆维吾尔. replace removes every occurrence, not only
        // a trailing one; 广州市 becomes 广州.
        val originArrivalCityName = arrivalCityOrFromCityOrAddress
            .trim()
            .replace("特别行政区", "")
            .replace("维吾尔自治区", "")
            .replace("壮族自治区", "")
            .replace("回族自治区", "")
            .replace("自治区", "")
            .replace("省", "")
            .replace("市", "")
        // Nothing left after stripping, e.g. all sources empty or an address of just 市, skips the
        // province lookup and the keyword chain.
        if (originArrivalCityName.isBlank()){
            // The labelled return leaves the locked block with the default heart pair, and that
            // value becomes the function's result.
            return@withLock copy(
                likeIcon = R.drawable.ic_like_heart,
                likeFillIcon = R.drawable.ic_like_heart_fill
            )
        }
        // Province name of the matched city, or the original name when no province matches
        val arrivalCityName = JourneyResponse.provinceTree.firstOrNull { province ->
            // 在这省下面，有没有对应的城市
            province.districts?.any { city ->
                (city.name ?: "").contains(originArrivalCityName)
            } ?: false
        }
            ?.name
            .run {
                // A matched province with a null or blank name is treated like no match, so the
                // stripped origin name stands in and both arguments to containsAnyKeyword become
                // the same string.
                if(this.isNullOrBlank()){
                    // Also reached when no province has a city whose name contains the stripped
                    // name; provinces are tried in tree order, the first with such a city wins,
                    // and one with null districts never matches.
                    return@run originArrivalCityName
                }
                // The province name is used as stored, without suffix stripping; since the keyword
                // tests are substring checks, a name stored as 广东省 still matches 广东.
                return@run this
            }
        // Branches run top to bottom and the first keyword found in either name wins, so order
        // decides overlaps. For destination 深圳 with a province stored as 广东省, the 深圳 branch comes
        // before 广东. A city with no branch, say 汕头 under that province, falls through to the 广东
        // branch through the province name.
        val likeIcon = if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "广州")
        ){
            // Each branch yields a Pair of drawable ids, first the plain drawable and second its
            // _fill variant, which end up in likeIcon and likeFillIcon.
            R.drawable.ic_like_guangzhou to R.drawable.ic_like_guangzhou_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "青岛")
        ){
            R.drawable.ic_like_qingdao to R.drawable.ic_like_qingdao_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "东莞")
        ){
            R.drawable.ic_like_dongguan to R.drawable.ic_like_dongguan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "成都")
        ){
            R.drawable.ic_like_chengdu to R.drawable.ic_like_chengdu_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "深圳")
        ){
            R.drawable.ic_like_shenzhen to R.drawable.ic_like_shenzhen_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "哈尔滨")
        ){
            R.drawable.ic_like_haerbin to R.drawable.ic_like_haerbin_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "佛山")
        ){
            R.drawable.ic_like_foshan to R.drawable.ic_like_foshan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "江门")
        ){
            R.drawable.ic_like_jiangmen to R.drawable.ic_like_jiangmen_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "珠海")
        ){
            R.drawable.ic_like_zhuhai to R.drawable.ic_like_zhuhai_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "景德镇")
        ){
            R.drawable.ic_like_jingdezhen to R.drawable.ic_like_jingdezhen_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "长沙")
        ){
            R.drawable.ic_like_changsha to R.drawable.ic_like_changsha_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "伦敦")
        ){
            R.drawable.ic_like_london to R.drawable.ic_like_london_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "悉尼")
        ){
            R.drawable.ic_like_sydney to R.drawable.ic_like_sydney_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "洛杉矶")
        ){
            R.drawable.ic_like_losangeles to R.drawable.ic_like_losangeles_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "迪拜")
        ){
            R.drawable.ic_like_dubai to R.drawable.ic_like_dubai_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "日本")
        ){
            R.drawable.ic_like_japan to R.drawable.ic_like_japan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "韩国")
        ){
            R.drawable.ic_like_korea to R.drawable.ic_like_korea_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "加拿大")
        ){
            R.drawable.ic_like_canada to R.drawable.ic_like_canada_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "澳大利亚")
        ){
            R.drawable.ic_like_australia to R.drawable.ic_like_australia_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "埃及")
        ){
            R.drawable.ic_like_egypt to R.drawable.ic_like_egypt_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "泰国")
        ){
            R.drawable.ic_like_thailand to R.drawable.ic_like_thailand_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "新西兰")
        ){
            R.drawable.ic_like_newzealand to R.drawable.ic_like_newzealand_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "美国")
        ){
            R.drawable.ic_like_america to R.drawable.ic_like_america_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "巴西")
        ){
            R.drawable.ic_like_brazil to R.drawable.ic_like_brazil_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "利比亚")
        ){
            R.drawable.ic_like_libya to R.drawable.ic_like_libya_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "意大利")
        ){
            R.drawable.ic_like_italy to R.drawable.ic_like_italy_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "阿根廷")
        ){
            R.drawable.ic_like_argentina to R.drawable.ic_like_argentina_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "俄罗斯")
        ){
            R.drawable.ic_like_russia to R.drawable.ic_like_russia_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "比利时")
        ){
            R.drawable.ic_like_belgium to R.drawable.ic_like_belgium_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "新加坡")
        ){
            R.drawable.ic_like_singapore to R.drawable.ic_like_singapore_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "墨西哥")
        ){
            R.drawable.ic_like_mexico to R.drawable.ic_like_mexico_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "法国")
        ){
            R.drawable.ic_like_france to R.drawable.ic_like_france_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "瑞典")
        ){
            R.drawable.ic_like_sweden to R.drawable.ic_like_sweden_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "英国")
        ){
            R.drawable.ic_like_england to R.drawable.ic_like_england_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "西班牙")
        ){
            R.drawable.ic_like_spain to R.drawable.ic_like_spain_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "智利")
        ){
            R.drawable.ic_like_chile to R.drawable.ic_like_chile_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "马来西亚")
        ){
            R.drawable.ic_like_malaysia to R.drawable.ic_like_malaysia_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "印度尼西亚", "印尼")
        ){
            // Two keywords are passed, so either the full name or the short form 印尼, which is not
            // a substring of it, selects this pair.
            R.drawable.ic_like_indonesia to R.drawable.ic_like_indonesia_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "摩洛哥")
        ){
            R.drawable.ic_like_morocco to R.drawable.ic_like_morocco_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "菲律宾")
        ){
            R.drawable.ic_like_philippines to R.drawable.ic_like_philippines_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "埃塞俄比亚")
        ){
            R.drawable.ic_like_ethiopia to R.drawable.ic_like_ethiopia_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "哥伦比亚")
        ){
            R.drawable.ic_like_colombia to R.drawable.ic_like_colombia_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "北极")
        ){
            R.drawable.ic_like_arctic to R.drawable.ic_like_arctic_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "南极")
        ){
            R.drawable.ic_like_antarctica to R.drawable.ic_like_antarctica_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "重庆")
        ){
            // Domestic names resume here after all the country branches, so a string holding both
            // a country keyword and one from below takes the country pair.
            R.drawable.ic_like_chongqing to R.drawable.ic_like_chongqing_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "香港")
        ){
            R.drawable.ic_like_xianggang to R.drawable.ic_like_xianggang_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "云南")
        ){
            R.drawable.ic_like_yunnan to R.drawable.ic_like_yunnan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "天津")
        ){
            R.drawable.ic_like_tianjin to R.drawable.ic_like_tianjin_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "四川")
        ){
            R.drawable.ic_like_chengdu to R.drawable.ic_like_chengdu_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "上海")
        ){
            R.drawable.ic_like_shanghai to R.drawable.ic_like_shanghai_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "湖北")
        ){
            R.drawable.ic_like_hubei to R.drawable.ic_like_hubei_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "海南")
        ){
            R.drawable.ic_like_hainan to R.drawable.ic_like_hainan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "广东")
        ){
            // Reached only when no earlier keyword such as 广州, 深圳, 东莞, 佛山, 江门 or 珠海 matched, so it
            // covers other places whose province name contains 广东.
            R.drawable.ic_like_guangdong to R.drawable.ic_like_guangdong_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "西藏")
        ){
            R.drawable.ic_like_xizang to R.drawable.ic_like_xizang_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "澳门")
        ){
            R.drawable.ic_like_aomen to R.drawable.ic_like_aomen_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "北京")
        ){
            R.drawable.ic_like_beijing to R.drawable.ic_like_beijing_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "新疆")
        ){
            R.drawable.ic_like_xinjiang to R.drawable.ic_like_xinjiang_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "河南")
        ){
            R.drawable.ic_like_henan to R.drawable.ic_like_henan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "内蒙古", "内蒙")
        ){
            R.drawable.ic_like_menggu to R.drawable.ic_like_menggu_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "陕西")
        ){
            // 陕西 and 山西 are different strings, so neither branch shadows the other and each has
            // its own drawable pair.
            R.drawable.ic_like_shanxi to R.drawable.ic_like_shanxi_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "山西")
        ){
            R.drawable.ic_like_shanxi_1 to R.drawable.ic_like_shanxi_1_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "浙江")
        ){
            R.drawable.ic_like_zhejiang to R.drawable.ic_like_zhejiang_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "辽宁")
        ){
            R.drawable.ic_like_liaoning to R.drawable.ic_like_liaoning_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "江苏")
        ){
            R.drawable.ic_like_jiangsu to R.drawable.ic_like_jiangsu_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "广西")
        ){
            R.drawable.ic_like_guangxi to R.drawable.ic_like_guangxi_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "青海")
        ){
            R.drawable.ic_like_qinghai to R.drawable.ic_like_qinghai_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "河北")
        ){
            R.drawable.ic_like_hebei to R.drawable.ic_like_hebei_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "江西")
        ){
            R.drawable.ic_like_jiangxi to R.drawable.ic_like_jiangxi_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "甘肃")
        ){
            R.drawable.ic_like_gansu to R.drawable.ic_like_gansu_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "湖南")
        ){
            R.drawable.ic_like_hunan to R.drawable.ic_like_hunan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "吉林")
        ){
            R.drawable.ic_like_jilin to R.drawable.ic_like_jilin_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "安徽")
        ){
            R.drawable.ic_like_anhui to R.drawable.ic_like_anhui_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "福建")
        ){
            R.drawable.ic_like_fujian to R.drawable.ic_like_fujian_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "台湾")
        ){
            R.drawable.ic_like_taiwan to R.drawable.ic_like_taiwan_fill
        }else if (
            containsAnyKeyword(originArrivalCityName, arrivalCityName, "贵州")
        ){
            R.drawable.ic_like_guizhou to R.drawable.ic_like_guizhou_fill
        }else{
            // No keyword matched in either name, so the same heart pair used for a blank
            // destination is chosen.
            R.drawable.ic_like_heart to R.drawable.ic_like_heart_fill
        }
        // Only the two icon fields are passed to copy; the function itself never assigns to the
        // receiver.
        return@withLock copy(
            likeIcon = likeIcon.first,
            likeFillIcon = likeIcon.second
        )
    }

    /**
     * The collect button: has the journey reloaded so its row shows the server's current state
     * (GUESS: the API has no collect endpoint; the detail reload is the only status source).
     */
    suspend fun fetchCollectStatus(loading: MutableLiveDataCompat<Any?>?, response: JourneyResponse) {
        // A null loading holder skips both events, and then only the emit runs.
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        // Emits the journey id through the shared SwipeEventRepository instance, between the show
        // and cancel events.
        SwipeEventRepository.instance.emitLongId(response.id)
        // Posted through the same holder after the emit returns, to pair with the show event
        // above.
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

}
