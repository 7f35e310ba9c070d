/*
 * The theme choices, whose entry names are the stored values.
 */
package com.github.dalsanix.kriper.services.preferences.global

/**
 * AUTO follows the system's dark mode.
 */
enum class ThemeIdentifier {
    AUTO, LIGHT, DARK
}
