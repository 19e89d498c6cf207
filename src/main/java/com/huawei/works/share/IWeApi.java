package com.huawei.works.share;

import com.huawei.works.share.channel.ImArgs;
import com.huawei.works.share.channel.MailArgs;
import com.huawei.works.share.modelmsg.AppType;
import com.huawei.works.share.modelmsg.WeMediaMessage;

/**
 * Entry points for handing content to the WeLink app; each returns false rather than throwing when
 * the target app is absent or the input is rejected.
 */
public interface IWeApi {
    /**
     * 判断welink是否已安装
     *
     * @return true：已安，false：未安装
     */
    boolean isWeLinkAppInstalled();

    /**
     * @param appType 是否为开发环境【开发者必看，请注意此参数】
     * @return true：已安，false：未安装
     */
    boolean isWeLinkAppInstalled(AppType appType);

    /**
     * 生产环境分享.
     *
     * @param weMediaMessage 构造的分享信息
     * @return true：打开分享界面成功，false：打开分享界面失败
     */
    boolean share(WeMediaMessage weMediaMessage);

    /**
     * @param weMediaMessage 构造的分享信息
     * @param appType 是否为开发环境【开发者必看，请注明此参数】
     * @return true：打开分享界面成功，false：打开分享界面失败
     */
    boolean share(WeMediaMessage weMediaMessage, AppType appType);


    /**
     * 通过Im打开会话
     *
     * @param imArgs im信息
     * @return true: 进入会话 false: 进入会话失败
     */
    boolean openChat(ImArgs imArgs);

    /**
     * 发送邮件
     * @param mailArgs 邮件信息
     * @return true: 打开写邮件界面成功 false: 打开写邮件界面失败
     */
    boolean sendMail(MailArgs mailArgs);
}
