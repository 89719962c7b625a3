/*
 * Reads text by resource id, asset path or InputStream, plus a template; only readStream declares
 * IOException.
 */
package com.telvovia.stbemu.device.api;

import java.io.IOException;
import java.io.InputStream;

public interface DeviceState {
    String getString(int resourceId);
    String readTemplate();
    String readStream(InputStream inputStream) throws IOException;
    String readAsset(String filePath);
}
