/*
 * Vertical index of A to Z plus #, with the view height split into 27 equal rows. onDraw paints
 * each letter centered in its row and colors the touched one differently, and onTouchEvent maps
 * the finger's y position to a row. When the row changes, the listener and the optional TextView
 * receive the letter. Lifting or cancelling the touch clears the highlight and hides that
 * TextView.
 */
package com.raltevex.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧字母索引 A-Z、#
 * 触摸时回调所在字母，并在 setTextView 传入的 TextView 中显示该字母
 */
public class LetterView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //当前触摸的字母，-1 为未触摸
    private int mChoose = -1;
    private TextView mTextView;
    private OnTouchingLetterChangedListener mListener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    //触摸时显示当前字母的 TextView
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Offset from the middle of a row to the text baseline.
        float baseline = (itemHeight - metrics.ascent - metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#42a3ed") : Color.parseColor("#666666"));
            // itemHeight * i is the top of row i, and baseline centers the text there: with
            // itemHeight 20, ascent -11 and descent 3 it is (20 + 11 - 3) / 2 = 14.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a 540 pixel tall view, y = 270 gives 270 / 540 * 27 = 13.5, truncated to 13, which
        // is "N". The cast truncates toward zero, so a y slightly above the top still maps to A.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextView != null) mTextView.setVisibility(View.GONE);
                invalidate();
                break;
            default:
                // The listener fires only when the row changes, so sliding within one row does not
                // repeat the callback. A y at or below the bottom gives 27 or more and is ignored.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) mListener.onTouchingLetterChanged(LETTERS[index]);
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for ACTION_DOWN keeps the following move and up events coming to this
        // view.
        return true;
    }
}
