/*
 * Holds one retrieval result for the V2 AI API: engine name, icon, title, summary, time and link.
 * Objects are compared by value across all six fields, with a hashCode built from the same fields,
 * and toString masks the link unless debug logging is on.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import com.netease.nimlib.log.DebugLog;
import com.netease.nimlib.util.SensitiveMask;

import java.io.Serializable;
import java.util.Objects;

/**
 * AI 检索信息
 */
public class V2NIMAIRAGInfo implements Serializable {

    /**
     * The constructor replaces these empty-string defaults with its arguments and does no null
     * check, so getters can return null.
     */
    private String name = ""; ///< 检索引擎名字
    private String icon = ""; ///< 检索到结果的icon
    private String title = ""; ///< 检索到结果的title
    private String description = ""; ///< 检索到结果的摘要
    private long time = 0; ///< 搜索到结果的时间
    private String url = "";  ///< 搜索到结果的链接

    private V2NIMAIRAGInfo() {

    }


    public V2NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof V2NIMAIRAGInfo)) {
            return false;
        }

        V2NIMAIRAGInfo that = (V2NIMAIRAGInfo) o;

        // Strings are compared through Objects.equals, so null fields on both sides count as
        // equal, while time is compared as a primitive.
        return time == that.time
                && Objects.equals(name, that.name)
                && Objects.equals(icon, that.icon)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Uses exactly the six fields that equals compares, so equal objects get equal hashes;
        // time is boxed to Long for Objects.hash.
        return Objects.hash(name, icon, title, description, time, url);
    }

    @Override
    public String toString() {
        return "V2NIMAIRAGInfo{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", time=" + time +
                ", url='" + (DebugLog.isDebug() ? url : SensitiveMask.mask(url)) + '\'' +
                '}';
    }
}
