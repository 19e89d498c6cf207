package com.huawei.works.share.channel;

import android.text.TextUtils;

/**
 * Target of a WeLink chat; the fields are appended to the chat URI, escaped, in the order shown.
 */
public class ImArgs implements IArgs {
    public String account;// 聊天代号: 用户; account 和 groupId 中一个必填就可以
    public String userName;//用户名字
    public String groupId;// 群ID
    public String group_name;// 群名称；

    @Override
    public final boolean checkArgs() {
        // Either a user account or a group ID is enough; empty strings count as missing.
        return !TextUtils.isEmpty(account) || !TextUtils.isEmpty(groupId);
    }

    @Override
    public String toString() {
        return "ImArgs{" +
                "account='" + account + '\'' +
                ", userName='" + userName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", group_name='" + group_name + '\'' +
                '}';
    }
}
