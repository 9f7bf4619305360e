/*
 * Checks the address book tab end to end against the test server. It seeds thirty extra
 * colleagues, opens the tab from a signed-in main screen, and then checks several things in turn:
 * the letter headers, jumping with the letter bar, pinyin search, the call confirmation, and the
 * full list coming back. addColleague writes rows straight into the server's users table, and it
 * is called here before signIn.
 */
package com.raltevex.work.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J15: the address book tab — letter index, search, and calling a colleague. */
public class AddressBookTest extends AppTestCase {

    /**
     * Builds a user row from the id alone. For example, id "2010" gives username "u2010" and phone
     * "1392010".
     */
    private void addColleague(String id, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("username", "u" + id);
        u.addProperty("realname", name);
        u.addProperty("phone", "139" + id);
        u.addProperty("postName", "职员");
        server.store().table("users").add(u);
    }

    @Test
    public void findAColleagueByLetterAndSearchThenCall() {
        // enough colleagues around the L group for the list to scroll to it
        for (int i = 0; i < 15; i++) addColleague("20" + (10 + i), "安" + i);
        // The 朱 rows sort after L, so the L group sits in the middle of the list and not at its
        // end, which gives the letter bar somewhere to scroll to.
        for (int i = 0; i < 15; i++) addColleague("30" + (10 + i), "朱" + i);
        MainActivity main = signIn();
        click(main.findViewById(R.id.mLLAddress));
        RecyclerView list = main.findViewById(R.id.mRvBookView);
        // 36 is the 30 rows seeded above plus the users the server already holds.
        waitFor(() -> list.getAdapter().getItemCount() == 36);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // sorted by letter, a header on the first of each letter
        View first = item(list, 0);
        assertEquals("A", text(first, R.id.letter));
        assertEquals(View.VISIBLE, first.findViewById(R.id.letter).getVisibility());
        assertEquals(View.GONE, item(list, 1).findViewById(R.id.letter).getVisibility());
        // Positions 0–14 are the fifteen 安 rows under A. Position 15 is therefore the first row of
        // the next letter, 李四, and it carries its own header.
        assertEquals("李四", text(item(list, 15), R.id.mTvName));
        assertEquals(View.VISIBLE, item(list, 15).findViewById(R.id.letter).getVisibility());

        // touching L on the letter bar brings 李四 to the top
        View letters = main.findViewById(R.id.mLetterView);
        // The bar is measured and laid out by hand at 60×2700 px so that it has a size onto which
        // the touch's y coordinate can be mapped. The touch at y=1150 is expected to land on L.
        letters.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2700, View.MeasureSpec.EXACTLY));
        letters.layout(0, 0, 60, 2700);
        long now = SystemClock.uptimeMillis();
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 1150, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The letter shown in the overlay shows which letter the touch selected.
        assertEquals("L", text(main.getWindow().getDecorView(), R.id.mTvDialog));
        // The list is laid out at 1080×800 so the layout manager has a viewport and
        // findFirstVisibleItemPosition reports the scroll the letter bar asked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        assertEquals(15, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 30, 1150, 0));

        // search by pinyin, then call
        type(main.findViewById(R.id.mEtSearch), "zhao");
        // Only 赵六 matches "zhao". The fifteen 朱 rows start with z but do not match the whole
        // query.
        assertEquals(1, list.getAdapter().getItemCount());
        View zhao = item(list, 0);
        assertEquals("赵六", text(zhao, R.id.mTvName));
        // The description line shows the phone number, the same value the call intent dials below.
        assertEquals("13800000004", text(zhao, R.id.mTvDesc));
        click(zhao);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定拨打：赵六", shadowOf(confirm).getMessage().toString());
        // Confirming starts an ACTION_CALL intent whose data is "tel:" followed by that number.
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000004", call.getDataString());

        // clearing the search brings everyone back
        type(main.findViewById(R.id.mEtSearch), "");
        assertEquals(36, list.getAdapter().getItemCount());
    }
}
