/*
 * Exercises clock-in from the main screen against the test server and a mocked location. The first
 * test adds a remark, clocks in, and checks the stored sign record and its uploaded image. It then
 * follows the record into the history list and onto the map. The second test turns off every
 * location source and clears the cached fix, then checks that clocking in is refused, a blank
 * remark is rejected and nothing is stored. The third test seeds 21 records on one day and checks
 * that paging does not add a second date header.
 */
package com.raltevex.work.ui.clockIn;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevex.work.AppTestCase;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;

import org.junit.Test;

import java.lang.reflect.Field;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockInTest extends AppTestCase {

    @Test
    public void clocksInWithPhotoAndPlaceThenShowsItInHistoryAndOnTheMap() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.mLLKCard));
        ClockInMainActivity clock = next(main, ClockInMainActivity.class);
        // The count label turns to the first-clock-in text once the screen has loaded, and only
        // after that is the resolved place name read.
        waitFor(() -> text(clock, R.id.mTvCount).equals("第1次拍照打卡"));
        assertEquals("在人民广场附近", text(clock, R.id.mTvAddressName));

        click(clock.findViewById(R.id.mTvDesc));
        type(dialog().findViewById(R.id.mEtDesc), "拜访客户");
        click(dialog().findViewById(R.id.mTvConfirm));
        assertEquals("备注：拜访客户", text(clock, R.id.mTvDesc));

        // Tapping the clock-in area sends the record, and the success layout shows the remark and
        // the address with coordinates appended in parentheses.
        click(clock.findViewById(R.id.mLlClockIn));
        waitFor(() -> clock.findViewById(R.id.mLlOnClockInLayout).getVisibility() == View.VISIBLE);
        assertEquals("拜访客户", text(clock, R.id.mTvSuccessDesc));
        assertTrue(text(clock, R.id.mTvSuccessAddress).startsWith("在人民广场附近("));

        JsonArray signs = server.store().table("signInfos");
        assertEquals(1, signs.size());
        JsonObject sign = signs.get(0).getAsJsonObject();
        assertEquals("拜访客户", sign.get("remark").getAsString());
        assertEquals("在人民广场附近", sign.get("signAddress").getAsString());
        assertEquals(31.236305, sign.get("signLat").getAsDouble(), 1e-6);
        // The record's imgUrl must resolve to an upload held by the server, so the photo was
        // really uploaded.
        assertTrue(server.store().uploadByUrl(sign.get("imgUrl").getAsString()) != null);

        // J21: the history lists it under its date; J22: a row opens it on the map
        click(clock.findViewById(R.id.mLLBarRight));
        ClockInRecordActivity record = next(clock, ClockInRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rvList);
        // Row 0 of the history is the date header, whose date must equal the first ten characters
        // of createTime, and row 1 is the record itself.
        View row = item(list, 1);
        assertEquals(sign.get("createTime").getAsString().substring(0, 10), text(item(list, 0), R.id.mTvDate));
        assertEquals("在人民广场附近", text(row, R.id.mTvAddressName));
        click(row);
        ClockInDetailsActivity details = next(record, ClockInDetailsActivity.class);
        waitFor(() -> text(details, R.id.mTvDesc).equals("拜访客户"));
        assertEquals("在人民广场附近", text(details, R.id.mTvAddressName));
        MapView map = details.findViewById(R.id.mMapView);
        // The details map shows one overlay, and its centre longitude must match the clock-in
        // place within 1e-6.
        assertEquals(1, map.getMap().getOverlays().size());
        assertEquals(121.480237, map.getMap().getMapStatus().target.longitude, 1e-6);
    }

    @Test
    public void refusesToClockInWithoutLocationAndIgnoresBlankRemark() throws Exception {
        MainActivity main = signIn();
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // mLocationModel is a static field, so it is cleared with a null target, and a fix left by
        // an earlier test could otherwise let the screen skip locating.
        Field last = ClockInMainActivity.class.getDeclaredField("mLocationModel");
        last.setAccessible(true);
        last.set(null, null); // a fresh process has no earlier fix
        // The LocationClient property is set to none for this test only, and the finally block
        // clears it so later tests locate normally.
        System.setProperty(LocationClient.PROPERTY, "none");
        try {
            click(main.findViewById(R.id.mLLKCard));
            ClockInMainActivity clock = next(main, ClockInMainActivity.class);
            waitForToast("请开启定位功能");
            // With no provider enabled, the screen asks the user to turn on location and opens the
            // system location settings.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(clock).getNextStartedActivity().getAction());
            assertEquals("定位失败", text(clock, R.id.mTvAddressName));

            click(clock.findViewById(R.id.mTvDesc));
            // A remark of only spaces is refused, so the dialog stays open and the label keeps its
            // placeholder text.
            type(dialog().findViewById(R.id.mEtDesc), "   ");
            click(dialog().findViewById(R.id.mTvConfirm));
            assertTrue(dialog().isShowing());
            assertEquals("备注（点击填写）", text(clock, R.id.mTvDesc));

            click(clock.findViewById(R.id.mLlClockIn));
            waitForToast("定位失败，请检查权限");
            // Without a fix the clock-in fails, and the server's signInfos table stays empty.
            assertEquals(0, server.store().table("signInfos").size());
        } finally {
            System.clearProperty(LocationClient.PROPERTY);
        }
    }

    @Test
    public void historyKeepsOneDateHeaderWhenTheNextPageGoesOnWithTheSameDay() {
        JsonArray signs = server.store().table("signInfos");
        // The 21 records all fall on 2024-05-06, timed 09:10 to 09:30, so both pages belong to one
        // date.
        for (int i = 0; i < 21; i++) {
            JsonObject sign = new JsonObject();
            sign.addProperty("id", String.valueOf(9000 + i));
            sign.addProperty("userId", "1001");
            sign.addProperty("createTime", "2024-05-06 09:" + (10 + i) + ":00");
            sign.addProperty("signHour", "09:" + (10 + i));
            sign.addProperty("signAddress", "在人民广场附近");
            signs.add(sign);
        }
        signIn();
        ClockInRecordActivity record = launch(ClockInRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rvList);
        // Reaching 21 items on the first page means 20 records plus one date header.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        // The pull-up is driven through the record list endpoint, and more items must follow it.
        pullUpAfterARefusedPage(list, "oa_boot/app/api/signInfo/list");
        waitFor(() -> list.getAdapter().getItemCount() > 21);
        // the second page's one record goes under the date header of the first page
        assertEquals(22, list.getAdapter().getItemCount());
    }
}
