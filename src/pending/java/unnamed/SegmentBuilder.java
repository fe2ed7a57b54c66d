/*
 * Collects parameters one at a time. flush unescapes the pending rawValue and the optional extra
 * text, builds a ParameterNode with the name, adds it to entries, and then clears the per-item
 * fields. flush does nothing unless pending is set, so callers must fill name and rawValue and set
 * pending before calling it. extra is null when no extraBuilder exists, and buffer, separator and
 * count are left unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentBuilder {
    public String name;
    public StringBuilder valueBuilder;
    public String rawValue;
    public StringBuilder extraBuilder;
    public char separator;
    public int count = 1;

    public final StringBuilder buffer = new StringBuilder();
    public final ArrayList entries = new ArrayList();
    public boolean pending = false;

    public final void flush() {
        if (!pending) return;

        String value = StringEscaper.unescape(rawValue);
        StringBuilder extraBuilder = this.extraBuilder;
        String extra = extraBuilder != null ? StringEscaper.unescape(extraBuilder.toString()) : null;

        String itemName = name;

        ParameterNode param = new ParameterNode();
        param.name = itemName;
        param.value = value;
        param.extra = extra;

        entries.add(param);

        valueBuilder = null;
        pending = false;
        name = null;
        rawValue = null;
        this.extraBuilder = null;
    }
}
