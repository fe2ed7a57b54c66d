/*
 * Predicate that tells whether a comment has the same id as the target comment given at
 * construction; the answer is returned boxed.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;

public final class CommentIdPredicate implements Callback6 {
    public final JourneyResponse.Comment target;

    public CommentIdPredicate(JourneyResponse.Comment comment) {
        this.target = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        JourneyResponse.Comment comment = (JourneyResponse.Comment) obj;
        comment.getClass();
        // Ids compare as unboxed long values, not as Long references.
        return Boolean.valueOf(comment.getId().longValue() == this.target.getId().longValue());
    }
}
