// Stand-in for the eidlink SDK's internal log-line builder (not served by any registry), under the name the code calls.
package com.eidlink.idocr.e;

public class h1 {
    private final StringBuilder line;

    public h1(String head) {
        line = new StringBuilder(head == null ? "" : head);
    }

    public h1 l() {
        return this;
    }

    public h1 b(String part) {
        line.append(' ').append(part);
        return this;
    }

    @Override
    public String toString() {
        return line.toString();
    }
}
