/*
 * Small static helpers for parsing loose numeric text, formatting amounts and percentages with
 * BigDecimal half-up rounding, masking personal data for display and reading a stream into bytes.
 */
package com.brisaria.qctorg.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * 数据处理：空值判断、数值转换、金额与百分比格式化、敏感信息脱敏
 */
public class RxDataTool {

    /**
     * 判断字符串是否为空（null、空串或"null"）
     */
    public static boolean isNullString(String str) {
        // Whitespace-only text counts as empty; "null" matches only exactly, so " null " does not.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 字符串转double，无法转换时为0
     */
    public static double stringToDouble(String str) {
        if (isNullString(str)) {
            return 0;
        }
        try {
            // For example " 12.5 " gives 12.5 and "abc" gives 0.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 字符串转float，无法转换时为0
     */
    public static float stringToFloat(String str) {
        // Goes through double, so digits beyond float precision are rounded away.
        return (float) stringToDouble(str);
    }

    /**
     * 金额格式化：千分位，保留两位小数
     */
    public static String getAmountValue(double value) {
        // Building the BigDecimal from the printed double keeps the visible digits, so 1234.565
        // rounds to "1,234.57"; negative values keep their sign.
        return new DecimalFormat(",##0.00").format(new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP));
    }

    public static String getAmountValue(String value) {
        return getAmountValue(stringToDouble(value));
    }

    /**
     * 小数转百分比数值（0.006 -> 0.60），保留scale位小数
     */
    public static String getPercentValue(double value, int scale) {
        // With 0.12345 and scale 2, 12.345 rounds half up to "12.35"; toPlainString avoids
        // exponent notation.
        return new BigDecimal(String.valueOf(value)).multiply(new BigDecimal(100))
                .setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getPercentValue(String value, int scale) {
        return getPercentValue(stringToDouble(value), scale);
    }

    public static String getPercentValue(double value) {
        return getPercentValue(value, 2);
    }

    public static String getPercentValue(String value) {
        return getPercentValue(stringToDouble(value), 2);
    }

    /**
     * 比率转百分比数值（0.1234 -> 12.34），保留scale位小数
     */
    public static String percent2Value(double value, int scale) {
        // Same computation as getPercentValue.
        return getPercentValue(value, scale);
    }

    public static String percent2Value(String value, int scale) {
        return getPercentValue(stringToDouble(value), scale);
    }

    /**
     * 保留两位小数
     */
    public static String format2Decimals(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format2Decimals(String value) {
        return format2Decimals(stringToDouble(value));
    }

    /**
     * 比较两个数值：大于返回1，等于返回0，小于返回-1
     */
    public static int compare(String v1, String v2) {
        // Unparsable text counts as 0, so compare("abc", "0") returns 0.
        return new BigDecimal(String.valueOf(stringToDouble(v1))).compareTo(new BigDecimal(String.valueOf(stringToDouble(v2))));
    }

    /**
     * 两个日期相差的天数
     */
    public static long getDatePoorForDay(Date endDate, Date nowDate) {
        long diff = endDate.getTime() - nowDate.getTime();
        // Whole days by integer division, truncated toward zero: 36 hours gives 1, minus 36 hours
        // gives -1, so an end before now gives a negative count.
        return diff / (1000L * 24 * 60 * 60);
    }

    /**
     * 手机号中间四位隐藏：138****8000
     */
    public static String hideMobilePhone4(String mobile) {
        // Only 11-character strings are masked; anything else is returned as it is.
        if (isNullString(mobile) || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 姓名只显示最后一个字：**明
     */
    public static String formatName(String name) {
        // A one-character name is returned unchanged; every character but the last becomes "*".
        if (isNullString(name) || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            sb.append("*");
        }
        return sb.append(name.substring(name.length() - 1)).toString();
    }

    /**
     * 证件号只显示前四位和后四位
     */
    public static String formatCertificateNo(String no) {
        // Values of 8 or fewer characters are returned unchanged; an 18-character number keeps 4
        // at each end and gets 10 stars.
        if (isNullString(no) || no.length() <= 8) {
            return no;
        }
        StringBuilder sb = new StringBuilder(no.substring(0, 4));
        for (int i = 4; i < no.length() - 4; i++) {
            sb.append("*");
        }
        return sb.append(no.substring(no.length() - 4)).toString();
    }

    /**
     * 银行卡号只显示前四位和后四位
     */
    public static String formatCard(String cardNo) {
        if (isNullString(cardNo) || cardNo.length() <= 8) {
            return cardNo;
        }
        // The middle is a fixed " **** **** " whatever the length, so a 19-digit number also shows
        // just the first and last 4.
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * 输入流转字节数组
     */
    public static byte[] inputStream2Bytes(InputStream is) {
        if (is == null) {
            return null;
        }
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 8];
            int len;
            // Copies in 8 KB chunks; the stream is closed in finally whether reading succeeds or
            // fails, and a read error returns null.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return os.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
