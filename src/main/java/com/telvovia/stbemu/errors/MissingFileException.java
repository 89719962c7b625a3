/*
 * Unchecked exception that records a file name; its superclass gets no message.
 */
package com.telvovia.stbemu.errors;

public final class MissingFileException extends RuntimeException {
    private final String fileName;

    public MissingFileException(String fileName) {
        this.fileName = fileName;
    }
}
