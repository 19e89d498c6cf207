/*
 * Holds error-code constants in three nested groups and has no methods. Vehicle and Service codes
 * are Strings and must be compared with equals, while Native codes are ints compared with ==, so a
 * code from one group never matches the other type. Vehicle codes are zero-padded eight-digit
 * strings, except the two six-digit ones at its end. Parsing them to numbers would drop the
 * padding and could make different strings collide. Many descriptions repeat across the 001, 002,
 * 003 and 004 families; for example, 00100002, 00200002, 00300002 and 00400002 share one text. A
 * lookup from description back to code is therefore not unique.
 */
package com.huawei.business.vehmgmt.api.ota;

/**
 * OTA升级错误码管理类
 *
 */
public final class OtaErrorCode {
    /**
     * 调用车控接口
     */
    public static class Vehicle {
        /**
         * 接口调用未开启蓝牙
         */
        public static final String CODE_00000000 = "00000000";
        /**
         * 接口调用超时
         */
        public static final String CODE_00000001 = "00000001";
        /**
         * 蓝牙打开失败
         */
        public static final String CODE_00000002 = "00000002";
        /**
         * 蓝牙连接失败
         */
        public static final String CODE_00000003 = "00000003";
        /**
         * 蓝牙配对超时
         */
        public static final String CODE_00000004 = "00000004";
        /**
         * 蓝牙选择车辆错误
         */
        public static final String CODE_00000005 = "00000005";
        /**
         * appId接口调用
         */
        public static final String CODE_00000006 = "00000006";
        /**
         * 异常未捕捉
         */
        public static final String CODE_00000008 = "00000008";
        /**
         * aidl链接建立失败
         */
        public static final String CODE_00000009 = "00000009";
        /**
         * 注册失败
         */
        public static final String CODE_00000010 = "00000010";
        /**
         * 服务端数据返回为空
         */
        public static final String CODE_00000011 = "00000011";
        /**
         * 数据转换异常
         */
        public static final String CODE_00000012 = "00000012";
        /**
         * 服务端指令响应为失败
         */
        public static final String CODE_00000013 = "00000013";
        /**
         * 业务token失败
         */
        public static final String CODE_00000014 = "00000014";
        /**
         * 服务端指令调用超时
         */
        public static final String CODE_00000015 = "00000015";
        /**
         * 服务端执行命令出错
         */
        public static final String CODE_00000016 = "00000016";
        /**
         * 系统未响应，请稍后再试
         */
        public static final String CODE_00000132 = "00000132";
        /**
         * 云端认证鉴权失败
         */
        public static final String CODE_00001001 = "00001001";
        /**
         * 检测到设备在限制地区
         */
        public static final String CODE_00001002 = "00001002";
        /**
         * 测试账号数量超过上限
         */
        public static final String CODE_00001003 = "00001003";
        /**
         * 服务禁用：用户权益失效
         */
        public static final String CODE_00001004 = "00001004";
        /**
         * 电子钥匙提醒标记解除失败
         */
        public static final String CODE_00065536 = "00065536";
        /**
         * 尝试闭合OTAM失败
         */
        public static final String CODE_00065537 = "00065537";
        /**
         * 电子开关状态-异常
         */
        public static final String CODE_00065538 = "00065538";
        /**
         * 电钥匙认证处理中
         */
        public static final String CODE_00065539 = "00065539";
        /**
         * 电钥匙认证失败
         */
        public static final String CODE_00065540 = "00065540";
        /**
         * 电钥匙认证次数达上限
         */
        public static final String CODE_00065541 = "00065541";
        /**
         * 电钥匙标识符错
         */
        public static final String CODE_00065542 = "00065542";
        /**
         * 电钥匙已存在此应用ID
         */
        public static final String CODE_00065543 = "00065543";
        /**
         * 电钥匙CRC错误
         */
        public static final String CODE_00065544 = "00065544";
        /**
         * 电钥匙有效期已过
         */
        public static final String CODE_00065545 = "00065545";
        /**
         * 电钥匙安全等级不匹配
         */
        public static final String CODE_00065546 = "00065546";
        /**
         * 电钥匙已存在此标识符
         */
        public static final String CODE_00065548 = "00065548";
        /**
         * 电钥匙状态异常
         */
        public static final String CODE_00065550 = "00065550";
        /**
         * 电钥匙OTAM状态异常
         */
        public static final String CODE_00065551 = "00065551";
        /**
         * 电子钥匙密钥被锁定
         */
        public static final String CODE_00065553 = "00065553";
        /**
         * 电子钥匙请求参数错误
         */
        public static final String CODE_00065554 = "00065554";
        /**
         * 当前已登录
         */
        public static final String CODE_00065555 = "00065555";
        /**
         * 当前未登录
         */
        public static final String CODE_00065556 = "00065556";
        /**
         * 中控屏重启请关闭所有Loading框
         */
        public static final String CODE_00065557 = "00065557";
        /**
         * 已取消
         */
        public static final String CODE_00065558 = "00065558";
        /**
         * 车机处于转向或直线行驶，禁止设置
         */
        public static final String CODE_00065559 = "00065559";
        /**
         * 车机处于挂倒档，禁止设置
         */
        public static final String CODE_00065560 = "00065560";
        /**
         * 车机处于车速非零，禁止设置
         */
        public static final String CODE_00065561 = "00065561";
        /**
         * 数字钥匙被禁用
         */
        public static final String CODE_00065562 = "00065562";
        /**
         * 注册模式被禁用
         */
        public static final String CODE_00065563 = "00065563";
        /**
         * 电钥匙认证次数达上限
         */
        public static final String CODE_00065564 = "00065564";
        /**
         * 钥匙未知状态
         */
        public static final String CODE_00065565 = "00065565";
        /**
         * ACN已存在
         */
        public static final String CODE_00065566 = "00065566";
        /**
         * 电钥匙授权码无效
         */
        public static final String CODE_00065567 = "00065567";
        /**
         * 电钥匙授权码已过期
         */
        public static final String CODE_00065568 = "00065568";
        /**
         * 数字钥匙CRL状态异常
         */
        public static final String CODE_00065569 = "00065569";
        /**
         * 钥匙提醒密钥被锁定
         */
        public static final String CODE_00065570 = "00065570";
        /**
         * 钥匙提醒密钥请求参数错误
         */
        public static final String CODE_00065571 = "00065571";
        /**
         * 电钥匙密钥被禁用
         */
        public static final String CODE_00065572 = "00065572";
        /**
         * 电钥匙密钥被解锁
         */
        public static final String CODE_00065573 = "00065573";
        /**
         * 钥匙未知状态
         */
        public static final String CODE_00065574 = "00065574";
        /**
         * 电钥匙密钥异常
         */
        public static final String CODE_00065575 = "00065575";
        /**
         * 手机钥匙已经被注册过,在一个授权范围内,同一个手机钥匙只能注册一次
         */
        public static final String CODE_00065576 = "00065576";
        /**
         * 手机钥匙数量超过两把
         */
        public static final String CODE_00065577 = "00065577";
        /**
         * 数字钥匙被禁用
         */
        public static final String CODE_00065578 = "00065578";
        /**
         * 注册模式被禁用
         */
        public static final String CODE_00065579 = "00065579";
        /**
         * 遥控电池电压
         */
        public static final String CODE_00065580 = "00065580";
        /**
         * 手机电子钥匙设置禁用遥控解锁车门
         */
        public static final String CODE_00065589 = "00065589";
        /**
         * 电钥匙注册失败，授权结果为空或者authInfo字段为空
         */
        public static final String CODE_00066562 = "00066562";
        /**
         * 当前钥匙最大下载数量不足以新建授权
         */
        public static final String CODE_00066563 = "00066563";
        /**
         * 钥匙共享不允许
         */
        public static final String CODE_00066564 = "00066564";
        /**
         * 数字钥匙下载超过车辆限制的数量
         */
        public static final String CODE_00066565 = "00066565";
        /**
         * 头恢复失败
         */
        public static final String CODE_00066566 = "00066566";
        /**
         * 车辆在B&GPS黑名单内，无法掉头
         */
        public static final String CODE_00066567 = "00066567";
        /**
         * 车辆挡位异常
         */
        public static final String CODE_00066568 = "00066568";
        /**
         * 车辆车速异常
         */
        public static final String CODE_00066569 = "00066569";
        /**
         * 车辆车门异常
         */
        public static final String CODE_00066570 = "00066570";
        /**
         * 车辆车窗异常
         */
        public static final String CODE_00066571 = "00066571";
        /**
         * 车辆漕位异常
         */
        public static final String CODE_00066572 = "00066572";
        /**
         * 车辆正处于掉头
         */
        public static final String CODE_00066573 = "00066573";
        /**
         * 车辆正处于微行动
         */
        public static final String CODE_00066574 = "00066574";
        /**
         * 车辆禁止外置门
         */
        public static final String CODE_00066575 = "00066575";
        /**
         * 车辆禁止原地掉头
         */
        public static final String CODE_00066576 = "00066576";
        /**
         * 水位校准中（车辆处于涉水状态、正在跑水位校准功能）
         */
        public static final String CODE_00066577 = "00066577";
        /**
         * 车辆电压偏低电池电压偏低，将影响功能使用
         */
        public static final String CODE_00066578 = "00066578";
        /**
         * 车辆钥匙丢失
         */
        public static final String CODE_00066579 = "00066579";
        /**
         * 车辆为机钥起动
         */
        public static final String CODE_00066580 = "00066580";
        /**
         * 车辆为自动模式
         */
        public static final String CODE_00066581 = "00066581";
        /**
         * IMMO未匹配
         */
        public static final String CODE_00066582 = "00066582";
        /**
         * 车辆处于相应状态
         */
        public static final String CODE_00066583 = "00066583";
        /**
         * 车辆倒车入库失败
         */
        public static final String CODE_00066584 = "00066584";
        /**
         * 车辆禁止倒车入库
         */
        public static final String CODE_00066585 = "00066585";
        /**
         * 车门打开或未关闭
         */
        public static final String CODE_00066586 = "00066586";
        /**
         * 车辆处于相应状态
         */
        public static final String CODE_00066587 = "00066587";
        /**
         * 车辆正在熄火休眠
         */
        public static final String CODE_00066589 = "00066589";
        /**
         * 车辆正处于等待控车流程
         */
        public static final String CODE_00066590 = "00066590";
        /**
         * 车辆正在启动
         */
        public static final String CODE_00066591 = "00066591";
        /**
         * 车辆车窗打开或未关闭
         */
        public static final String CODE_00066593 = "00066593";
        /**
         * 车辆处于车模模式
         */
        public static final String CODE_00066594 = "00066594";
        /**
         * 车控蓝牙错误
         */
        public static final String CODE_00066595 = "00066595";
        /**
         * 车辆处于测试模式，不支持控车
         */
        public static final String CODE_00066596 = "00066596";
        /**
         * 车辆正在熄火
         */
        public static final String CODE_00066597 = "00066597";
        /**
         * 车辆透传异常，用户体验测试等场景
         */
        public static final String CODE_00066598 = "00066598";
        /**
         * 车辆挪车失败
         */
        public static final String CODE_00066599 = "00066599";
        /**
         * 车机多次重启引起的，设备恢复中
         */
        public static final String CODE_00066600 = "00066600";
        /**
         * 车辆处于待命模式
         */
        public static final String CODE_00066603 = "00066603";
        /**
         * 车辆未进入制动激活状态
         */
        public static final String CODE_00066604 = "00066604";
        /**
         * 车辆处于转向或者直行驾驶
         */
        public static final String CODE_00066605 = "00066605";
        /**
         * 车辆非法状态
         */
        public static final String CODE_00066606 = "00066606";
        /**
         * 车辆非法状态
         */
        public static final String CODE_00066607 = "00066607";
        /**
         * 车辆非法状态
         */
        public static final String CODE_00066609 = "00066609";
        /**
         * 车辆流程执行中
         */
        public static final String CODE_00066610 = "00066610";
        /**
         * 车辆状态正常，蓝牙解锁
         */
        public static final String CODE_00066612 = "00066612";
        /**
         * 车辆拖车模式
         */
        public static final String CODE_00066613 = "00066613";
        /**
         * 停车场功能，车辆被固定
         */
        public static final String CODE_00066614 = "00066614";
        /**
         * vin已存在
         */
        public static final String CODE_00070045 = "00070045";
        /**
         * 数字钥匙状态正常，不需要同步（密钥同步场景）
         */
        public static final String CODE_00070090 = "00070090";
        /**
         * 数字钥匙密钥校验不一致，需要同步（密钥同步场景）
         */
        public static final String CODE_00070091 = "00070091";
        /**
         * 数字钥匙C2序列不匹配
         */
        public static final String CODE_00070092 = "00070092";
        /**
         * 车机Smarthandlet状态异常
         */
        public static final String CODE_00100001 = "00100001";
        /**
         * 车端通讯异常
         */
        public static final String CODE_00100002 = "00100002";
        /**
         * 中控处于Sleep状态
         */
        public static final String CODE_00100003 = "00100003";
        /**
         * 车端IVI低功耗
         */
        public static final String CODE_00100004 = "00100004";
        /**
         * 未检测到车机芯片
         */
        public static final String CODE_00100005 = "00100005";
        /**
         * 车机应用未启动
         */
        public static final String CODE_00100006 = "00100006";
        /**
         * 车身控制器Smarthandlet通讯异常，FCC_LINK
         */
        public static final String CODE_00100051 = "00100051";
        /**
         * 车身遮阳帘通讯异常，本功能不支持该车型
         */
        public static final String CODE_00100053 = "00100053";
        /**
         * 车身控制器通讯异常
         */
        public static final String CODE_00100054 = "00100054";
        /**
         * 车身指令功能关闭
         */
        public static final String CODE_00100055 = "00100055";
        /**
         * 转向灯鸣笛通讯异常
         */
        public static final String CODE_00100056 = "00100056";
        /**
         * TCU电池电压异常
         */
        public static final String CODE_00100060 = "00100060";
        /**
         * 遥控电池电压异常，可能会影响功能使用
         */
        public static final String CODE_00100061 = "00100061";
        /**
         * TPMS电池电压异常
         */
        public static final String CODE_00100063 = "00100063";
        /**
         * VCU离线
         */
        public static final String CODE_00100064 = "00100064";
        /**
         * 车令牌已过期
         */
        public static final String CODE_00100091 = "00100091";
        /**
         * 激活令牌失败
         */
        public static final String CODE_00100092 = "00100092";
        /**
         * 网络状态通讯异常
         */
        public static final String CODE_00100093 = "00100093";
        /**
         * 车身控制网络状态通讯异常
         */
        public static final String CODE_00100101 = "00100101";
        /**
         * 车身控制网络状态通讯异常FCC_LINK
         */
        public static final String CODE_00100103 = "00100103";
        /**
         * 车控网络状态通讯异常ELM_LS
         */
        public static final String CODE_00100104 = "00100104";
        /**
         * 车控网络状态通讯异常ELM_HS
         */
        public static final String CODE_00100105 = "00100105";
        /**
         * 车控网络状态通讯异常RB_PS
         */
        public static final String CODE_00100106 = "00100106";
        /**
         * TCU通讯失败
         */
        public static final String CODE_00100121 = "00100121";
        /**
         * 遥控通讯异常可能会影响功能使用
         */
        public static final String CODE_00100131 = "00100131";
        /**
         * TPMS通讯失败不支持电池唤醒
         */
        public static final String CODE_00100132 = "00100132";
        /**
         * 全球导航通讯异常
         */
        public static final String CODE_00100141 = "00100141";
        /**
         * 车辆处于不允许控车模式
         */
        public static final String CODE_00100143 = "00100143";
        /**
         * 灯光系统通讯异常车灯指令暂不可用
         */
        public static final String CODE_00100170 = "00100170";
        /**
         * 氛围灯控制异常
         */
        public static final String CODE_00100171 = "00100171";
        /**
         * 行李箱系统异常
         */
        public static final String CODE_00100172 = "00100172";
        /**
         * 转向灯鸣笛通讯异常车灯指令可能暂时不可用
         */
        public static final String CODE_00100173 = "00100173";
        /**
         * 暗码解锁车辆通讯异常
         */
        public static final String CODE_00100174 = "00100174";
        /**
         * EPB开关状态异常
         */
        public static final String CODE_00100175 = "00100175";
        /**
         * ENG_SPEED互斥车机依赖车速信号为0
         */
        public static final String CODE_00100180 = "00100180";
        /**
         * 电子转向柱锁通讯异常
         */
        public static final String CODE_00100182 = "00100182";
        /**
         * 车机依赖车端信号暂时无信号
         */
        public static final String CODE_00100183 = "00100183";
        /**
         * 当前车型不支持车身控制
         */
        public static final String CODE_00100184 = "00100184";
        /**
         * EPS请查看车身控制器是否工作正常
         */
        public static final String CODE_00100187 = "00100187";
        /**
         * EBCM请查看车身控制器是否工作正常
         */
        public static final String CODE_00100188 = "00100188";
        /**
         * 车窗电机上升中
         */
        public static final String CODE_00100190 = "00100190";
        /**
         * DGW SD多帧通讯
         */
        public static final String CODE_00100191 = "00100191";
        /**
         * 车端ACC已知启动，等待OTAMA ON状态，电器通电
         */
        public static final String CODE_00101001 = "00101001";
        /**
         * 车端启动异常
         */
        public static final String CODE_00101002 = "00101002";
        /**
         * 当前车机未开车门结束时间和电池电压检查通过
         */
        public static final String CODE_00101003 = "00101003";
        /**
         * 车机未知启动状态，检测车前控车常规流程
         */
        public static final String CODE_00101004 = "00101004";
        /**
         * 车辆数据与车机端无法比对或比对结果超差
         */
        public static final String CODE_00166561 = "00166561";
        /**
         * 车机Smarthandlet状态异常
         */
        public static final String CODE_00200001 = "00200001";
        /**
         * 车端通讯异常
         */
        public static final String CODE_00200002 = "00200002";
        /**
         * 中控处于Sleep状态
         */
        public static final String CODE_00200003 = "00200003";
        /**
         * 车端IVI低功耗
         */
        public static final String CODE_00200004 = "00200004";
        /**
         * 未检测到车机芯片
         */
        public static final String CODE_00200005 = "00200005";
        /**
         * 车机应用未启动
         */
        public static final String CODE_00200006 = "00200006";
        /**
         * 车身控制器Smarthandlet通讯异常，FCC_LINK
         */
        public static final String CODE_00200051 = "00200051";
        /**
         * 车身遮阳帘通讯异常，本功能不支持该车型
         */
        public static final String CODE_00200053 = "00200053";
        /**
         * 车身控制器通讯异常
         */
        public static final String CODE_00200054 = "00200054";
        /**
         * 车身指令功能关闭
         */
        public static final String CODE_00200055 = "00200055";
        /**
         * 转向灯鸣笛通讯异常
         */
        public static final String CODE_00200056 = "00200056";
        /**
         * TCU电池电压异常
         */
        public static final String CODE_00200060 = "00200060";
        /**
         * 遥控电池电压异常，可能会影响功能使用
         */
        public static final String CODE_00200061 = "00200061";
        /**
         * TPMS电池电压异常
         */
        public static final String CODE_00200063 = "00200063";
        /**
         * VCU离线
         */
        public static final String CODE_00200064 = "00200064";
        /**
         * 车令牌已过期
         */
        public static final String CODE_00200091 = "00200091";
        /**
         * 激活令牌失败
         */
        public static final String CODE_00200092 = "00200092";
        /**
         * 网络状态通讯异常
         */
        public static final String CODE_00200093 = "00200093";
        /**
         * 车机无法充电，原因：车辆状态
         */
        public static final String CODE_00200100 = "00200100";
        /**
         * 车身控制网络状态通讯异常
         */
        public static final String CODE_00200101 = "00200101";
        /**
         * 车身控制网络状态通讯异常FCC_LINK
         */
        public static final String CODE_00200103 = "00200103";
        /**
         * 车控网络状态通讯异常ELM_LS
         */
        public static final String CODE_00200104 = "00200104";
        /**
         * 车控网络状态通讯异常ELM_HS
         */
        public static final String CODE_00200105 = "00200105";
        /**
         * 车控网络状态通讯异常RB_PS
         */
        public static final String CODE_00200106 = "00200106";
        /**
         * TCU通讯失败
         */
        public static final String CODE_00200121 = "00200121";
        /**
         * 遥控通讯异常可能会影响功能使用
         */
        public static final String CODE_00200131 = "00200131";
        /**
         * TPMS通讯失败不支持电池唤醒
         */
        public static final String CODE_00200132 = "00200132";
        /**
         * 全球导航通讯异常
         */
        public static final String CODE_00200141 = "00200141";
        /**
         * 车辆处于不允许控车模式
         */
        public static final String CODE_00200143 = "00200143";
        /**
         * 灯光系统通讯异常车灯指令暂不可用
         */
        public static final String CODE_00200170 = "00200170";
        /**
         * 氛围灯控制异常
         */
        public static final String CODE_00200171 = "00200171";
        /**
         * 行李箱系统异常
         */
        public static final String CODE_00200172 = "00200172";
        /**
         * 转向灯鸣笛通讯异常车灯指令暂不可用
         */
        public static final String CODE_00200173 = "00200173";
        /**
         * 暗码解锁车辆通讯异常
         */
        public static final String CODE_00200174 = "00200174";
        /**
         * EPB开关状态异常
         */
        public static final String CODE_00200175 = "00200175";
        /**
         * ENG_SPEED互斥车机依赖车速信号为0
         */
        public static final String CODE_00200180 = "00200180";
        /**
         * 电子转向柱锁通讯异常
         */
        public static final String CODE_00200182 = "00200182";
        /**
         * 车机依赖车端信号暂时无信号
         */
        public static final String CODE_00200183 = "00200183";
        /**
         * 当前车型不支持车身控制
         */
        public static final String CODE_00200184 = "00200184";
        /**
         * EPS请查看车身控制器是否工作正常
         */
        public static final String CODE_00200187 = "00200187";
        /**
         * EBCM请查看车身控制器是否工作正常
         */
        public static final String CODE_00200188 = "00200188";
        /**
         * 车窗电机上升中
         */
        public static final String CODE_00200190 = "00200190";
        /**
         * DGW SD多帧通讯
         */
        public static final String CODE_00200191 = "00200191";
        /**
         * 车端ACC已知启动，等待OTAMA ON状态，电器通电
         */
        public static final String CODE_00201001 = "00201001";
        /**
         * 车端启动异常
         */
        public static final String CODE_00201002 = "00201002";
        /**
         * 当前车机未开车门结束时间和电池电压检查通过
         */
        public static final String CODE_00201003 = "00201003";
        /**
         * 车机未知启动状态，检测车前控车常规流程
         */
        public static final String CODE_00201004 = "00201004";
        /**
         * 车辆数据与车机端无法比对或比对结果超差
         */
        public static final String CODE_00266561 = "00266561";
        /**
         * 车机Smarthandlet状态异常
         */
        public static final String CODE_00300001 = "00300001";
        /**
         * 车端通讯异常
         */
        public static final String CODE_00300002 = "00300002";
        /**
         * 中控处于Sleep状态
         */
        public static final String CODE_00300003 = "00300003";
        /**
         * 车端IVI低功耗
         */
        public static final String CODE_00300004 = "00300004";
        /**
         * 未检测到车机芯片
         */
        public static final String CODE_00300005 = "00300005";
        /**
         * 车机应用未启动
         */
        public static final String CODE_00300006 = "00300006";
        /**
         * 车身控制器Smarthandlet通讯异常，FCC_LINK
         */
        public static final String CODE_00300051 = "00300051";
        /**
         * 车身遮阳帘通讯异常，本功能不支持该车型
         */
        public static final String CODE_00300053 = "00300053";
        /**
         * 车身控制器通讯异常
         */
        public static final String CODE_00300054 = "00300054";
        /**
         * 车身指令功能关闭
         */
        public static final String CODE_00300055 = "00300055";
        /**
         * 转向灯鸣笛通讯异常
         */
        public static final String CODE_00300056 = "00300056";
        /**
         * TCU电池电压异常
         */
        public static final String CODE_00300060 = "00300060";
        /**
         * 遥控电池电压异常，可能会影响功能使用
         */
        public static final String CODE_00300061 = "00300061";
        /**
         * TPMS电池电压异常
         */
        public static final String CODE_00300063 = "00300063";
        /**
         * VCU离线
         */
        public static final String CODE_00300064 = "00300064";
        /**
         * 车令牌已过期
         */
        public static final String CODE_00300091 = "00300091";
        /**
         * 激活令牌失败
         */
        public static final String CODE_00300092 = "00300092";
        /**
         * 网络状态通讯异常
         */
        public static final String CODE_00300093 = "00300093";
        /**
         * 车身控制网络状态通讯异常
         */
        public static final String CODE_00300101 = "00300101";
        /**
         * 车身控制网络状态通讯异常FCC_LINK
         */
        public static final String CODE_00300103 = "00300103";
        /**
         * 车控网络状态通讯异常ELM_LS
         */
        public static final String CODE_00300104 = "00300104";
        /**
         * 车控网络状态通讯异常ELM_HS
         */
        public static final String CODE_00300105 = "00300105";
        /**
         * 车控网络状态通讯异常RB_PS
         */
        public static final String CODE_00300106 = "00300106";
        /**
         * TCU通讯失败
         */
        public static final String CODE_00300121 = "00300121";
        /**
         * 遥控通讯异常可能会影响功能使用
         */
        public static final String CODE_00300131 = "00300131";
        /**
         * TPMS通讯失败不支持电池唤醒
         */
        public static final String CODE_00300132 = "00300132";
        /**
         * 全球导航通讯异常
         */
        public static final String CODE_00300141 = "00300141";
        /**
         * 车辆处于不允许控车模式
         */
        public static final String CODE_00300143 = "00300143";
        /**
         * 灯光系统通讯异常车灯指令暂不可用
         */
        public static final String CODE_00300170 = "00300170";
        /**
         * 氛围灯控制异常
         */
        public static final String CODE_00300171 = "00300171";
        /**
         * 行李箱系统异常
         */
        public static final String CODE_00300172 = "00300172";
        /**
         * 转向灯鸣笛通讯异常车灯指令可能暂时不可用
         */
        public static final String CODE_00300173 = "00300173";
        /**
         * 暗码解锁车辆通讯异常
         */
        public static final String CODE_00300174 = "00300174";
        /**
         * EPB开关状态异常
         */
        public static final String CODE_00300175 = "00300175";
        /**
         * ENG_SPEED互斥车机依赖车速信号为0
         */
        public static final String CODE_00300180 = "00300180";
        /**
         * 电子转向柱锁通讯异常
         */
        public static final String CODE_00300182 = "00300182";
        /**
         * 车机依赖车端信号暂时无信号
         */
        public static final String CODE_00300183 = "00300183";
        /**
         * 当前车型不支持车身控制
         */
        public static final String CODE_00300184 = "00300184";
        /**
         * EPS请查看车身控制器是否工作正常
         */
        public static final String CODE_00300187 = "00300187";
        /**
         * EBCM请查看车身控制器是否工作正常
         */
        public static final String CODE_00300188 = "00300188";
        /**
         * It has no Javadoc. Its value is the digits of its name, like its neighbours. Only the
         * 00300 family declares a 189 entry.
         */
        public static final String CODE_00300189 = "00300189";
        /**
         * 车窗电机上升中
         */
        public static final String CODE_00300190 = "00300190";
        /**
         * DGW SD多帧通讯
         */
        public static final String CODE_00300191 = "00300191";
        /**
         * 车端ACC已知启动，等待OTAMA ON状态，电器通电
         */
        public static final String CODE_00301001 = "00301001";
        /**
         * 车端启动异常
         */
        public static final String CODE_00301002 = "00301002";
        /**
         * 当前车机未开车门结束时间和电池电压检查通过
         */
        public static final String CODE_00301003 = "00301003";
        /**
         * 车机未知启动状态，检测车前控车常规流程
         */
        public static final String CODE_00301004 = "00301004";
        /**
         * 车辆数据与车机端无法比对或比对结果超差
         */
        public static final String CODE_00366561 = "00366561";
        /**
         * 车机Smarthandlet状态异常
         */
        public static final String CODE_00400001 = "00400001";
        /**
         * 车端通讯异常
         */
        public static final String CODE_00400002 = "00400002";
        /**
         * 中控处于Sleep状态
         */
        public static final String CODE_00400003 = "00400003";
        /**
         * 车端IVI低功耗
         */
        public static final String CODE_00400004 = "00400004";
        /**
         * 未检测到车机芯片
         */
        public static final String CODE_00400005 = "00400005";
        /**
         * 车机应用未启动
         */
        public static final String CODE_00400006 = "00400006";
        /**
         * 车身控制器Smarthandlet通讯异常，FCC_LINK
         */
        public static final String CODE_00400051 = "00400051";
        /**
         * 车身遮阳帘通讯异常，本功能不支持该车型
         */
        public static final String CODE_00400053 = "00400053";
        /**
         * 车身控制器通讯异常
         */
        public static final String CODE_00400054 = "00400054";
        /**
         * 车身指令功能关闭
         */
        public static final String CODE_00400055 = "00400055";
        /**
         * 转向灯鸣笛通讯异常
         */
        public static final String CODE_00400056 = "00400056";
        /**
         * TCU电池电压异常
         */
        public static final String CODE_00400060 = "00400060";
        /**
         * 遥控电池电压异常，可能会影响功能使用
         */
        public static final String CODE_00400061 = "00400061";
        /**
         * TPMS电池电压异常
         */
        public static final String CODE_00400063 = "00400063";
        /**
         * VCU离线
         */
        public static final String CODE_00400064 = "00400064";
        /**
         * 车令牌已过期
         */
        public static final String CODE_00400091 = "00400091";
        /**
         * 激活令牌失败
         */
        public static final String CODE_00400092 = "00400092";
        /**
         * 网络状态通讯异常
         */
        public static final String CODE_00400093 = "00400093";
        /**
         * 车身控制网络状态通讯异常
         */
        public static final String CODE_00400101 = "00400101";
        /**
         * 车身控制网络状态通讯异常FCC_LINK
         */
        public static final String CODE_00400103 = "00400103";
        /**
         * 车控网络状态通讯异常ELM_LS
         */
        public static final String CODE_00400104 = "00400104";
        /**
         * 车控网络状态通讯异常ELM_HS
         */
        public static final String CODE_00400105 = "00400105";
        /**
         * 车控网络状态通讯异常RB_PS
         */
        public static final String CODE_00400106 = "00400106";
        /**
         * TCU通讯失败
         */
        public static final String CODE_00400121 = "00400121";
        /**
         * 遥控通讯异常可能会影响功能使用
         */
        public static final String CODE_00400131 = "00400131";
        /**
         * TPMS通讯失败不支持电池唤醒
         */
        public static final String CODE_00400132 = "00400132";
        /**
         * 全球导航通讯异常
         */
        public static final String CODE_00400141 = "00400141";
        /**
         * 车辆处于不允许控车模式
         */
        public static final String CODE_00400143 = "00400143";
        /**
         * 灯光系统通讯异常车灯指令暂不可用
         */
        public static final String CODE_00400170 = "00400170";
        /**
         * 氛围灯控制异常
         */
        public static final String CODE_00400171 = "00400171";
        /**
         * 行李箱系统异常
         */
        public static final String CODE_00400172 = "00400172";
        /**
         * 转向灯鸣笛通讯异常车灯指令可能暂时不可用
         */
        public static final String CODE_00400173 = "00400173";
        /**
         * 暗码解锁车辆通讯异常
         */
        public static final String CODE_00400174 = "00400174";
        /**
         * EPB开关状态异常
         */
        public static final String CODE_00400175 = "00400175";
        /**
         * ENG_SPEED互斥车机依赖车速信号为0
         */
        public static final String CODE_00400180 = "00400180";
        /**
         * 电子转向柱锁通讯异常
         */
        public static final String CODE_00400182 = "00400182";
        /**
         * 车机依赖车端信号暂时无信号
         */
        public static final String CODE_00400183 = "00400183";
        /**
         * 当前车型不支持车身控制
         */
        public static final String CODE_00400184 = "00400184";
        /**
         * EPS请查看车身控制器是否工作正常
         */
        public static final String CODE_00400187 = "00400187";
        /**
         * EBCM请查看车身控制器是否工作正常
         */
        public static final String CODE_00400188 = "00400188";
        /**
         * 车窗电机上升中
         */
        public static final String CODE_00400190 = "00400190";
        /**
         * DGW SD多帧通讯
         */
        public static final String CODE_00400191 = "00400191";
        /**
         * 车端ACC已知启动，等待OTAMA ON状态，电器通电
         */
        public static final String CODE_00401001 = "00401001";
        /**
         * 车端启动异常
         */
        public static final String CODE_00401002 = "00401002";
        /**
         * 当前车机未开车门结束时间和电池电压检查通过
         */
        public static final String CODE_00401003 = "00401003";
        /**
         * 车机未知启动状态，检测车前控车常规流程
         */
        public static final String CODE_00401004 = "00401004";
        /**
         * 车辆数据与车机端无法比对或比对结果超差
         */
        public static final String CODE_00466561 = "00466561";
        /**
         * 升级异常不支持偏好
         */
        public static final String CODE_240206 = "240206";
        /**
         * 因为信号不佳,升级包已删除
         */
        public static final String CODE_240302 = "240302";
    }

