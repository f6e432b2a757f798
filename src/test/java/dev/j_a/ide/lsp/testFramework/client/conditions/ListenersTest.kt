/*
 * Checks the id-filtered listeners against events for a matching id and a non-matching one. The
 * start case expects its configuration to come from the project's LanguageServerManager, so it
 * registers entries first; the other cases need no registration.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import com.intellij.openapi.project.Project
import dev.j_a.ide.lsp.api.LanguageServerConfiguration
import dev.j_a.ide.lsp.api.LanguageServerManager
import dev.j_a.ide.lsp.api.LanguageServerSupport
import dev.j_a.ide.lsp.api.LanguageServerSupportId
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ListenersTest {
    /**
     * Project defines no equals, so this instance gets its own entry in the manager's static map.
     */
    private val project = Project()
    private val id = LanguageServerSupportId("a")
    private val descriptor = LanguageServerDescriptor(project, LanguageServerSupport(id))
    private val other = LanguageServerDescriptor(project, LanguageServerSupport(LanguageServerSupportId("b")))
    private val received = mutableListOf<Any>()

    @Test
    fun startedHandsOverTheRegisteredConfiguration() {
        val listener = ServerStartedListener(descriptor, id) { received += it }
        val event = LanguageServerConfiguration(descriptor)
        // Nothing is registered for id yet, so the lookup is expected to throw.
        assertFailsWith<NoSuchElementException> { listener.serverStarted(event) }
        val registered = LanguageServerConfiguration(descriptor)
        LanguageServerManager.getInstance(project).addServerConfiguration(registered)
        LanguageServerManager.getInstance(project).addServerConfiguration(LanguageServerConfiguration(other))
        // Id b differs from the listener's id a, so no callback is expected.
        listener.serverStarted(LanguageServerConfiguration(other))
        // The callback should get registered rather than event; neither class overrides equals, so
        // the final check tells them apart by identity.
        listener.serverStarted(event)
        project.isDisposed = true
        // Once the project is disposed, this event is expected to be dropped.
        listener.serverStarted(event)
        assertEquals(listOf<Any>(registered), received)
    }

    @Test
    fun restartedHandsOverTheEventConfiguration() {
        val listener = ServerRestartedListener(id) { received += it }
        val event = LanguageServerConfiguration(descriptor)
        // Nothing is registered here; the callback should get the event's own configuration.
        listener.serverRestarted(LanguageServerConfiguration(other))
        listener.serverRestarted(event)
        assertEquals(listOf<Any>(event), received)
    }

    @Test
    fun descriptorListenersCallBackForTheirIdOnly() {
        val error = IllegalStateException()
        val listeners = listOf(
            ServerCrashedListener(id) { received += "crashed" },
            ServerTerminationListener(id) { received += "terminated" },
            ServerStartFailureListener(id) { received += it },
            TooManyStartAttemptsListener(id) { received += "tooMany" },
        )
        // Every listener gets all four events, so reacting to any other event would add extra
        // entries.
        fun deliver(d: LanguageServerDescriptor<*>) = listeners.forEach {
            it.serverCrashed(d)
            it.serverTerminated(d)
            it.serverStartFailed(d, 1, error)
            it.tooManyStartAttempts(d)
        }
        deliver(other)
        assertEquals(emptyList<Any>(), received)
        deliver(descriptor)
        // One entry per listener, in list order, shows each reacted only to its own event.
        assertEquals(listOf<Any>("crashed", "terminated", error, "tooMany"), received)
    }
}
