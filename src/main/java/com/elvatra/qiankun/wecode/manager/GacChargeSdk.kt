/*
 * Connects the app to a charging SDK. init selects and applies the SDK environment, and the
 * get...Param helpers build query strings for individual charge pages. openGacPage first requests
 * an OAuth2 authorization code with a random plain code challenge. It then fills a Bundle with the
 * code, the verifier, the phone number and the VINs of vehicles of the matching brand, adds page
 * keys chosen by the "type" or "sdkMethod" entry of params, and launches the charge page. Failures
 * are logged and shown as toasts, never rethrown.
 */
package com.elvatra.qiankun.wecode.manager

import android.content.Context
import android.os.Bundle
import com.evteren.hwsdk.net.Env
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.wecode.impl.WecodeApiFactory
import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeReq
import com.elvatra.qiankun.wecode.bean.Oauth2AuthorizeRsp
import app.core.ChargeSdkUtils
import app.core.Logger2
import app.core.NetworkUtils2
import app.core.ChargeConfig
import app.core.ToastHelper
import java.util.UUID

object GacChargeSdk {
    private const val TAG = "GacChargeSdk"
    /**
     * These private keys name the Bundle entries passed to the charge page, and the type and
     * sdkMethod keys also decide which builder fills the page-specific entries.
     */
    private const val GAC_PAGE_KEY_CODE = "code"
    private const val GAC_PAGE_KEY_VERIFIER = "verifier"
    private const val GAC_PAGE_KEY_TYPE = "type"
    private const val GAC_PAGE_KEY_VINS = "vins"
    private const val GAC_PAGE_KEY_SDK_METHOD = "sdkMethod"

    /*
     *Charger connector terminal details
     */
    const val GAC_PAGE_CHARGE_CONNECTOR_DETAIL = "chargeTerminalDetails"
    /*
     *Charger station details
     */
    const val GAC_PAGE_CHARGE_STATION_DETAIL = "chargeStationDetail"
    /*
     *Charger order function page
     */
    const val GAC_PAGE_ORDER_DETAIL = "chargeOrderDetail"
    /*
     *Charging page
     */
    const val GAC_PAGE_CHARGING_DETAIL = "charging"
    /*
     *Plug charging page
     */
    const val GAC_PAGE_PLUN_AND_CHARGE = "plugAndCharge"
    /*
     *Private Charger
     */
    const val GAC_PAGE_PRIVATE = "private"
    /*
     *Charger connector code
     */
    const val GAC_PAGE_KEY_CONNECTOR_CODE = "connectorCode"
    /**
     * Holds the station id for the station detail page, in both type mode and sdkMethod mode.
     */
    const val GAC_PAGE_KEY_STATION_ID = "stationId"
    /*
     *order no
     */
    const val GAC_PAGE_KEY_ORDER_NO = "orderNo"
    /*
     *QR code
     */
    const val GAC_PAGE_KEY_QRCODE = "qrcode"
    /*
     *phone number
     */
    const val GAC_PAGE_KEY_PHONE_NUM = "phoneNum"

    /*
     * wecode param
     */
    const val WECODE_SDK_METHOD_CHARGING_DETAIL = "chargingDetail"
    /**
     * This sdkMethod value opens the private charger page, taking its qrcode from the equipmentID
     * entry of params.
     */
    const val WECODE_PAIVATE_CHARGER = "privatePile"
    const val WECODE_EQUIPMENT_ID = "equipmentID"

    /**
     * gac sdk init
     */
    fun init(context: Context) {
        // Any exception from setup is caught and logged, so a failed init does not crash the
        // caller.
        try {
            // 根据构建环境选择SDK环境
            val buildEnv = "pro".uppercase()
            // PRO maps to Env.PROD and PRE to Env.TEST; any other value logs a warning and uses
            // Env.TEST.
            val sdkEnv = when (buildEnv) {
                "PRO" -> Env.PROD
                "PRE" -> Env.TEST
                else -> {
                    Logger2.warn(TAG, "Unknown BUILD_ENV: $buildEnv, defaulting to Env.TEST")
                    Env.TEST
                }
            }
            ChargeSdkUtils.init(context, ChargeConfig().apply { environment = sdkEnv })
            Logger2.debug(TAG, "GAC SDK initialized successfully")
        } catch (e: Exception) {
            Logger2.error(TAG, "GAC SDK initialization failed: ${e.message}")
        }
    }

    /**
     * Charger connector terminal details param
     */
    fun getChargerConnectorDetailParam(connectorCode: String): String {
        // For connector code "A1" this returns "?type=chargeTerminalDetails&connectorCode=A1", and
        // the value is inserted without URL encoding.
        return "?type=$GAC_PAGE_CHARGE_CONNECTOR_DETAIL&$GAC_PAGE_KEY_CONNECTOR_CODE=${connectorCode}"
    }

    /**
     * Charger station details param
     */
    fun getChargerStationParam(stationId: String): String {
        // Same shape as the connector helper, producing
        // "?type=chargeStationDetail&stationId=<id>".
        return "?type=$GAC_PAGE_CHARGE_STATION_DETAIL&$GAC_PAGE_KEY_STATION_ID=${stationId}"
    }

