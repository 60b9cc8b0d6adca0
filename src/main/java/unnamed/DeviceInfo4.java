/*
 * Static helpers that read device, SIM, network, screen and app-package details from Android. Most
 * take a Context and fetch a system service by a name from DecryptHelper.get, then cast it to the
 * expected manager. Many swallow failures and return null, an empty string, zero or false, but
 * getDeviceId2, getPhoneNumber, getScreenSize, getScreenWidth and getAndroidId have no catch, so
 * their exceptions reach the caller. Two pieces of static state are shared: a tablet result
 * computed on the first isTablet call and a user-agent string that only setUserAgent fills.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceInfo4 {

    /**
     * Computed once when the class loads; true on API level 19 and above.
     */
    public static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Once set to true it is never reset, so the first Context passed to isTablet decides the
     * answer for as long as the class stays loaded.
     */
    private static boolean tabletCacheValid = false;
    private static boolean tabletChecked;

    /**
     * Filled only through setUserAgent; getUserAgent returns an empty string while it is null or
     * empty.
     */
    private static String userAgent;

    /**
     * Write-once: ua is stored only while userAgent is still null or empty, so later calls are
     * ignored, but storing an empty ua leaves the slot open.
     */
    public static void setUserAgent(String ua){
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = ua;
        }
    }
    /**
     * Later calls return the cached result and ignore their context.
     */
    public static boolean isTablet(Context context){
        if (!tabletCacheValid){
            tabletCacheValid = true;
            tabletChecked = isLargeScreen(context);
        }
        return tabletChecked;
    }

    /**
     * True only when an active network exists and reports connected; a null context or service
     * gives false. Only NoSuchFieldError is caught, so other exceptions propagate.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(DecryptHelper.get(new byte[]{},
                        new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        result = true;
                    }
                }
            }
        } catch (NoSuchFieldError error) {
            error.printStackTrace();
        }
        return result;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context){
        // Reads the resources' DisplayMetrics, not the WindowManager display that getScreenSize
        // queries.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mWidthPixels = dm.widthPixels;
        return mWidthPixels;
    }

    /**
     * Prefers the SIM's ISO country code; any Throwable while reading it is swallowed and triggers
     * the fallback below.
     */
    public static String getSimCountry(Context context) {

        String simCountry = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(DecryptHelper.get(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountry = tm.getSimCountryIso();
            }
        }catch (Throwable e){}
        
        // A missing or empty SIM code falls back to the default locale's country, lower-cased, so
        // Locale.US gives "us"; a SIM value is returned without any case change.
        if(simCountry == null || simCountry.equals("")) //if the SIM country code is missing, use Locale.getDefault().getCountry()
            return Locale.getDefault().getCountry().toLowerCase();
        return simCountry;
    }
    
    /**
     * getDeviceId needs the phone-state permission; a SecurityException, or a NullPointerException
     * from a null manager, reaches the caller.
     */
    public static String getDeviceId2(Context context){   
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(DecryptHelper.get(new byte[]{},
                new byte[]{}));
        return telephonyManager.getDeviceId(); 
    }

    /**
     * Returns the package's versionName, or an empty string if the lookup throws; a successful
     * lookup can still yield null.
     */
    public static String getVersionName(Context paramContext)
    {
        String  str=null;
        try
        {
            str = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            str = "";
        }
        return str;
    }
    
    /**
     * Masks screenLayout to its size bits, so LARGE and XLARGE count as large while SMALL and
     * NORMAL do not.
     */
    private static boolean isLargeScreen(Context context){
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    
     public static String getSimOperator3(Context context){
         // The DecryptHelper.get default survives a null context or any Throwable, including a
         // null manager; otherwise getSimOperator's result replaces it, even if empty.
         String  str= DecryptHelper.get(new byte[]{}, new byte[]{});
         try{
             if(context != null){
                 TelephonyManager telmana=(TelephonyManager)context.getSystemService(DecryptHelper.get(new byte[]{},
                         new byte[]{}));

                 str= telmana.getSimOperator();
             }
         }catch(Throwable e){}

         return str; 
     } 
    
    /**
     * Returns versionCode, or 0 when the package lookup throws.
     */
    public static int getVersionCode(Context paramContext)
    {
        int i=0;
        try
        {
            i = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionCode;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Finds the interface bound to getLocalInetAddress's address and formats its hardware address
     * as upper-case, colon-separated hex pairs, so bytes 0x0A and 0xFF give "0A:FF". Any
     * exception, including a null address or a null hardware address, leaves the result null.
     */
    public static String getMacAddress() {   
        String macSerial = null;   
        try {   
            byte[] mHardwareAddress = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();    
            StringBuffer stringBuffer = new StringBuffer();        
            for (int i = 0; i < mHardwareAddress.length; i++) {       
                if (i != 0) {           
                    stringBuffer.append(':');       
                }       
                // Masking with 0xFF stops negative bytes from sign-extending, so 0xFF gives "ff"
                // rather than "ffffffff".
                String str = Integer.toHexString(mHardwareAddress[i] & 0xFF);        
                if(str.length() == 1){           
                    // Pads single digits, turning "a" into "0a", so every byte prints as exactly
                    // two characters.
                    str = 0 + str;       
                }       
                stringBuffer.append(str);    
            }   
            macSerial = stringBuffer.toString().toUpperCase();  
        } catch (Exception e) {   
        }   
        return macSerial;   
    }    

    /**
     * Returns the first address, in interface order, that is not loopback and whose text lacks the
     * DecryptHelper.get substring; null when none qualifies or a SocketException is thrown.
     */
    public static InetAddress getLocalInetAddress() {     
        InetAddress ip = null;     
        try {           
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();           
            while (en_netInterface.hasMoreElements()) {                
                NetworkInterface ni = en_netInterface.nextElement();                   
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();                 
                while (en_ip.hasMoreElements()) {                      
                    ip = en_ip.nextElement();                     
                    if(!ip.isLoopbackAddress() 
                    && ip.getHostAddress().indexOf(DecryptHelper.get(new byte[]{}, new byte[]{})) == -1){                          
                        break;                     
                    } else {                          
                        // Cleared so a rejected last candidate is never returned; the outer check
                        // reads null as "nothing found on this interface".
                        ip = null;                     
                    } 
                }                 
                // The inner break only leaves the address loop; this one stops the scan across
                // interfaces.
                if(ip != null){  
                    break;  
                }  
            }          
        } catch (SocketException e) {           
           e.printStackTrace();       
        }       
        return ip;    
    }

    /**
     * Joins the default display's width and height with a DecryptHelper.get separator, so 1080 by
     * 1920 gives "1080", the separator, then "1920". A null WindowManager throws to the caller.
     */
    public static String getScreenSize(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(DecryptHelper.get(new byte[]{},
                new byte[]{}));
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + DecryptHelper.get(new byte[]{}, new byte[]{}) + height;
    }

    /**
     * Null when ctx is null; otherwise whatever the secure-settings lookup returns for the
     * DecryptHelper.get key.
     */
    public static String getAndroidId(Context ctx) {
        String ANDROID_ID = null;
        if (ctx != null) {
            ANDROID_ID = Settings.Secure.getString(ctx.getContentResolver(),
                    DecryptHelper.get(new byte[]{},
                            new byte[]{}));
        }
        return ANDROID_ID;
    }

    /**
     * 获取设备的UserAgent
     */
    public static String getUserAgent(Context context){
        // Ignores its context; only the value stored through setUserAgent is returned.
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        return userAgent;
    }

    /**
     * 判断Wifi网络
     */
    public static boolean isWifi(Context context) {
        // True only for a connected active network of TYPE_WIFI; a mobile or disconnected network
        // gives false.
        boolean result = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(DecryptHelper.get(new byte[]{},
                        new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkinfo = cm.getActiveNetworkInfo();
                    if (networkinfo != null && networkinfo.isConnected()) {
                        result = networkinfo.getType() == ConnectivityManager.TYPE_WIFI;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    
    /**
     * Builds a language-and-country string with a format from DecryptHelper.get, pairing the
     * default locale's language with the SIM country when there is one and with the locale's own
     * country otherwise.
     */
    public static String getLocale(Context context) {
        String countryLang = null;
        Locale locale = Locale.getDefault();
        try{            
            TelephonyManager tm = (TelephonyManager) context.getSystemService(DecryptHelper.get(new byte[]{}, new byte[]{}));
            if (tm != null)
                countryLang = tm.getSimCountryIso();
            // Only a non-empty SIM code is formatted; an empty one leaves countryLang empty, so
            // the locale fallback below runs.
            if (countryLang != null && !countryLang.equals("")) {
                countryLang= String.format(DecryptHelper.get(new byte[]{},
                        new byte[]{}),locale.getLanguage().toLowerCase(),countryLang.toLowerCase()); 
            }
        }catch(Throwable e){}
        
         // Also reached when the service lookup or SIM read threw before countryLang was set,
         // because the catch leaves it null.
         if(countryLang == null || countryLang.equals("")){
             countryLang=String.format(DecryptHelper.get(new byte[]{},
                     new byte[]{}),locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase()); 
         }
         
         if (countryLang == null)
             countryLang =DecryptHelper.get(new byte[]{}, new byte[]{});
         
         return countryLang;
    }


    /**
     * Maps the active connection to a DecryptHelper.get label: one for Wi-Fi, one for each of
     * three mobile subtype groups, one for other mobile subtypes and one for any other transport.
     * With no active network, or on an exception such as a null service, the empty string is
     * returned.
     */
    public static String getNetworkType(Context context)
    {
        String netType = "";
        try
        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    DecryptHelper.get(new byte[]{}, new byte[]{}));
            NetworkInfo networkinfo = cm.getActiveNetworkInfo();
            if (networkinfo == null)
            {
                return netType;
            }

            if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                netType = DecryptHelper.get(new byte[]{}, new byte[]{});
            }
            else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                int subType = networkinfo.getSubtype();
                switch (subType)
                {
                case TelephonyManager.NETWORK_TYPE_GPRS:     //GPRS = 1;
                case TelephonyManager.NETWORK_TYPE_EDGE:     //EDGE = 2;
                case TelephonyManager.NETWORK_TYPE_CDMA:     //CDMA = 4;
                case TelephonyManager.NETWORK_TYPE_1xRTT:    //ONE_RTT = 7;
                case TelephonyManager.NETWORK_TYPE_IDEN:     //IDEN = 11;
                    netType = DecryptHelper.get(new byte[]{}, new byte[]{});
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:     //UMTS = 3;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:   //EVDO_0 = 5;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:   //EVDO_A = 6;
                case TelephonyManager.NETWORK_TYPE_HSDPA:    //HSDPA = 8;
                case TelephonyManager.NETWORK_TYPE_HSUPA:    //HSUPA = 9;
                case TelephonyManager.NETWORK_TYPE_HSPA:     //HSPA = 10;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:   //EVDO_B = 12;
                case TelephonyManager.NETWORK_TYPE_EHRPD:    //EHRPD = 14;
                case TelephonyManager.NETWORK_TYPE_HSPAP:    //HSPAP = 15;
                    netType = DecryptHelper.get(new byte[]{}, new byte[]{});
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:      //LTE = 13;
                    netType = DecryptHelper.get(new byte[]{}, new byte[]{});
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:  //UNKNOWN = 0;
                // Subtypes not listed above, including newer ones such as NR, share the UNKNOWN
                // label.
                default:
                    netType =DecryptHelper.get(new byte[]{},
                            new byte[]{});
                }
            }else{
                // Connected but neither Wi-Fi nor mobile, such as Ethernet.
                netType = DecryptHelper.get(new byte[]{},
                        new byte[]{});
            }
            
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return netType;
    } 

    /**
     * 获取本机号码
     */
    public static String getPhoneNumber(Context context) {
        // An empty string comes back only for a null context; otherwise getLine1Number's value,
        // which may be null or empty, and any exception reaches the caller.
        String result = "";
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(DecryptHelper.get(new byte[]{},
                    new byte[]{}));
            result = tm.getLine1Number();
        }
        return result;
    }

}
