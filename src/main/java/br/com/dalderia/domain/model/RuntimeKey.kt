/*
 * Enumerates five key constants; no stored values or behavior are attached.
 */
package br.com.dalderia.domain.model

enum class RuntimeKey {
    SEMI_TRAILER_MODELS_KEY,
    SESSION_ID_VALUE,
    APP_UPDATE_STATUS_KEY,
    TERMINAL_KEY,
    LICENSE_TYPES_KEY
}
