/*
 * Checks the inventory screen's stock-in query. The test opens the screen from the workbench,
 * waits for its initial two rows, and then uses query to set the date dialog's three number
 * pickers and press 查询. A day that has one stock-in record lists that record's goods, cold store
 * and time. A day with none hides the list layout and shows the tip.
 */
package com.raltevex.work.ui.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.inventory.InventoryManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** J108 look up warehouse stock-in by date. */
public class StockInTest extends ErpTestCase {

    /** Picks the date in the screen's date dialog and taps 查询. */
    private static void query(InventoryManagerActivity screen, int year, int month, int day) {
        // The date dialog is the most recent AlertDialog, and its pickers are taken in layout
        // order as year, month and day.
        click(screen.findViewById(R.id.mLLselectTime));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<NumberPicker> w = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        // The month picker takes the calendar month as shown, so setting 4 gives April, as the
        // 2024-04-06 label checked by the caller shows.
        w.get(0).setValue(year);
        w.get(1).setValue(month);
        w.get(2).setValue(day);
        // The dialog's OK button applies the date to the screen, and a separate tap on 查询 runs the
        // search.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        click(screen.findViewById(R.id.mTvQuery));
    }

    @Test
    public void listsTheStockInOfAPickedDay() {
        MainActivity main = signIn();
        InventoryManagerActivity screen = fromWorkbench(main, 3, InventoryManagerActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvList);
        // Before any query the screen lists two rows.
        waitFor(() -> rows(rows) == 2);

        query(screen, 2024, 4, 6);
        assertEquals("2024-04-06", text(screen, R.id.mTvTime));
        waitFor(() -> rows(rows) == 1);
        View row = item(rows, 0);
        assertEquals("羊肉卷", text(row, R.id.mTvValue1));
        assertEquals("上海二号冷库", text(row, R.id.mTvValue8));
        assertEquals("2024-04-06 09:30:00", text(row, R.id.mTvValue13));

        // No stock-in is recorded for 2024-04-07, so the tip shows, the refresh layout is gone and
        // the adapter is empty.
        query(screen, 2024, 4, 7);
        waitFor(() -> screen.findViewById(R.id.mTvTips).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.srl_layout).getVisibility());
        assertEquals(0, rows(rows));
    }
}
