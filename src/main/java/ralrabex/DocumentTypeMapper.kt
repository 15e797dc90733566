package ralrabex

/**
 * The working models the interest form's job step offers, in the order the list shows them; the
 * interest is sent with the chosen entry's name.
 */
enum class DocumentTypeMapper(val label: String) {
    AUTONOMOUS("Autônomo"),
    AGGREGATED("Agregado"),
    EMPLOYEE("Contratado (CLT)"),
    OTHER("Outro")
}
