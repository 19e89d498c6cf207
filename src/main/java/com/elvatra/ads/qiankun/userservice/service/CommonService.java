/*
 * Declares an empty service interface with no endpoints or members.
 */
package com.elvatra.ads.qiankun.userservice.service;

public interface CommonService {
}
