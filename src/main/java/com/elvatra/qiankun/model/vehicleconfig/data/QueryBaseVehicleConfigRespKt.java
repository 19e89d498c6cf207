/*
 * Reads typed settings out of a VehicleConfigData, which pairs a category string with a list of
 * raw JSON elements. Each reader first checks that the category equals one QueryConfigType string,
 * drops null elements, and turns each remaining element into a data object with Gson by writing it
 * back to a JSON string and parsing that. Three readers then build database entities stamped with
 * the caller's vinHash, one keeps only the first parsed object, and one returns the parsed list as
 * is. A wrong category or a null list gives null, so running every reader over the same data
 * yields a result only from the matching one.
 */
package com.elvatra.qiankun.model.vehicleconfig.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity;
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity;

import app.core.Logger2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QueryBaseVehicleConfigRespKt {

    public static final List<TirePressureConfigEntity> fromTirePressure(
            VehicleConfigData vehicleConfigData,
            String vinHash
    ) {
        // vehicleConfigData must be non-null because it is dereferenced at once; areEqual is
        // null-safe, so a null type matches no category and the method returns null.
        if (Intrinsics.areEqual(vehicleConfigData.getType(), QueryConfigType.TirePressure.getType())) {
            try {
                List<JsonElement> typeConfigs = vehicleConfigData.getTypeConfigs();
                if (typeConfigs == null) {
                    // A missing list is reported the same way as a wrong category, so callers
                    // cannot tell the two apart from the result.
                    return null;
                }

                // Null elements are skipped here, so a list [a, null, b] produces two entities,
                // not three, and the later loops never touch a null element.
                List<JsonElement> nonNullConfigs = new ArrayList<>();

                for (JsonElement element : typeConfigs) {
                    if (element != null) {
                        nonNullConfigs.add(element);
                    }
                }

                // collectionSizeOrDefault returns the list's own size because a List is a
                // Collection; the 10 is only a fallback, so this just presizes the list.
                List<TirePressureConfigData> configDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullConfigs, 10));

                for (JsonElement element : nonNullConfigs) {
                    // A new pair of Gson objects is created per element; a JsonSyntaxException
                    // from any one element jumps to the catch below and discards the entries
                    // already built.
                    configDataList.add(new Gson().fromJson(new Gson().toJson(element), TirePressureConfigData.class));
                }

                List<TirePressureConfigEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configDataList, 10));

                for (TirePressureConfigData it : configDataList) {
                    String configName = it.getConfigName();
                    // A missing name becomes an empty string so the entity gets a non-null name;
                    // the pressure and alarm values are passed through unchanged.
                    if (configName == null) {
                        configName = "";
                    }

                    entities.add(new TirePressureConfigEntity(vinHash, configName, it.getNormalTirePressure(), it.getTireAlarmPercentage()));
                }

                return entities;
            } catch (JsonSyntaxException e) {
                // Only the tag and a fixed message are logged; the caught exception and the
                // offending element are not included.
                Logger2.logger.e("VehicleConfigData", "parse error");
                return null;
            }
        } else {
            return null;
        }
    }

    public static final List<VehicleControlConfigEntity> fromVehicleControl(
            VehicleConfigData vehicleConfigData,
            String vinHash
    ) {
        // Same steps as the tire pressure reader, keyed to the VehicleControl category string.
        if (Intrinsics.areEqual(vehicleConfigData.getType(), QueryConfigType.VehicleControl.getType())) {
            try {
                List<JsonElement> typeConfigs = vehicleConfigData.getTypeConfigs();
                if (typeConfigs == null) {
                    return null;
                }

                List<JsonElement> nonNullConfigs = new ArrayList<>();

                for (JsonElement element : typeConfigs) {
                    if (element != null) {
                        nonNullConfigs.add(element);
                    }
                }

                List<VehicleControlConfigData> configDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullConfigs, 10));

                for (JsonElement element : nonNullConfigs) {
                    configDataList.add(new Gson().fromJson(new Gson().toJson(element), VehicleControlConfigData.class));
                }

                List<VehicleControlConfigEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configDataList, 10));

                for (VehicleControlConfigData it : configDataList) {
                    String objectCode = it.getObjectCode();
                    if (objectCode == null) {
                        // objectCode and functionCode default to empty strings, while the four Zh
                        // and En labels go to the entity unchanged, nulls included.
                        objectCode = "";
                    }

                    String functionCode = it.getFunctionCode();
                    if (functionCode == null) {
                        functionCode = "";
                    }

                    entities.add(new VehicleControlConfigEntity(vinHash, objectCode, functionCode, it.getObjectZh(), it.getObjectEn(), it.getFunctionZh(), it.getFunctionEn()));
                }

                return entities;
            } catch (JsonSyntaxException e) {
                Logger2.logger.e("VehicleConfigData", "parse error");
                return null;
            }
        } else {
            return null;
        }
    }

    public static final List<VehicleControlImageEntity> fromVehicleControlImage(
            VehicleConfigData vehicleConfigData,
            String vinHash
    ) {
        // The constant is VehicleImage but its string is "VehicleControlImage", and that string is
        // what the data's type must equal.
        if (Intrinsics.areEqual(vehicleConfigData.getType(), QueryConfigType.VehicleImage.getType())) {
            try {
                List<JsonElement> typeConfigs = vehicleConfigData.getTypeConfigs();
                if (typeConfigs == null) {
                    return null;
                }

                List<JsonElement> nonNullConfigs = new ArrayList<>();

                for (JsonElement element : typeConfigs) {
                    if (element != null) {
                        nonNullConfigs.add(element);
                    }
                }

                List<VehicleControlImageConfigData> configDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullConfigs, 10));

                for (JsonElement element : nonNullConfigs) {
                    configDataList.add(new Gson().fromJson(new Gson().toJson(element), VehicleControlImageConfigData.class));
                }

                List<VehicleControlImageEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configDataList, 10));

                for (VehicleControlImageConfigData it : configDataList) {
                    String functionName = it.getFunctionName();
                    if (functionName == null) {
                        // functionName defaults to an empty string; imageUrl is passed through
                        // unchanged.
                        functionName = "";
                    }

                    entities.add(new VehicleControlImageEntity(vinHash, functionName, it.getImageUrl()));
                }

                return entities;
            } catch (JsonSyntaxException e) {
                Logger2.logger.e("VehicleConfigData", "parse error");
                return null;
            }
        } else {
            return null;
        }
    }

    public static final DrivingReportSwitchConfig getDrivingReportSwitchConfig(VehicleConfigData vehicleConfigData) {
        if (!Intrinsics.areEqual(vehicleConfigData.getType(), QueryConfigType.DrivingReportSwitch.getType())) {
            return null;
        } else {
            try {
                List<JsonElement> typeConfigs = vehicleConfigData.getTypeConfigs();
                if (typeConfigs == null) {
                    return null;
                }

                List<JsonElement> nonNullConfigs = new ArrayList<>();

                for (JsonElement element : typeConfigs) {
                    if (element != null) {
                        nonNullConfigs.add(element);
                    }
                }

                List<DrivingReportSwitchConfig> configs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullConfigs, 10));

                for (JsonElement element : nonNullConfigs) {
                    // Every element is parsed even though only the first is kept, so a syntax
                    // error in the third element still makes the whole call return null.
                    configs.add(new Gson().fromJson(new Gson().toJson(element), DrivingReportSwitchConfig.class));
                }

                // first parsed entry, or null when there is none
                return CollectionsKt.firstOrNull(configs);
            } catch (JsonSyntaxException e) {
                Logger2.logger.e("VehicleConfigData", "parse error");
                return null;
            }
        }
    }

    public static final List<VehicleServiceConfigEntry> getServiceCenterConfigs(VehicleConfigData vehicleConfigData) {
        // Unlike the other readers, a parse failure here returns an empty list, not
        // null, while a wrong type or a missing list still returns null.
        if (Intrinsics.areEqual(vehicleConfigData.getType(), QueryConfigType.VehicleService.getType())) {
            try {
                List<JsonElement> typeConfigs = vehicleConfigData.getTypeConfigs();
                if (typeConfigs == null) {
                    return null;
                } else {
                    List<JsonElement> nonNullConfigs = new ArrayList<>();

                    for (JsonElement element : typeConfigs) {
                        if (element != null) {
                            nonNullConfigs.add(element);
                        }
                    }

                    List<VehicleServiceConfigEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullConfigs, 10));

                    for (JsonElement element : nonNullConfigs) {
                        // Entries are returned exactly as parsed, with no entity mapping and no
                        // vinHash, since this reader takes no vinHash.
                        entries.add(new Gson().fromJson(new Gson().toJson(element), VehicleServiceConfigEntry.class));
                    }

                    return entries;
                }
            } catch (JsonSyntaxException e) {
                Logger2.logger.e("VehicleConfigData", "parse error");
                return CollectionsKt.emptyList();
            }
        } else {
            return null;
        }
    }

}
