/*
 * Sends WeChat login requests and shares through the Tencent open SDK handle kept in mApi. share()
 * tags the ShareInfo url with a share_way parameter and records the request time. By share type it
 * then routes to a one-key share through ShareUtils, a mini-program card, a link or video message,
 * or a picture message. The link, video, picture and mini-program paths load the thumbnail on an
 * io thread with RxJava and Glide, fall back to a bundled logo, and build the SendMessageToWX
 * request on the main thread. Link, video and picture requests then pass through shareThirdWay and
 * startShare, which may hand them to a third-party helper app instead of calling sendReq directly,
 * while checkShareSuccess later compares the time elapsed since shareRequestTime with a configured
 * interval.
 */
package cn.callerio.news.service.share.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.ThirdShareConfig;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.service.share.BaseAuthorize;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.share.config.ShareConstants;
import cn.callerio.news.service.share.listener.AuthListener;
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack;
import cn.callerio.news.ui.splash.ZQPermissionUtils;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.ImageUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.ShareUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.YouthStorageUtils;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.component.common.utils.DeviceScreenUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import kuaiwen.jyhc.js.wxapi.WXAction;

/**
 * The share paths use the inherited mContext and mKey when rebuilding mApi and registering the
 * app.
 */
public class WeixinImpl extends BaseAuthorize {

    /**
     * Value placed in SendAuth.Req.state by both authorize overloads.
     */
    public static final String WX_LOGIN_STATE = "login";
    public static final String WX_THIRDBIND_STATE = "bind";

    private AuthListener mListener;

    private BaseAuthorize.ResponseParamsListener mRequestListener;

    /**
     * Millisecond timestamp of the last share or one-key share call, also copied to
     * ArticleDetailsShareCallBack and read by checkShareSuccess; it stays 0 until the first share.
     */
    private long shareRequestTime = 0;

    /**
     * The share paths recreate this from mContext and mKey if it is null, and register mKey before
     * sending.
     */
    private IWXAPI mApi;

    /**
     * Edge length in pixels of the square thumbnail for link, video and picture shares;
     * shareMiniProgram uses a literal 100 for its fallback logo.
     */
    public static final int THUMB_SIZE = 100;

    public static final int THUMB_SIZE_MINI_WIDTH = 500;

    public static final int THUMB_SIZE_MINI_HEIGHT = 400;

    /**
     * Package checked with PackageUtils.appIsInstall before link and picture shares;
     * shareMiniProgram and shareOneKey do not check it.
     */
    public static String WX_PACKAGE_NAME = "com.tencent.mm";


    /**
     * Picks the bundled fallback image by ShareInfo.type: 0 gives the article icon, 4 the invite
     * icon, and any other value the default share image. Callers use it when no thumb is set or
     * when loading the thumb throws.
     */
    private static Bitmap initLogo(ShareInfo obj) {
        Bitmap bmp=null;
        if (obj.type == 0) {
            bmp = BitmapFactory.decodeResource(DeviceScreenUtils.getAppResource(), R.drawable.default_share_article_icon);
        } else if (4 == obj.type) {
            bmp = BitmapFactory.decodeResource(DeviceScreenUtils.getAppResource(), R.drawable.default_share_invate_icon);
        } else {
            bmp = BitmapFactory.decodeResource(DeviceScreenUtils.getAppResource(), R.drawable.share_image_defalut);
        }
        return bmp;
    }

    public WeixinImpl() {
        super();
        // Builds the API with DEFAULT_WX_ID directly rather than ShareConstants.getWxId(), so
        // IS_EXCHANGE_WECHAT has no effect here.
        mApi = WXAPIFactory.createWXAPI(MyApp.getAppContext(), ShareConstants.DEFAULT_WX_ID, true);
    }

    public WeixinImpl(String key) {
        super();
        mApi = WXAPIFactory.createWXAPI(MyApp.getAppContext(), key, true);
    }

