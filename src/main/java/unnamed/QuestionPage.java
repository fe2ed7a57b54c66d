/*
 * Holds one page of questions: its number, title, item list, star number and page total. Equality,
 * hash and text form all cover these same five fields.
 */
package unnamed;

import java.util.List;

public final class QuestionPage {
    public final int pageNo;
    public final String title;
    public final List items;
    public final int starNo;
    public final int pageTotal;

    public QuestionPage(int pageNo, String title, List items, int starNo, int pageTotal) {
        this.pageNo = pageNo;
        this.title = title;
        this.items = items;
        this.starNo = starNo;
        this.pageTotal = pageTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionPage)) {
            return false;
        }
        QuestionPage questionPage = (QuestionPage) obj;
        // Equal only when all five fields match; title and items are compared with equals, so a
        // null title or item list on this object throws here.
        return this.pageNo == questionPage.pageNo && this.title.equals(questionPage.title) && this.items.equals(questionPage.items) && this.starNo == questionPage.starNo && this.pageTotal == questionPage.pageTotal;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same five fields as equals, so equal pages always hash equally;
        // pageTotal is added last.
        return Integer.hashCode(this.pageTotal) + Strings.combine(Strings.combine(Strings.combine(Integer.hashCode(this.pageNo) * 31, 31, this.title), 31, this.items), 31, this.starNo);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestionPage(pageNo=");
        sb.append(this.pageNo);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", starNo=");
        sb.append(this.starNo);
        sb.append(", pageTotal=");
        // The text ends with pageTotal and a closing parenthesis, e.g. "QuestionPage(pageNo=1,
        // ..., pageTotal=5)".
        return TextConcat.appendBoth(String.valueOf(this.pageTotal), ")", sb);
    }
}
