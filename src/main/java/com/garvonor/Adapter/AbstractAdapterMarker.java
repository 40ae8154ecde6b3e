/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.garvonor.Adapter;

public abstract class AbstractAdapterMarker {}
