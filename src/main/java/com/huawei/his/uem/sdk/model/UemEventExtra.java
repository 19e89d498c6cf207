/*
 * Extra payload attached to an event, holding asset id, data and name strings, with Lombok setters
 * that return this for chaining.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Setter
@Accessors(chain = true)
public class UemEventExtra implements Serializable {
    private static final long serialVersionUID = 3093432758511212424L;

    private String assetId;
    private String data;
    private String name;
}
