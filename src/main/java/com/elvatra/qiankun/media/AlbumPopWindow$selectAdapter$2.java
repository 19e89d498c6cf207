/*
 * Supplies the album list adapter. Each invoke builds a new instance, and INSTANCE is a shared
 * supplier that holds no state.
 */
package com.elvatra.qiankun.media;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class AlbumPopWindow$selectAdapter$2 extends Lambda implements ValueSupplier3 {

    public static final AlbumPopWindow$selectAdapter$2 INSTANCE = new AlbumPopWindow$selectAdapter$2();

    public AlbumPopWindow$selectAdapter$2() {
        super(0);
    }

    @Override
    public final AlbumPopWindow$selectAdapter$2$1 invoke() {
        return new AlbumPopWindow$selectAdapter$2$1();
    }
}