    /**
     * Charging order detail param
     */
    fun getChargingOrderDetailParam(orderNo: String): String {
        // Produces "?type=chargeOrderDetail&orderNo=<no>".
        return "?type=$GAC_PAGE_ORDER_DETAIL&${GAC_PAGE_KEY_ORDER_NO}=${orderNo}"
    }

    /**
     * Private Charger param
     */
    fun getChargingPrivateParam(qrcode: String): String {
        // Produces "?type=private&qrcode=<qrcode>".
        return "?type=$GAC_PAGE_PRIVATE&${GAC_PAGE_KEY_QRCODE}=${qrcode}"
    }

    /**
     *GAC jump charge prcgram
     */
    fun openGacPage(context: Context, params: Map<String, String>? = null) {
        val uuid = UUID.randomUUID().toString()
        // Removing the hyphens from the UUID leaves 32 hex characters, which become the code
        // challenge.
        val codeChallenge = uuid.replace("-", "")
        val req = Oauth2AuthorizeReq()
        req.clientId = 100000002
        req.responseType = "code"
        req.scope = "openid check_phone phone"
        // With the plain method the verifier equals the challenge, which is why codeChallenge is
        // placed in the Bundle as the verifier later.
        req.codeChallengeMethod = "plain"
        req.codeChallenge = codeChallenge
        // The request is asynchronous, and context and params are captured here and used only once
        // a response arrives.
        WecodeApiFactory.INSTANCE.getUnifiedAccountApi().oauth2Authorize(req, object : ICallback<Oauth2AuthorizeRsp, BasicError> {
            override fun onSuccess(success: Oauth2AuthorizeRsp?) {
                val bundle = Bundle().apply {
                    // If the response or its resultSpec is null, the code entry is stored as null.
                    putString(GAC_PAGE_KEY_CODE, success?.resultSpec?.code)
                    putString(GAC_PAGE_KEY_VERIFIER, codeChallenge)
                    // Holds null when params is null or has no phoneNum entry.
                    putString(GAC_PAGE_KEY_PHONE_NUM, params?.get(GAC_PAGE_KEY_PHONE_NUM))
                    putStringArrayList(GAC_PAGE_KEY_VINS, getGacBrandVins())
                }
                // type is checked before sdkMethod, so a map with both keys is built in type mode.
                // With neither key, or with null params, nothing is launched even though
                // authorization already succeeded.
                if (params != null && params.containsKey(GAC_PAGE_KEY_TYPE)) {
                    buildTypeKeyParams(bundle, params)
                } else if (params != null && params.containsKey(GAC_PAGE_KEY_SDK_METHOD)) {
                    buildSdkMethodKeyParams(bundle, params)
                } else {
                    Logger2.info(TAG, "Missing key parameters, unable to jump.")
                    // This returns from onSuccess only and skips the launch.
                    return
                }
                // A launch failure is logged and shown as a network error toast.
                try {
                    ChargeSdkUtils.launchChargePage(context, bundle)
                } catch (e: Exception) {
                    Logger2.error(TAG, "Failed to open gac charge page: ${e.message}")
                    ToastHelper.show(R.string.network_error)
                }
            }

            override fun onBusinessError(error: BasicError?) {
                Logger2.info(TAG, "[oauth2Authorize] onNetworkError")
                // With no connectivity the toast reports a network error, and otherwise a service
                // error.
                if (!NetworkUtils2.isConnected()) {
                    ToastHelper.show(R.string.network_error)
                } else {
                    ToastHelper.show(R.string.service_error)
                }
            }

            // Transport failures always show the network error toast.
            override fun onNetworkError(error: Throwable?) {
                Logger2.info(TAG, "[oauth2Authorize] onNetworkError")
                ToastHelper.show(R.string.network_error)
            }
        })
    }

