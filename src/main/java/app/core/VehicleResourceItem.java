/*
 * A value holder that pairs a resource type with an optional order detail, a content resource and
 * a list of pick-up to-dos. Equality, hashing and text are all built from these four fields.
 */
package app.core;

import com.elvatra.qiankun.model.vehicle.order.OrderDetail;
import com.elvatra.qiankun.model.vehicle.poster.ContentResource;
import com.elvatra.qiankun.model.vehicle.poster.ResourceType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleResourceItem {
    public final OrderDetail detail;
    public final ContentResource resource;
    public final ResourceType type;
    public final List vehiclePickUpToDos;

    /**
     * Bits in the last argument null out fields whatever was passed: 1 for type, 2 for detail, 4
     * for resource and 8 for the to-do list. Example: a mask of 6 keeps the type and the list but
     * leaves detail and resource null.
     */
    public VehicleResourceItem(ResourceType resourceType, OrderDetail orderDetail, ContentResource contentResource, List list, int i) {
        ResourceType resourceType2 = (i & 1) != 0 ? null : resourceType;
        OrderDetail orderDetail2 = (i & 2) != 0 ? null : orderDetail;
        ContentResource contentResource2 = (i & 4) != 0 ? null : contentResource;
        List list2 = (i & 8) != 0 ? null : list;
        this.type = resourceType2;
        this.detail = orderDetail2;
        this.resource = contentResource2;
        this.vehiclePickUpToDos = list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleResourceItem)) {
            return false;
        }
        VehicleResourceItem vehicleResourceItem = (VehicleResourceItem) obj;
        // The type is compared by reference and the other three fields with null-aware equals, so
        // two items with all fields null are equal.
        return this.type == vehicleResourceItem.type && Intrinsics.areEqual(this.detail, vehicleResourceItem.detail) && Intrinsics.areEqual(this.resource, vehicleResourceItem.resource) && Intrinsics.areEqual(this.vehiclePickUpToDos, vehicleResourceItem.vehiclePickUpToDos);
    }

    @Override
    public int hashCode() {
        ResourceType resourceType = this.type;
        // Each field's hash, 0 for null, is folded in with a multiplier of 31 in field order,
        // which keeps the hash consistent with equals.
        int hashCode = (resourceType == null ? 0 : resourceType.hashCode()) * 31;
        OrderDetail orderDetail = this.detail;
        int hashCode2 = (hashCode + (orderDetail == null ? 0 : orderDetail.hashCode())) * 31;
        ContentResource contentResource = this.resource;
        int hashCode3 = (hashCode2 + (contentResource == null ? 0 : contentResource.hashCode())) * 31;
        List list = this.vehiclePickUpToDos;
        return hashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text labels the item OrderData and names the detail field orderDetail.
        return "OrderData(type=" + this.type + ", orderDetail=" + this.detail + ", resource=" + this.resource + ", vehiclePickUpToDos=" + this.vehiclePickUpToDos + ')';
    }
}
