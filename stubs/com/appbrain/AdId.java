package com.appbrain;

/**
 * Part of the stand-in of the AppBrain SDK (not served): an ad id, a non-negative number that names
 * where in the app an ad is shown. In the stand-in every id may carry interstitials and banners.
 */
public final class AdId {
    /** The id used when the app sets none. */
    public static final AdId DEFAULT = new AdId(0);

    public final int id;
    public final boolean interstitialEnabled;
    public final boolean bannerEnabled;

    private AdId(int id) {
        this.id = id;
        this.interstitialEnabled = true;
        this.bannerEnabled = true;
    }

    /** The ad id written as {@code s}, or null if it is not one. */
    public static AdId fromString(String s) {
        try {
            int id = Integer.parseInt(s);
            return id < 0 ? null : new AdId(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdId && ((AdId) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
