/*
 * Holds one compile-time string constant, usable in constant expressions.
 */
package eu.welvavio.gradle.plugin

object InfoHolder {
    const val name = "Pixel 2"
}
