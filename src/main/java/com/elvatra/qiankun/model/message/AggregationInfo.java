/*
 * Holds one aggregated message record and converts it into a Message entity for the recipient to.
 * The payload is Base64 text of UTF-8 JSON, and toMessage picks a parser by sub category, decoding
 * either one MessageInfo or a SubAggregationInfo. The aggregated path either unwraps the first
 * latest message or builds a summary Message from this record's own fields, with second timestamps
 * scaled to milliseconds. Both parsing methods can return null.
 */
package com.elvatra.qiankun.model.message;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.elvatra.qiankun.model.sqlite.entity.Message;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AggregationInfo {
    private String category;
    /**
     * createdAt and readAt hold seconds; both are multiplied by 1000 when a summary Message is
     * built.
     */
    private Long createdAt;
    private String id;
    /**
     * Base64 text of a UTF-8 JSON document, parsed as MessageInfo or SubAggregationInfo depending
     * on subCategory.
     */
    private String payload;
    private Long readAt;
    private Boolean readFlag;
    private String subCategory;
    private String type;
    /**
     * A null or empty version sends aggregated payloads down the unwrap-first-message path instead
     * of the summary path.
     */
    private String version;

    /**
     * Gson target for aggregated payloads; conversion reads only count and the first element of
     * latest_messages.
     */
    public static class SubAggregationInfo {
        private Integer count;
        private List<? extends MessageInfo> latest_messages;
        private String targetId;

        public SubAggregationInfo(String targetId, Integer count, List<? extends MessageInfo> latest_messages) {
            this.targetId = targetId;
            this.count = count;
            this.latest_messages = latest_messages;
        }

        public final Integer getCount() {
            return this.count;
        }

        /**
         * Returns the stored list itself, cast to the plain element type.
         */
        public final List<MessageInfo> getLatest_messages() {
            return (List) this.latest_messages;
        }

        public final String getTargetId() {
            return this.targetId;
        }

        public final void setCount(Integer count) {
            this.count = count;
        }

        public final void setLatest_messages(List<? extends MessageInfo> latest_messages) {
            this.latest_messages = latest_messages;
        }

        public final void setTargetId(String targetId) {
            this.targetId = targetId;
        }
    }

    public AggregationInfo(String id, String category, String subCategory, String type, String payload, Boolean readFlag, Long readAt, Long createdAt, String version) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.category = category;
        this.subCategory = subCategory;
        this.type = type;
        this.payload = payload;
        this.readFlag = readFlag;
        this.readAt = readAt;
        this.createdAt = createdAt;
        this.version = version;
    }

    /**
     * Decodes the payload and parses it as one MessageInfo, then converts that for the recipient
     * to.
     */
    private final Message getMessageInfo(String to) {
        Gson gson = new Gson();
        String payload = this.payload;
        // Flag 0 is Base64.DEFAULT; invalid Base64 makes decode throw IllegalArgumentException,
        // which is not caught here, while JSON errors are.
        byte[] bytes = Base64.decode(payload, 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(payload, Base64.DEFAULT)");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        String jsonString = new String(bytes, charset);
        MessageInfo messageInfo = null;
        try {
            // Gson returns null for an empty JSON string, so an empty payload also ends in a null
            // result.
            messageInfo = gson.fromJson(jsonString, new TypeToken<MessageInfo>() {
            });
        } catch (JsonSyntaxException e) {
            // a malformed payload yields no message
        }
        if (messageInfo != null) {
            return messageInfo.toMessage(to);
        }
        return null;
    }

    /**
     * Decodes the payload as a SubAggregationInfo, then either unwraps its first message or builds
     * a summary Message from this record's own fields.
     */
    private final Message getSubAggregationInfo(String to) {
        String payload = this.payload;
        byte[] bytes = Base64.decode(payload, 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(payload, Base64.DEFAULT)");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        String jsonString = new String(bytes, charset);
        Gson gson = new Gson();
        SubAggregationInfo subAggregationInfo = null;
        try {
            subAggregationInfo = gson.fromJson(jsonString, new TypeToken<SubAggregationInfo>() {
            });
        } catch (JsonSyntaxException e) {
            // a malformed payload is handled as missing info
        }
        String version = this.version;
        Integer count;
        // without a version, or with a single aggregated entry, the latest message itself is shown
        if (version == null || version.length() == 0
                || (subAggregationInfo != null && (count = subAggregationInfo.getCount()) != null && count.intValue() == 1)) {
            // This branch is also reached after a JSON error when version is empty, and the
            // missing info then yields null.
            if (subAggregationInfo == null) {
                return null;
            }
            List<MessageInfo> latest_messages = subAggregationInfo.getLatest_messages();
            if (latest_messages == null || latest_messages.isEmpty()) {
                return null;
            }
            // A null or empty latest_messages list yields no message.
            MessageInfo latest = latest_messages.get(0);
            return latest != null ? latest.toMessage(to) : null;
        }
        // Summary path, reached when version is non-empty and count is not exactly 1, including
        // when parsing failed; the record itself becomes the Message.
        String id = this.id;
        String category = this.category;
        if (category == null) {
            category = "";
        }
        String subCategory = this.subCategory;
        // A missing or non-numeric subCategory becomes 0; for example, "100" gives 100 and "abc"
        // gives 0.
        int subCategoryValue = 0;
        if (subCategory != null) {
            Integer parsed = StringsKt.toIntOrNull(subCategory);
            if (parsed != null) {
                subCategoryValue = parsed;
            }
        }
        Long createdAt = this.createdAt;
        // Seconds become milliseconds, so 90 becomes 90000; a missing createdAt falls back to the
        // current time.
        long createdMillis = createdAt != null ? createdAt.longValue() * 1000 : System.currentTimeMillis();
        Long readAt = this.readAt;
        long readMillis;
        // readAt falls back to createdAt and then to the current time, with each stored value
        // scaled by 1000.
        if (readAt == null && (readAt = this.createdAt) == null) {
            readMillis = System.currentTimeMillis();
        } else {
            readMillis = readAt.longValue() * 1000;
        }
        // Only an explicit true counts as read; null or false stores 1 for unread.
        boolean unread = !Intrinsics.areEqual(this.readFlag, true);
        // The decoded JSON goes where MessageInfo.toMessage puts extData, and title, content and
        // from are left empty.
        return new Message(id, category, subCategoryValue, "", "", jsonString, "", createdMillis, readMillis, unread ? 1 : 0, "", to, 0, version != null ? version : "");
    }

    public final String getCategory() {
        return this.category;
    }

    public final Long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPayload() {
        return this.payload;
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

    public final String getType() {
        return this.type;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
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

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    /**
     * A sub category of "104" or "100" goes to getSubAggregationInfo; anything else, including
     * null or non-numeric text such as "abc", is parsed as a single MessageInfo.
     */
    public final Message toMessage(String to) {
        Intrinsics.checkNotNullParameter(to, "to");
        String subCategory = this.subCategory;
        Integer subCategoryValue;
        // sub categories 104 and 100 carry aggregated payloads
        return ((subCategory == null || (subCategoryValue = StringsKt.toIntOrNull(subCategory)) == null || subCategoryValue.intValue() != 104)
                && ((subCategory = this.subCategory) == null || (subCategoryValue = StringsKt.toIntOrNull(subCategory)) == null || subCategoryValue.intValue() != 100))
                ? getMessageInfo(to) : getSubAggregationInfo(to);
    }
}
