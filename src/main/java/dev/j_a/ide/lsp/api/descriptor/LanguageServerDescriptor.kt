/*
 * Pairs a project with a server support instance of type T.
 */
package dev.j_a.ide.lsp.api.descriptor

import com.intellij.openapi.project.Project
import dev.j_a.ide.lsp.api.LanguageServerSupport

class LanguageServerDescriptor<T : LanguageServerSupport>(val project: Project, val serverSupport: T)
