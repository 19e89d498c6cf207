/*
 * Mutable pair of a connector id and name, both nullable strings with plain getters and setters.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

public final class ChargerConnectorDetail {
    private String connectorId;
    private String connectorName;

    public ChargerConnectorDetail() {
        // Mask 3 sets both bits, so the object starts with both fields null.
        this(null, null, 3, null);
    }

    // Fills the fields whose bit is set in mask with null
    public ChargerConnectorDetail(String connectorId, String connectorName, int mask, ContentBase marker) {
        // Bit 1 drops connectorId and bit 2 drops connectorName. marker is not read. Example: mask
        // 2 keeps the id and nulls the name.
        this((mask & 1) != 0 ? null : connectorId, (mask & 2) != 0 ? null : connectorName);
    }

    public ChargerConnectorDetail(String connectorId, String connectorName) {
        this.connectorId = connectorId;
        this.connectorName = connectorName;
    }

    public final String getConnectorId() {
        return this.connectorId;
    }

    public final String getConnectorName() {
        return this.connectorName;
    }

    public final void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public final void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }
}
