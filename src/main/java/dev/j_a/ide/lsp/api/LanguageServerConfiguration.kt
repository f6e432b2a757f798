/*
 * Wraps a server descriptor, carrying its project and support type.
 */
package dev.j_a.ide.lsp.api

import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor

class LanguageServerConfiguration<T : LanguageServerSupport>(val descriptor: LanguageServerDescriptor<T>)
