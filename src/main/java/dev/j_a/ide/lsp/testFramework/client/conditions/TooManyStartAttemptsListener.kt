/*
 * Signals, through a callback that takes no arguments, that the manager reported too many start
 * attempts for the language server support with the given id.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupportId
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

class TooManyStartAttemptsListener(
    private val id: LanguageServerSupportId,
    private val onFinished: () -> Unit,
) : LanguageServerManagerListener {
    override fun tooManyStartAttempts(descriptor: LanguageServerDescriptor<*>) {
        // Reports about other supports are ignored.
        if (descriptor.serverSupport.id == id) {
            onFinished()
        }
    }
}
