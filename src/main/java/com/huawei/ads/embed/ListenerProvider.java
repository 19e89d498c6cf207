package com.huawei.ads.embed;

/**
 * The successful listener
 *
 * @param <O> result type
 */
public interface ListenerProvider<O> {
    /**
     * get Listener
     *
     * @return SuccessListener<O>
     */
    SuccessListener<O> getListener();
}
