/*
 * Empty interface that declares no methods; RateLimiter uses it as the type of its clock.
 */
package app.core;

public interface Tagged {}
