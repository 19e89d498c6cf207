package com.elvatra.qiankun.model.explore

/**
 * isOpen is true only when protectSwitch is exactly 1, so a null or 0 switch reads as closed.
 * protectMode has no default and must always be passed, even as null.
 */
data class ThermalProtection(
    var protectSwitch: Int? = 0, //热管理保护开关: 1打开, 0关闭(默认)
    var protectMode: Int?, // 0-手动，1-自动
    var activeTemp: Int? = 40, //热管理电池启动开启内外温差 温度（搜电池表）
    var operResult: Int = 1, //操作结果：0-失败，1-成功（默认）
    var operType: OperType = OperType.OTHER, //操作类型：1-热管理报警；2-功能开启；3-功能关闭；4-其他（默认）； 5-远程手动开启；6-远程手动关闭
    var toActiveTemp: Int? = 40 //功能开启前温度（前端写入，默认40）（支持范围：0~80，低于30显示灰色）
) {
    //热管理保护开关是否打开
    val isOpen get() = protectSwitch == 1
}
