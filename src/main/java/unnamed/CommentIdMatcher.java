/*
 * Predicate callback that answers whether a given comment has the same id as the comment captured
 * at construction.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;

public final class CommentIdMatcher implements Callback6 {
    public final JourneyResponse.Comment target;

    public CommentIdMatcher(JourneyResponse.Comment comment) {
        this.target = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        JourneyResponse.Comment comment = (JourneyResponse.Comment) obj;
        // Both ids are unboxed with longValue, so a null id on either comment throws instead of
        // producing false.
        return Boolean.valueOf(comment.getId().longValue() == this.target.getId().longValue());
    }
}
