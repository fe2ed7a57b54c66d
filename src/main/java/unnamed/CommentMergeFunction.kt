package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse

// Returns the shared payload when two comments differ only in praise state and, optionally, answers.
internal class CommentMergeFunction(val useNewAnswers: Boolean) : AdapterConfig() {

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val old = oldItem as JourneyResponse.Comment
        val new = newItem as JourneyResponse.Comment
        val merged = old.copy(
            praised = new.praised,
            praiseCount = new.praiseCount,
            answers = if (useNewAnswers) new.answers else old.answers
        )
        // Equal only when the other fields match; any other difference returns null.
        if (merged == new) {
            return noChange
        }
        return null
    }

    companion object {
        /**
         * An identity marker, so callers must compare against this same instance.
         */
        @JvmField
        val noChange = Any()
    }

}
