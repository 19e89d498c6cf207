package app.core;

import com.elvatra.qiankun.base.util.OpType;

public abstract class OpTypeMappings {
    /**
     * Maps each safe-code operation's ordinal to its case number: 1 get SMS, 2 check SMS, 3 set
     * the safe code, 4 reset it.
     */
    public static final int[] $SwitchMap$com$elvatra$qiankun$base$util$OpType = new int[OpType.values().length];

    static {
        $SwitchMap$com$elvatra$qiankun$base$util$OpType[OpType.GET_SMS.ordinal()] = 1;
        $SwitchMap$com$elvatra$qiankun$base$util$OpType[OpType.CHECK_SMS.ordinal()] = 2;
        $SwitchMap$com$elvatra$qiankun$base$util$OpType[OpType.SET_SAFE_CODE.ordinal()] = 3;
        $SwitchMap$com$elvatra$qiankun$base$util$OpType[OpType.RESET_SAFE_CODE.ordinal()] = 4;
    }
}
