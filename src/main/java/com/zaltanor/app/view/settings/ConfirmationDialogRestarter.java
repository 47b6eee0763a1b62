package com.zaltanor.app.view.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the confirmation dialog composable: re-invokes it with the captured arguments.
 */
public final class ConfirmationDialogRestarter implements Function2 {
    /**
     * All fields are final, so repeated invocations re-run the dialog with identical captured
     * arguments.
     */
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;
    public final long timeout;
    public final String confirmText;
    public final String cancelText;
    public final boolean enabled;
    public final String message;
    public final boolean dismissible;
    public final DialogProperties properties;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * invoke hands these to ConfirmationDialog in its parameter order (isLoading, cancel, action,
     * title, titleFontSize, text, cancelText, actionText, showCancel, focusOnAction, properties).
     * Reordering either side without the other misroutes same-typed arguments silently.
     */
    public ConfirmationDialogRestarter(boolean visible, Function0 onConfirm, Function0 onDismiss, String title, long timeout, String confirmText, String cancelText, boolean enabled, String message, boolean dismissible, DialogProperties properties, int changed, int changed1, int defaults) {
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.title = title;
        this.timeout = timeout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.enabled = enabled;
        this.message = message;
        this.dismissible = dismissible;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object i) {
        // The restart call supplies the Composer; a value of any other type throws
        // ClassCastException. changed, changed1 and defaults are passed through untouched, so
        // every restart reuses the flags captured from the original call.
        ConfirmationDialogKt.ConfirmationDialog(this.visible, this.onConfirm, this.onDismiss, this.title, this.timeout, this.confirmText, this.cancelText, this.message, this.enabled, this.dismissible, this.properties, (Composer) p1, this.changed, this.changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
