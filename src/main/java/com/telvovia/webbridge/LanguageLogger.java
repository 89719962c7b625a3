package com.telvovia.webbridge;

import timber.log.Timber;

/**
 * Shared callback that writes one language-file line to the debug log. It is placed in
 * LanguageLoader's line chain ahead of the parsing step.
 */
final class LanguageLogger implements com.b.a.a.b_2 {
    private static final LanguageLogger INSTANCE = new LanguageLogger();

    private LanguageLogger() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object target) {
        final String lang = (String) target;
        Timber.d("Lang: %s", lang);
    }
}
