/*
 * Handles the timeout by calling close() on the view model.
 */
package com.elvatra.qiankun.model.explore.spacelink

/**
 * description:超时后关闭
 */
internal suspend fun SpaceLinkViewModel.processTimeoutJob(
) {
    close()
}