    /**
     * 调用当前业务接口
     */
    public static class Service {
        /**
         * 该车型固件包与当前参数配置信息不符
         */
        public static final String CODE_240242 = "240242";
    }

    /**
     * native错误码
     */
    public static class Native {
        /**
         * These first four Native ints have no Javadoc. The group uses 100, 101, 102 and 104, then
         * 111 to 117 below, and all of them are distinct. Any new Native code must avoid these
         * values to stay unambiguous.
         */
        public static final int TYPE_POLL_OTA_STATUS_OVER_TIME = 100;

        /**
         * It has the value 101, one of the undocumented polling codes.
         */
        public static final int TYPE_POLL_OTA_STATUS_DIFF_TASK_ID = 101;

        /**
         * It has the value 102.
         */
        public static final int TYPE_POLL_OTA_STATUS_INVALID_STATUS = 102;

        /**
         * It has the value 104, and 103 is not used in this group.
         */
        public static final int TYPE_POLL_OTA_STATUS_NO_TASK = 104;

        /**
         * 升级检测服务端结果超时
         */
        public static final int PRE_CHECK_RESULT_TIMEOUT = 111;

        /**
         * 升级检测结果-任务的状态非法
         */
        public static final int PRE_CHECK_RESULT_TASK_STATE_ILLEGAL = 112;

        /**
         * 升级检测结果-未知状态
         */
        public static final int PRE_CHECK_RESULT_UNKNOWN_STATE = 113;

        /**
         * 升级前检测超时
         */
        public static final int PRE_CHECK_TIMEOUT = 114;

        /**
         * 其他业务错误
         */
        public static final int TYPE_OTHER_ERROR = 115;


        /**
         * 检测是否满足安装前提条件未通过
         */
        public static final int PRE_CHECK_RESULT_DISSATISFY_INSTALL_CONDITIONS = 116;

        /**
         * 下载失败
         */
        public static final int START_DOWNLOAD_ERROR_CODE = 117;
    }
}