    public WeixinImpl(Activity mContext, String mKey) {
        super(mContext, mKey);
        // Uses the Activity and key passed to the base class, so later rebuilds of mApi in the
        // share paths get the same key.
        mApi = WXAPIFactory.createWXAPI(this.mContext, mKey, true);
    }

    public void openApp(Activity activity) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
        }
        // mKey is registered on every call before the client is opened.
        mApi.registerApp(mKey);
        mApi.openWXApp();
    }

    /**
     * 用于注册微信
     * 授权  微信登录 使用
     */
    @Override
    public void authorize(Activity context) {
        // Sends only when the client reports itself installed; otherwise it shows the unsupported
        // toast. The transaction is the current time in millis, and the boolean from sendReq is
        // only logged.
        SendAuth.Req req;
        if (mApi.isWXAppInstalled()) {
            req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WX_LOGIN_STATE;
            req.transaction = String.valueOf(System.currentTimeMillis());
            boolean b = mApi.sendReq(req);
            YouthLogger.d("WeiXinImpl", "authorize " + b);
        } else {
            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.wx_no_support));
        }
    }

    /**
     * Builds the same request as authorize(Activity), for callers that have no Activity.
     */
    public void authorize() {
        SendAuth.Req req;
        if (mApi.isWXAppInstalled()) {
            req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WX_LOGIN_STATE;
            req.transaction = String.valueOf(System.currentTimeMillis());
            boolean b = mApi.sendReq(req);
            YouthLogger.d("WeiXinImpl", "authorize " + b);
        } else {
            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.wx_no_support));
        }
    }

    @Override
    public void bindAccount(Activity context, Object... params) {

    }

    @Override
    public void share(Activity context, int shareType, ShareInfo obj, Runnable action, Runnable runnable) {
        // A null Activity ends the call before the url is tagged or the request time is recorded.
        if (context == null) {
            return;
        }
        // Runs before the switch so every branch, including one-key and mini-program, sees the
        // tagged url.
        addShareWay(shareType, obj);
        // Recorded before dispatch, so checkShareSuccess measures from this call and not from when
        // the thumbnail finishes loading.
        shareRequestTime = System.currentTimeMillis();
        ArticleDetailsShareCallBack.getInstance().shareRequestTime = shareRequestTime;
        switch (shareType) {
            // Timeline: any nonzero share_way chooses the one-key path, while 0 or a null obj goes
            // to the link share with haoyou false.
            case 1:
                boolean oneShare = false;
                if (obj != null && obj.share_way != 0) {
                    oneShare = true;
                }
                if (oneShare) {
                    shareOneKey(context, shareType, obj, null);
                } else {
                    shareWx(obj, false, action, runnable);
                }
                break;
            case 2://分享到微信好友
                // Chat: a mini-program card takes priority. Otherwise any nonzero
                // share_way_wechat, 2 included, selects one-key, and 0 or a null obj goes to the
                // link share.
                if (obj != null && obj.miniProgram != null) {
                    shareMiniProgram(obj, action);
                } else {
                    boolean oneKeyShare = false;
                    if (obj != null && obj.share_way_wechat == 2) {
                        oneKeyShare = true;
                    } else {
                        if (obj != null && obj.share_way_wechat != 0) {
                            oneKeyShare = true;
                        } else {
                            oneKeyShare = false;
                        }
                    }
                    if (oneKeyShare) {
                        shareOneKey(context, shareType, obj, null);
                    } else {
                        shareWx(obj, true, action, runnable);
                    }
                }
                break;
            // Type 6 sends the picture to a chat and 8 to the timeline; other share types match no
            // case and do nothing.
            case 6:
            case 8:
                sharePicture(context, obj, shareType == 6, action, runnable);
                break;
        }
    }

    /**
     * Appends share_way once per url: wx for type 2 and pyq for any other type. For example, page
     * becomes page?&share_way=wx and page?id=1 becomes page?id=1&share_way=wx. A null obj, an
     * empty url or a url that already contains share_way is left as is.
     */
    private void addShareWay(int shareType, ShareInfo obj) {
        if (obj != null && !TextUtils.isEmpty(obj.url) && !obj.url.contains("share_way")) {
            String shareWay = shareType == 2 ? "wx" : "pyq";
            if (!obj.url.contains("?")) {
                obj.url += "?";
            }
            obj.url += ("&" + String.format("share_way=%s", shareWay));
        }
    }


    /**
     * haoyou true targets a chat session and false the timeline. An empty url runs runnable and
     * stops before any request is built.
     */
    private void shareWx(ShareInfo obj, boolean haoyou, Runnable action, Runnable runnable) {
        if (PackageUtils.appIsInstall(WX_PACKAGE_NAME)) {
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            if (obj != null) {
                if (TextUtils.isEmpty(obj.url)) {
                    runnable.run();
                    return;
                }
                mApi.registerApp(mKey);
                String thumb = obj.thumb;
                WXMediaMessage.IMediaObject item;
                // Sent as a video object when the item is a video, or when the news config has
                // share_as_video == 1 and the target is the timeline; chats get a webpage unless
                // is_video is set.
                if (obj.is_video || (AppConfigHelper.getNewsContentConfig().getShare_as_video() == 1 && !haoyou)) {
                    WXVideoObject wxVideoObject = new WXVideoObject();
                    wxVideoObject.videoUrl = obj.url;
                    item = wxVideoObject;
                } else {
                    WXWebpageObject wxWebpageObject = new WXWebpageObject(obj.url);
                    item = wxWebpageObject;
                }
                final WXMediaMessage wxMediaMessage = new WXMediaMessage(item);
                wxMediaMessage.title = obj.title;
                wxMediaMessage.description = TextUtils.isEmpty(obj.description) ? DeviceScreenUtils.getStr(R.string.wx_share_des) : obj.description;
                // An empty thumb is replaced by a random entry from the configured share image
                // list, and null becomes an empty string so just() receives a value.
                thumb = getThumb(thumb);
                String finalThumb = thumb;
                // Runs on the io thread. It tries a local file first, then a blocking Glide load
                // of the same string, and an empty string or any exception falls back to initLogo.
                // The result is scaled to a THUMB_SIZE square.
                Observable.just(finalThumb == null ? "" : finalThumb).map(s -> {
                    Bitmap resource;
                    try {
                        if (!TextUtils.isEmpty(s)) {

                            resource = ShareUtils.readBitmapFromFile(s);
                            if (resource == null) {
                                resource = Glide.with(MyApp.getAppContext()).asBitmap()
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).format(DecodeFormat.PREFER_RGB_565))
                                        .load(s).submit().get();
                            }

                        } else {
                            resource = initLogo(obj);
                        }
                    } catch (Exception e) {
                        resource = initLogo(obj);
                    }
                    return Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                }).observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io())
                        .subscribe(bitmap -> {
                            // Runs on the main thread, where the thumbnail bytes are attached and
                            // the request is built; video shares get a transaction prefixed with
                            // video.
                            wxMediaMessage.thumbData = ShareUtils.bmpToByteArray(bitmap, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            if (obj.is_video) {
                                req.transaction = "video" + System.currentTimeMillis();
                            } else {
                                req.transaction = String.valueOf(System.currentTimeMillis());
                            }

                            req.message = wxMediaMessage;
                            if (haoyou){
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            }else {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            if (action != null) {
                                // The action is stored in WXAction, keyed by the transaction id of
                                // this request.
                                WXAction.getInstance().append(req.transaction, action);
                            }
                            shareThirdWay(req,obj,runnable);
                        }, throwable -> {

                        });
            } else {
                ToastUtils.toast(R.string.share_fail);
            }
        } else {
            ToastUtils.toast(R.string.wechat_client_inavailable);
        }
    }

    private void shareThirdWay(SendMessageToWX.Req req,ShareInfo obj,Runnable runnable){
        // If the ShareInfo carries either third_way or third_way_pyq, both of its values are used
        // even if one is empty; otherwise both come from the app config.
        if (obj!=null&&(!TextUtils.isEmpty(obj.third_way)|| !TextUtils.isEmpty(obj.third_way_pyq))){
            startShare(req,obj.third_way_pyq,obj.third_way,runnable);
        }else {
            startShare(req,AppConfigHelper.getConfig().getThird_way_pyq(),AppConfigHelper.getConfig().getThird_way(),runnable);
        }
    }

    private void startShare(SendMessageToWX.Req req,String pyqShareWay,String thirdWay,Runnable runnable){
        Log.d("ShareUtils", "third_way:" + thirdWay + " third_way_pyq:" + pyqShareWay);
        // Timeline requests use pyqShareWay and chat requests use thirdWay. 1 goes through
        // shareWechatByThird with a direct sendReq as its callback. 2 or 3 goes to a random
        // installed third-party config; when none is installed, 2 sends directly while 3 shows a
        // toast and runs runnable. Any other value, null included, sends directly.
        String shareWay = req.scene == SendMessageToWX.Req.WXSceneTimeline ? pyqShareWay : thirdWay;
        if ("1".equals(shareWay)) {
            // The flag on the shared callback is set before the third-party route starts, in both
            // the 1 branch and the 2/3 branch.
            ArticleDetailsShareCallBack.getInstance().isCheckOtherShareKey = true;
            ShareUtils.shareWechatByThird(mContext, req, () -> {
                mApi.sendReq(req);
            });
        } else if("2".equals(shareWay)||"3".equals(shareWay)) {
            final ArrayList<ThirdShareConfig> thirdShareConfigs = getThirdShareConfigs();
            if (thirdShareConfigs!=null&&thirdShareConfigs.size()>0){
                int size = thirdShareConfigs.size();
                // A uniform pick over the installed configs; with three configs, nextInt(3) yields
                // 0, 1 or 2.
                int index = new Random().nextInt(size);
                ThirdShareConfig thirdShareConfig = thirdShareConfigs.get(index);
                ArticleDetailsShareCallBack.getInstance().isCheckOtherShareKey = true;
                ShareUtils.shareWechatByNativeCheck(mContext, req, thirdShareConfig);
            }else{
                if ("2".equals(shareWay)){
                    mApi.sendReq(req);
                    return;
                }
                YouthToastUtils.showToast("暂不支持分享");
                if (runnable != null) {
                    runnable.run();
                }
            }
        }else{
            mApi.sendReq(req);
        }
    }
    private ArrayList<ThirdShareConfig> getThirdShareConfigs() {
        // Keeps, in config order, only the configs whose package name is non-empty and reported
        // installed; when none qualify it returns an empty list, not null.
        ArrayList<ThirdShareConfig> packageNames =new ArrayList<>();
        if (AppConfigHelper.getConfig().getThird_way_share_conf() != null) {
            for (int i = 0; i < AppConfigHelper.getConfig().getThird_way_share_conf().size(); i++) {
                ThirdShareConfig awakeUpConfig =  AppConfigHelper.getConfig().getThird_way_share_conf().get(i);
                if (!TextUtils.isEmpty(awakeUpConfig.packageName) && PackageUtils.appIsInstall(awakeUpConfig.packageName)) {
                    packageNames.add(awakeUpConfig);
                }
            }
        }

        return packageNames;
    }

    private String getThumb(String thumb) {
        // Returns thumb unchanged when it is set; otherwise it returns a random configured image,
        // or the empty input when the list is empty.
        if (TextUtils.isEmpty(thumb)) {
            ArrayList<String> list = AppConfigHelper.getNewsContentConfig().getShare_image_list();
            if (list.size() > 0) {
                int index = new Random().nextInt(list.size());
                thumb = list.get(index);
            }
        }
        return thumb;
    }

    /**
     * Shares a full image plus a THUMB_SIZE thumbnail. The image is obj.shareImage when present,
     * else the thumb loaded with Glide, else the type logo; haoyou chooses chat over timeline as
     * in shareWx.
     */
    private void sharePicture(Activity context, ShareInfo obj, boolean haoyou, Runnable action, Runnable runnable) {
        if (PackageUtils.appIsInstall(WX_PACKAGE_NAME)) {
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            if (obj != null) {
                mApi.registerApp(mKey);
                String thumb = obj.thumb;
                // The subscriber replaces this webpage mediaObject with an image object before
                // sending.
                WXWebpageObject webpageObject = new WXWebpageObject();
                final WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
                webpageObject.webpageUrl = obj.url;
                wxMediaMessage.title = obj.title;
                wxMediaMessage.description = TextUtils.isEmpty(obj.description) ? DeviceScreenUtils.getStr(R.string.wx_share_des) : obj.description;
                thumb = getThumb(thumb);
                String finalThumb = thumb;
                Observable.just(finalThumb == null ? "" : finalThumb).map(s -> {
                    Bitmap resource;
                    try {
                        if (obj.shareImage != null) {
                            resource = obj.shareImage;
                        } else {
                            if (!TextUtils.isEmpty(s)) {
                                resource = Glide.with(MyApp.getAppContext()).asBitmap()
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).format(DecodeFormat.PREFER_RGB_565))
                                        .load(s).submit().get();
                            } else {
                                resource = initLogo(obj);
                            }
                        }

                    } catch (Exception e) {
                        resource = initLogo(obj);
                    }
                    // Returned unscaled so the subscriber can send the full image and build the
                    // thumbnail from it.
                    return resource;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                            wxMediaMessage.thumbData = ShareUtils.bmpToByteArray(bmp, true);
                            // Bitmaps of 2,097,152 bytes or more are passed through a file instead
                            // of in-memory data. At 4 bytes per pixel, a 1080x1920 bitmap is
                            // 8,294,400 bytes and takes the file path, while a 500x500 one is
                            // 1,000,000 bytes and is embedded.
                            if (bitmap.getByteCount() >= 2 * 1024 * 1024) {
                                WXImageObject wxImageObject = new WXImageObject();
                                // From API 23 on, the file in the app cache dir is exposed as a
                                // content uri with read access granted to the WeChat package;
                                // older versions pass the absolute path in the image cache dir.
                                // Each share overwrites the same file name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    File imageCacheFile = new File(BaseApplication.getApplication().getCacheDir(), "wxTempSharePic.jpg");
                                    ImageUtils.saveBitmap(bitmap, imageCacheFile);
                                    Uri uri = UriUtils.file2Uri(imageCacheFile);
                                    // 授权给微信访问路径
                                    MyApp.getApplication().grantUriPermission("com.tencent.mm",
                                            uri,
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    wxImageObject.setImagePath(Objects.requireNonNull(uri).toString());
                                } else {
                                    File imageCacheFile = new File(YouthStorageUtils.getImageCacheFile(), "wxTempSharePic.jpg");
                                    ImageUtils.saveBitmap(bitmap, imageCacheFile);
                                    wxImageObject.setImagePath(imageCacheFile.getAbsolutePath());
                                }
                                wxMediaMessage.mediaObject = wxImageObject;
                            } else {
                                wxMediaMessage.mediaObject = new WXImageObject(bitmap);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = wxMediaMessage;
                            if (haoyou) {
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            } else {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            if (action != null) {
                                WXAction.getInstance().append(req.transaction, action);
                            }
                            shareThirdWay(req,obj,runnable);
                        }, throwable -> {
                        });
            } else {
                ToastUtils.toast(R.string.share_fail);
            }
        } else {
            ToastUtils.toast(R.string.wechat_client_inavailable);
        }
    }

    public void shareOneKey(Activity context, int shareType, ShareInfo data, Runnable runnable) {
        // Records the request time like share does. Type 2 calls shareImgUIText directly, 1 calls
        // shareMulitImageToTimeline and 6 calls shareImgUIImg, and 1 and 6 run only after the
        // storage permission check; other types do nothing.
        shareRequestTime = System.currentTimeMillis();
        ArticleDetailsShareCallBack.getInstance().shareRequestTime = shareRequestTime;
        switch (shareType) {
            case 2:
                ShareUtils.shareImgUIText(context, data);
                break;
            case 1:
                ZQPermissionUtils.checkSdCardPermission(context, () -> ShareUtils.shareMulitImageToTimeline(context, data));
                break;
            case 6:
                ZQPermissionUtils.checkSdCardPermission(context, () -> ShareUtils.shareImgUIImg(context, data));
                break;
            default:
                break;
        }
    }

    /**
     * 授权  微信登录 使用
     */
    public AuthListener getAuthListener() {
        return mListener;
    }

    @Override
    public void setAuthListener(AuthListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void requestUserInfo(Activity context, Object... params) {
    }

    @Override
    public void setRequestListener(ResponseParamsListener mRequestListener) {
        this.mRequestListener = mRequestListener;
    }

    @Override
    public void removeAllListener() {
        // Clears both listeners so this instance no longer holds them.
        this.mListener = null;
        this.mRequestListener = null;
    }

    public void shareMiniProgram(ShareInfo data, Runnable runnable) {
        // Always targets a chat session and calls mApi.sendReq directly, with no install check, no
        // getThumb and no third-party routing; data and data.miniProgram must be non-null.
        // data.thumb is used as given, and when it is empty or loading fails, the type logo scaled
        // to 100x100 is used instead.
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        wxMiniProgramObject.webpageUrl = data.url; // 兼容低版本的网页链接
        wxMiniProgramObject.miniprogramType = data.miniProgram.miniprogramType;// 正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.userName = data.miniProgram.miniprogramId;     // 小程序原始id 这个是原始数据 不是id值
        wxMiniProgramObject.path = data.miniProgram.path;            //小程序页面路径；
        final WXMediaMessage wxMediaMessage = new WXMediaMessage(wxMiniProgramObject);
        wxMediaMessage.title = data.title;                    // 小程序消息title
        wxMediaMessage.description = data.description;        // 小程序消息desc
        String thumb = data.thumb;
        Observable.just(thumb == null ? "" : thumb)
                .map(s -> {
                    Bitmap resource;
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            resource = Glide.with(MyApp.getAppContext()).asBitmap()
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).format(DecodeFormat.PREFER_RGB_565))
                                    .load(s).submit().get();
                        } else {
                            resource = Bitmap.createScaledBitmap(initLogo(data), 100, 100, true);
                        }
                    } catch (Exception e) {
                        resource = Bitmap.createScaledBitmap(initLogo(data), 100, 100, true);
                    }
                    // bmpToByteArrayByMini converts the thumbnail to bytes on the io thread, and
                    // io_main delivers them to the main thread.
                    return ShareUtils.bmpToByteArrayByMini(resource);
                })
                .compose(RxSchedulers.io_main())
                .subscribe(bytes -> {
                    wxMediaMessage.thumbData = bytes;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = wxMediaMessage;
                    req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                    if (runnable != null) {
                        // runnable is registered under the transaction id, as action is in the
                        // other share paths.
                        WXAction.getInstance().append(req.transaction, runnable);
                    }
                    mApi.sendReq(req);
                }, throwable -> {
                    // On failure the error is only logged and no request is sent.
                    Log.e("lm", "shareMiniProgram e -->" + throwable.getMessage());
                });
    }

    //分享成功
    public boolean checkShareSuccess() {
        // Returns true once the whole seconds since shareRequestTime reach share_interval_time.
        // With an interval of 10, 12,400 ms elapsed gives 12 - 10 = 2, which is true, and 9,500 ms
        // gives 9 - 10 = -1, which is false. Integer division drops the remainder, so 10,999 ms
        // counts as 10 seconds.
        long share_interval_time = AppConfigHelper.getNewsContentConfig().getShare_interval_time();
        long currentTimeMillis = System.currentTimeMillis();
        long second = (currentTimeMillis - shareRequestTime) / 1000;
        long result = second - share_interval_time;
        if (result >= 0) {
            return true;
        }
        return false;
    }

}
