package app.core

/**
 * Disconnects the SpaceLink connection through the view model of [SpaceLinkBannerController].
 */
internal class SpaceLinkDisconnectAction(
    private val owner: SpaceLinkBannerController,
) : () -> Unit {
    override fun invoke() {
        // Only forwards to the view model; nothing is checked here before disconnecting.
        owner.viewModel.disconnect()
    }
}
