package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The rows of one quiz page for MbtiViewModel.selectQuestion: an entry of the question list that
 * is itself a batch of questions is shown as it is; a single question is a page of one.
 */
public final class QuestionMapper {
    private QuestionMapper() {
    }

    public static List map(Object entry) {
        if (entry instanceof List) {
            return (List) entry;
        }
        return Collections.singletonList(entry);
    }
}
