package com.raltevex.work.ui.office;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.chapter.ChapterActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterHistoryActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The applicant's side of the shared OA flow (J23–J26, J29–J31), on the seal form 用章 (001). */
public class OaFlowTest extends OaScreens {

    @Test
    public void choosesApproversAndCopyRecipients() {
        ChapterActivity form = sealForm(signIn());
        View process = ((ViewGroup) form.findViewById(R.id.mLlProcess)).getChildAt(0);
        // Step 1 comes with its default approver 李四: remove him, add 王五 from all users.
        click(((View) text(stepRow(process, 0), "李四").getParent()).findViewById(R.id.mIvDel));
        click(stepRow(process, 0).findViewById(R.id.mRlContent));
        HistoryAddressBookActivity history = next(form, HistoryAddressBookActivity.class);
        click(history.findViewById(R.id.layout_all_user));
        AddressBookActivity all = next(history, AddressBookActivity.class);
        pick(all, "王五");
        returnTo(history, all);
        returnTo(form, history);
        text(stepRow(process, 0), "王五");

        // The copy step (last group): 王五 is now in my approval history; copy to 赵六 from all users.
        click(stepRow(process, 2).findViewById(R.id.mRlContent));
        history = next(form, HistoryAddressBookActivity.class);
        HistoryAddressBookActivity h = history;
        waitFor(() -> findText(layout(h), "王五") != null);
        click(history.findViewById(R.id.layout_all_user));
        all = next(history, AddressBookActivity.class);
        pick(all, "赵六");
        returnTo(history, all);
        returnTo(form, history);

        fillSealForm(form, "示例科技有限公司", "2");
        click(form.findViewById(R.id.mTvCommit));
        waitForToast("申请成功");
        assertEquals(2, next(form, ChapterHistoryActivity.class).getIntent().getIntExtra("intValue", 0));

        List<JsonObject> apps = applications("001");
        JsonObject app = apps.get(apps.size() - 1);
        JsonArray steps = app.getAsJsonObject("_flow").getAsJsonArray("steps");
        assertEquals(2, steps.size());
        assertEquals("王五", operators(steps.get(0).getAsJsonObject()));
        assertEquals("周八", operators(steps.get(1).getAsJsonObject()));
        assertEquals("1004", app.get("copyUserJson").getAsString());
    }

    private static String operators(JsonObject step) {
        StringBuilder names = new StringBuilder();
        for (com.google.gson.JsonElement e : step.getAsJsonArray("stepOperatorList")) {
            if (names.length() > 0) names.append(",");
            names.append(e.getAsJsonObject().get("operatorUserNames").getAsString());
        }
        return names.toString();
    }
}
