package com.huawei.works.share.channel;

/**
 * Input validation run before a request is sent to WeLink.
 */
public interface IArgs {
    /**
     * 校验参数
     *
     * @return true: 参数通过，可以执行下一步，false:非法参数
     */
    boolean checkArgs();
}
