/*
 * Shared codes checked against the response code: 0 and 200 mean success, 302 and 401 an expired
 * token, plus two locally assigned failure codes.
 */
package com.raltevex.lib_base.http.error;

public class HttpErrorCode {
    public static final int HTTP_DATA_FAIL = 12345;
    public static final int HTTP_TOKEN_CRM_INV = 302;//crm token 失效
    public static final int HTTP_TOKEN_OA_INV = 401;//登录过期
    public static final int HTTP_CODE_SUCCESS = 0;//返回成功
    public static final int HTTP_CODE_SUCCESS_OTHER = 200;//返回成功
    public static final int HTTP_NET_CONNECT_ERROR = -1;

}
