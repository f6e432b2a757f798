/*
 * Reports a failed start of one language server support to the callback and passes along the error
 * that was thrown.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupportId
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

class ServerStartFailureListener(
    private val id: LanguageServerSupportId,
    private val onFinished: (Throwable) -> Unit,
) : LanguageServerManagerListener {
    /**
     * The count of failed start attempts is received but not forwarded, so only the error reaches
     * the callback.
     */
    override fun serverStartFailed(descriptor: LanguageServerDescriptor<*>, failedStartAttempts: Int, error: Throwable) {
        if (descriptor.serverSupport.id == id) {
            onFinished(error)
        }
    }
}
