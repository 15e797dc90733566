package br.com.dalderia.domain.model

/** A root trader whose quotas are grouped on the quota screens. */
data class TraderGroup(val id: String, val name: String)
