package app.core

import java.util.regex.Pattern
import kotlin.sequences.SequenceScope

/**
 * Works like String.split with a limit. A limit of 0 or less means no cap. For example, "a,b,c"
 * with limit 2 yields "a" and "b,c".
 */
internal suspend fun SequenceScope<String>.splitByRegex(nativePattern: Pattern, input: CharSequence, limit: Int) {
    val matcher = nativePattern.matcher(input)
    if (limit == 1 || !matcher.find()) {
        // If limit is 1 or no split occurred, the only element in the sequence is the original input
        yield(input.toString())
        return
    }

    var count = 0
    var nextStart = 0
    do {
        count++
        yield(input.subSequence(startIndex = nextStart, endIndex = matcher.start()).toString())
        nextStart = matcher.end()
    } while (limit != count + 1 && matcher.find())
    yield(input.subSequence(startIndex = nextStart, endIndex = input.length).toString())
}
