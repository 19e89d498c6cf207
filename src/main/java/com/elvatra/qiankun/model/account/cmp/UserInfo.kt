package com.elvatra.qiankun.model.account.cmp

data class UserInfo(
    var userId: String, // 用户 id
    var avatarUrl: String?, // 头像地址
    var nickname: String?, // 昵称
    var signature: String?, // 签名
    var markUrls: MutableList<String>? = arrayListOf(), // 标识地址列表
)
