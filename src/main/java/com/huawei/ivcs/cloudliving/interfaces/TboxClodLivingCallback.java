/*
 * Package-private pair of callbacks for opening and closing cloud living.
 */
package com.huawei.ivcs.cloudliving.interfaces;

interface TboxClodLivingCallback {

    void openCloudLiving();

    void closeCloudLiving();
}
