/*
 * Carries an optional login token, which defaults to null when not supplied.
 */
package com.evteren.hwsdk.model

data class LoginInfo(val token: String? = null)
