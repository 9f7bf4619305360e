/*
 * Converts an amount to Chinese financial capitals by rounding it to whole fen, splitting off the
 * yuan, jiao and fen digits, and spelling the yuan part through integerToCN. integerToCN splits
 * recursively at 亿 and 万, remainderToCN inserts a 零 when a lower part is too short to fill its
 * section, and sectionToCN spells one group of up to four digits.
 */
package com.raltevex.lib_base.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * 金额转中文大写（财务写法），四舍五入到分
 * 例：1005.30 为 "壹仟零伍元叁角整"，0.05 为 "伍分"，-12 为 "负壹拾贰元整"
 */
public class NumberToCN {

    private static final String[] CN_NUMBER = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    //四位一节内的单位，从个位起
    private static final String[] CN_UNIT = {"", "拾", "佰", "仟"};
    private static final BigInteger TEN_THOUSAND = BigInteger.valueOf(10000);
    private static final BigInteger HUNDRED_MILLION = BigInteger.valueOf(100000000);

    public static String number2CNMontrayUnit(BigDecimal numberOfMoney) {
        // Rounds half up to two places and then shifts to fen, so the value is an exact integer;
        // e.g. 2.345 becomes 2.35 and then 235 fen.
        BigInteger fen = numberOfMoney.setScale(2, RoundingMode.HALF_UP).movePointRight(2).toBigIntegerExact();
        // A value that rounds to zero fen, such as -0.004, returns here before the sign check, so
        // it never gets a 负 prefix.
        if (fen.signum() == 0) {
            return "零元整";
        }
        StringBuilder sb = new StringBuilder();
        if (fen.signum() < 0) {
            sb.append("负");
            fen = fen.negate();
        }
        // e.g. 235 fen splits into 2 yuan with 35 left over, giving jiao 3 and cent 5.
        BigInteger[] yuanAndFen = fen.divideAndRemainder(BigInteger.valueOf(100));
        BigInteger yuan = yuanAndFen[0];
        int jiao = yuanAndFen[1].intValue() / 10;
        int cent = yuanAndFen[1].intValue() % 10;
        // Amounts under one yuan skip the yuan part entirely; e.g. 0.3 gives 叁角整.
        if (yuan.signum() > 0) {
            sb.append(integerToCN(yuan)).append("元");
        }
        if (jiao > 0) {
            sb.append(CN_NUMBER[jiao]).append("角");
        } else if (cent > 0 && yuan.signum() > 0) {
            // 元后角位为零、分位不为零：写一个"零"，如 壹元零伍分
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(CN_NUMBER[cent]).append("分");
        } else {
            // 到元或角为止的金额后写"整"
            sb.append("整");
        }
        return sb.toString();
    }

    /**
     * 正整数转大写：按亿、万分节，节内连续的零只写一个"零"，节末的零不写
     */
    private static String integerToCN(BigInteger n) {
        // e.g. 100001000 splits into 1 and 1000, giving 壹亿 followed by the remainder's spelling.
        if (n.compareTo(HUNDRED_MILLION) >= 0) {
            BigInteger[] qr = n.divideAndRemainder(HUNDRED_MILLION);
            return integerToCN(qr[0]) + "亿" + remainderToCN(qr[1], HUNDRED_MILLION);
        }
        if (n.compareTo(TEN_THOUSAND) >= 0) {
            BigInteger[] qr = n.divideAndRemainder(TEN_THOUSAND);
            // qr[0] is below 10000 here because larger values were already split at 亿, so
            // sectionToCN's range holds.
            return sectionToCN(qr[0].intValue()) + "万" + remainderToCN(qr[1], TEN_THOUSAND);
        }
        return sectionToCN(n.intValue());
    }

    /**
     * 高位节之后的余数：为零不写；不足本节最高位时先写"零"（如 壹万零伍拾）
     */
    private static String remainderToCN(BigInteger rem, BigInteger sectionSize) {
        if (rem.signum() == 0) {
            return "";
        }
        String text = integerToCN(rem);
        // A remainder below one tenth of the section needs a leading 零; e.g. for 100001000 the
        // remainder 1000 times 10 is 10000, under 100000000, so the result is 壹亿零壹仟.
        return rem.multiply(BigInteger.TEN).compareTo(sectionSize) < 0 ? "零" + text : text;
    }

    //1 到 9999
    private static String sectionToCN(int section) {
        StringBuilder sb = new StringBuilder();
        // zero becomes true only after a nonzero digit has been written, so leading zeros write
        // nothing and trailing zeros never meet a later digit; e.g. 1005 gives 壹仟零伍 and 1000 gives
        // 壹仟.
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // Picks the digit at position i, thousands first; e.g. section 305 at i=2 gives 3.
            int digit = section / (int) Math.pow(10, i) % 10;
            if (digit == 0) {
                zero = sb.length() > 0;
            } else {
                if (zero) sb.append("零");
                sb.append(CN_NUMBER[digit]).append(CN_UNIT[i]);
                zero = false;
            }
        }
        return sb.toString();
    }
}
