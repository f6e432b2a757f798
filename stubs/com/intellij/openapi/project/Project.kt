// Stand-in for the IntelliJ Platform's Project, the host's type; only what the listeners read.
package com.intellij.openapi.project

class Project {
    var isDisposed = false
}
