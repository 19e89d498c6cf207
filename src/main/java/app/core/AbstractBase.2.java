/*
 * Abstract class that adds no members to AbstractBaseParent.
 */
package app.core;

public abstract class AbstractBase extends AbstractBaseParent {}
