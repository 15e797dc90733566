/*
 * Lists the two update kinds a remote response can carry: forced or recommended.
 */
package br.com.dalderia.data.remote.dto

enum class AppUpdateTypeDto {
    FORCE, RECOMMEND
}
