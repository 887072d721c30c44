package com.quasanex.app.huov7.util;

import java.util.regex.Pattern;

/**
 * 正则表达式工具
 */
public final class RexUtil {
    /**
     *@Description 检查字符串是否以中文字符结尾，且其中不含 * 或 //
     * @Method containsChineseText
     * @param str 字符串
     * @return 是否以中文字符结尾且不含 * 或 //
     */
    public static boolean containsChineseText(String str){
        // Whole string must match, and at least one character must precede the final Chinese
        // character, so a single Chinese character fails.
        String patternStr = "^((?!(\\*|//)).)+[\\u4e00-\\u9fa5]";
        return Pattern.matches(patternStr,str);
    }

    /**
     * 真实姓名: 2 to 20 Chinese characters, a middle dot allowed between the parts.
     */
    public static boolean isValidName(String str){
        return str != null && Pattern.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*", str)
                && str.length() >= 2 && str.length() <= 20;
    }
}
