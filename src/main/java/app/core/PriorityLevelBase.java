package app.core;

/**
 * Base of the priority levels (PriorityLevel), which are told apart by identity.
 */
public abstract class PriorityLevelBase {
}
