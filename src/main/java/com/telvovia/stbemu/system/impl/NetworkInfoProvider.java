/*
 * Reports Wi-Fi state from the system WifiManager and ConnectivityManager: the MAC address,
 * whether Wi-Fi is connected, scan results as WifiNetwork objects, and DHCP info. It also picks
 * the security mode and cipher out of a scan result's capabilities text, and maps a 2.4 GHz
 * frequency to its channel number. The MAC and connection checks give "" or false instead of null
 * or an exception.
 */
package com.telvovia.stbemu.system.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.telvovia.stbemu.device.api.DeviceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public final class NetworkInfoProvider implements DeviceConfig {
    /**
     * The list position equals the channel number: 2412 MHz is at 1, 2437 at 6 and 2484 at 14,
     * while index 0 holds 0.
     */
    private static final ArrayList<Integer> CHANNEL_FREQUENCIES = new ArrayList<>(Arrays.asList(new Integer[] {
            Integer.valueOf(0), Integer.valueOf(2412), Integer.valueOf(2417), Integer.valueOf(2422), Integer.valueOf(2427), Integer.valueOf(2432), Integer.valueOf(2437), Integer.valueOf(2442), Integer.valueOf(2447), Integer.valueOf(2452), Integer
            .valueOf(2457), Integer.valueOf(2462), Integer.valueOf(2467), Integer.valueOf(2472), Integer.valueOf(2484)
    }));
    private Context context;

    public NetworkInfoProvider(Context context1) {
        context = context1;
    }


    @Override
    public final String getMacAddress2() {
        WifiManager wifimanager = (WifiManager)context.getSystemService("wifi");
        String s;
        if(wifimanager.isWifiEnabled())
        {
            s = wifimanager.getConnectionInfo().getMacAddress();
            if(s == null)
                Timber.w("Wi-Fi MAC address is not available");
        } else
        {
            Timber.w("Wi-Fi is disabled");
            // A disabled radio and a missing address both come back as "", never as null.
            s = "";
        }
        return s != null ? s : "";
    }

    @Override
    public final boolean isNetworkConnected(){
        boolean  flag;
        try
        {
            ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService("connectivity");
           // Network type 1 is ConnectivityManager.TYPE_WIFI, so only a connected Wi-Fi network
           // yields true, and any exception yields false.
           NetworkInfo networkinfo = connectivitymanager == null ? null : connectivitymanager.getNetworkInfo(1);
            if (networkinfo != null && networkinfo.isConnected())
                return true;

            flag = false;
        }
        catch(Exception exception)
        {
            Timber.w(((Throwable) (exception)));
            flag = false;
        }
        return flag;
    }

   @Override
   public final List<WifiNetwork> getScanResults2(){
        // ScanResultMapper supplies the conversion of one ScanResult into a WifiNetwork.
        return com.b.a.e_2.a(((WifiManager)context.getSystemService("wifi")).getScanResults()).a(ScanResultMapper.getInstance()).b();
    }

   @Override
   public final String parseWpaMode(String s){
        // WPA2 and WPAAUTO are tested before WPA because both contain "WPA": "[WPA2-PSK-CCMP]"
        // returns "WPA2", not "WPA".
        if(s.contains("WPA2"))
            return "WPA2";

        if(s.contains("WPAAUTO"))
            return "WPAAUTO";

        if(s.contains("WPA"))
            return "WPA";
        else
            return  "";


    }

   @Override
   public final String parseCipher(String s){
        // The first match wins in the order TKIP, WEP, CCMP, so "[WPA2-PSK-CCMP+TKIP]" returns
        // "TKIP".
        if(s.contains("TKIP"))
            return "TKIP";

        if(s.contains("WEP"))
            return "WEP";
        if(s.contains("CCMP"))
            return "CCMP";
        else
        return "";
    }

   @Override
   public final int channelIndex(int i){
        // indexOf returns -1 for any frequency not in the table, such as a 5 GHz value.
        return CHANNEL_FREQUENCIES.indexOf(Integer.valueOf(i));
    }

  @Override
  public final DhcpInfo getDhcpInfo2(){
        return ((WifiManager)context.getSystemService("wifi")).getDhcpInfo();
    }


}
