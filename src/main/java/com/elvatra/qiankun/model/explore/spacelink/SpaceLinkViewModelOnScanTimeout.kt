package com.elvatra.qiankun.model.explore.spacelink

import app.core.Logger2

/**
 * Scanning is stopped on every timeout, even when the page state is left alone.
 */
internal fun SpaceLinkViewModel.onScanTimeout() {
    //only in search car page, state will change
    if (spaceLinkData.value?.state == SpaceLinkState.SEARCHING) {
        // Moving to SEARCH_NO_CAR only from SEARCHING keeps a late timeout from overriding a page
        // the user has already left.
        updateSpaceLinkData(SpaceLinkState.SEARCH_NO_CAR, SpaceLinkStateAction.SEARCH_NO_CAR_ACTION_SCAN_TIMEOUT)
        Logger2.log(
            "SpaceLinkViewModel",
            "scan timeout,state change,page from ${SpaceLinkState.SEARCHING} to ${SpaceLinkState.SEARCH_NO_CAR},action=$flowStateAction"
        )
    } else {
        //timeout,just ignore it,don't update page state
        Logger2.log("SpaceLinkViewModel", "scan timeout,current page is not  ${SpaceLinkState.SEARCHING} ,no need process")
    }
    stopScan()
}
