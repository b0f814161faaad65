/*
 * User account model that is passed between Android components as a Parcelable, with some fields
 * mapped to JSON keys through Gson annotations. Parcel data is positional, so writeToParcel, the
 * Parcel constructor and readFromParcel must list the same fields in the same order and with the
 * same types. user_exp, newUserReclaimRedVideo, newUserReclaimRed, new_red_packet_system and
 * alipayinfo are not parceled, so after a round trip they hold defaults. A few helper getters
 * derive flags and fallback values from the raw fields.
 */
package cn.callerio.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.utils.sputils.DebugSpUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {
    public String uid;
    public String unionid;
    public String invite_code;
    public String mobile;
    public String nickname;
    public String avatar;
    public String score;
    /**
     * Starts as an empty string, but a Parcel read can replace it with null if null was written.
     */
    public String coupon = "";
    public String phone_debris = "";
    public String today_score;
    public int red_packet;
    /**
     * Returns 0 for every instance and does not read red_packet; the field itself is still
     * parceled.
     */
    public int getRedPacket() {
        return 0;
    }
    public String beinvit_code;

    public String token;
    public String zqkey_id;
    public String token_id;
    public String zqkey;

    public String money;

    /**
     * Neither the parcel methods nor the constructors fill this, so alipayinfo is null after
     * unparceling.
     */
    public static class AlipayInfo {
        public String username;
        public String account;

    }

    /**
     * Not parceled, so it reads 0 after unparceling.
     */
    public int user_exp;
    public String money_str;

    public String user_cookie;
    public String novice_score;
    public String sign_text;

    public String getSignText() {
        // Returns a fixed fallback label when sign_text is null or empty, and sign_text itself
        // otherwise.
        return TextUtils.isEmpty(sign_text) ? "领现金" : sign_text;
    }

    public String income_url;
    public String user_status;
    public String reg_time;
    public String area;
    public String invite_code_url;
    public String app_channel;
    /**
     * Defaults to empty because checkPromoteChannel calls isEmpty on it, which needs a non-null
     * value.
     */
    public String promote_channel = "";

    public long birthday;
    public String desc;
    public String ratio_title;

    public String getUserId() {
        // Maps null to an empty string so callers never receive null.
        return uid == null ? "" : uid;
    }

    public int is_newred;
    @SerializedName("new_user_reward")
    public String newUserReward;
    @SerializedName("new_user_reclaim_red_video")
    public YouthMediaConfig newUserReclaimRedVideo;

    @SerializedName("new_user_reclaim_red")
    public String newUserReclaimRed;

    public boolean isNewcomer() {
        // For example, is_newuser 1 with new_user_guide 0 makes this false and isOldNewcomer true;
        // any is_newuser other than 1 makes both false.
        return is_newuser == 1 && new_user_guide == 1;
    }

    public boolean isOldNewcomer() {
        return is_newuser == 1 && new_user_guide == 0;
    }

    public boolean isTodayRegister() {
        // reg_time holds seconds; the 1000L literal makes the multiplication run in long, so
        // "1700000000" becomes 1700000000000 ms without int overflow.
        return TimeUtils.isToday(CtHelper.parseInt(reg_time) * 1000L);
    }

    public int phone_status;
    public int is_newuser;
    public int active_days;
    public int is_return_user;
    /**
     * Defaults to 1, not 0, for instances built without data; unparceling overwrites it.
     */
    public int register_days = 1;
    public int sina_status;
    public int qq_status;
    public int wx_status;
    public int level;
    public int gender;
    public int is_invited;
    public int sign_status;
    public int gender_new;
    public int new_user_guide = 0;
    public int red_packet_new_user = 0;
    public int new_red_packet_system = 0;
    public AlipayInfo alipayinfo;
    /**
     * Defaults to 1 until data sets it.
     */
    public int is_test_ticket_model = 1;

    /**
     * When the debug mock uid preference is non-empty, that uid replaces uid and the phone and
     * WeChat status flags are set to 1; field initializers have already run by then.
     */
    public UserInfo() {
        if (!TextUtils.isEmpty(DebugSpUtils.INSTANCE.getDebugMockUid().getValue())) {
            uid = DebugSpUtils.INSTANCE.getDebugMockUid().getValue();
            wx_status = 1;
            phone_status = 1;
        }
    }

    /**
     * Field initializers run before these reads but the no-arg constructor's mock-uid logic does
     * not, and each read must mirror the matching write in writeToParcel.
     */
    protected UserInfo(Parcel in) {
        uid = in.readString();
        unionid = in.readString();
        invite_code = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        score = in.readString();
        coupon = in.readString();
        phone_debris = in.readString();
        today_score = in.readString();
        red_packet = in.readInt();
        beinvit_code = in.readString();
        token = in.readString();
        zqkey_id = in.readString();
        token_id = in.readString();
        zqkey = in.readString();
        money = in.readString();
        money_str = in.readString();
        user_cookie = in.readString();
        novice_score = in.readString();
        sign_text = in.readString();
        income_url = in.readString();
        invite_code_url = in.readString();
        user_status = in.readString();
        reg_time = in.readString();
        register_days = in.readInt();
        app_channel = in.readString();
        gender = in.readInt();
        phone_status = in.readInt();
        sina_status = in.readInt();
        qq_status = in.readInt();
        wx_status = in.readInt();
        is_invited = in.readInt();
        level = in.readInt();
        is_newred = in.readInt();
        sign_status = in.readInt();
        ratio_title = in.readString();
        birthday = in.readLong();
        desc = in.readString();
        area = in.readString();
        gender_new = in.readInt();
        // alipayinfo is not written by writeToParcel, so it is not read back here
        is_newuser = in.readInt();
        active_days = in.readInt();
        is_return_user = in.readInt();
        new_user_guide = in.readInt();
        red_packet_new_user = in.readInt();
        promote_channel = in.readString();
        is_test_ticket_model = in.readInt();
        is_share_withdraw = in.readInt();
        newUserReward = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public long getBirthdatMillis() {
        // Values below the threshold get 343000 ms added, for example -2147414400001 becomes
        // -2147414057001; a value equal to the threshold or above it is returned unchanged.
        if (birthday < -2147414400000L) {
            return birthday + 343000L;
        } else {
            return birthday;
        }
    }

    public boolean isBindPhone() {
        // Only the exact value 1 counts as bound.
        return phone_status == 1;
    }

    public boolean isSign() {
        // Only the exact value 1 counts as signed.
        return sign_status == 1;
    }

    public boolean checkPromoteChannel() {
        // Throws a NullPointerException if promote_channel is null, which can happen after
        // unparceling a null string.
        return !promote_channel.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(unionid);
        dest.writeString(invite_code);
        dest.writeString(mobile);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(score);
        dest.writeString(coupon);
        dest.writeString(phone_debris);
        dest.writeString(today_score);
        dest.writeInt(red_packet);
        dest.writeString(beinvit_code);
        dest.writeString(token);
        dest.writeString(zqkey_id);
        dest.writeString(token_id);
        dest.writeString(zqkey);
        dest.writeString(money);
        dest.writeString(money_str);
        dest.writeString(user_cookie);
        dest.writeString(novice_score);
        dest.writeString(sign_text);
        dest.writeString(income_url);
        dest.writeString(invite_code_url);
        dest.writeString(user_status);
        dest.writeString(reg_time);
        dest.writeInt(register_days);
        dest.writeString(app_channel);
        dest.writeInt(gender);
        dest.writeInt(phone_status);
        dest.writeInt(sina_status);
        dest.writeInt(qq_status);
        dest.writeInt(wx_status);
        dest.writeInt(is_invited);
        dest.writeInt(level);
        dest.writeInt(is_newred);
        dest.writeInt(sign_status);
        dest.writeString(ratio_title);
        dest.writeLong(birthday);
        dest.writeString(desc);
        dest.writeString(area);
        dest.writeInt(gender_new);
        dest.writeInt(is_newuser);
        dest.writeInt(active_days);
        dest.writeInt(is_return_user);
        dest.writeInt(new_user_guide);
        dest.writeInt(red_packet_new_user);
        dest.writeString(promote_channel);
        dest.writeInt(is_test_ticket_model);
        dest.writeInt(is_share_withdraw);
        dest.writeString(newUserReward);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; fields that are
     * not parceled keep their current values instead of defaults.
     */
    public void readFromParcel(Parcel in) {
        uid = in.readString();
        unionid = in.readString();
        invite_code = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        score = in.readString();
        coupon = in.readString();
        phone_debris = in.readString();
        today_score = in.readString();
        red_packet = in.readInt();
        beinvit_code = in.readString();
        token = in.readString();
        zqkey_id = in.readString();
        token_id = in.readString();
        zqkey = in.readString();
        money = in.readString();
        money_str = in.readString();
        user_cookie = in.readString();
        novice_score = in.readString();
        sign_text = in.readString();
        income_url = in.readString();
        invite_code_url = in.readString();
        user_status = in.readString();
        reg_time = in.readString();
        register_days = in.readInt();
        app_channel = in.readString();
        gender = in.readInt();
        phone_status = in.readInt();
        sina_status = in.readInt();
        qq_status = in.readInt();
        wx_status = in.readInt();
        is_invited = in.readInt();
        level = in.readInt();
        is_newred = in.readInt();
        sign_status = in.readInt();
        ratio_title = in.readString();
        birthday = in.readLong();
        desc = in.readString();
        area = in.readString();
        gender_new = in.readInt();
        is_newuser = in.readInt();
        active_days = in.readInt();
        is_return_user = in.readInt();
        new_user_guide = in.readInt();
        red_packet_new_user = in.readInt();
        promote_channel = in.readString();
        is_test_ticket_model = in.readInt();
        is_share_withdraw = in.readInt();
        newUserReward = in.readString();
    }

    /**
     * Declared last, but parceled between is_test_ticket_model and newUserReward.
     */
    public int is_share_withdraw;
}
