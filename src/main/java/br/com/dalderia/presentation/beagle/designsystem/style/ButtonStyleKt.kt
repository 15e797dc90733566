/*
 * Resolves a nullable button style to a style id; null yields DEFAULT.
 */
@file:JvmName("ButtonStyleKt")

package br.com.dalderia.presentation.beagle.designsystem.style

fun ButtonStyle?.getId() = this?.id ?: ButtonStyle.DEFAULT.id
