/*
 * Open base for server supports; its id is what lookups match.
 */
package dev.j_a.ide.lsp.api

open class LanguageServerSupport(val id: LanguageServerSupportId)
