package com.raltevex.work.ui.main;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.utils.SharePreUtils;
import com.raltevex.work.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginTest extends AppTestCase {

    @Test
    public void logsInAfterChoosingTheCompany() {
        signIn();
        assertFalse(BaseConstants.TOKEN.isEmpty());
        assertEquals(BaseConstants.TOKEN, SharePreUtils.getInstance().getString("spToken"));
    }
}
