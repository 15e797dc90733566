/*
 * Resolves a nullable text style to a style id; null yields BODY2.
 */
@file:JvmName("TextStyleKt")

package br.com.dalderia.presentation.beagle.designsystem.style

fun TextStyle?.getId() = this?.id ?: TextStyle.BODY2.id
