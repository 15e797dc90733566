/*
 * Pairs each quota level's string key with a progress value from 0 to 100.
 */
package br.com.dalderia.domain.model.quota

enum class QuotaStatus(val status: String, val progress: Int) {
    HIGH("high", 100),
    MEDIUM("medium", 40),
    LOW("low", 20),
    NONE("none", 0),
}
