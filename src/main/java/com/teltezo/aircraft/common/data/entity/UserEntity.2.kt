package com.teltezo.aircraft.common.data.entity

import android.os.Parcelable
import com.teltezo.aircraft.common.http.response.QuizResult
import kotlinx.parcelize.Parcelize
import unnamed.EventSource

/**
 * Every parameter has a default, so UserEntity() yields an empty user with id 0, blank nickname,
 * isEnabled and isNotifyEnabled true, and scope "all". The Parcelize plugin writes and reads the
 * primary-constructor properties in declaration order, so every new property must be a type
 * Parcelize can write, such as QuizResult and UserLevel here. Because this is a data class,
 * equals, hashCode and copy cover every constructor property: two entities differing only in
 * updateTime or lastActiveTime compare unequal. isVip, isSvip, levelCode, roleId and the list
 * fields are nullable, so null ("not sent") stays distinct from false, 0 or an empty list. Callers
 * must not treat them alike without checking. The default-argument constructor and copy take every
 * parameter. A JVM method is capped at 255 parameter slots, a Long or Double taking two, plus one
 * bitmask Int per 32 defaulted parameters. So the list cannot keep growing without limit.
 */
@Parcelize
data class UserEntity(
    val userId: Long = 0L,               // 用户ID
    val nickname: String = "",           // 昵称
    val isVerified: Boolean = false,     // 是否已实名认证
    val isEnabled: Boolean = true,       // 是否启用
    val isBanned: Boolean = false,       // 是否被封禁
    val avatar: String? = null,          // 头像
    val isOnline: Boolean = false,       // 是否在线
    val isVip: Boolean? = null,          // 是否VIP
    val isSvip: Boolean? = null,         // 是否SVIP
    val expireTime: Long? = null,        // 会员过期时间（时间戳）
    val isHidden: Boolean = false,       // 是否隐藏用户
    val score: Int = 0,                  // 用户积分
    val bio: String? = null,             // 个人简介
    val createTime: Long = 0L,           // 注册时间
    val phone: String? = null,           // 手机号
    val email: String? = null,           // 邮箱
    val token: String? = null,           // 登录Token
    val tags: List<String>? = null,    // 个性标签
    val city: String? = null,            // 城市
    val province: String? = null,        // 省份
    val photos: List<String>? = null,    // 个人相册URL列表
    val cover: String? = null,           // 封面图
    val birthday: String? = null,        // 生日
    val job: String? = null,             // 职业
    val school: String? = null,          // 学校
    val sign: String? = null,            // 签名
    val isAuthed: Boolean = false,       // 是否已认证
    val followCount: Int = 0,            // 关注数
    val region: String? = null,          // 地区
    val title: String? = null,           // 头衔
    val fansCount: Int = 0,              // 粉丝数
    val likeCount: Int = 0,              // 点赞数
    val coinCount: Int = 0,              // 金币
    val idCard: IdCard? = null,           // 身份证信息
    val ticketCount: Int = 0,            // 票数
    val giftCount: Int = 0,              // 礼物数
    val rankCount: Int = 0,              // 排行榜排名
    val badgeCount: Int = 0,             // 徽章数
    val visitCount: Int = 0,             // 访问量
    val wechat: String? = null,          // 微信号
    val qq: String? = null,              // QQ号
    val skills: List<String>? = null,  // 技能标签
    val medals: List<String>? = null,  // 荣誉勋章
    val introVideo: String? = null,      // 自我介绍视频
    val isNotifyEnabled: Boolean = true, // 是否开启通知
    val isMuted: Boolean = false,        // 是否禁言
    val stateText: String? = null,       // 个性签名/状态
    val lastLoginTime: Long = 0L,        // 最后登录时间
    val lastActiveTime: Long = 0L,      // 最后活跃时间
    val deviceId: String? = null,        // 设备ID
    val pointCount: Long = 0L,           // 积分（长整型）
    val isGuest: Boolean = false,        // 是否游客
    val location: String? = null,        // 位置
    val rating: Int = 0,                 // 评分
    val nationality: String? = null,     // 国籍
    val hometown: String? = null,        // 家乡
    val language: String? = null,        // 语言偏好
    val viewTime: Long = 0L,             // 浏览时间
    val readTime: Long = 0L,             // 阅读时间
    val playTime: Long = 0L,             // 播放时间
    val avatarFrame: String? = null,     // 头像框
    val background: String? = null,      // 背景图
    val balance: Long = 0L,              // 余额
    val badges: List<String>? = null,  // 徽章列表
    val extra: String? = null,           // 扩展字段
    val isFollowed: Boolean = false,     // 是否关注
    val remark: String? = null,          // 备注
    val group: String? = null,           // 分组
    val channel: String? = null,         // 渠道
    val isFriend: Boolean = false,       // 是否好友
    val levelCode: Int? = null,          // 等级编码
    val pinyin: String? = null,          // 拼音（昵称拼音）
    val alias: String? = null,           // 别名
    val shortId: String? = null,        // 短ID
    val authType: String? = null,       // 认证类型
    val authReason: String? = null,      // 认证原因
    val isRealName: Boolean = false,     // 是否实名
    val isStudent: Boolean = false,      // 是否学生
    val serverRegion: String? = null,   // 服务器区域
    val isCertified: Boolean = false,    // 是否已认证
    val certifiedTime: Long = 0L,      // 认证时间
    val certifiedName: String? = null,  // 认证姓名
    val certifiedNo: String? = null,    // 认证编号
    val isPublic: Boolean = false,      // 是否公开
    val publicName: String? = null,     // 公开昵称
    val publicTitle: String? = null,    // 公开头衔
    val publicDesc: String? = null,     // 公开描述
    val followers: List<Long>? = null, // 粉丝ID列表
    val followings: List<Long>? = null,// 关注ID列表
    val weibo: String? = null,           // 微博号
    val albums: List<String>? = null,  // 相册列表
    val musicName: String? = null,      // 音乐名称
    val musicUrl: String? = null,       // 音乐链接
    val ratio: Float = 0f,               // 比例
    val theme: String? = null,           // 主题
    val font: String? = null,            // 字体
    val pageUrl: String? = null,         // 页面链接
    val shareUrl: String? = null,       // 分享链接
    val roleId: Int? = null,             // 角色ID
    val roleName: String? = null,        // 角色名称
    val vipLevel: Int = 0,              // VIP等级
    val growth: Int = 0,                 // 成长值
    val exp: Int = 0,                    // 经验值
    val sortIndex: Int = 0,             // 排序索引
    val isPrivate: Boolean = false,     // 是否私有
    val isTop: Boolean = false,         // 是否置顶
    val isNew: Boolean = false,          // 是否新用户
    val reportCount: Int = 0,           // 举报次数
    val commentCount: Int = 0,          // 评论数
    val comments: List<String>? = null,// 评论列表
    val commentTime: Long = 0L,        // 评论时间
    val replyCount: Int = 0,            // 回复数
    val replies: List<String>? = null,// 回复列表
    val blocks: List<String>? = null, // 屏蔽列表
    val blockReason: String? = null,   // 屏蔽原因
    val remarkCode: String? = null,     // 备注码
    val joinTime: Long = 0L,           // 加入时间
    val isJoined: Boolean = false,      // 是否已加入
    val joinDays: Int = 0,              // 加入天数
    val leaveTime: Long = 0L,          // 离开时间
    val sourceCode: Int? = null,       // 来源编码
    val sourceTime: Long = 0L,        // 来源时间
    val sourceName: String? = null,     // 来源名称
    val totalSeconds: Long = 0L,      // 总秒数
    val usedSeconds: Long = 0L,       // 已使用秒数
    val unitCount: Int = 0,           // 单位数量
    val unitName: String? = null,       // 单位名称
    val unitTime: Long = 0L,           // 单位时间
    val unitType: Int = 0,             // 单位类型
    val unitLabel: String? = null,     // 单位标签
    val isLocked: Boolean = false,           // 是否锁定

    val lockTime: Long = 0L,              // 锁定时间

    val quizResult: QuizResult? = null,        // 考试结果数据
    val isQuizPassed: Boolean = false, // 是否通过考试
    val quizNote: String? = null,   // 考试备注
    val isQuizDone: Boolean = false,   // 是否完成考试
    val quizId: String? = null,

    val isExam: Boolean = false,                  // 是否考试
    val isPractice: Boolean = false,                 // 是否练习
    val userLevel: UserLevel? = null,         // 等级数据
    val levelPoints: Int = 0,       // 等级积分
    val levelRank: Int = 0,         // 等级排名
    val isLevelUp: Boolean = false,      // 是否升级

    val isSigned: Boolean = false,
    val isCheckedIn: Boolean = false,                // 是否签到
    val isRobot: Boolean = false,                // 是否机器人
    val robotLevel: Int = 0,               // 机器人等级
    val isTester: Boolean = false,          // 是否测试员
    val testerLevel: Int = 0,               // 测试等级
    val lastSignTime: Long = 0L,          // 最后签到时间
    val lastCheckTime: Long = 0L,           // 最后检查时间
    val histories: List<String>? = null,
    val historyCount: Int = 0,
    val collectCount: Int = 0,         // 收藏数
    val isCollected: Boolean = false,  // 是否收藏
    val shareCount: Int = 0,          // 分享数
    val isShared: Boolean = false,    // 是否分享
    val isLiked: Boolean = false,        // 是否点赞
    val lastWord: String? = null,        // 留言
    val deletedTime: Long? = null,       // 删除时间
    val scope: String = "all",
    val isAnonymous: Boolean = false,
    val isHiddenName: Boolean = false,
    val updateTime: Long = 0L
):EventSource, Parcelable {

    // IdCard is itself Parcelable because Parcelize can only write the idCard property if its type
    // is parcelable. All fields default, so an empty IdCard has idType 0 and null strings.
    @Parcelize
    data class IdCard(
        val idNumber: String? = null,    // 身份证号
        val idType: Int = 0,             // 证件类型
        val idName: String? = null,      // 证件姓名
        val idExpire: String? = null,    // 过期时间
        val idIssue: String? = null,     // 签发机关
    ):Parcelable

    // Room must stay Parcelable for the same reason as IdCard if it is ever stored in a parcelled
    // field. id and name default to empty strings rather than null, and type defaults to 1, not 0.
    // Nothing here keeps currentUsers within maxUsers or above zero; both start at 0, so any limit
    // check belongs to the caller.
    @Parcelize
    data class Room(
        val id: String = "",             // 房间ID
        val name: String = "",           // 房间名称
        val type: Int = 1,               // 房间类型
        val createTime: Long = 0L,       // 创建时间（时间戳）
        val maxUsers: Int = 0,           // 最大用户数
        val currentUsers: Int = 0,       // 当前用户数
        val isMuted: Boolean = false     // 是否禁音
    ):Parcelable
}
