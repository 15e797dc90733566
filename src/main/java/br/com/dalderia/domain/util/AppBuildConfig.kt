/*
 * Holds the app's version name, version code and flavor as one value.
 */
package br.com.dalderia.domain.util

data class AppBuildConfig(
    val versionName: String,
    val versionCode: Int,
    val flavor: String
)
