/*
 * Declares an empty abstract class with no members and no behavior.
 */
package com.garvonor.Design;

public abstract class AbstractDesignPlaceholder {
}
