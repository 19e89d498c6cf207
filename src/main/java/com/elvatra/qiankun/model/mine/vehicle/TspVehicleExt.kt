/*
 * Extensions on TspVehicle for the personal center. convert copies a server Vehicle into a
 * TspVehicle that keeps the receiver's brand. The display helpers pick a model name and load an
 * image with a brand-specific placeholder. A null vehicle shows as "--", or loads nothing.
 */
@file:JvmName("TspVehicleKt")

package com.elvatra.qiankun.model.mine.vehicle

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import app.core.ImageLoader
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.brand.BrandConfig
import com.google.gson.Gson
import com.huawei.business.basebiz.bean.Vehicle

fun TspVehicle.convert(vehicle: Vehicle): TspVehicle {
    // The JSON round trip copies each field Gson maps by matching name; brand is then taken from
    // the receiver, not from vehicle.
    val converted = Gson().fromJson(Gson().toJson(vehicle), TspVehicle::class.java)
    converted.brand = brand
    return converted
}

/**
 * 获取车辆在个人中心处UI展示时的车型名称
 */
fun TspVehicle?.getUIShowName(): String {
    // An order entry wins over every other name, even before the null check.
    if (this?.orderExhibition != null) {
        return orderExhibition?.saleVehicleModelName ?: "--"
    }
    if (this == null) {
        return "--"
    }
    val prefixString = BrandConfig.getBrandConfig(brand ?: "").prefixString
    if (!TextUtils.isEmpty(vehicleAliasName) && Brand.canControlTspBrand.contains(brand)) {
        return vehicleAliasName
    }
    // Example: a brand outside canControlTspBrand, empty modelAliasExt and projectNameExt "X5"
    // gives prefixString + "X5"; both empty gives "--".
    return if (TextUtils.isEmpty(modelAliasExt)) {
        if (TextUtils.isEmpty(projectNameExt)) "--" else prefixString + projectNameExt
    } else {
        modelAliasExt!!
    }
}

fun TspVehicle?.isOrder(): Boolean = this?.orderExhibition != null

fun TspVehicle?.loadImgUrl(context: Context, url: String, imageView: ImageView) {
    this ?: return
    val defaultImgHolderRes = BrandConfig.getBrandConfig(brand ?: "").defaultImgHolderRes
    ImageLoader.loadImageWithDefault(context, url, imageView, defaultImgHolderRes)
}
