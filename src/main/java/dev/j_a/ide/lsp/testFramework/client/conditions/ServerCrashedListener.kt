/*
 * Waits for a crash of one language server support, identified by id, and signals it through a
 * callback that takes no arguments.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupportId
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

class ServerCrashedListener(
    private val id: LanguageServerSupportId,
    private val onFinished: () -> Unit,
) : LanguageServerManagerListener {
    override fun serverCrashed(descriptor: LanguageServerDescriptor<*>) {
        // Crashes of other supports are ignored, and every matching crash invokes the callback
        // again.
        if (descriptor.serverSupport.id == id) {
            onFinished()
        }
    }
}
