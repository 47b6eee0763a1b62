/*
 * Declares an empty final class with no members or behavior.
 */
package com.zaltanor.app.domain;

public final class DomainPlaceholder {
}
