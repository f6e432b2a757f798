package dev.j_a.ide.lsp.api

/** Identifies a language server support; listeners compare it with `==`. */
data class LanguageServerSupportId(val id: String)
