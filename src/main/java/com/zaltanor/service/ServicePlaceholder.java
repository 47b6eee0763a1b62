/*
 * Declares a final class with no fields, methods or behaviour.
 */
package com.zaltanor.service;

public final class ServicePlaceholder {
}
