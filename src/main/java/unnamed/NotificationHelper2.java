/*
 * Builds and posts the app's push notifications and manages their channels and cancellation, held
 * as a process-wide singleton around one NotificationManager. showNotification is the main entry:
 * it picks a sound from the requested voice name and fills nickname placeholders. It then either
 * posts a standard notification or hands off to a custom RemoteViews layout, which may defer
 * posting until an icon loads through IconLoadTask. Custom layouts probe the system's default
 * notification text color and replace the text colors when that default is far from black.
 * notifyWithTag and notifyById post caller-built notifications after making sure their channel
 * exists on Android 8.0 and later.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper2 {
    private final NotificationManager notificationManager;
    /**
     * Voice names matched in getVoiceUri to choose a bundled sound; any other name gives no sound
     * URI.
     */
    private final String defaultVoiceName = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private final String goldVoiceName = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Tokens replaced in titleNew and contentNew by showNotification: the nickname token with the
     * user's name, the content token with a fixed replacement string.
     */
    private final String nickPlaceholder = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private final String contentPlaceholder = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Message style codes: typeOne puts the icon on the right of the custom layout, typeTwo on the
     * left, and typeThree drops the large icon from the standard notification.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile NotificationHelper2 instance;

    private NotificationHelper2(Context context) {
        // Fetched once here and reused by notifyWithTag, createChannel and the cancel methods;
        // showNotification and showCustomNotification fetch their own manager from the passed
        // context.
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static NotificationHelper2 getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper2.class) {
                if (instance == null) {
                    instance = new NotificationHelper2(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null URI leaves the channel's sound untouched, so the system default applies.
     */
    private void setChannelSound(Uri soundUri, NotificationChannel notificationChannel) {
        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
    }

    /**
     * Unlike createChannel, this always calls createNotificationChannel. For an id that already
     * exists, the system keeps that channel's sound, so a different sound only takes effect under
     * a new channel id.
     */
    private void ensureChannel(PushChannel notificationChannelBean, Uri soundUri, Notification.Builder builder, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelBean.channelId, notificationChannelBean.channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(soundUri, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(notificationChannelBean.channelId);
        }
    }

    private Notification.Builder createBaseBuilder(Context context, PendingIntent pendingIntent, Uri soundUri) {
        // The small icon variant depends on DeviceInfo2.isSuspiciousDevice().
        int iconId = DeviceInfo2.isSuspiciousDevice() ?
                R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        // Priority and sound set on the builder apply before Android 8.0; from 8.0 the channel's
        // importance and sound are used instead.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(iconId)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= 21) {
            // Private visibility hides the notification content on a secure lock screen.
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * For styles 1 and 2 with a non-empty icon URL, posting is deferred to IconLoadTask; in every
     * other case the notification is posted at once.
     */
    private void showCustomNotification(Context context, PushChannel notificationChannelBean, int notificationId, PendingIntent pendingIntent,
                                        String title, String content, int msgStyle, String iconUrl,
                                        Uri soundUri) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        contentView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        contentView.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        // Stays 0 when the style has no image slot, which later selects immediate posting.
        int imgId = 0;
        switch (msgStyle) {
            case typeOne:
                imgId = R.id.iv_right;
                contentView.setViewVisibility(R.id.iv_left, View.GONE);
                contentView.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case typeTwo:
                imgId = R.id.iv_left;
                contentView.setViewVisibility(R.id.iv_left, View.VISIBLE);
                contentView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                contentView.setViewVisibility(R.id.iv_left, View.GONE);
                contentView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }
        // Failures while probing the system layout are logged, and the layout's own text colors
        // are kept.
        try {
            if (isTextColorContrasting(context)) {
                contentView.setTextColor(R.id.tv_title, context.getResources()
                        .getColor(R.color.custom_notification_title_color));
                contentView.setTextColor(R.id.tv_content, context.getResources()
                        .getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBaseBuilder(context, pendingIntent, soundUri);
        builder.setContent(contentView);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ensureChannel(notificationChannelBean, soundUri, builder, notificationManager);

        Notification notification = builder.build();
        // Assignment replaces any flags the builder set; ongoing keeps the entry from being swiped
        // away, while auto-cancel removes it when tapped.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        if (imgId == 0 || TextUtils.isEmpty(iconUrl)) {
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        } else {
            // The task keeps the notification and content view; the post happens in
            // IconLoadListener after the load, with or without the image.
            AdThreadUtils.runOnMain(new IconLoadTask(this, context, iconUrl, notificationManager, notificationId, notification, contentView, imgId));
        }
    }

    /**
     * Compares colors by Euclidean distance in RGB with alpha forced opaque. For example, black
     * against 0x333333 gives sqrt(3*51^2), about 88.3, which counts as similar; black against
     * white gives about 441.7, which does not.
     */
    private boolean isColorSimilar(int baseColor, int color) {
        int color3A = baseColor | 0xff000000;
        int color3B = color | 0xff000000;
        int dr = Color.red(color3A) - Color.red(color3B);
        int dg = Color.green(color3A) - Color.green(color3B);
        int db = Color.blue(color3A) - Color.blue(color3B);
        double diff = Math.sqrt(dr * dr + dg * dg + db * db);
        // max 441.67
        return diff < 180.0;
    }

    /**
     * Finds the text color the system uses for notifications by inflating the content-view layout
     * of an empty notification and checking its title view first.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        // createContentView exists only from Android 7.0; on earlier versions build() fills
        // notification.contentView.
        RemoteViews remoteViews = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                builder.createContentView() : notification.contentView;
        int layoutId = remoteViews.getLayoutId();
        ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (group.findViewById(android.R.id.title) != null) {
            return ((TextView) group.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findFirstTextColor(group);
    }

    /**
     * Walks the view tree breadth-first: groups are appended to the list and taken from the front.
     * textColor is overwritten at each match, so the result is the color of the last TextView
     * reached whose color is not -1 (opaque white), or 0 when there is none.
     */
    private int findFirstTextColor(ViewGroup viewGroupSource) {
        LinkedList<ViewGroup> stack = new LinkedList<>();
        stack.add(viewGroupSource);
        int textColor = 0;
        while (stack.size() > 0) {
            ViewGroup childGroup = stack.getFirst();
            for (int i = 0; i < childGroup.getChildCount(); ++i) {
                if (childGroup.getChildAt(i) instanceof ViewGroup) {
                    stack.add(((ViewGroup) childGroup.getChildAt(i)));
                } else if (childGroup.getChildAt(i) instanceof TextView) {
                    if (((TextView) childGroup.getChildAt(i)).getCurrentTextColor() != -1) {
                        textColor = ((TextView) childGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Removes the group just processed, which is the list's first element.
            stack.remove(childGroup);
        }
        return textColor;
    }

    /**
     * True when the default text color is at least 180 away from black, and only then are the
     * custom colors applied; a 0 from findFirstTextColor counts as black once alpha is forced
     * opaque.
     */
    private boolean isTextColorContrasting(Context context) {
        int defaultTextColor = getDefaultTextColor(context);
        int black = 0xFF000000;
        return !isColorSimilar(black, defaultTextColor);
    }

    /**
     * arriveVoice must not be null, as equals is called on it. The URI combines the package name
     * and the raw resource id; names other than the two known ones return null, which leaves the
     * sound unset.
     */
    private Uri getVoiceUri(Context context, String arriveVoice) {
        Uri voiceUri = null;
        if (arriveVoice.equals(defaultVoiceName)) {
            voiceUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (arriveVoice.equals(goldVoiceName)) {
            voiceUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return voiceUri;
    }

    // 默认渠道
    public void createDefaultChannel(PushChannel notificationChannelBean) {
        // Creates the channel with sound, lights and vibration on; an existing channel with the
        // same id is left unchanged.
        this.createChannel(notificationChannelBean, true, false);
    }

    /**
     * On Android 8.0 and later the channel is created only if absent, then assigned to the builder
     * before build(); a null tag posts the same as notify(id, notification).
     */
    public void notifyWithTag(String tag, int id, PushChannel notificationChannel, Notification.Builder builder, boolean mandatoryCoverage, boolean mute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationChannel, mandatoryCoverage, mute);
            builder.setChannelId(notificationChannel.channelId);
        }
        NotificationManager notificationManager = this.notificationManager;
        Notification notification = builder.build();
        notificationManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);
    }

    public void notifyById(int stepCounterNotificationId, PushChannel notificationChannel, Notification.Builder builder, boolean mandatoryCoverage, boolean mute) {
        // Passes a null tag, so the notification is keyed by id alone and a later post with the
        // same id replaces it.
        notifyWithTag(null, stepCounterNotificationId, notificationChannel, builder, mandatoryCoverage, mute);
    }

    /**
     * 通用的通知栏显示
     */
    public void showNotification(Context context, PushChannel notificationChannelBean, int id, PendingIntent pendingIntent, String title,
                                 String content, String titleNew, String contentNew, int msgStyle, String iconUrl, String arriveVoice) {
        // These defaults are used unless both titleNew and contentNew are non-empty.
        String customTitleFinal = title;
        String customContentFinal = content;
        Uri voiceUri = getVoiceUri(context, arriveVoice);
        if (!TextUtils.isEmpty(titleNew) && !TextUtils.isEmpty(contentNew)) {
            String nickName = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A non-empty cached value from UserSettings replaces the default nickname from
            // StringDecoder.
            String cacheNat = UserSettings.getInstance().getCachedString();
            if (!TextUtils.isEmpty(cacheNat)) {
                nickName = cacheNat;
            }
            String emptyString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (titleNew.contains(nickPlaceholder)) {
                titleNew = titleNew.replace(nickPlaceholder, nickName);
            }
            if (titleNew.contains(contentPlaceholder)) {
                titleNew = titleNew.replace(contentPlaceholder, emptyString);
            }
            customTitleFinal = titleNew;
            if (contentNew.contains(nickPlaceholder)) {
                contentNew = contentNew.replace(nickPlaceholder, nickName);
            }
            if (contentNew.contains(contentPlaceholder)) {
                contentNew = contentNew.replace(contentPlaceholder, emptyString);
            }
            customContentFinal = contentNew;
            // Only styles 1 and 2 with the new texts use the custom layout; every other case falls
            // through to the standard notification, carrying the substituted texts if both were
            // present.
            if (msgStyle == typeOne || msgStyle == typeTwo) {
                showCustomNotification(context, notificationChannelBean, id, pendingIntent, customTitleFinal, customContentFinal, msgStyle, iconUrl, voiceUri);
                return;
            }
        }

        Notification.Builder builder = createBaseBuilder(context, pendingIntent, voiceUri);
        builder.setContentTitle(Html.fromHtml(customTitleFinal))
                .setContentText(Html.fromHtml(customContentFinal));
        // Style 3 shows no large icon.
        if (msgStyle != typeThree) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        // Channel setup goes through ensureChannel with the chosen voice URI rather than
        // createChannel.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ensureChannel(notificationChannelBean, voiceUri, builder, notificationManager);
        Notification notify = builder.build();
        // When DeviceInfo2.getEnvironmentType() returns 5, the notification is also marked
        // ongoing; otherwise it only auto-cancels on tap.
        if (DeviceInfo2.getEnvironmentType() == 5) {
            notify.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notify.flags = Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(id, notify);
        PushAutoTrackHelper.onNotify(notificationManager, id, notify);
    }

    /**
     * 渠道创建的逻辑
     */
    public void createChannel(PushChannel notificationChannelBean, boolean mandatoryCoverage, boolean mute) {
        // Does nothing below Android 8.0 or when the manager is null; because an existing channel
        // is kept as is, mute only takes effect when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = notificationManager;
            if (manager == null) return;
            String channelId = notificationChannelBean.channelId;
            String channelName = notificationChannelBean.channelName;

            NotificationChannel mChannel = manager.getNotificationChannel(channelId);
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);
                configureChannelSound(mute, mChannel);
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    // mute 为 false 时就是普通需要有声音的渠道
    private void configureChannelSound(boolean mute, NotificationChannel notificationChannel) {
        // Muted channels get no sound, lights or vibration; unmuted ones use the system default
        // notification sound with default attributes, lights on and vibration enabled with an
        // empty pattern.
        if (Build.VERSION.SDK_INT >= 26) {
            if (mute) {
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{});
            } else {
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI,
                        Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationChannel.setVibrationPattern(new long[]{});
            }
            notificationChannel.enableLights(!mute);
            notificationChannel.enableVibration(!mute);
        }
    }

    /**
     * 取消所有通知
     */
    public void cancelAll() {
        // Does nothing if no manager was obtained at construction.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Matches only a notification posted with the same tag and id; one posted through notifyById
     * needs a null tag here.
     */
    public void cancel(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }
}