    /**
     * Constructing key parameter mode:{type}
     */
    private fun buildTypeKeyParams(bundle: Bundle, map: Map<String, String>?) {
        // A type value matching no branch leaves the Bundle without a type entry, and openGacPage
        // still launches the page.
        when (map?.get(GAC_PAGE_KEY_TYPE)) {
            GAC_PAGE_CHARGE_CONNECTOR_DETAIL -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_CHARGE_CONNECTOR_DETAIL)
                    // A missing connectorCode entry is stored as null rather than skipped.
                    putString(
                        GAC_PAGE_KEY_CONNECTOR_CODE,
                        map?.get(GAC_PAGE_KEY_CONNECTOR_CODE)
                    )
                }
                Logger2.info(TAG, "openGacPage type=$GAC_PAGE_CHARGE_CONNECTOR_DETAIL, $GAC_PAGE_KEY_CONNECTOR_CODE=${map?.get(GAC_PAGE_KEY_CONNECTOR_CODE)}")
            }

            GAC_PAGE_CHARGE_STATION_DETAIL -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_CHARGE_STATION_DETAIL)
                    putString(
                        GAC_PAGE_KEY_STATION_ID,
                        map?.get(GAC_PAGE_KEY_STATION_ID)
                    )
                }
                Logger2.info(TAG, "openGacPage type=$GAC_PAGE_CHARGE_STATION_DETAIL, $GAC_PAGE_KEY_STATION_ID=${map?.get(GAC_PAGE_KEY_STATION_ID)}")
            }

            GAC_PAGE_ORDER_DETAIL -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_ORDER_DETAIL)
                    putString(GAC_PAGE_KEY_ORDER_NO, map?.get(GAC_PAGE_KEY_ORDER_NO))
                }
                Logger2.info(TAG, "openGacPage type=$GAC_PAGE_ORDER_DETAIL, $GAC_PAGE_KEY_ORDER_NO=${map?.get(GAC_PAGE_KEY_ORDER_NO)}")
            }

            GAC_PAGE_PRIVATE -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_PRIVATE)
                    putString(GAC_PAGE_KEY_QRCODE, map?.get(GAC_PAGE_KEY_QRCODE))
                }
                Logger2.info(TAG, "openGacPage type=$GAC_PAGE_PRIVATE," +
                        " $GAC_PAGE_KEY_QRCODE=${map?.get(GAC_PAGE_KEY_QRCODE)}")
            }
        }
    }

    /**
     * wecode Constructing key parameter mode:{sdkMethod}
     */
    private fun buildSdkMethodKeyParams(bundle: Bundle, map: Map<String, String>?) {
        // Maps sdkMethod values onto page types: chargingDetail becomes charging, and privatePile
        // becomes private with equipmentID as qrcode. Station detail, order detail and
        // plugAndCharge keep their own names, and unknown values add no type entry.
        when (map?.get(GAC_PAGE_KEY_SDK_METHOD)) {
            WECODE_SDK_METHOD_CHARGING_DETAIL -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_CHARGING_DETAIL)
                }
                Logger2.info(TAG, "wecode openGacPage type=$GAC_PAGE_CHARGING_DETAIL")
            }
            WECODE_PAIVATE_CHARGER -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_PRIVATE)
                    putString(GAC_PAGE_KEY_QRCODE, map?.get(WECODE_EQUIPMENT_ID))
                }
                Logger2.info(TAG, "wecode openGacPage type=$GAC_PAGE_PRIVATE," +
                        " $GAC_PAGE_KEY_QRCODE=${map?.get(WECODE_EQUIPMENT_ID)}")
            }
            GAC_PAGE_CHARGE_STATION_DETAIL -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_CHARGE_STATION_DETAIL)
                    putString(
                        GAC_PAGE_KEY_STATION_ID,
                        map?.get(GAC_PAGE_KEY_STATION_ID)
                    )
                }
                Logger2.info(TAG, "wecode openGacPage type=$GAC_PAGE_CHARGE_STATION_DETAIL, $GAC_PAGE_KEY_STATION_ID=${map?.get(GAC_PAGE_KEY_STATION_ID)}")
            }
            GAC_PAGE_ORDER_DETAIL -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_ORDER_DETAIL)
                    putString(GAC_PAGE_KEY_ORDER_NO, map?.get(GAC_PAGE_KEY_ORDER_NO))
                }
                Logger2.info(TAG, "wecode openGacPage type=$GAC_PAGE_ORDER_DETAIL," +
                        " $GAC_PAGE_KEY_ORDER_NO=${map?.get(GAC_PAGE_KEY_ORDER_NO)}")
            }
            GAC_PAGE_PLUN_AND_CHARGE -> {
                with(bundle) {
                    putString(GAC_PAGE_KEY_TYPE, GAC_PAGE_PLUN_AND_CHARGE)
                }
                Logger2.info(TAG, "wecode openGacPage type=$GAC_PAGE_PLUN_AND_CHARGE")
            }
        }
    }

    /**
     * Search for GAC series vehicle information and return the list
     */
    private fun getGacBrandVins(): ArrayList<String> {
        val list = ArrayList<String>()
        val selectList = mutableListOf<TspVehicle>()
        // Keeps the vehicles whose brand equals the GACHW brand code ignoring case, and vehicles
        // with a null brand are skipped.
        CmpVehicleManager.getTspVehicleList().forEach { cmpBrandModel ->
            cmpBrandModel.brand?.let {
                if (it.equals(Brand.GACHW.brandCode, true)
                ) {
                    selectList.add(cmpBrandModel)
                }
            }

        }
        // When no vehicle matches, the result is an empty list.
        if (selectList.isEmpty()) {
            return list
        } else {
            // The first main-control vehicle goes to the front of the list, and a null VIN on it
            // is added as an empty string.
            val selectMainCtrl =
                selectList.firstOrNull { vehicle -> vehicle.isCmpMainCtrl == true }
            selectMainCtrl?.let { list.add(it.vin ?: "") }
            // The remaining vehicles follow in source order, skipping null or empty VINs and any
            // VIN equal to the main-control one. For example, B(V2), A(main, V1) and C(null) give
            // ["V1", "V2"].
            selectList.forEach {
                if (it.vin != selectMainCtrl?.vin && !it.vin.isNullOrEmpty()) list.add(it.vin ?: "")
            }
        }
        return list
    }
}
