/*
 * Holds one retrieval result attached to an AI reply: the engine name, icon, title, summary, time
 * and link. Instances are filled once by the six-argument constructor and compared by value.
 * equals and hashCode cover the same six fields, so the two stay consistent in hash-based
 * collections, and toString hides the link unless debug logging is on.
 */
package com.netease.nimlib.sdk.ai.model;

import com.netease.nimlib.log.DebugLog;
import com.netease.nimlib.util.SensitiveMask;

import java.io.Serializable;
import java.util.Objects;

/**
 * AI 检索信息
 */
public class NIMAIRAGInfo implements Serializable {

    /**
     * These empty-string defaults are all overwritten by the public constructor, which does no
     * null check, so any getter can still return null.
     */
    private String name = ""; ///< 检索引擎名字
    private String icon = ""; ///< 检索到结果的icon
    private String title = ""; ///< 检索到结果的title
    private String description = ""; ///< 检索到结果的摘要
    private long time = 0; ///< 搜索到结果的时间
    private String url = "";  ///< 搜索到结果的链接

    private NIMAIRAGInfo() {

    }


    public NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }

    /**
     * 获取摘要信息
     * @return 摘要
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取图标url
     * @return 图标url
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 获取名称
     * @return 名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取检索时间
     * @return 检索时间
     */
    public long getTime() {
        return time;
    }

    /**
     * 获取检索标题
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取检索链接
     * @return 链接
     */
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails the instanceof test and returns false here, so no separate null
        // check is needed.
        if (!(o instanceof NIMAIRAGInfo)) {
            return false;
        }

        NIMAIRAGInfo that = (NIMAIRAGInfo) o;

        // The primitive time is compared first, and each string goes through Objects.equals, so
        // two null fields count as equal.
        return time == that.time
                && Objects.equals(name, that.name)
                && Objects.equals(icon, that.icon)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, icon, title, description, time, url);
    }

    @Override
    public String toString() {
        return "NIMAIRAGInfo{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", time=" + time +
                ", url='" + (DebugLog.isDebug() ? url : SensitiveMask.mask(url)) + '\'' +
                '}';
    }
}
