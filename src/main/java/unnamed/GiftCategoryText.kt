package unnamed

/**
 * The gift-light message's category words: the category tag's label (the gift sheet's group
 * names; an unknown tag has none) and the text after the "+n%" it lit up.
 */
fun String.toCategoryName(): String = when (this) {
    "realInter" -> "真实互动"
    "lightInter" -> "小破冰"
    "ambiguousInter" -> "暧昧互动"
    "greet" -> "打个招呼"
    "relationConf" -> "关系确认"
    else -> ""
}

// The percent is the category's unlock share, so the line ends by saying so.
fun String.toCategorySuffix(): String = if (toCategoryName().isEmpty()) "" else " 解锁进度"
