/*
 * Points the app at a chosen company's servers. The ERP base URL is appErpApiUrl with its last
 * path segment dropped. The OA and CRM preview prefixes go into PreviewFileActivity's static
 * fields, and the company name, id and both prefixes are saved to shared preferences.
 */
package com.raltevex.work.ui.common;

import com.raltevex.lib_base.http.base.BaseHttp;
import com.raltevex.lib_base.http.bean.saas.CompanyListBean;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.SharePreUtils;

public class CommonHttp {

    public static void setUrl(CompanyListBean.RecordsModel model) {
        String crmApi = model.appErpApiUrl;
        String[] aux = crmApi.split("/");
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < aux.length; j++) {
            if (j != (aux.length - 1)) {
                sb.append(aux[j]).append("/");
            }
        }

        L.i("news url:" + sb);

        BaseHttp.BASE_URL = sb.toString(); // erp入口
        PreviewFileActivity.crm_url = model.appCrmFileApiUrl; // crm附件预览地址
        PreviewFileActivity.oa_url = model.appOaFileApiUrl; // oa附件预览地址

        SharePreUtils.getInstance().putString("spCompanyName", model.abbreviation);
        SharePreUtils.getInstance().putString("spCompanyId", model.id);
        SharePreUtils.getInstance().putString("spCrmUrl",model.appCrmFileApiUrl);
        SharePreUtils.getInstance().putString("spOaUrl",model.appOaFileApiUrl);

    }

}
