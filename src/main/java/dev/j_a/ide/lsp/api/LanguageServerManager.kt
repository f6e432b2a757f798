/*
 * Keeps one manager per project in a companion map, creating it on the first getInstance call, and
 * lets callers register configurations and look them up by support id.
 */
package dev.j_a.ide.lsp.api

import com.intellij.openapi.project.Project

/**
 * Holds the server configurations registered for one project.
 */
class LanguageServerManager private constructor() {
    private val configurations = mutableListOf<LanguageServerConfiguration<*>>()

    fun addServerConfiguration(configuration: LanguageServerConfiguration<*>) {
        configurations += configuration
    }

    /**
     * Matches ids by their string through the data class's equals, keeps registration order, and
     * returns an empty list when nothing matches.
     */
    fun findServerConfigurations(id: LanguageServerSupportId): List<LanguageServerConfiguration<*>> =
        configurations.filter { it.descriptor.serverSupport.id == id }

    companion object {
        private val instances = mutableMapOf<Project, LanguageServerManager>()

        fun getInstance(project: Project): LanguageServerManager =
            instances.getOrPut(project) { LanguageServerManager() }
    }
}
