package app.core

/** A party that [AgreementChecker] runs its agreement handling for, once per registered party. */
interface AgreementListener
