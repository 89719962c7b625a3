/*
 * Immutable pair of an index and a title for the Titled interface; getTitle returns the title
 * given to the constructor.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Titled;

public final class TitledEntry implements Titled {
    private final int index;

    private final String title;

    /**
     * Gets the title
     *
     * @return String - title
     */
    @Override
    public final String getTitle() {
        return title;
    }

    public TitledEntry(int index, String title) {
        this.index = index;
        this.title = title;
    }
}
