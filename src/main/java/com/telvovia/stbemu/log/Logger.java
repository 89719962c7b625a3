/*
 * Base for the deprecated logging API: subclasses set tag and print each level, and
 * callerLineNumber finds the calling line by reading one fixed frame of the current thread's
 * stack.
 */
package com.telvovia.stbemu.log;

@Deprecated
public abstract class Logger {

    protected String tag = "<!-- TAG -->";

    @Deprecated
    public static Logger forClass(Class<?> cls) {
        // The tag is the class's simple name, so BasePlayer.class gives the tag "BasePlayer".
        return new LogcatLogger(cls.getSimpleName());
    }

    @Deprecated
    public abstract void error(String message);

    @Deprecated
    public abstract void warn(String message);

    @Deprecated
    public abstract void info(String message);

    static int callerLineNumber() {
        int caller_lineNo = -1;

        try {
            // stack frame of the code that called the logger
            final int CALLERStackElement = 4;

            // The index counts down from the top of the stack, so a call chain of a different
            // depth reports some other frame's line. If the stack is shorter, the exception is
            // swallowed and -1 is returned.
            caller_lineNo = Thread.currentThread().getStackTrace()[CALLERStackElement].getLineNumber();
        } catch (Exception e) {
        }

        return caller_lineNo;
    }

}
