/*
 * Wraps an InputConnection for a BrowserHost and passes most calls through to it unchanged. When
 * the wrapped connection is null, each call returns a neutral result instead: empty text, caps
 * mode 0, an empty ExtractedText or false. Two calls add behavior of their own. Committed text can
 * also be sent to the page as key data, and any editor action just hides the soft keyboard.
 */
package com.telvovia.stbemu.browser;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.telvovia.stbemu.bridge.KeyEventData;
import com.telvovia.stbemu.log.Logger;

class LoggingInputConnection extends InputConnectionWrapper {
    private final Logger LOG = Logger.forClass(LoggingInputConnection.class);
    /**
     * view supplies inputMode, sendKeyData, inputMethodManager and the window token, and must be
     * non-null. delegate is the connection also given to the superclass and may be null.
     */
    private BrowserHost view;
    private InputConnection delegate;

    LoggingInputConnection(BrowserHost browserView, InputConnection inputConnection) {
        // false tells InputConnectionWrapper the target will not be replaced later; this class
        // reads delegate directly anyway.
        super(inputConnection, false);
        this.view = browserView;
        this.delegate = inputConnection;
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) {
        // With no delegate the result is an empty string rather than null.
        CharSequence charSequence = this.delegate == null ? "" : this.delegate.getTextBeforeCursor(length, flags);
        return charSequence;
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) {
        CharSequence charSequence = this.delegate == null ? "" : this.delegate.getTextAfterCursor(length, flags);
        return charSequence;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        CharSequence charSequence;
        if (this.delegate == null) {
            charSequence = "";
        } else {
            new StringBuilder("    -> ").append(this.delegate.getSelectedText(flags));
            charSequence = this.delegate.getSelectedText(flags);
        }
        return charSequence;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        // 0 means no caps mode applies when there is no delegate.
        int capsMode = this.delegate == null ? 0 : this.delegate.getCursorCapsMode(reqModes);
        return capsMode;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int flags) {
        // An empty ExtractedText is returned rather than null when there is no delegate.
        ExtractedText extractedText = this.delegate == null ? new ExtractedText() : this.delegate.getExtractedText(extractedTextRequest, flags);
        return extractedText;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The && short-circuits, so with no delegate no call is made and false is reported. The
        // plain boolean pass-throughs below follow the same pattern.
        boolean result = this.delegate != null && this.delegate.deleteSurroundingText(beforeLength, afterLength);
        return result;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        boolean result = this.delegate != null && this.delegate.setComposingText(text, newCursorPosition);
        return result;
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        boolean result = this.delegate != null && this.delegate.setComposingRegion(start, end);
        return result;
    }

    @Override
    public boolean finishComposingText() {
        boolean result = this.delegate != null && this.delegate.finishComposingText();
        return result;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        boolean result = false;
        // In input mode 1 the first character is also sent to the page as key data, used for both
        // KeyEventData arguments. Only that character goes: committing "abc" sends 'a' alone,
        // while the delegate still gets "abc". This happens even when there is no delegate.
        if (this.view.inputMode == 1 && text != null && text.length() > 0) {
            char charAt = text.charAt(0);
            this.view.sendKeyData(new KeyEventData(charAt, charAt).toString());
        }
        if (this.delegate != null && text != null) {
            // A NullPointerException from the delegate is swallowed, and false is returned.
            try {
                result = this.delegate.commitText(text, newCursorPosition);
            } catch (NullPointerException e) {
                // Ignored
            }
        }
        return result;
    }

    @Override
    public boolean commitCompletion(CompletionInfo completionInfo) {
        boolean result = this.delegate != null && this.delegate.commitCompletion(completionInfo);
        return result;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        boolean result = this.delegate != null && this.delegate.commitCorrection(correctionInfo);
        return result;
    }

    @Override
    public boolean setSelection(int start, int end) {
        boolean result = this.delegate != null && this.delegate.setSelection(start, end);
        return result;
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        // Every action code, 7 included, ends the same way: the soft keyboard is hidden, the
        // action never reaches the delegate, and true is returned.
        switch (editorAction) {
            case 7: {
                this.view.inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                break;
            }
            default: {
                this.view.inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
            }
        }
        return true;
    }

    @Override
    public boolean performContextMenuAction(int id) {
        boolean result = this.delegate != null && this.delegate.performContextMenuAction(id);
        return result;
    }

    @Override
    public boolean beginBatchEdit() {
        boolean result = this.delegate != null && this.delegate.beginBatchEdit();
        return result;
    }

    @Override
    public boolean endBatchEdit() {
        boolean result = this.delegate != null && this.delegate.endBatchEdit();
        return result;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        // A null key event is refused with false before the delegate is reached.
        boolean result = this.delegate != null && keyEvent != null && this.delegate.sendKeyEvent(keyEvent);
        return result;
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        boolean result = this.delegate != null && this.delegate.clearMetaKeyStates(states);
        return result;
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        boolean result = this.delegate != null && this.delegate.reportFullscreenMode(enabled);
        return result;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        boolean result = this.delegate != null && this.delegate.performPrivateCommand(action, data);
        return result;
    }
}
