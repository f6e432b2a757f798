package dev.j_a.ide.lsp.api

import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

/**
 * Receives the lifecycle events of language servers; every method does nothing by default.
 */
interface LanguageServerManagerListener {
    fun serverStarted(configuration: LanguageServerConfiguration<*>) {}

    fun serverRestarted(configuration: LanguageServerConfiguration<*>) {}

    fun serverTerminated(descriptor: LanguageServerDescriptor<*>) {}

    fun serverCrashed(descriptor: LanguageServerDescriptor<*>) {}

    fun serverStartFailed(descriptor: LanguageServerDescriptor<*>, failedStartAttempts: Int, error: Throwable) {}

    fun tooManyStartAttempts(descriptor: LanguageServerDescriptor<*>) {}
}
