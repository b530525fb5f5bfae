/*
 * A single-member sealed hierarchy; OpenFaq carries no data.
 */
package valohome

/**
 * One-off effects of the Valorant home page: the FAQ banner opens the help desk.
 */
sealed class VALOHomeSideEffect {
    data object OpenFaq : VALOHomeSideEffect()
}
