/*
 * Watches for a restart of the language server support with the given id and hands the restarted
 * configuration to the callback.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import dev.j_a.ide.lsp.api.LanguageServerConfiguration
import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupportId

class ServerRestartedListener(
    private val id: LanguageServerSupportId,
    private val onFinished: (LanguageServerConfiguration<*>) -> Unit,
) : LanguageServerManagerListener {
    override fun serverRestarted(configuration: LanguageServerConfiguration<*>) {
        // The id is matched through the configuration's descriptor, because this event delivers a
        // configuration rather than a descriptor.
        if (configuration.descriptor.serverSupport.id == id) {
            onFinished(configuration)
        }
    }
}
