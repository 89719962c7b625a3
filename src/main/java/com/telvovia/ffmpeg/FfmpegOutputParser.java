package com.telvovia.ffmpeg;

import com.b.a.a.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Matches each ffmpeg output line against a set of patterns and calls the handler for the match.
 */
public final class FfmpegOutputParser {
    /**
     * Example: "  Stream #0:1[0x101](eng): Audio: aac" gives groups 0, 1, 0x101, eng, Audio, aac.
     */
    final static Pattern streamPattern = Pattern.compile("^\\s+Stream #(\\d+):(\\d+)\\[(0[xX][0-9a-fA-F]+)](?:\\(((?:\\?|\\w)+)\\))?:\\s(\\w+):\\s(.*?)$");
    final static Pattern configPattern = Pattern.compile("^\\s+configuration:(?:\\s(--.*?))$");
    final static Pattern versionPattern = Pattern.compile("^ffmpeg version (.*?)$");
    final static Pattern openedPattern = Pattern.compile("^Successfully opened the file.$");
    final static Pattern inputPattern = Pattern.compile("^Input #(\\d+), (.*), from '(.*)':$");
    final static Pattern refusedPattern = Pattern.compile("^(.*?): (Connection refused)$");
    final static Pattern permissionPattern = Pattern.compile("^(.*?): (Permission denied)$");
    final static Pattern noSuchFilePattern = Pattern.compile("^(.*?): (No such file or directory)$");
    /**
     * HashMap order is not fixed, so when two patterns match the same line, which handler runs is
     * not certain.
     */
    private static Map<Pattern, a_2<FfmpegRunner, Matcher>> handlers = new HashMap<>();

    static {
        register(versionPattern, VersionHandler.getInstance());
        register(inputPattern, AddInputHandler.getInstance());
        register(openedPattern, StopHandler.getInstance());
        register(streamPattern, TracksHandler.getInstance());
        // Matches key=value pairs such as "frame= 120"; the whole line must fit the pattern.
        register(Pattern.compile("(\\w+)=\\s*([\\w:.]+)"), ResetHandler.getInstance());
        register(configPattern, CloseHandler.getInstance());
        register(refusedPattern, AttemptRefusedHandler.getInstance());
        register(permissionPattern, PermissionDeniedHandler.getInstance());
        register(noSuchFilePattern, NoSuchFileHandler.getInstance());
    }

    /**
     * The build configuration line (CloseHandler): nothing of it is kept.
     */
    static void close() {
        Timber.d("ffmpeg configuration read");
    }

    /**
     * A key=value progress line (ResetHandler): the run goes on, nothing is kept.
     */
    static void reset() {
    }

    /**
     * "Successfully opened the file." (StopHandler): the header part of the output has ended; logs
     * the stream table parsed from it.
     */
    static void stop(final FfmpegRunner runner) {
        Timber.d("ffmpeg opened the file; streams: %s", runner.tracks.streams);
    }

    private static void register(final Pattern pattern, final a_2<FfmpegRunner, Matcher> handler) {
        handlers.put(pattern, handler);
    }

    // Passes the line to the handler of the first pattern that matches it
    public static void parseLine(final FfmpegRunner runner, final String line) {
        // Lines that match no pattern are dropped without notice.
        for (Map.Entry<Pattern, a_2<FfmpegRunner, Matcher>> entry : handlers.entrySet()) {
            Matcher matcher = entry.getKey().matcher(line);
            // matches() requires the whole line to fit, not just a part of it.
            if (matcher.matches()) {
                ((a_2) entry.getValue()).a(runner, matcher);
                return;
            }
        }
    }
}
