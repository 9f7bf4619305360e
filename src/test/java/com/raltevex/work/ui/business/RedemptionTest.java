/*
 * Drives the redemption screens end to end against the test server: it signs in, opens the
 * redemption list from the workbench, picks an order, uploads a payment voucher, and then reads
 * the server's stored order to check the result. The PDF test then approves the order and reopens
 * it to check that the voucher is handed to an external viewer with its exact bytes. The image
 * test checks that an image voucher is shown in the preview's web view instead. Each upload goes
 * through uploadVoucher, and readAll turns the viewer's content stream back into bytes for
 * comparison.
 */
package com.raltevex.work.ui.business;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltevex.work.MainActivity;
import com.raltevex.work.R;
import com.raltevex.work.ui.business.redemption.RedemptionDetailsActivity;
import com.raltevex.work.ui.business.redemption.RedemptionManagerActivity;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.raltevex.work.ui.common.WebPageTest;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J106/J107 redemption orders with an uploaded payment voucher, and J109 previewing that voucher. */
public class RedemptionTest extends ErpTestCase {

    /** Taps the empty voucher field and answers the file picker with the file. */
    private void uploadVoucher(RedemptionDetailsActivity details, File file) {
        // The voucher field sits in the 赎单信息 section, so the section is found first and the field
        // is looked up inside it.
        click(section(details, "赎单信息").findViewById(R.id.tvPayVoucher));
        chooseFile(details, file);
        // Waiting for the success toast makes sure the server has stored the voucher path before
        // the caller reads the order record.
        waitForToast("上传成功");
    }

    @Test
    public void uploadsAVoucherApprovesAndPreviewsTheVoucher() throws Exception {
        MainActivity main = signIn();
        RedemptionManagerActivity list = fromWorkbench(main, 2, RedemptionManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        // The list starts with two orders, and the one at position 1 is the order still in
        // business review.
        waitFor(() -> rows(rows) == 2);
        View row = item(rows, 1);
        assertEquals("业务审核", text(row, R.id.mTvProcess));
        click(row);
        RedemptionDetailsActivity details = next(list, RedemptionDetailsActivity.class);
        assertEquals("SD202404001", text(section(details, "赎单信息"), R.id.mTvValueRedNo));

        // The bytes are kept so the file that comes back from the viewer can later be compared
        // with them byte for byte.
        byte[] pdf = "%PDF-1.4 付款凭证".getBytes(StandardCharsets.UTF_8);
        File file = new File(details.getCacheDir(), "voucher.pdf");
        Files.write(file.toPath(), pdf);
        uploadVoucher(details, file);
        // The stored voucher is read back from the server's order record; only its .pdf ending is
        // checked, because the stored name is set by the upload.
        JsonObject order = record("erp.redemptionOrders", "redemptionNo", "SD202404001");
        String voucher = order.getAsJsonObject("info").get("payVoucher").getAsString();
        assertTrue(voucher.endsWith(".pdf"));

        decide(details, "同意赎单", 0);
        click(details.findViewById(R.id.mTvCommit));
        waitForToast("操作成功");
        assertTrue(details.isFinishing());
        // After the approval, the same order must have moved to process redemption-2.
        assertEquals("redemption-2", order.get("processId").getAsString());

        // J109: reopened, the voucher opens in the preview, is downloaded and handed to a viewer
        click(item(rows, 1));
        RedemptionDetailsActivity again = next(list, RedemptionDetailsActivity.class);
        View info = section(again, "赎单信息");
        assertEquals(voucher, text(info, R.id.tvPayVoucher));
        click(info.findViewById(R.id.tvPayVoucher));
        PreviewFileActivity preview = next(again, PreviewFileActivity.class);
        // The file view becomes visible only after the preview has fetched the voucher, and only
        // then is the viewer intent expected to have been started.
        waitFor(() -> preview.findViewById(R.id.mSuperFileView2).getVisibility() == View.VISIBLE);
        Intent view = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The intent's content URI is read back and must give exactly the uploaded bytes, which
        // shows the downloaded copy matches the upload.
        try (InputStream in = preview.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(pdf, readAll(in));
        }
    }

    @Test
    public void previewsAnImageVoucherInTheWebView() throws Exception {
        MainActivity main = signIn();
        RedemptionManagerActivity list = fromWorkbench(main, 2, RedemptionManagerActivity.class);
        click(item(list.findViewById(R.id.rvList), 0));
        RedemptionDetailsActivity details = next(list, RedemptionDetailsActivity.class);
        File png = new File(details.getCacheDir(), "voucher.png");
        // A small file with a .png name is written so the preview takes the image path rather than
        // the file viewer.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        uploadVoucher(details, png);
        String voucher = record("erp.redemptionOrders", "redemptionNo", "SD202404002").getAsJsonObject("info").get("payVoucher").getAsString();

        // Row 0 is order SD202404002, which is the record read above.
        click(item(list.findViewById(R.id.rvList), 0));
        RedemptionDetailsActivity again = next(list, RedemptionDetailsActivity.class);
        click(section(again, "赎单信息").findViewById(R.id.tvPayVoucher));
        PreviewFileActivity preview = next(again, PreviewFileActivity.class);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.mWebView).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.mSuperFileView2).getVisibility());
        // The web view must load the stored voucher address itself, and the file view stays
        // hidden.
        assertEquals(voucher, shadowOf(WebPageTest.systemWebView(preview.findViewById(R.id.mWebView))).getLastLoadedUrl());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop, and each chunk of n bytes
        // is appended as it arrives.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
