package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.bo.UserBo;

/**
 * The signed-in user of the ADS user service: set by ADSUserService when the vehicle parameters
 * arrive, read by the screens that show the user's phone number.
 */
public final class UserHolder {
    /** The current user; null before ADSUserService sets it. */
    public volatile UserBo userBo;
}
