package com.elvatra.ads.qiankun.userservice.model.dto;

import com.elvatra.ads.qiankun.userservice.model.abs.TokenAbs;

/**
 * 用户登录信息
 */
public class TokenReqRes extends TokenAbs {

}
