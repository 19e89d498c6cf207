/*
 * Plain record for one message as received, with a toMessage conversion into the Message entity
 * stored for the recipient to. Conversion gives every missing text a fallback, parses the sub
 * category into an int and scales second timestamps to milliseconds. As a result, the Message
 * built here receives no null strings.
 */
package com.elvatra.qiankun.model.message;

import com.elvatra.qiankun.model.sqlite.entity.Message;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class MessageInfo {
    private String category;
    /**
     * createdAt and readAt hold seconds; toMessage multiplies them by 1000.
     */
    private Long createdAt;
    private String content;
    private String extData;
    private String from;
    /**
     * Primitive, so it defaults to 0; it becomes the Message id as decimal text, so 42 becomes
     * "42".
     */
    private long id;
    private Long readAt;
    private Boolean readFlag;
    private String subCategory;
    private String title;

    public MessageInfo(long id, String category, String subCategory, String from, String title, String content, String extData, Boolean readFlag, Long readAt, Long createdAt) {
        this.id = id;
        this.category = category;
        this.subCategory = subCategory;
        this.from = from;
        this.title = title;
        this.content = content;
        this.extData = extData;
        this.readFlag = readFlag;
        this.readAt = readAt;
        this.createdAt = createdAt;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getCreatedAt() {
        return this.createdAt;
    }

    public final String getExtData() {
        return this.extData;
    }

    public final String getFrom() {
        return this.from;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getReadAt() {
        return this.readAt;
    }

    public final Boolean getReadFlag() {
        return this.readFlag;
    }

    public final String getSubCategory() {
        return this.subCategory;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setExtData(String extData) {
        this.extData = extData;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setReadAt(Long readAt) {
        this.readAt = readAt;
    }

    public final void setReadFlag(Boolean readFlag) {
        this.readFlag = readFlag;
    }

    public final void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Message toMessage(String to) {
        Intrinsics.checkNotNullParameter(to, "to");
        String messageId = String.valueOf(this.id);
        String category = this.category;
        // Category falls back to from and then to an empty string; for example, a null category
        // with from "sys" gives "sys".
        if (category == null && (category = this.from) == null) {
            category = "";
        }
        String subCategory = this.subCategory;
        Integer parsedSubCategory;
        // A missing or non-numeric subCategory stores 0, while "101" stores 101.
        int subCategoryValue = subCategory != null && (parsedSubCategory = StringsKt.toIntOrNull(subCategory)) != null ? parsedSubCategory : 0;
        String title = this.title;
        if (title == null) {
            title = "";
        }
        String content = this.content;
        String contentText = content != null ? content : "";
        String extData = this.extData;
        if (extData == null) {
            extData = "";
        }
        // timestamps arrive in seconds and are stored in milliseconds
        Long createdAt = this.createdAt;
        long createdMillis = createdAt != null ? createdAt.longValue() * 1000 : System.currentTimeMillis();
        Long readAt = this.readAt;
        long readMillis;
        // Read time prefers readAt, then createdAt, then the current time; for example, readAt
        // null and createdAt 5 gives 5000 ms.
        if (readAt != null) {
            readMillis = readAt.longValue() * 1000;
        } else {
            Long createdAtFallback = this.createdAt;
            if (createdAtFallback != null) {
                readMillis = createdAtFallback.longValue() * 1000;
            } else {
                readMillis = System.currentTimeMillis();
            }
        }
        // Only Boolean true marks the message read; null or false gives unread 1.
        int unread = !Intrinsics.areEqual(this.readFlag, true) ? 1 : 0;
        String from = this.from;
        // The last argument is an empty string here, where AggregationInfo's summary path passes
        // its version.
        return new Message(messageId, category, subCategoryValue, title, contentText, extData, "", createdMillis, readMillis, unread, from != null ? from : "", to, 0, "");
    }
}
