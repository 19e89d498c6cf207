package com.huawei.ads.embed;

/**
 * Turns a value of type P into a result of type R (ValidationUtils runs it only on non-null input).
 *
 * @param <R> result type
 * @param <P> input type
 */
public interface Converter3<R, P> {
    R callback(P p);
}
