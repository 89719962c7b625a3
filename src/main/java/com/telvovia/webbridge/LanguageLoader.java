/*
 * Builds an Observable of language tracks from the asset mag/languages_utf8.txt, read through
 * DeviceState. Because the source is created with Observable.create, the file is read again, and
 * the index counter restarts, on each subscription. Each line is logged, matched against a quoted
 * two-field pattern and turned into a MediaTrack. The emitter completes after the last line.
 */
package com.telvovia.webbridge;

import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player2.MediaTrack;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LanguageLoader {
    /**
     * The whole line must be two double-quoted fields separated by a comma. For example,
     * "en","English" gives group 1 "en" and group 2 "English".
     */
    private static final Pattern languagePattern = Pattern.compile("\\A\"(\\w+)\",\"(.*?)\"\\Z");

    public static Observable<TrackInfo> loadLanguages(DeviceState deviceState) {
        b.b.g_2 languages = b.b.g_2.of(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            final String langContent = deviceState.readAsset("mag/languages_utf8.txt");
            // An AtomicInteger, because the counter must change inside the lambda. Each line,
            // matched or not, consumes one index, so indices follow line order.
            final AtomicInteger langIndex = new AtomicInteger(0);
            // Lines split on LF or CRLF. An empty asset still yields one empty line, which becomes
            // a single "unknown" track with index 0.
            com.b.a.e_2.a(langContent.split("\\r?\\n"))
                    .a(LanguageLogger.getInstance())
                    .a((com.b.a.a.c_2<String, MediaTrack>) line -> {
                        final Matcher languageMatcher = languagePattern.matcher(line);
                        return languageMatcher.find() ?
                                new MediaTrack(langIndex.getAndIncrement(), languageMatcher.group(1), new String[]{languageMatcher.group(1), languageMatcher.group(2)}) :
                                new MediaTrack(langIndex.getAndIncrement(), "unknown", new String[0]);
                    })
                    .b((com.b.a.a.b_2<MediaTrack>) emitter::onNext);
            // If readAsset or parsing throws, this line is not reached. Observable.create then
            // routes the exception to onError.
            emitter.onComplete();
        }));
        // Every notification of the stream is passed to the logger
        Consumer errorLogger = ErrorLogger.getInstance();
        ObjectHelper.requireNonNull(errorLogger, "consumer is null");
        return languages.a(Functions.notificationOnNext(errorLogger), Functions.notificationOnError(errorLogger), Functions.notificationOnComplete(errorLogger),
                Functions.EMPTY_ACTION);
    }
}
