package app.core

/** Holds what to do with a complete code typed into a code field (TextChangeWatcher kind 3). */
class CodeTextHandler(val callback: (String) -> Unit)
