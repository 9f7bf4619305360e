/*
 * Singleton that builds a random four-character captcha. createBitmap draws a new code and keeps
 * it in mCode, and getCode returns that stored string so a typed answer can be compared with it.
 * Because the instance is shared, each createBitmap call replaces the previous code, and getCode
 * returns an empty string before the first call.
 */
package com.raltevex.lib_base.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图片验证码：createBitmap 生成随机4位验证码图片，getCode 返回图片上的验证码
 */
public class CodeV {

    //去掉易混淆的 0 O 1 I l
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 240;
    private static final int HEIGHT = 90;
    private static final int LINE_COUNT = 4;

    private static volatile CodeV mInstance;
    private final Random mRandom = new Random();
    private String mCode = "";

    private CodeV() {
    }

    public static CodeV getInstance() {
        if (mInstance == null) {
            synchronized (CodeV.class) {
                if (mInstance == null) {
                    mInstance = new CodeV();
                }
            }
        }
        return mInstance;
    }

    /**
     * 生成新的验证码及图片
     */
    public Bitmap createBitmap() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        mCode = code.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // The 240 pixel width is split into CODE_LENGTH + 1 columns of 48 pixels, which leaves
        // room for the random shift.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setTextSkewX(mRandom.nextFloat() - 0.5f);
            // Character i starts in its own 24 pixel band: with step 48, i = 0 lands between 24
            // and 47 and i = 3 between 168 and 191, so start positions never overlap.
            float x = step * (i + 0.5f) + mRandom.nextInt(step / 2);
            // The baseline falls between 58.5 and 75.5 pixels in the 90 pixel tall image, with a
            // text size of 54.
            float y = HEIGHT * 0.65f + mRandom.nextInt(HEIGHT / 5);
            canvas.drawText(String.valueOf(mCode.charAt(i)), x, y, paint);
        }
        //干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT),
                    mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * 最近一次 createBitmap 生成的验证码
     */
    public String getCode() {
        return mCode;
    }

    //偏深的随机色，和浅色背景有对比
    private int randomColor() {
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }
}
