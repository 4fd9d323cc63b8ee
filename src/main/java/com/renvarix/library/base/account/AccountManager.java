/*
 * Holds the signed-in account as static, process-wide state. init loads cached values from the
 * private "account" SharedPreferences file into volatile fields. Getters read those fields, and
 * each save method updates a field and writes it back with apply. Public fields such as isVip and
 * foreverVip are set by other code at runtime and are not persisted. Being logged in means only
 * that a token is present. checkLogin and checkVip open the login or VIP screen when their check
 * fails. handleInvalidToken calls logout, which calls clear.
 */
package com.renvarix.library.base.account;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class AccountManager {
    /**
     * clear resets isVip, totalPack, leftPack, foreverVip, vipExpireTime, phone and vipType. It
     * leaves oaid, imei, channel, applyStatus and applyId unchanged. The lowercase phone field is
     * separate from the persisted PHONE that getPhone returns.
     */
    public static String oaid;
    public static String imei;
    public static String channel = "toutiao_main01";
    public static boolean isVip = false;
    public static int totalPack = 0;
    public static int leftPack = 0;
    /**
     * Starts as false so that isForeverVip can unbox getValue without a null. LiveData.setValue
     * must run on the main thread, and clear calls it.
     */
    public static MutableLiveData<Boolean> foreverVip = new MutableLiveData<>(false);
    public static String vipExpireTime = null;
    public static String phone = null;
    public static int applyStatus = 0;
    public static int applyId;
    public static long vipType=-1;
    private AccountManager() {
    }

    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_USER_AVATAR = "KEY_USER_AVATAR";
    private static final String KEY_USER_NAME = "KEY_USER_NAME";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_VIP = "KEY_USER_VIP";
    private static final String KEY_USER_UUID = "KEY_USER_UUID";
    private static final String KEY_OLD_TIME = "KEY_OLD_TIME";
    /**
     * In-memory copies of the stored values. volatile makes a write on one thread visible to
     * readers on other threads without a lock.
     */
    private static volatile String USER_UUID;
    private static volatile String PHONE;
    private static volatile String USER_ID;
    private static volatile String USER_NAME;
    private static volatile int USER_VIP;
    private static volatile long USER_OLD_TIME;
    private static volatile UserInfo USER_INFO;
    private static volatile String TOKEN;
    private static volatile String USER_AVATAR;

    /**
     * Set only in init. Every save method, loadUserInfo and clear use it, so init must run before
     * any of them.
     */
    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        // The phone defaults to an empty string while the other strings default to null. These are
        // the same values clear resets them to.
        PHONE=sharedPreferences.getString("PHONE", "");
        USER_VIP = sharedPreferences.getInt(KEY_USER_VIP, 0);
        TOKEN = sharedPreferences.getString(KEY_TOKEN, null);
        USER_ID = sharedPreferences.getString(KEY_USER_ID, null);
        USER_NAME = sharedPreferences.getString(KEY_USER_NAME, null);
        USER_AVATAR = sharedPreferences.getString(KEY_USER_AVATAR, null);
        USER_UUID = sharedPreferences.getString(KEY_USER_UUID, null);
        USER_OLD_TIME = sharedPreferences.getLong(KEY_OLD_TIME, 0);
        loadUserInfo();
    }

    /**
     * Malformed JSON is printed and skipped, which leaves USER_INFO unchanged. With no stored
     * JSON, USER_INFO stays null until getUserInfo supplies an empty instance.
     */
    private static void loadUserInfo() {
        String string = sharedPreferences.getString(KEY_USER_INFO, null);
        if (string != null) {
            try {
                USER_INFO = new Gson().fromJson(string, UserInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getUUID() {
        return USER_UUID;
    }

    public static void saveUUID(String token) {
        // If StringUtils.isEmpty accepts the input, it is ignored, and the UUID already in memory
        // and on disk is kept.
        if (!StringUtils.isEmpty(token)) {
            USER_UUID = token;
            saveString(KEY_USER_UUID, USER_UUID);
        }
    }
    public static int getVip() {
        return USER_VIP;
    }
    public static boolean isForeverVip(){
        return foreverVip.getValue();
    }

    public static void saveOldTime(long token) {
        AccountManager.USER_OLD_TIME = token;
        saveLong(KEY_OLD_TIME, USER_OLD_TIME);
    }
    public static long getOldTime() {
        return USER_OLD_TIME;
    }
    public static void saveVip(int vip) {
        USER_VIP = vip;
        saveInt(KEY_USER_VIP, USER_VIP);
    }
    public static String getUserName() {
        String u_name=null;
        try {
            // Decodes the name as URL-encoded UTF-8, so "a%20b" and "a+b" both become "a b". If
            // USER_NAME is null or badly encoded, decode throws, the exception is printed and null
            // is returned.
            u_name= URLDecoder.decode(USER_NAME,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u_name;
    }

    public static void saveUserName(String userName) {
        if (!StringUtils.isEmpty(userName)) {
            USER_NAME = userName;
            saveString(KEY_USER_NAME, USER_NAME);
        }
    }

    public static String getAvatar() {
        return USER_AVATAR;
    }

    public static void saveAvatar(String avatar) {
        if (!StringUtils.isEmpty(avatar)) {
            USER_AVATAR = avatar;
            saveString(KEY_USER_AVATAR, USER_AVATAR);
        }
    }

    public static boolean isLogin() {
        // Login is judged only by whether a token is present. The token itself is not validated
        // here.
        return !StringUtils.isEmpty(getToken());
    }

    public static boolean checkLogin() {
        boolean result = isLogin();
        if (!result) {
            // Opens the login route and still returns false, so the caller has to stop its own
            // action.
            ARouter.getInstance()
                    .build("/mine/mineFrag/loginByToken")
                    .navigation();
        }
        return result;
    }

    public static boolean checkVip(boolean isForever){
        boolean result;
        // With isForever true, only a lifetime VIP passes; with false, the plain isVip flag also
        // passes. For example, isVip true and foreverVip false gives false when isForever is true
        // and true when it is false.
        if (isForever)result = isForeverVip();
        else result = isVip || isForeverVip();
        if (!result){
            RouterUtils.toVipView();
        }
        return result;
    }

    public static String getToken() {
        return TOKEN;
    }

    public static void saveToken(String token) {
        if (!StringUtils.isEmpty(token)) {
            TOKEN = token;
            saveString(KEY_TOKEN, TOKEN);
        }
    }

    public static void savePhone(String phone) {
        // This has no empty check. A null phone still updates the field, but saveString skips the
        // write, so the file keeps the old number.
        PHONE = phone;
        saveString("PHONE", PHONE);
    }
    public static String getPhone() {
        return PHONE;
    }

    public static void saveUserId(String id) {
        // A null id clears the field in memory, but saveString skips null content, so the old id
        // stays in the file until clear runs.
        USER_ID = id;
        saveString(KEY_USER_ID, USER_ID);
    }

    public static String getUserId() {
        return USER_ID;
    }

    /**
     * 给用户id加密展示
     */
    public static String getUserIdString() {
        if (StringUtils.isEmpty(USER_ID)) {
            return "暂无";
        } else {
            // Returns a derived number, not the raw id. For example, id "10" gives (10 + 3) * 4 =
            // 52. USER_ID must parse as a long, or parseLong throws NumberFormatException.
            return (Long.parseLong(USER_ID) + 3) * 4 + "";
        }
    }

    public static UserInfo getUserInfo() {
        if (null == USER_INFO) {
            // The empty instance is cached in memory but is not written to preferences.
            USER_INFO = new UserInfo();
        }
        return USER_INFO;
    }

    public static void saveUserInfo(UserInfo userInfo) {
        if (null != userInfo) {
            USER_INFO = userInfo;
            // Each helper writes one key. An empty token, avatar or name keeps the old value,
            // while the JSON below always replaces KEY_USER_INFO. getU_name returns the decoded
            // name, so the decoded form is what saveUserName stores.
            saveUserId(userInfo.getU_id());
            saveToken(userInfo.getU_token());
            saveAvatar(userInfo.getU_head_img());
            saveUserName(userInfo.getU_name());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_USER_INFO, new Gson().toJson(userInfo));
            editor.apply();
        }
    }

    private static void saveString(String key, String content) {
        // Null content is skipped, not stored, so passing null never removes a key.
        if (null != key && null != content) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, content);
            editor.apply();
        }
    }

    private static void saveInt(String key, int content) {
        if (null != key) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, content);
            editor.apply();
        }
    }

    private static void saveLong(String key, long content) {
        if (null != key) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key, content);
            editor.apply();
        }
    }

    private static void saveBoolean(String key, boolean content) {
        if (null != key) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, content);
            editor.apply();
        }
    }

    private static boolean loadBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    private static String loadString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public static void clear() {
        isVip = false;
        totalPack = 0;
        leftPack = 0;
        foreverVip.setValue(false);
        vipExpireTime = null;
        phone = null;
        USER_AVATAR = null;
        TOKEN = null;
        USER_ID = null;
        USER_INFO = null;
        USER_VIP = 0;
        USER_OLD_TIME = 0;
        vipType = -1;
        USER_NAME = null;
        PHONE = "";
        USER_UUID = null;
        // Removes every key in the "account" file, including UUID and phone; the fields above read
        // as init would read them from the emptied file.
        sharedPreferences.edit().clear().apply();
    }

    public static void logout() {
        // State is cleared before the event is posted, so subscribers handling "LOGIN_OUT" already
        // see the in-memory logged-out state.
        clear();
        EventBus.getDefault().post(new BaseSimpleEvent<String>("LOGIN_OUT"));
    }
    public static void handleInvalidToken() {
        // Shows a toast, logs out, and then opens the same login route that checkLogin uses.
        ToastUtil.Short("登录失效，请重新登录");
        logout();
        ARouter.getInstance()
                .build("/mine/mineFrag/loginByToken")
                .navigation();

    }

}
