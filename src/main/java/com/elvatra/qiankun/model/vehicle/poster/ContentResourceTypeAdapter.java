/*
 * Gson serializer and deserializer for ContentResource JSON objects with the keys type, subType,
 * name, position and content. Deserialization reads "type" first and resolves it through
 * ContentResourceKt.toResourceType. That value chooses the concrete resource class and the class
 * the context uses to decode "content". The shared optional fields are then filled in through
 * setters. Serialization writes the same five keys, so a resource whose type string matches a
 * ResourceType can be read back by deserialize. Throughout, a JSON null value and a missing key
 * are handled the same way.
 */
package com.elvatra.qiankun.model.vehicle.poster;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class ContentResourceTypeAdapter implements JsonSerializer<ContentResource<?>>, JsonDeserializer<ContentResource<?>> {
    @Override
    public ContentResource<?> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        ResourceType resourceType;
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        ContentResource<?> resource;
        // A null element leaves asJsonObject null, so every lookup below yields null and the
        // method returns null at the type check. A non-object element such as an array makes
        // getAsJsonObject throw.
        JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
        JsonElement jsonElement3 = asJsonObject != null ? asJsonObject.get("content") : null;
        // An explicit JSON null is collapsed to Java null, so "content": null and a missing
        // "content" key reach context.deserialize identically.
        if (jsonElement3 != null && jsonElement3.isJsonNull()) {
            jsonElement3 = null;
        }
        JsonElement jsonElement2 = asJsonObject != null ? asJsonObject.get("type") : null;
        if (jsonElement2 != null && jsonElement2.isJsonNull()) {
            jsonElement2 = null;
        }
        // getAsString also accepts a number primitive. For example, "type": 3 becomes the string
        // "3", which is then matched against the type strings like any other value.
        String asString = jsonElement2 != null ? jsonElement2.getAsString() : null;
        resourceType = asString != null ? ContentResourceKt.toResourceType(asString) : null;
        // An unknown or missing type yields a null resource rather than an exception. Callers
        // decoding a list therefore get a null entry for it.
        if (resourceType == null) {
            return null;
        }
        // The ResourceType chooses both the subclass and the content class. Any constant not
        // listed among these cases also returns null.
        switch (resourceType) {
            case PURCHASE_ADVISOR:
                // Every branch passes its own type name; only the content class differs
                // between cases.
                resource = new PurchaseAdvisor(ResourceType.PURCHASE_ADVISOR.getType(), (AdvisorContent) jsonDeserializationContext.deserialize(jsonElement3, AdvisorContent.class));
                break;
            case ENTRY:
                resource = new EntryResource(ResourceType.ENTRY.getType(), (EntryContent) jsonDeserializationContext.deserialize(jsonElement3, EntryContent.class));
                break;
            case EXPERIENCE_CENTER:
                resource = new ExperienceCenter(ResourceType.EXPERIENCE_CENTER.getType(), (StoreContent) jsonDeserializationContext.deserialize(jsonElement3, StoreContent.class));
                break;
            case BANNER:
                resource = new BannerResource(ResourceType.BANNER.getType(), (BannerContent) jsonDeserializationContext.deserialize(jsonElement3, BannerContent.class));
                break;
            case PURCHASE_RIGHT:
                resource = new PurchaseRight(ResourceType.PURCHASE_RIGHT.getType(), (RightContent) jsonDeserializationContext.deserialize(jsonElement3, RightContent.class));
                break;
            default:
                return null;
        }
        // The shared fields are applied only after a concrete resource exists, so they are set the
        // same way for every subclass.
        JsonElement subTypeElement = asJsonObject != null ? asJsonObject.get("subType") : null;
        if (subTypeElement != null && subTypeElement.isJsonNull()) {
            subTypeElement = null;
        }
        // Gson's getAsInt parses string primitives too, so "subType": 2 and "subType": "2" both
        // give 2. A non-numeric string throws NumberFormatException.
        resource.setSubType(subTypeElement != null ? Integer.valueOf(subTypeElement.getAsInt()) : null);
        JsonElement nameElement = asJsonObject != null ? asJsonObject.get("name") : null;
        if (nameElement != null && nameElement.isJsonNull()) {
            nameElement = null;
        }
        resource.setName(nameElement != null ? nameElement.getAsString() : null);
        JsonElement positionElement = asJsonObject != null ? asJsonObject.get("position") : null;
        if (positionElement != null && positionElement.isJsonNull()) {
            positionElement = null;
        }
        // Position follows the same rules as subType: a null or missing value leaves it null, and
        // a numeric string is parsed.
        resource.setPosition(positionElement != null ? Integer.valueOf(positionElement.getAsInt()) : null);
        return resource;
    }

    @Override
    public JsonElement serialize(ContentResource<?> contentResource, Type type, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "context");
        // A null resource serializes to Java null rather than a JsonObject.
        JsonObject jsonObject = null;
        if (contentResource != null) {
            jsonObject = new JsonObject();
            jsonObject.addProperty("type", contentResource.getType());
            // Gson's addProperty writes a JSON null for a null value. Unset subType, name or
            // position therefore appear as explicit nulls, which deserialize reads back as null.
            jsonObject.addProperty("subType", contentResource.getSubType());
            jsonObject.addProperty("name", contentResource.getName());
            jsonObject.addProperty("position", contentResource.getPosition());
            // The content is delegated to the context, which picks its serializer from the object,
            // while deserialize decodes it by the class chosen from "type".
            jsonObject.add("content", jsonSerializationContext.serialize(contentResource.getContent()));
        }
        return jsonObject;
    }
}
