/*
 * String helpers for empty checks, clipboard copy, clickable agreement links inside a text, and
 * phone masking. matcherSearchText turns each occurrence of each keyword into a red link without
 * underline. The link opens the in-app web view route, with a title and page chosen by whether the
 * keyword mentions privacy.
 */
package com.renvarix.library.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Copies text to the clipboard; false when there is nothing to copy.
     */
    public static boolean copyStr(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null and "" both return false before anything reaches the clipboard.
        if (cm == null || isEmpty(text)) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * text with each keyword (an agreement title such as 《用户隐私政策》) highlighted and opening
     * that agreement: privacy titles the privacy policy, the others the user agreement.
     */
    public static CharSequence matcherSearchText(String text, String[] keywords) {
        SpannableString s = new SpannableString(text);
        for (String keyword : keywords) {
            // Computed once per keyword and captured by every span made for it.
            boolean privacy = keyword.contains("隐私");
            // Each search starts after the previous match, so occurrences do not overlap: "abab"
            // with keyword "ab" gets spans at 0 and 2. Text without the keyword gets none.
            for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
                // A fresh span object is made for each occurrence, since setting the same span
                // object again on a Spannable moves it instead of adding a second one.
                s.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance().build("/common/webView")
                                .withString("title", privacy ? "隐私协议" : "用户协议")
                                .withString("url", "https://web.example/pages/sucaiss/" + (privacy ? "privacy" : "protocol"))
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Replaces ClickableSpan's default link colour and drops its default
                        // underline.
                        ds.setColor(Color.parseColor("#FF4D4F"));
                        ds.setUnderlineText(false);
                    }
                }, i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /**
     * 138****5678 for an 11-digit number; other input unchanged.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four digits; characters 3 to 6 become the stars.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
