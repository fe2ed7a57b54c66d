package unnamed

import com.teltezo.aircraft.common.http.response.WordResponse

/**
 * Finds the configured sensitive words that a message text contains, ignoring case.
 */
object SensitiveWordMatcher {
    @JvmStatic
    fun match(text: String, words: List<WordResponse>): List<WordResponse> =
        words.filter { it.word.isNotBlank() && text.contains(it.word, ignoreCase = true) }
}
