/*
 * Lazily splits the input into the ranges between matches found by the sequence's nextFunction,
 * which returns a match start and length, or null when there are none. hasNext computes and caches
 * one range, and next hands it over and resets the state to unknown. After the last match, the
 * rest of the input becomes a final range, which may be empty.
 */
package app.core

import java.util.NoSuchElementException

class RegexMatchIterator(val sequence: RegexMatchSequence) : Iterator<IntRange> {
    var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    var nextRange: IntRange? = null
    var nextIndex: Int = 0 // 当前片段的起始位置
    var nextStart: Int = 0 // 下一次查找的起始位置，小于 0 表示已结束
    var count: Int = 0

    init {
        nextIndex = sequence.startIndex.coerceIn(
            0, sequence.input.length
        )
        nextStart = nextIndex
    }

    private fun calculateNext() {
        if (nextStart < 0) {
            nextState = 0
            nextRange = null
            return
        }
        // A positive limit caps the number of ranges: with limit 2, the second call returns the
        // remainder. Searching past the end, as after an empty match at the end, also ends here.
        if (sequence.limit > 0 && ++count >= sequence.limit || nextStart > sequence.input.length) {
            nextRange = IntRange(nextIndex, sequence.input.length - 1)
            nextStart = -1
            nextState = 1
            return
        }
        val pair = sequence.nextFunction(sequence.input, nextStart) as Pair<Int, Int>?
        if (pair == null) {
            nextRange = IntRange(nextIndex, sequence.input.length - 1)
            nextStart = -1
            nextState = 1
        } else {
            val match = pair.component1()
            val matchLen = pair.component2()
            // Example: for input "a,b" split on commas, the search from 0 gives (1,1), so the
            // range is 0..0 and the next search starts at 2. null then gives 2..2.
            nextRange = nextIndex until match
            val temp = match + matchLen
            nextIndex = temp
            // 空匹配时向后移动一位，避免原地重复匹配
            nextStart = if (matchLen == 0) temp + 1 else temp
            nextState = 1
        }
    }

    override fun hasNext(): Boolean = if (nextState == -1) calculateNext().let { nextState == 1 }
    else nextState == 1

    override fun next(): IntRange {
        if (nextState == -1) calculateNext()
        if (nextState == 0) throw NoSuchElementException()
        val nr = nextRange as IntRange
        nextRange = null
        nextState = -1
        return nr
    }
}
