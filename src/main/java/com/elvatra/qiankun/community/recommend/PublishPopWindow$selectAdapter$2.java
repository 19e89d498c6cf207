/*
 * Supplies the popup's menu adapter: invoke builds a new PublishPopWindow$selectAdapter$2$1 on
 * each call, and INSTANCE is the single shared supplier.
 */
package com.elvatra.qiankun.community.recommend;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class PublishPopWindow$selectAdapter$2 extends Lambda<PublishPopWindow$selectAdapter$2$1> implements ValueSupplier3<PublishPopWindow$selectAdapter$2$1> {
    public static final PublishPopWindow$selectAdapter$2 INSTANCE = new PublishPopWindow$selectAdapter$2();


    public PublishPopWindow$selectAdapter$2() {
        super(0);
    }

    @Override
    public final PublishPopWindow$selectAdapter$2$1 invoke() {
        return new PublishPopWindow$selectAdapter$2$1();
    }
}
