package unnamed;

import android.text.TextUtils;

public final class LogEntry {
    public final int level;
    public final String name;
    public final String path;
    public final int priority;
    public final String tag;
    public final String label;

    public LogEntry(int priority, int level, String name, String path, String tag, String label) {
        this.priority = priority;
        this.level = level;
        this.name = name;
        this.path = path;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a subclass instance never equals a LogEntry.
        if (obj != null && LogEntry.class == obj.getClass()) {
            LogEntry loggerInfo = (LogEntry) obj;
            // TextUtils.equals treats two nulls as equal, which matches hashCode using 0 for null
            // fields.
            return this.priority == loggerInfo.priority && this.level == loggerInfo.level && TextUtils.equals(this.name, loggerInfo.name) && TextUtils.equals(this.path, loggerInfo.path) && TextUtils.equals(this.tag, loggerInfo.tag) && TextUtils.equals(this.label, loggerInfo.label);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Uses a 31-multiplier hash over the same six fields that equals compares: priority,
        // level, name, path, tag, label.
        int result = this.priority * 31;
        result += this.level;
        result *= 31;
        String name = this.name;
        result += name == null ? 0 : name.hashCode();
        result = result * 31;
        String path = this.path;
        result += path == null ? 0 : path.hashCode();
        result = result * 31;
        String tag = this.tag;
        result += tag == null ? 0 : tag.hashCode();
        result = result * 31;
        String label = this.label;
        return result + (label == null ? 0 : label.hashCode());
    }
}
