package com.zaltanor.app.test

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.robolectric.RuntimeEnvironment

/**
 * The device's part after the app sets its language (AppCompatDelegate.setApplicationLocales): the system
 * gives the app's configuration that locale and recreates the activity. Robolectric only stores the locales.
 */
fun <A : ComponentActivity> AndroidComposeTestRule<ActivityScenarioRule<A>, A>.applyAppLocales(tag: String) {
    await { AppCompatDelegate.getApplicationLocales().toLanguageTags() == tag }
    RuntimeEnvironment.setQualifiers("+$tag")
    activityRule.scenario.recreate()
}
