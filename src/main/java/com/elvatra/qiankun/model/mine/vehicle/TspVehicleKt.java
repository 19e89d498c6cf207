package com.elvatra.qiankun.model.mine.vehicle;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.mine.brand.BrandConfig;
import com.elvatra.qiankun.model.mine.order.OrderExhibition;

import app.core.CollectionUtils;
import app.core.CommonUtils2;
import app.core.ImageLoader;
import app.core.a70;

public final class TspVehicleKt {

    /**
     * Copies the vehicle's fields by a Gson round trip to JSON and back, so only fields Gson can
     * map by name reach the result. The brand is not taken from the vehicle but always from the
     * receiver.
     */
    public static final TspVehicle convert(TspVehicle receiver, Vehicle vehicle) {
        a70.i(receiver, "<this>");
        a70.i(vehicle, "vehicle");
        
        String json = new Gson().toJson(vehicle);
        TspVehicle converted = new Gson().fromJson(json, TspVehicle.class);
        converted.setBrand(receiver.getBrand());
        return converted;
    }



    /**
     - 获取车辆在个人中心处UI展示时的车型名称
     */
    public static final String getUIShowName(TspVehicle receiver) {
        String prefixString;
        String str;
        // A vehicle with an order exhibition always shows its sale model name, or "--" when that
        // name is null, before any alias or brand rule applies.
        if (receiver != null && (receiver.getOrderExhibition()) != null) {
            OrderExhibition orderExhibition = receiver.getOrderExhibition();
            String saleVehicleModelName = orderExhibition != null ? orderExhibition.getSaleVehicleModelName() : null;
            return saleVehicleModelName == null ? "--" : saleVehicleModelName;
        }

        if (receiver == null) {
            return "--";
        }
        // A null brand is looked up as an empty string, so the brand config lookup never gets
        // null.
        prefixString = BrandConfig.Companion.getBrandConfig((
            str = receiver.getBrand()) == null ? "" : str).getPrefixString();
        // The user's alias name is shown only for brands in the TSP-controllable list; other
        // brands skip it even when it is set.
        if ((!TextUtils.isEmpty(receiver.getVehicleAliasName())) && CollectionUtils.contains(receiver.getBrand(), 
        ((Iterable) (Brand.Companion.getCanControlTspBrand())))) {
            return receiver.getVehicleAliasName();
        }
        // Fallback order is model alias, then brand prefix joined with project name, then "--"
        // when both are empty.
        return TextUtils.isEmpty(receiver.getModelAliasExt()) ? 
        TextUtils.isEmpty(receiver.getProjectNameExt()) ? "--" : 
        CommonUtils2.concatTwo(prefixString, receiver.getProjectNameExt()) : receiver.getModelAliasExt();
    }

    /**
     * True only for a non-null vehicle that carries an order exhibition, the same test that picks
     * the order name in getUIShowName.
     */
    public static final boolean isOrder(TspVehicle receiver) {
        return (receiver != null && (receiver.getOrderExhibition()) != null) ? true : false;
    }



    public static final void loadImgUrl(TspVehicle receiver, 
            Context context, 
            String url, 
            ImageView imageView) {
        String brand;
        int defaultImgHolderRes;
        a70.i(context, "context");
        a70.i(url, "url");
        a70.i(imageView, "imageView");
        // A null vehicle loads nothing, so the image view keeps whatever it showed before.
        if (receiver == null) {
            return;
        }

        defaultImgHolderRes = BrandConfig.Companion.getBrandConfig((
        brand = receiver.getBrand()) == null ? "" : brand).getDefaultImgHolderRes();
        // The placeholder image comes from the brand config, with a null brand looked up as an
        // empty string.
        ImageLoader.loadImageWithDefault(context, url, imageView, defaultImgHolderRes, 16);
    }
}
