/*
 * A final class with no members, holding no state or behaviour.
 */
package com.zaltanor.app.util;

public final class AppUtils {
}
