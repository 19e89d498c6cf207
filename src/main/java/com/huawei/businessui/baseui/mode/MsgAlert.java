/*
 * Serializable alert for a message bubble or red point. It holds a title, bubble content, a
 * talkback description, a priority and an optional sub-priority, a type and sub-type, and a
 * one-shot flag. The two longer constructors chain to the five-argument one, which copies content
 * into contentDesc, so the description equals the content unless the eight-argument form or
 * setContentDesc replaces it. The constants give priority levels 1 to 4, types 1 to 3 and charge
 * sub-types 0 to 2; the sub-type values overlap the type values numerically, so compare each field
 * only with its own group.
 */
package com.huawei.businessui.baseui.mode;

import java.io.Serializable;

/**
 * 消息弹窗气泡及消息
 *
 */
public class MsgAlert implements Serializable {
    /**
     * 高优先级
     */
    public static final int PRIORITY_LEVEL_1 = 1;

    /**
     * 中优先级
     */
    public static final int PRIORITY_LEVEL_2 = 2;

    /**
     * 低优先级
     */
    public static final int PRIORITY_LEVEL_3 = 3;

    /**
     * 备件优先级
     */
    public static final int PRIORITY_LEVEL_4 = 4;

    /**
     * 充电消息子类型：标题
     */
    public static final int SUB_TYPE_CHARGE_TITLE = 0;

    /**
     * 充电消息子类型：内容
     */
    public static final int SUB_TYPE_CHARGE_CONTENT = 1;

    /**
     * 部件消息的type
     */
    public static final int TYPE_COMPONENTS = 1;

    /**
     * 充电消息的type
     */
    public static final int TYPE_CHARGE = 2;

    /**
     * 充电消息子类型：异常
     */
    public static final int SUB_TYPE_CHARGE_EXCEPTION = 2;

    /**
     * 维护消息的type
     */
    public static final int TYPE_MAINTAIN = 3;

    /**
     * A fixed serialization id keeps serialized alerts readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 7981990461696357599L;

    /**
     * 主题
     */
    private String title;

    /**
     * 气泡内容
     */
    private String content;

    /**
     * 气泡内容（talkback场景）
     */
    private String contentDesc;

    /**
     * 微气泡或红点
     */
    private boolean isShowRedPoint;

    /**
     * 消息优先级
     */
    private int priority;

    /**
     * 气泡优先级
     */
    private Integer subPriority;

    /**
     * 消息的类型
     */
    private int type;

    /**
     * 消息气泡的提示子类型
     */
    private int subType;

    /**
     * 是否一次性
     */
    private boolean isDisposable;

    /**
     * 构造方法
     *
     * @param title 消息气泡的内容
     * @param content 点击后的消息内容
     * @param isShowRedPoint 是否显示红点
     * @param level 消息优先级
     * @param type 消息类型
     */
    public MsgAlert(String title, String content, boolean isShowRedPoint, int level, int type) {
        this.title = title;
        this.content = content;
        // The talkback text defaults to the visible content, so alerts built without a separate
        // description still have one.
        this.contentDesc = content;
        this.isShowRedPoint = isShowRedPoint;
        this.priority = level;
        this.type = type;
    }

    /**
     * 构造方法
     *
     * @param title 消息气泡的内容
     * @param content 点击后的消息内容
     * @param isShowRedPoint 是否显示红点
     * @param level 消息优先级
     * @param type 消息类型
     * @param subLevel 消息子优先级
     * @param subType 消息子类型
     */
    public MsgAlert(String title, String content, boolean isShowRedPoint, int level, int type, Integer subLevel,
                    int subType) {
        // subPriority is boxed so it can be absent: the five-argument constructor leaves it null
        // and leaves subType at 0, the value of SUB_TYPE_CHARGE_TITLE.
        this(title, content, isShowRedPoint, level, type);
        this.subPriority = subLevel;
        this.subType = subType;
    }

    /**
     * 构造方法
     *
     * @param title 消息气泡的内容
     * @param content 点击后的消息内容
     * @param contentDesc talkback下消息气泡的描述
     * @param isShowRedPoint 是否显示红点
     * @param level 消息优先级
     * @param type 消息类型
     * @param subLevel 消息子优先级
     * @param subType 消息子类型
     */
    public MsgAlert(String title, String content, String contentDesc, boolean isShowRedPoint, int level, int type,
                    Integer subLevel, int subType) {
        this(title, content, isShowRedPoint, level, type);
        // Overwrites the contentDesc that the chained constructor copied from content.
        this.contentDesc = contentDesc;
        this.subPriority = subLevel;
        this.subType = subType;
    }

    public String getContent() {
        return content;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns null for alerts built with the five-argument constructor or given a null subLevel,
     * so unboxing it without a check throws.
     */
    public Integer getSubPriority() {
        return subPriority;
    }

    public int getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Only setDisposable changes this flag; every constructor leaves it false.
     */
    public boolean isDisposable() {
        return isDisposable;
    }

    public boolean isShowRedPoint() {
        return isShowRedPoint;
    }

    /**
     * Does not update contentDesc; call setContentDesc as well if the talkback text should follow
     * the new content.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setDisposable(boolean disposable) {
        isDisposable = disposable;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        isShowRedPoint = showRedPoint;
    }

    public void setSubPriority(Integer subPriority) {
        this.subPriority = subPriority;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
