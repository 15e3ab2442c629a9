/*
 * Builds SpannableStrings in which one part is resized relative to the rest, and makes a TextView
 * draw fake-bold text.
 */
package com.renvalio.core.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

public class TextUtil {

    public static void setBold(TextView textView) {
        TextPaint paint = textView.getPaint();
        // This changes the view's own paint, so all of its text is bolded, not a span.
        paint.setFakeBoldText(true);
    }

    public static SpannableString relativeSizeSpannableString(String text, String s, float proportion) {
        if (StringUtils.isEmpty(text)) {
            text = "";
        }
        if (StringUtils.isEmpty(s)) {
            s = "";
        }
        // Null or empty parts become "", and the span covers the appended s: text "12" and s "kg"
        // give the range 2 to 4.
        String content = text + s;
        SpannableString spannableString = new SpannableString(content);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);//按比例设置相对字体大小
        spannableString.setSpan(sizeSpan, text.length(), content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
        return spannableString;
    }

    public static SpannableString relativeSizeSpannableStrBefore(String text, String s, float proportion) {
        if (StringUtils.isEmpty(text)) {
            text = "";
        }
        if (StringUtils.isEmpty(s)) {
            s = "";
        }
        String content = s + text;
        SpannableString spannableString = new SpannableString(content);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);//按比例设置相对字体大小
        // Here s is the prefix, so the span covers 0 to s.length(); an empty s gives a zero-length
        // span.
        spannableString.setSpan(sizeSpan, 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小
        return spannableString;
    }
}
