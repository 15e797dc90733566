package app.options

import app.di.IdTable

/** The marital-status step's options: the ids in the order the send reads them, and their labels. */
object MaritalStatusOptions {

    fun getOptionIds(): List<IdTable> = IdTable.ids().toList()

    fun getOptionLabel(id: IdTable): String = when (id) {
        IdTable.SINGLE -> "Solteiro(a)"
        IdTable.MARRIED -> "Casado(a)"
        IdTable.STABLE_UNION -> "União estável"
        IdTable.DIVORCED -> "Divorciado(a)"
        IdTable.WIDOWED -> "Viúvo(a)"
    }
}
