/*
 * Lists three auth flows as an enum; declaration order fixes each constant's ordinal, 0 to 2.
 */
package com.zaltanor.app.view.auth

enum class AuthType {
    AUTH,
    REGISTER,
    RECOVER
}
