package app.core;

/** FeedbackRecodeFragment's companion: it holds no state. */
public final class FeedbackCompanion {
}
