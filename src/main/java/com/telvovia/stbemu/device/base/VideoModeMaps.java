package com.telvovia.stbemu.device.base;

/**
 * Base of the concrete device models in profile/* and s/a/b/*: each registers its firmware groups
 * in registerModels and names itself with getId (the value the profile stores in stb_model) and
 * getDisplayName. tvhelper.HelperRegistry holds one instance of each.
 */
public abstract class VideoModeMaps extends BaseProfileProvider {

    /**
     * Protected: only concrete models create instances.
     */
    protected VideoModeMaps() {
    }
}
