/*
 * Builds a pre-register request from a RegisterForm; type keeps its default value.
 */
@file:JvmName("PreRegisterDtoKt")

package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.RegisterForm

fun RegisterForm.toPreRegisterRequest() = PreRegisterDto.Request(
    this.name,
    this.cpf,
    this.phoneNumber,
)
