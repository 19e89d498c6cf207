package app.core

import app.core.CollectOperator
import app.core.CollectOperatorImpl
import app.core.ValueCollector

/**
 * 将上游数据收集到给定的收集器中
 */
internal fun collectUpstream(operator: CollectOperator): suspend (ValueCollector) -> Unit = { collector ->
    (operator as CollectOperatorImpl).upstream.collectInto(collector)
}
