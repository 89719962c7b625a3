/*
 * Read-only queries for device build and display properties, answered as int, String or String
 * array.
 */
package com.telvovia.stbemu.device.info;

public interface TrackInfo {

    int getFirmwareVersion();

    int getScreenDensity();


    int getSdkVersion();

    String getBrand();

    String[] getSupportedAbis();

    String getSerial();

    String getModel();
}
