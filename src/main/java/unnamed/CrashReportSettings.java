/*
 * Turns crash reporting on or off from a boolean in the app's default shared preferences. When on,
 * it configures the CrashHandler singleton with a report URI, an interaction mode and an extras
 * bundle, then initialises it and starts its report thread. When the preference later turns off,
 * the default handler is restored. attach must run first, because startCrashReporting reads
 * appContext and the change listener reads preferences, and both are null until then.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportSettings implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	public static final String PATH_SEGMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String SCHEME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String ACTION_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	private static final String PREF_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	private Context appContext = null;
	public SharedPreferences preferences = null;
	
	private void startCrashReporting()
	{
		// The message is built by concatenation, so appContext must already be set or
		// getPackageName throws.
		LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The handler's settings come from getReportUri, getInteractionMode and getExtras, so
		// overriding those changes what it is given. init receives the application context rather
		// than the attached one.
		CrashHandler ill = CrashHandler.getInstance();
		ill.setReportUri(getReportUri());
		ill.setReportingInteractionMode(getInteractionMode());
		ill.setCrashResources(getExtras());
		ill.init(appContext.getApplicationContext());
		ill.startReportThread();
	}
	
	public String getRelativePath()
	{
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
	public Uri getReportUri()
	{
		// The URI is built as a decoded prefix, then getRelativePath(), then a decoded suffix, and
		// the joined string is parsed.
		return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getRelativePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
	
	public void attach(Context context)
	{
		this.appContext = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Registering here is what lets later changes to the flag reach onSharedPreferenceChanged.
		preferences.registerOnSharedPreferenceChangeListener(this);
		
		// A missing key yields true. If getBoolean throws, for example with a ClassCastException
		// when the key holds a non-boolean, enabled stays false and reporting is not started.
		boolean enabled = false;
		try
		{
			enabled = preferences.getBoolean(PREF_ENABLED, true);
		} catch (Exception e)
		{
		}
		
		if (enabled)
		{
			startCrashReporting();
		} else
		{
			LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public ReportingInteractionMode getInteractionMode()
	{
		return ReportingInteractionMode.NOTIFICATION;
	}
	
	public Bundle getExtras()
	{
		// A new, empty Bundle is created on every call.
		final Bundle extras = new Bundle();
		return extras;
	}
	
	@Override
	public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key)
	{
		// Changes to any other key are ignored. The value is read from the stored preferences
		// field, with the same default and exception rule as attach. Each switch to true runs the
		// full setup again.
		if (PREF_ENABLED.equals(key))
		{
			Boolean enabled = Boolean.FALSE;
			try
			{
				enabled = preferences.getBoolean(PREF_ENABLED, true);
			} catch (Exception e)
			{
			}
			if (enabled)
			{
				startCrashReporting();
			} else
			{
				CrashHandler.getInstance().restoreDefaultHandler();
			}
		}
	}
}
