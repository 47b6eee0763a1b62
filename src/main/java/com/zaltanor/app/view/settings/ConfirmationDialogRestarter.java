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
    public final boolean isLoading;
    public final Function0 cancel;
    public final Function0 action;
    public final String title;
    public final long titleFontSize;
    public final String text;
    public final String cancelText;
    public final boolean showCancel;
    public final String actionText;
    public final boolean focusOnAction;
    public final DialogProperties properties;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * invoke hands these to ConfirmationDialog in its parameter order (isLoading, cancel, action,
     * title, titleFontSize, text, cancelText, actionText, showCancel, focusOnAction, properties).
     * Reordering either side without the other misroutes same-typed arguments silently.
     */
    public ConfirmationDialogRestarter(boolean isLoading, Function0 cancel, Function0 action, String title, long titleFontSize, String text, String cancelText, boolean showCancel, String actionText, boolean focusOnAction, DialogProperties properties, int changed, int changed1, int defaults) {
        this.isLoading = isLoading;
        this.cancel = cancel;
        this.action = action;
        this.title = title;
        this.titleFontSize = titleFontSize;
        this.text = text;
        this.cancelText = cancelText;
        this.showCancel = showCancel;
        this.actionText = actionText;
        this.focusOnAction = focusOnAction;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        // The restart call supplies the Composer; a value of any other type throws
        // ClassCastException. changed, changed1 and defaults are passed through untouched, so
        // every restart reuses the flags captured from the original call.
        ConfirmationDialogKt.ConfirmationDialog(this.isLoading, this.cancel, this.action, this.title, this.titleFontSize, this.text, this.cancelText, this.actionText, this.showCancel, this.focusOnAction, this.properties, (Composer) composer, this.changed, this.changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
