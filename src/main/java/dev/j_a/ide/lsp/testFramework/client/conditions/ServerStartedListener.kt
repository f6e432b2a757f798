/*
 * Signals that the language server support with the given id has started. The callback gets the
 * configuration that the project's manager returns for that id, not the one carried by the event.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import dev.j_a.ide.lsp.api.LanguageServerConfiguration
import dev.j_a.ide.lsp.api.LanguageServerManager
import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupportId
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

class ServerStartedListener(
    private val descriptor: LanguageServerDescriptor<*>,
    private val id: LanguageServerSupportId,
    private val onFinished: (LanguageServerConfiguration<*>) -> Unit,
) : LanguageServerManagerListener {
    override fun serverStarted(configuration: LanguageServerConfiguration<*>) {
        // The disposal check comes first, so a disposed project is never asked for its manager.
        // Start events for other ids are ignored.
        if (!descriptor.project.isDisposed && configuration.descriptor.serverSupport.id == id) {
            val serverConfiguration = LanguageServerManager.getInstance(descriptor.project)
                .findServerConfigurations(id)
                .single()
            onFinished(serverConfiguration)
        }
    }
}
