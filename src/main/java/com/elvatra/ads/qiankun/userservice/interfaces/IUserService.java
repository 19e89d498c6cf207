/*
 * Mostly read-only access to shared session state: token handling, the current vin, a
 * ViewModelStore, the log path, payment data and provider, vehicle parameters and environment
 * URLs. Only the common error message can be written back, through setCommonErrorMsg, and
 * getQkTokenManager is annotated to never return null.
 */
package com.elvatra.ads.qiankun.userservice.interfaces;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

import com.elvatra.ads.qiankun.userservice.ads.AdsUsVehicleParam;
import com.elvatra.ads.qiankun.userservice.ads.CurBaseInfo;
import com.elvatra.ads.qiankun.userservice.ads.IADSPayProvider;
import com.elvatra.ads.qiankun.userservice.ads.IQkTokenManager;
import com.elvatra.ads.qiankun.userservice.ads.PayInfo;
import com.elvatra.ads.qiankun.userservice.model.EnvUrl;

/**
 * 用户储存在乾坤中的全局数据
 */
public interface IUserService {
	
	int getFuncType();
	
	@NonNull
	IQkTokenManager getQkTokenManager();
	
	String getCurrentVin();
	
	ViewModelStore getViewModelStore();
	
	String getLogPath();
	
	PayInfo getPayInfo();
	
	CurBaseInfo getCurBaseInfo();
	
	String getEnv();
	
	EnvUrl getEnvUrl();
	
	IADSPayProvider getADSPayManager();
	
	AdsUsVehicleParam getAdsUsVehicleParam();
	
	String getCommonErrorMsg();
	
	void setCommonErrorMsg(String content);
}
