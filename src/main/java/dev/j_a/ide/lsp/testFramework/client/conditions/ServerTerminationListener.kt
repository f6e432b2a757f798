/*
 * Waits for the language server support with the given id to terminate, then runs a callback that
 * takes no arguments.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupportId
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

class ServerTerminationListener(
    private val id: LanguageServerSupportId,
    private val onFinished: () -> Unit,
) : LanguageServerManagerListener {
    override fun serverTerminated(descriptor: LanguageServerDescriptor<*>) {
        // Terminations of other supports are skipped.
        if (descriptor.serverSupport.id == id) {
            onFinished()
        }
    }
}
