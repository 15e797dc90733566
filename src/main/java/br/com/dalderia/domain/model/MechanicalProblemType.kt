/*
 * Lists kinds of mechanical problem, each with a Portuguese description; OTHER means "none of
 * these".
 */
package br.com.dalderia.domain.model

enum class MechanicalProblemType(val description: String) {
    ENGINE("Motor"),
    AXIS("Eixo"),
    SUSPENSION("Suspensão"),
    ACCIDENT("Acidente"),
    ELECTRIC("Elétrica"),
    TIRE("Pneu"),
    OTHER("Nenhum desses")
}
