/*
 * Sends WeChat link and picture shares as plain ACTION_SEND intents, aimed at WeChat's own share
 * activities or at a configured app, and turns Bitmaps into the JPEG bytes WeChat takes as
 * thumbnails. Link shares take their text from a SendMessageToWX.Req through shareText and
 * joinText, so only webpage messages can be shared. Picture shares first write the Bitmap to one
 * fixed cache file with saveShareImage, then pass its Uri with a read grant. Every launch goes
 * through start. When it returns false, the caller either runs the SDK fallback or shows the
 * not-supported toast. The thumbnail helpers stand apart from the intent path.
 */
package cn.callerio.news.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.model.ThirdShareConfig;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.share.impl.WeixinImpl;

/**
 * WeChat share helpers: thumbnails as WeChat wants them, and shares sent through the system
 * share screens (WeChat's own, or another app's) instead of the WeChat SDK.
 */
public class ShareUtils {

    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String WX_SHARE_CHAT_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WX_SHARE_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    /** WeChat refuses mini program thumbnails above 128 KB. */
    private static final int MINI_THUMB_MAX_BYTES = 128 * 1024;

    /** The picture at a local path; null when the path names no readable picture. */
    public static Bitmap readBitmapFromFile(String path) {
        // A null or empty path returns null before any file access.
        if (TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        // A directory or a missing file fails isFile, so decodeFile only sees regular files.
        if (!file.isFile()) return null;
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** The picture as JPEG bytes (a WeChat thumbnail); recycles it when asked. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 puts no cap on the size, unlike bmpToByteArrayByMini. Recycling comes after
        // compress because compress needs the pixels; with needRecycle true, the caller must not
        // touch bmp afterwards.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) bmp.recycle();
        return output.toByteArray();
    }

    /**
     * A mini program thumbnail: the picture scaled to 500x400 and compressed until it fits
     * WeChat's 128 KB.
     */
    public static byte[] bmpToByteArrayByMini(Bitmap bmp) {
        // Only the scaled copy is compressed, and bmp is not recycled here.
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, WeixinImpl.THUMB_SIZE_MINI_WIDTH, WeixinImpl.THUMB_SIZE_MINI_HEIGHT, true);
        int quality = 100;
        byte[] bytes;
        // Quality drops by 10 on each pass: 100, 90, and so on down to 10. The loop ends at the
        // first result within 128 KB. Otherwise it ends after the pass at 10, when quality reaches
        // 0, and those last bytes are returned whatever their size.
        do {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, output);
            bytes = output.toByteArray();
            quality -= 10;
        } while (bytes.length > MINI_THUMB_MAX_BYTES && quality > 0);
        return bytes;
    }

    /**
     * Sends a link share through WeChat's own share screen (chat or timeline, by the request's
     * scene); {@code fallback} (the SDK share) runs when that screen cannot take it.
     */
    public static void shareWechatByThird(Activity context, SendMessageToWX.Req req, Runnable fallback) {
        // text is null for anything but a webpage message, which routes the share to fallback
        // below.
        String text = shareText(req);
        // Only the timeline scene selects the timeline screen; every other scene value goes to the
        // chat screen.
        boolean timeline = req.scene == SendMessageToWX.Req.WXSceneTimeline;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WX_PACKAGE, timeline ? WX_SHARE_TIMELINE_UI : WX_SHARE_CHAT_UI));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Short-circuiting means start is only tried with both a context and a text. Any of the
        // three failures runs fallback, and a null fallback makes the share do nothing.
        if (context == null || text == null || !start(context, intent)) {
            if (fallback != null) fallback.run();
        }
    }

    /** Sends a link share through the configured app {@code config}. */
    public static void shareWechatByNativeCheck(Activity context, SendMessageToWX.Req req, ThirdShareConfig config) {
        String text = shareText(req);
        // There is no fallback here: a non-webpage request, a missing context or a config without
        // a package name only shows the not-supported toast.
        if (context == null || text == null || config == null || TextUtils.isEmpty(config.packageName)) {
            ToastUtils.toast("暂不支持分享");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage limits the intent to that one app without naming a screen, so the system
        // picks the app's activity that takes plain-text ACTION_SEND.
        intent.setPackage(config.packageName);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!start(context, intent)) ToastUtils.toast("暂不支持分享");
    }

    /** Shares the title and link to a WeChat chat through WeChat's share screen. */
    public static void shareImgUIText(Activity context, ShareInfo data) {
        // A null context or null data returns silently, with no toast, unlike the picture shares.
        if (context == null || data == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WX_PACKAGE, WX_SHARE_CHAT_UI));
        intent.setType("text/plain");
        // The title and url are joined by one space, or just the one present; with neither, the
        // shared text is empty.
        intent.putExtra(Intent.EXTRA_TEXT, joinText(data.title, data.url));
        if (!start(context, intent)) ToastUtils.toast("暂不支持分享");
    }

    /** Shares the picture to a WeChat chat through WeChat's share screen. */
    public static void shareImgUIImg(Activity context, ShareInfo data) {
        // The picture is written before the context is checked, so it is saved even when the share
        // then stops.
        Uri uri = data == null ? null : saveShareImage(data.shareImage);
        if (context == null || uri == null) {
            ToastUtils.toast("暂不支持分享");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WX_PACKAGE, WX_SHARE_CHAT_UI));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The grant covers the EXTRA_STREAM Uri so that the receiving screen may open the app's
        // cache file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!start(context, intent)) ToastUtils.toast("暂不支持分享");
    }

    /** Shares the picture with the title and link as its text to the WeChat timeline. */
    public static void shareMulitImageToTimeline(Activity context, ShareInfo data) {
        Uri uri = data == null ? null : saveShareImage(data.shareImage);
        if (context == null || uri == null) {
            ToastUtils.toast("暂不支持分享");
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        // ACTION_SEND_MULTIPLE with a one-item list: the timeline screen is always sent a list of
        // Uris, even for a single picture.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WX_PACKAGE, WX_SHARE_TIMELINE_UI));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The caption goes in the Kdescription extra, not in EXTRA_TEXT.
        intent.putExtra("Kdescription", joinText(data.title, data.url));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!start(context, intent)) ToastUtils.toast("暂不支持分享");
    }

    /** The text of a link share request (title and link); null when it shares no link. */
    private static String shareText(SendMessageToWX.Req req) {
        // Any missing piece gives null: no request, no message, or a media object that is not a
        // webpage (an image, for example).
        if (req == null || req.message == null) return null;
        WXMediaMessage message = req.message;
        if (!(message.mediaObject instanceof WXWebpageObject)) return null;
        return joinText(message.title, ((WXWebpageObject) message.mediaObject).webpageUrl);
    }

    private static String joinText(String title, String url) {
        // Traces: ("T", "u") gives "T u"; ("", "u") gives "u"; ("T", null) gives "T"; (null, null)
        // gives "". The result is never null.
        if (TextUtils.isEmpty(title)) return url == null ? "" : url;
        if (TextUtils.isEmpty(url)) return title;
        return title + " " + url;
    }

    private static Uri saveShareImage(Bitmap bitmap) {
        if (bitmap == null) return null;
        // Every picture share writes the same file name, so each one replaces the last.
        File file = new File(BaseApplication.getApplication().getCacheDir(), "wxTempSharePic.jpg");
        // A failed save turns into a null Uri, which stops the share.
        if (!ImageUtils.saveBitmap(bitmap, file)) return null;
        return UriUtils.file2Uri(file);
    }

    private static boolean start(Activity context, Intent intent) {
        // Any exception becomes false. This includes ActivityNotFoundException when WeChat is not
        // installed, or a SecurityException for a screen it does not open to other apps.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
