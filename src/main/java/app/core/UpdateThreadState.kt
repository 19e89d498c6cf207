/*
 * Fold step over a coroutine context: each ThreadContextElement installs its value for state.owner
 * and is recorded, while other elements leave state unchanged.
 */
package app.core

import kotlinx.coroutines.ThreadContextElement

object UpdateThreadState : Function2<SlotPool, KeyHolder, SlotPool> {

    /** 当元素为 [ThreadContextElement] 时，更新其线程上下文——保存旧值并写入新值 */
    override fun invoke(state: SlotPool, element: KeyHolder): SlotPool {
        if (element is ThreadContextElement<*>) {
            val contextElement = element as ThreadContextElement<Any?>
            val oldValue = contextElement.updateThreadContext(state.owner)
            val index = state.index
            // slots and nodes share the same index, pairing each old value with its element.
            state.slots[index] = oldValue
            state.index = index + 1
            state.nodes[index] = contextElement
        }
        return state
    }

}
