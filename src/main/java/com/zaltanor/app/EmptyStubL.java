/*
 * Declares an empty final class with no fields or methods.
 */
package com.zaltanor.app;

public final class EmptyStubL {}
