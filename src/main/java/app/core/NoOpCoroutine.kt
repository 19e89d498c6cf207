/*
 * Holds a private suspend lambda on CoroutineScope whose body does nothing.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

private val noOpcoroutine: suspend CoroutineScope.() -> Unit = {}
