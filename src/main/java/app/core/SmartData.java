/*
 * Value holder for one smart poster entry: a resource type, an optional poster list and an
 * optional content resource. Equality and hashing cover all three.
 */
package app.core;

import com.elvatra.qiankun.model.vehicle.poster.ContentResource;
import com.elvatra.qiankun.model.vehicle.poster.ResourceType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SmartData {
    public final ResourceType type;
    public final List posters;
    public final ContentResource resource;

    public SmartData(ResourceType resourceType, List list, ContentResource contentResource, int i) {
        // The int is a default-argument mask: bit 2 forces posters to null and bit 4 forces
        // resource to null. A mask of 6 therefore yields both as null, whatever was passed.
        list = (i & 2) != 0 ? null : list;
        contentResource = (i & 4) != 0 ? null : contentResource;
        this.type = resourceType;
        this.posters = list;
        this.resource = contentResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartData)) {
            return false;
        }
        SmartData smartData = (SmartData) obj;
        if (this.type != smartData.type || !Intrinsics.areEqual(this.posters, smartData.posters) || !Intrinsics.areEqual(this.resource, smartData.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ResourceType resourceType = this.type;
        int i = 0;
        // Null fields hash as 0, so with a null type and a null resource the result is just
        // posters.hashCode() times 31.
        int hashCode = (resourceType == null ? 0 : resourceType.hashCode()) * 31;
        List list = this.posters;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        ContentResource contentResource = this.resource;
        if (contentResource != null) {
            i = contentResource.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "SmartData(type=" + this.type + ", posters=" + this.posters + ", resource=" + this.resource + ')';
    }
}
