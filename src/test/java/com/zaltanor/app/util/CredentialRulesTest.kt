package com.zaltanor.app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The e-mail and password rules sign-up checks before anything is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CredentialRulesTest {
    @Test
    fun emailAndPasswordRules() {
        assertEquals(
            listOf(true, false, false, false),
            listOf("a.b@example.org", "a.b@", "example.org", "a b@example.org").map { it.isEmail() },
        )
        // At least 8 characters with a letter and a digit.
        assertEquals(
            listOf(true, false, false, false),
            listOf("secret12", "secret1", "secretpw", "12345678").map { it.isPassword() },
        )
    }
}
