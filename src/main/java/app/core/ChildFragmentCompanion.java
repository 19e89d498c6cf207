package app.core;

/** ChildFragment's companion: it holds no state; the page index travels in the "arg_parent_position" argument. */
public final class ChildFragmentCompanion {
}
