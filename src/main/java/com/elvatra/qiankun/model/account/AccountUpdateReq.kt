/*
 * Body that AuthService.updateAccountBaseInfo sends to change a user's signature.
 */
package com.elvatra.qiankun.model.account

data class AccountUpdateReq (
    var signature: String = ""
)
